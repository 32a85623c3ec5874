/*
 * Receives the domain User when it is loaded and again after it is saved.
 */
package ru.zalvizo.todotogo.view;

import ru.zalvizo.domain.model.User;

public interface ProfileEditView extends ToDoToGoView {
    void userLoaded(User user);

    void userSaved(User user);
}
