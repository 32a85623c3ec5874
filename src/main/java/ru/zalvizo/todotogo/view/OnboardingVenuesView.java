package ru.zalvizo.todotogo.view;

/**
 * Вид Избранные локации для Onboarding-а
 *
 *
 */
public interface OnboardingVenuesView extends ToDoToGoView {

}
