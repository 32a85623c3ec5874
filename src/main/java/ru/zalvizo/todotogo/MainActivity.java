/*
 * Hosts three tabs in one screen, each with its own fragment stack managed by FragNavController
 * and chosen from an AHBottomNavigation bar. Tab clicks are passed to MainPresenter, while the
 * MainView methods switch the shown stack or open login. The FragmentNavigation methods push
 * screens, go back within a tab, and show, hide or move the bar. The tab constants, the fragment
 * list order and the bar item order must agree on positions 0, 1 and 2.
 */
package ru.zalvizo.todotogo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.ncapdevi.fragnav.FragNavController;

import zalvizo.ru.mvp.HasComponent;

import java.util.ArrayList;
import java.util.List;

import ru.zalvizo.todotogo.di.components.DaggerMainComponent;
import ru.zalvizo.todotogo.di.components.MainComponent;
import ru.zalvizo.todotogo.di.modules.ActivityModule;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.presenter.main.MainPresenter;
import ru.zalvizo.todotogo.view.FragmentNavigation;
import ru.zalvizo.todotogo.view.MainView;
import ru.zalvizo.todotogo.view.activity.BaseMvpActivity;
import ru.zalvizo.todotogo.view.fragment.discover.DiscoverFragment;
import ru.zalvizo.todotogo.view.fragment.profile.ProfileFragment;
import ru.zalvizo.todotogo.view.fragment.search.SearchCommonFragment;
import ru.todotogo.R;

public class MainActivity extends BaseMvpActivity<MainView, MainPresenter>
        implements MainView, FragmentNavigation, HasComponent<MainComponent> {

    /**
     * Positions shared by the fragment list, the bar items and the click switch; reordering one
     * without the others shows the wrong screen.
     */
    private static final int TAB_DISCOVER = 0;
    private static final int TAB_SEARCH = 1;
    private static final int TAB_PROFILE = 2;

    private MainComponent component;
    private FragNavController fragNavController;
    private AHBottomNavigation bottomNavigation;

    public static Intent getLaunchIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    /**
     * The controller is built first because the final switchTab needs it, and the discover stack
     * is shown at start.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initializeFragNavController();
        initializeBottomNavigation();
        fragNavController.switchTab(TAB_DISCOVER);
    }

    @Override protected void onStart() {
        super.onStart();
        presenter.onStart();
    }

    /**
     * The presenter stops before super.onStop, mirroring onStart, where it starts after
     * super.onStart.
     */
    @Override protected void onStop() {
        presenter.onStop();
        super.onStop();
    }

    /**
     * Builds this screen's component on top of the application one with an ActivityModule for this
     * activity, injects this activity's fields, and keeps the component for getComponent.
     */
    @Override protected void injectDependencies() {
        component = DaggerMainComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build();
        component.inject(this);
    }

    @Override public MainComponent getComponent() {
        return component;
    }

    /**
     * Back first pops within the current tab's stack; the default back handling runs only when
     * that stack holds just its root.
     */
    @Override public void onBackPressed() {
        if (canGoBack()) {
            fragNavController.pop();
        } else {
            super.onBackPressed();
        }
    }

    //region ======================================== MainView ==========================================

    @Override public void openDiscover() {
        // Only the fragment stack changes here; the bar's highlight is left as it is.
        fragNavController.switchTab(TAB_DISCOVER);
    }

    @Override public void openSearch() {
        fragNavController.switchTab(TAB_SEARCH);
    }

    @Override public void openProfile() {
        // The profile item is highlighted here with false, so the click listener does not fire
        // again.
        bottomNavigation.setCurrentItem(TAB_PROFILE, false);
        fragNavController.switchTab(TAB_PROFILE);
    }

    @Override public void openLogin() {
        new Navigator(this).openAuthActivity();
    }

    //endregion

    //region ================================== FragmentNavigation ========================================

    @Override public void pushFragment(Fragment fragment) {
        fragNavController.push(fragment);
    }

    @Override public void switchTab(int position) {
        // setCurrentItem without the flag fires the click listener, so this goes through the
        // presenter just like a tap.
        bottomNavigation.setCurrentItem(position);
    }

    @Override public boolean canGoBack() {
        // More than one fragment in the current stack means there is a screen to pop back to; a
        // stack holding only its root gives false.
        return fragNavController.getCurrentStack().size() > 1;
    }

    @Override public void setBehaviorTranslationEnabledNavigationBottom(boolean enable) {
        bottomNavigation.setBehaviorTranslationEnabled(enable);
    }

    @Override public void setCurrentItem(int item) {
        // Moves the highlight without calling the listener, so no presenter method runs.
        bottomNavigation.setCurrentItem(item, false);
    }

    @Override public void hideNavigationBottom() {
        bottomNavigation.hideBottomNavigation();
    }

    @Override public void showNavigationBottom() {
        bottomNavigation.restoreBottomNavigation();
    }

    //endregion

    private void initializeFragNavController() {
        // Sets each tab's root: index 0 discover, 1 search, 2 profile, matching the TAB_
        // constants.
        List<Fragment> fragments = new ArrayList<>(3);
        fragments.add(new DiscoverFragment());
        fragments.add(new SearchCommonFragment());
        fragments.add(new ProfileFragment());
        fragNavController = new FragNavController(getSupportFragmentManager(), R.id.master_frame, fragments);
    }

    private void initializeBottomNavigation() {
        bottomNavigation = (AHBottomNavigation) findViewById(R.id.bottom_navigation);
        bottomNavigation.addItem(new AHBottomNavigationItem(getString(R.string.tab_discover), R.drawable.tab_discover));
        bottomNavigation.addItem(new AHBottomNavigationItem(getString(R.string.tab_search), R.drawable.tab_search));
        bottomNavigation.addItem(new AHBottomNavigationItem(getString(R.string.tab_profile), R.drawable.tab_profile));
        bottomNavigation.setOnTabSelectedListener(new AHBottomNavigation.OnTabSelectedListener() {
            @Override public boolean onTabSelected(int position, boolean wasSelected) {
                // Positions 0 and 1 return true, so the bar moves to them. Any other position,
                // profile included, returns false and leaves the highlight for openProfile to set.
                switch (position) {
                    case TAB_DISCOVER:
                        presenter.switchDiscover();
                        return true;
                    case TAB_SEARCH:
                        presenter.switchSearch();
                        return true;
                    default:
                        presenter.switchProfile();
                        return false;
                }
            }
        });
    }
}
