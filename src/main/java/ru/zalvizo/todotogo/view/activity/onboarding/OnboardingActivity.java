package ru.zalvizo.todotogo.view.activity.onboarding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import obnozo.ru.localstorage.LocalStorageService;
import zalvizo.ru.mvp.HasComponent;

import ru.zalvizo.todotogo.di.components.DaggerOnboardingComponent;
import ru.zalvizo.todotogo.di.components.OnboardingComponent;
import ru.zalvizo.todotogo.di.modules.ActivityModule;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.view.activity.BaseActivity;
import ru.zalvizo.todotogo.view.fragment.onboarding.OnboardingInterestsFragment;
import ru.todotogo.R;

/**
 * Onboarding: интересы, затем избранные места (Navigator меняет фрагменты в master_frame)
 */
public class OnboardingActivity extends BaseActivity implements HasComponent<OnboardingComponent> {

    private static final String ONBOARDING_SHOWN_KEY = "ONBOARDING_SHOWN_KEY";

    private OnboardingComponent component;

    public static Intent getLaunchIntent(Context context) {
        return new Intent(context, OnboardingActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        component = DaggerOnboardingComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build();
        super.onCreate(savedInstanceState);
        // the onboarding is shown on the first start; later starts go straight on to the main screen
        LocalStorageService storage = getApplicationComponent().localStorageService();
        if (savedInstanceState == null && storage.getData(ONBOARDING_SHOWN_KEY, null) != null) {
            new Navigator(this).openMainActivity();
            finish();
            return;
        }
        storage.saveData(ONBOARDING_SHOWN_KEY, String.valueOf(true));
        setContentView(R.layout.activity_onboarding);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.master_frame, new OnboardingInterestsFragment())
                    .commit();
        }
    }

    @Override
    public OnboardingComponent getComponent() {
        return component;
    }
}
