/*
 * Signals a failed authentication; built when the server's errorName is "AuthentificationError".
 */
package ru.zalvizo.remoteservice;

public class AuthorizeError extends Error {
    public AuthorizeError() {
    }

    public AuthorizeError(String detailMessage) {
        super(detailMessage);
    }
}
