package ru.zalvizo.todotogo.view.activity.onboarding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import zalvizo.ru.mvp.HasComponent;

import ru.zalvizo.todotogo.MainActivity;
import ru.zalvizo.todotogo.di.components.DaggerOnboardingComponent;
import ru.zalvizo.todotogo.di.components.OnboardingComponent;
import ru.zalvizo.todotogo.di.modules.ActivityModule;
import ru.zalvizo.todotogo.view.activity.BaseActivity;
import ru.zalvizo.todotogo.view.fragment.onboarding.OnboardingInterestsFragment;
import ru.todotogo.R;

/**
 * Onboarding: интересы, затем избранные места (Navigator меняет фрагменты в master_frame)
 */
public class OnboardingActivity extends BaseActivity implements HasComponent<OnboardingComponent> {

    private static final String ONBOARDING_DONE_KEY = "ONBOARDING_DONE_KEY";

    private OnboardingComponent component;

    public static Intent getLaunchIntent(Context context) {
        return new Intent(context, OnboardingActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Built before super.onCreate so the component is ready when fragments restored during
        // super.onCreate call getComponent.
        component = DaggerOnboardingComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build();
        super.onCreate(savedInstanceState);
        // Any stored value counts as done. The app skips straight to MainActivity, and
        // startActivity also closes this screen.
        if (getApplicationComponent().localStorageService().getData(ONBOARDING_DONE_KEY, null) != null) {
            startActivity(MainActivity.getLaunchIntent(this));
            return;
        }
        setContentView(R.layout.activity_onboarding);
        // On recreation the fragment manager restores the current step, so the first step is added
        // only on a fresh start.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.master_frame, new OnboardingInterestsFragment())
                    .commit();
        }
    }

    /** The onboarding ends by opening MainActivity (OnboardingVenuesPresenter): it is done, and back does not return to it. */
    @Override
    public void startActivity(Intent intent) {
        // Every launch from here saves the flag and closes this activity, whatever the intent is.
        getApplicationComponent().localStorageService().saveData(ONBOARDING_DONE_KEY, String.valueOf(true));
        super.startActivity(intent);
        finish();
    }

    @Override
    public OnboardingComponent getComponent() {
        return component;
    }
}
