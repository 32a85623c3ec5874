/*
 * Builds each authentication URL by appending a fixed path to one base URL, which is read from
 * RemoteServiceConfig when the object is constructed.
 */
package ru.zalvizo.todotogo.config;

import ru.zalvizo.remoteservice.RemoteServiceConfig;

public class AppConfigImpl implements AppConfig {
    private final String siteUrl;

    public AppConfigImpl(RemoteServiceConfig remoteServiceConfig) {
        // getBaseUrl is called only here, so the base stays the same for the lifetime of this
        // object.
        this.siteUrl = remoteServiceConfig.getBaseUrl();
    }

    @Override
    public String getSiteUrl() {
        return siteUrl;
    }

    @Override
    public String getAuthUrl() {
        // The path is concatenated as is, so a base of X gives X/auth/login; no slash is added or
        // removed.
        return siteUrl + "/auth/login";
    }

    @Override
    public String getServiceRegistrationUrl() {
        return siteUrl + "/auth/registration";
    }

    @Override
    public String getRegistrationFinishUrl() {
        return siteUrl + "/auth/registration/finish";
    }

    @Override
    public String getRegistrationLoginUrl() {
        // Login after registration returns the same URL as getAuthUrl rather than a separate path.
        return getAuthUrl();
    }

    @Override
    public String getRestorePasswordUrl() {
        return siteUrl + "/auth/restore";
    }
}
