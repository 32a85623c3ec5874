/*
 * Server settings for the remote service: a base URL read from a system property, an Accept header
 * for JSON, a fixed timeout and a retry count of 0. The upload URL is derived from the base URL.
 */
package ru.zalvizo.data.remoteservice;

import java.util.HashMap;
import java.util.Map;

import ru.zalvizo.remoteservice.RemoteServiceConfig;

public class RemoteServiceConfigProd implements RemoteServiceConfig {

    // The one setting that points the app at its server, e.g. http://127.0.0.1:8080
    public static final String SERVER_PROPERTY = "todotogo.server";

    /**
     * Read once, when the instance is created, so a later change to the property does not reach an
     * existing instance; an unset property leaves it null.
     */
    private final String serverUrl = System.getProperty(SERVER_PROPERTY);

    @Override
    public String getBaseUrl() {
        return serverUrl;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Builds a new map on each call, so changes a caller makes do not carry over to later
        // calls.
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        return headers;
    }

    @Override
    public int getTimeout() {
        return 15000;
    }

    @Override
    public int getMaxRetries() {
        return 0;
    }

    @Override
    public String getUploadServerUrl() {
        // Appends "/upload" to whatever the base URL holds.
        return serverUrl + "/upload";
    }
}
