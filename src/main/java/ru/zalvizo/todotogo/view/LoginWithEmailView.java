/*
 * Reports email login success or an error and opens password recovery.
 */
package ru.zalvizo.todotogo.view;

public interface LoginWithEmailView extends ToDoToGoView {
    void authComplete();

    void authError(String message);

    void openRememberPassword();
}
