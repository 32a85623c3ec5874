/*
 * Tracks which of five menu tabs is selected, persists that choice through a LocalStorageService
 * under one key, and drives navigation. Each click handler records the tab name, saves it, then
 * asks the Navigator to open the matching screen. start reads the saved name back, clears the
 * view's buttons and checks the matching one. Every view call goes through a helper that does
 * nothing when no view is attached, so start can run without a view.
 */
package ru.zalvizo.todotogo.view.menu;

import zalvizo.ru.mvp.BasePresenter;

import obnozo.ru.localstorage.LocalStorageService;

import ru.zalvizo.todotogo.navigation.Navigator;

public class MenuPresenter extends BasePresenter<MenuView> {

    private final Navigator navigator;
    private final LocalStorageService localStorageService;

    /**
     * Holds one of the *_TAB names, or null before any click. Only the click handlers write it,
     * and saveState reads it.
     */
    private String selectedItem;

    private static final String SELECTED_TAB_KEY = "SELECTED_TAB_KEY";

    private static final String PROFILE_TAB = "PROFILE_TAB";
    private static final String FEED_TAB = "FEED_TAB";
    private static final String DISCOVER_TAB = "DISCOVER_TAB";
    private static final String CREATE_MEETUP_TAB = "CREATE_MEETUP_TAB";
    private static final String EVENT_TAB = "EVENT_TAB";

    public MenuPresenter(Navigator navigator, LocalStorageService localStorageService) {
        this.navigator = navigator;
        this.localStorageService = localStorageService;
    }

    public void onFeedClicked(){
        selectedItem = FEED_TAB;
        saveState();
        navigator.openFeed();
    }

    public void onDiscoverClicked(){
        selectedItem = DISCOVER_TAB;
        saveState();
        navigator.openDiscover();
    }

    public void onCreateMeetupClicked(){
        selectedItem = CREATE_MEETUP_TAB;
        saveState();
        navigator.openCreateMeetup();
    }

    public void onProfileClicked(){
        selectedItem = PROFILE_TAB;
        saveState();
        navigator.openProfile();
    }

    public void onEventClicked(){
        selectedItem = EVENT_TAB;
        saveState();
        navigator.openEvent();
    }

    public void start() {
        // A null default means nothing has been saved yet. On a first launch this returns null, so
        // the Feed tab gets checked.
        String selectedTabName = localStorageService.getData(MenuPresenter.SELECTED_TAB_KEY, null);
        unselectAllButtons();
        if (selectedTabName != null){
            selectTab(selectedTabName);
        }else {
            selectTab(FEED_TAB);
        }
    }

    public void stop() {

    }

    /**
     * Writes under the same key that start reads, so the next start restores the tab clicked last.
     */
    private void saveState(){
        localStorageService.saveData(SELECTED_TAB_KEY, selectedItem);
    }

    /**
     * Matches with equals against the tab constants. A stored name that matches none of them
     * leaves every button unchecked, because unselectAllButtons has already run.
     */
    private void selectTab(String tabName) {
        if (tabName.equals(FEED_TAB)){
            selectFeed();
        }else if (tabName.equals(DISCOVER_TAB)){
            selectDiscover();
        }else if (tabName.equals(PROFILE_TAB)){
            selectProfile();
        }else if (tabName.equals(CREATE_MEETUP_TAB)){
            selectCreateMeetup();
        }else if (tabName.equals(EVENT_TAB)){
            selectEvent();
        }
    }

    private void unselectAllButtons() {
        // Skips the call when no view is attached, e.g. while the fragment has no view.
        if (isViewAttached()) {
            getView().unselectAll();
        }
    }

    private void selectFeed() {
        if (isViewAttached()){
            getView().selectFeed();
        }
    }

    private void selectDiscover() {
        if (isViewAttached()){
            getView().selectDiscover();
        }
    }

    private void selectProfile() {
        if (isViewAttached()){
            getView().selectProfile();
        }
    }

    private void selectCreateMeetup() {
        if (isViewAttached()){
            getView().selectCreateMeetup();
        }
    }

    private void selectEvent() {
        if (isViewAttached()){
            getView().selectEvent();
        }
    }

}
