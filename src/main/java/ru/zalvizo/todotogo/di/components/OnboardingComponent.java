/*
 * Activity-scoped component for the two onboarding fragments, using ActivityModule,
 * OnboardingModule and application provisions. Both fragments share @PerActivity objects only when
 * injected from one instance.
 */
package ru.zalvizo.todotogo.di.components;

import dagger.Component;

import ru.zalvizo.todotogo.di.PerActivity;
import ru.zalvizo.todotogo.di.modules.ActivityModule;
import ru.zalvizo.todotogo.di.modules.OnboardingModule;
import ru.zalvizo.todotogo.view.fragment.onboarding.OnboardingInterestsFragment;
import ru.zalvizo.todotogo.view.fragment.onboarding.OnboardingVenuesFragment;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class,
        OnboardingModule.class})
public interface OnboardingComponent {

    void inject(OnboardingVenuesFragment fragment);

    void inject(OnboardingInterestsFragment fragment);

}
