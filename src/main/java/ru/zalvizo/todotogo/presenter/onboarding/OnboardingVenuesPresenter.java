/*
 * Handles the onboarding venues step: the next button goes straight to the main activity through
 * the injected Navigator, with no check and no view interaction.
 */
package ru.zalvizo.todotogo.presenter.onboarding;

import zalvizo.ru.mvp.BasePresenter;

import javax.inject.Inject;

import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.view.OnboardingVenuesView;

public class OnboardingVenuesPresenter extends BasePresenter<OnboardingVenuesView> {

    private final Navigator navigator;

    @Inject
    public OnboardingVenuesPresenter(Navigator navigator) {
        this.navigator = navigator;
    }

    public void onNextButtonClicked() {
        navigator.openMainActivity();
    }
}
