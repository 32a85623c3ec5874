package ru.zalvizo.todotogo.view.activity.onboarding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import zalvizo.ru.mvp.HasComponent;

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
