/*
 * Declares the login calls (email and password, a code, and two access-token logins), sign-out,
 * and accessors for the logged-in state, the current user id and the auth header.
 */
package ru.zalvizo.domain.service;

import rx.Observable;

public interface AuthService {
    Observable<String> authEmail(String login, String password);

    Observable<String> authOk(String code);

    Observable<String> authVk(String access_token);

    Observable<String> authFb(String access_token);

    Observable<Void> signout();

    boolean isLogged();

    void setCurrentId(int id);

    int getUserId();

    String getAuthHeader();
}
