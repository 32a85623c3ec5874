/*
 * Fetches one JSON object over HTTP as an Observable, with a method code, a relative path, body
 * params, per-call headers and a request tag.
 */
package ru.zalvizo.remoteservice;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import rx.Observable;

public interface RemoteService {

    Observable<JSONObject> getRemoteJson(int requestMethod, final String relativePath, final HashMap<String, Object> params
            , final Map<String, String> headers
            , Object sender);
}
