/*
 * Emitted in place of Volley's NoConnectionError when a request cannot reach the network.
 */
package ru.zalvizo.remoteservice;

public class NoNetworkConnectionError extends Error {
    public NoNetworkConnectionError() {
    }

    public NoNetworkConnectionError(String detailMessage) {
        super(detailMessage);
    }
}
