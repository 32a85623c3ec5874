/*
 * Declares the getters for the site base URL and the URLs of the authentication pages.
 */
package ru.zalvizo.todotogo.config;

public interface AppConfig {

    String getSiteUrl();

    String getAuthUrl();

    String getServiceRegistrationUrl();

    String getRegistrationFinishUrl();

    String getRegistrationLoginUrl();

    String getRestorePasswordUrl();
}
