/*
 * Receives the categories model to display, plus an int count for the button label through
 * updateButtonCounter.
 */
package ru.zalvizo.todotogo.view;

import ru.zalvizo.todotogo.viewmodel.OnboardingIntersestsViewModel;

/**
 * Вид Интересы для Onboarding-а
 *
 */
public interface OnboardingInterestsView extends ToDoToGoView {

    void categoriesLoaded(OnboardingIntersestsViewModel onboardingIntersestsViewModel);

    void updateButtonCounter(int count);
}
