/*
 * Emitted in place of Volley's TimeoutError when a request times out.
 */
package ru.zalvizo.remoteservice;

public class RequestTimeoutError extends Error {
    public RequestTimeoutError() {
    }

    public RequestTimeoutError(String detailMessage) {
        super(detailMessage);
    }
}
