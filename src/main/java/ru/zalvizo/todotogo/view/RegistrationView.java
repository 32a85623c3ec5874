/*
 * Loads a registration URL from a cookie, version and language, then reports success or failure.
 */
package ru.zalvizo.todotogo.view;

public interface RegistrationView extends ToDoToGoView {
    void loadRegistrationUrl(String cookie, String version, String language);

    void registrationComplete();

    void registrationError();
}
