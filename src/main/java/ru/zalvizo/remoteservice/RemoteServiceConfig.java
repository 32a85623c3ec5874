/*
 * Supplies the base URL, default headers, timeout and retry count that each request reads.
 */
package ru.zalvizo.remoteservice;

import java.util.Map;

public interface RemoteServiceConfig {

    String getBaseUrl();

    Map<String, String> getHeaders();

    int getTimeout();

    int getMaxRetries();

    String getUploadServerUrl();
}
