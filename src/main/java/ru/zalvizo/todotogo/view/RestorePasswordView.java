/*
 * Takes version, language and cookie, in an order unlike RegistrationView's, to load a restore
 * URL.
 */
package ru.zalvizo.todotogo.view;

public interface RestorePasswordView extends ToDoToGoView {
    void loadRestorePasswordUrl(String version, String language, String cookie);
}
