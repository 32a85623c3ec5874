/*
 * Signals a server error response whose errorName is "ForbiddenError", carrying its userMessage.
 */
package ru.zalvizo.remoteservice;

public class ForbiddenError extends Error {
    public ForbiddenError() {
    }

    public ForbiddenError(String detailMessage) {
        super(detailMessage);
    }
}
