/*
 * Keeps the session's access token and current user id in local storage under two fixed keys. The
 * user counts as logged in whenever a token is stored.
 */
package ru.zalvizo.authservice;

import obnozo.ru.localstorage.LocalStorageService;

public class TokenAuthService {
    private static final String ACCESS_TOKEN_KEY = "ACCESS_TOKEN_KEY";
    private static final String CURRENT_ID_KEY = "CURRENT_ID_KEY";

    private final LocalStorageService storageService;

    public TokenAuthService(LocalStorageService storageService) {
        this.storageService = storageService;
    }

    public String getAccessToken() {
        return storageService.getData(ACCESS_TOKEN_KEY, null);
    }

    public void setAccessToken(String accessToken) {
        storageService.saveData(ACCESS_TOKEN_KEY, accessToken);
    }

    public String getCurrentId() {
        return storageService.getData(CURRENT_ID_KEY, null);
    }

    /**
     * The id is stored as its decimal text, so an id of 42 comes back from getCurrentId as "42".
     */
    public void setCurrentId(int id) {
        storageService.saveData(CURRENT_ID_KEY, String.valueOf(id));
    }

    public boolean isLogged() {
        return getAccessToken() != null;
    }

    public void logout() {
        // Writing null to both keys makes both getters return their null defaults afterwards, so
        // isLogged turns false.
        storageService.saveData(ACCESS_TOKEN_KEY, null);
        storageService.saveData(CURRENT_ID_KEY, null);
    }
}
