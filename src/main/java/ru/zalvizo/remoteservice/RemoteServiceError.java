/*
 * Generic server failure, used when the error body is unparseable or its errorName is
 * unrecognized.
 */
package ru.zalvizo.remoteservice;

public class RemoteServiceError extends Error {
    public RemoteServiceError() {
    }

    public RemoteServiceError(String detailMessage) {
        super(detailMessage);
    }
}
