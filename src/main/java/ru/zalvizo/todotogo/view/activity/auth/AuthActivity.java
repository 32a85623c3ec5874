/*
 * Hosts the login and registration screens in one FragNavController stack inside master_frame, and
 * builds a MainComponent that fragments can reach through getComponent. onCreate sets the layout,
 * builds the component, then creates the controller and shows tab 0, which is the login screen.
 * Back presses pop pushed fragments until one remains, then finish the activity, and canGoBack
 * applies the same depth test. The tab and bottom-navigation calls from FragmentNavigation do
 * nothing here.
 */
package ru.zalvizo.todotogo.view.activity.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.ncapdevi.fragnav.FragNavController;

import zalvizo.ru.mvp.HasComponent;

import java.util.ArrayList;
import java.util.List;

import ru.zalvizo.todotogo.di.components.DaggerMainComponent;
import ru.zalvizo.todotogo.di.components.MainComponent;
import ru.zalvizo.todotogo.di.modules.ActivityModule;
import ru.zalvizo.todotogo.view.FragmentNavigation;
import ru.zalvizo.todotogo.view.activity.BaseActivity;
import ru.zalvizo.todotogo.view.fragment.auth.LoginFragment;
import ru.zalvizo.todotogo.view.fragment.auth.RegistrationFragment;
import ru.todotogo.R;

public class AuthActivity extends BaseActivity implements HasComponent<MainComponent>, FragmentNavigation {

    private FragNavController fragNavController;

    /**
     * Built in initializeInjector during onCreate and handed out by getComponent; it stays null
     * until then.
     */
    MainComponent component;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth);
        // Runs before the controller is created, so the component is set before any fragment is
        // attached.
        initializeInjector();
        initializeFragNavController();
        // Tab 0 is the first root in the list built by initializeFragNavController, the
        // LoginFragment.
        fragNavController.switchTab(0);
    }

    private void initializeActivity(Bundle savedInstanceState) {
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The null check below is needed because getFragments can contain null slots for removed
        // fragments.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment f : fragments) {
            if (f != null) f.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override public void onBackPressed() {
        // More than one fragment on the stack means a pushed screen is showing, so return to the
        // one below it.
        if (fragNavController.getCurrentStack().size() > 1) {
            fragNavController.pop();
        } else {
            // At the root, close the activity with RESULT_OK, and put the RESULT_CANCELED code in
            // the RESULT_EXTRA extra.
            Intent intent = new Intent();
            intent.putExtra("RESULT_EXTRA", Activity.RESULT_CANCELED);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override public MainComponent getComponent() {
        return component;
    }

    private void initializeInjector() {
        this.component = DaggerMainComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build();
        // Fills this activity's injected members from the component just built.
        this.component.inject(this);
    }

    @Override public void pushFragment(Fragment f) {
        fragNavController.push(f);
    }

    @Override public void switchTab(int index) {
        // Nothing
    }

    @Override public void setCurrentItem(int index) {
        // Nothing
    }

    @Override public boolean canGoBack() {
        return fragNavController.getCurrentStack().size() > 1;
    }

    @Override public void showNavigationBottom() {
        // Nothing
    }

    @Override public void hideNavigationBottom() {
        // Nothing
    }

    @Override public void setBehaviorTranslationEnabledNavigationBottom(boolean isEnable) {
        // Nothing
    }

    //region ======================================== FragNav ===========================================

    private void initializeFragNavController() {

        // Each entry becomes the root of its own tab: index 0 is login and index 1 is
        // registration.
        List<Fragment> fragments = new ArrayList<>(1);
        fragments.add(new LoginFragment());
        fragments.add(new RegistrationFragment());

        fragNavController = new FragNavController(getSupportFragmentManager(), R.id.master_frame, fragments);
    }

    //endregion
}
