/*
 * Callback pair for a JSON response with a status code, or an Error.
 */
package ru.zalvizo.remoteservice;

import org.json.JSONObject;

public interface RemoteServiceRequestCallback {
    void onCompletion(JSONObject response, int code);

    void onError(Error error);
}
