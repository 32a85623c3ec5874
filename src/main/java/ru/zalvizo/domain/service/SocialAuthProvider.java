/*
 * Lists three social login providers; each constant carries the lowercase identifier string that
 * getValue returns.
 */
package ru.zalvizo.domain.service;

public enum SocialAuthProvider {
    FACEBOOK("facebook"),
    VKONTAKTE("vkontakte"),
    ODNOKLASSNIKI("odnoklassniki");

    private final String value;

    SocialAuthProvider(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
