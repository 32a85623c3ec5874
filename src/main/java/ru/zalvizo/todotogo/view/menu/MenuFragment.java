/*
 * Bottom menu screen that shows five radio buttons and hands every tap to a MenuPresenter, which
 * opens screens and remembers the chosen tab. injectDependencies creates the presenter with a
 * Navigator for the host activity and a local storage service. onStart asks the presenter to
 * restore the highlighted tab, which calls back into unselectAll and one select method. Buttons
 * are bound in onCreateView and released in onDestroyView, so the select methods touch live
 * buttons only between those two points.
 */
package ru.zalvizo.todotogo.view.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zalvizo.ru.mvp.BaseMvpFragment;

import obnozo.ru.localstorage.LocalStorageServiceImpl;

import ru.zalvizo.todotogo.navigation.Navigator;
import ru.todotogo.R;

public class MenuFragment extends BaseMvpFragment<MenuView, MenuPresenter> implements MenuView {

    @Bind(R.id.bt_feed) RadioButton bt_feed;

    @Bind(R.id.bt_discover) RadioButton bt_discover;

    @Bind(R.id.bt_calendar) RadioButton bt_calendar;

    @Bind(R.id.bt_profile) RadioButton bt_profile;

    @Bind(R.id.bt_create) RadioButton bt_create;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_menu, container, false);
        // Binding has to follow inflation because the binder finds each button by id inside this
        // view. It fails if any id is missing.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the five button fields after the base class has torn down the view, so no stale
        // buttons are kept.
        ButterKnife.unbind(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.stop();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter reloads the saved tab each time the fragment starts, after the base class
        // start logic has run.
        presenter.start();
    }

    @Override
    protected void injectDependencies() {
        // The Navigator is built from getActivity(), so this has to run while the fragment is
        // attached to an activity.
        presenter = new MenuPresenter((new Navigator(getActivity())), new LocalStorageServiceImpl());
    }

    /**
     * Each click handler only forwards to the presenter and ignores its view argument.
     */
    @OnClick(R.id.bt_feed) void onButtonFeedClick(View view){
        presenter.onFeedClicked();
    }

    @OnClick(R.id.bt_discover) void onButtonDiscoverClick(View view){
        presenter.onDiscoverClicked();
    }

    @OnClick(R.id.bt_create) void onButtonCreateMeetupClick(View view){
        presenter.onCreateMeetupClicked();
    }

    @OnClick(R.id.bt_profile) void onButtonProfileClick(View view){
        presenter.onProfileClicked();
    }

    @OnClick(R.id.bt_calendar) void onButtonEventClick(View view){
        presenter.onEventClicked();
    }

    /**
     * start calls this before one select method, so only the restored tab stays checked.
     */
    @Override
    public void unselectAll() {
        bt_feed.setChecked(false);
        bt_discover.setChecked(false);
        bt_calendar.setChecked(false);
        bt_profile.setChecked(false);
        bt_create.setChecked(false);
    }

    /**
     * Each select method checks one button without unchecking the others. Callers clear the
     * buttons first.
     */
    @Override
    public void selectDiscover() {
        bt_discover.setChecked(true);
    }

    @Override
    public void selectFeed() {
        bt_feed.setChecked(true);
    }

    @Override
    public void selectCreateMeetup() {
        bt_create.setChecked(true);
    }

    @Override
    public void selectProfile() {
        bt_profile.setChecked(true);
    }

    @Override
    public void selectEvent() {
        bt_calendar.setChecked(true);
    }

}
