/*
 * Reports login success or an error message, and opens registration, email login, or closes.
 */
package ru.zalvizo.todotogo.view;

public interface LoginView extends ToDoToGoView {
    void authComplete();

    void openWebViewRegistration();

    void openLoginWithEmail();

    void authError(String message);

    void close();
}
