/*
 * Declares access to the current user: importing it from an auth JSON, a synchronous login check,
 * local and remote reads, and a patch of name, phone and email.
 */
package ru.zalvizo.domain.dataprovider;

import ru.zalvizo.domain.model.User;

import rx.Observable;

public interface UserDataProvider {


    Observable<Boolean> importFromAuthJson(String json);

    boolean isLogged();

    Observable<User> getUserLocal();

    Observable<User> getUserRemote();

    Observable<User> patchUser(String firstName, String lastName, String phone, String email);

}
