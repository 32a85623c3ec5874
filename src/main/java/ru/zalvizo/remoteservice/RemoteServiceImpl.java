/*
 * Runs one HTTP request through the shared Volley queue and exposes its parsed JSON body as an
 * RxJava Observable. getRemoteJson defers to getRemoteJsonInner, which serializes params into a
 * JSON body, joins the base URL with the relative path, queues a JsonObjectRequest bound to a
 * RequestFuture and blocks on it. Failures surface as the future's ExecutionException, and
 * getError turns its Volley cause into one of the package's Error types, reading errorName and
 * userMessage from the response body that parseNetworkError put into the message.
 * VolleyWrapper.init must have run first, or getting the queue throws IllegalStateException.
 */
package ru.zalvizo.remoteservice;

import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.RequestFuture;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func0;
import rx.schedulers.Schedulers;

public class RemoteServiceImpl implements RemoteService {
    /**
     * Read on every request for the base URL, headers, timeout and retry count.
     */
    RemoteServiceConfig remoteServiceConfig;

    public RemoteServiceImpl(RemoteServiceConfig remoteServiceConfig) {
        this.remoteServiceConfig = remoteServiceConfig;
    }

    @Override
    public Observable<JSONObject> getRemoteJson(final int requestMethod, final String relativePath
            , final HashMap<String, Object> params
            , final Map<String, String> headers
            , final Object sender) {

        return Observable
                .defer(new Func0<Observable<JSONObject>>() {
                    @Override
                    public Observable<JSONObject> call() {
                        Observable<JSONObject> result;

                        try {
                            JSONObject remoteJson = getRemoteJsonInner(requestMethod, relativePath, params, headers, sender);
                            result = Observable.just(remoteJson);

                        } catch (InterruptedException | ExecutionException e) {
                            // RequestFuture reports a Volley failure as an ExecutionException
                            // whose cause is the VolleyError returned by parseNetworkError.
                            VolleyError cause = (VolleyError) e.getCause();
                            Error error = getError(cause);
                            result = Observable.error(error);
                        }

                        return result;
                    }
                }).subscribeOn(Schedulers.io());
    }

    private Error getError(VolleyError error) {
        // Returned when the message is not JSON or lacks userMessage or errorName, since
        // JSONObject.get throws JSONException for a missing key.
        Error resultError = new RemoteServiceError("");
        try {
            if(error instanceof NoConnectionError) {
                return new NoNetworkConnectionError("");
            }
            else if(error instanceof TimeoutError)
            {
                return new RequestTimeoutError("");
            }
            else {
                // The message holds the raw error response body set by parseNetworkError; e.g.
                // {"errorName":"ForbiddenError","userMessage":"No access"} yields
                // ForbiddenError("No access").
                String errorMessage = error.getMessage();
                JSONObject errorJsonObject = new JSONObject(errorMessage);
                String userMessage = (String) errorJsonObject.get("userMessage");

                String errorName = (String) errorJsonObject.get("errorName");

                // Exact, case-sensitive match on the server's spelling; any other name falls
                // through to RemoteServiceError carrying the userMessage.
                if (errorName.equals("AuthentificationError")) {
                    resultError = new AuthorizeError(userMessage);
                } else if (errorName.equals("ForbiddenError")) {
                    resultError = new ForbiddenError(userMessage);
                } else {
                    resultError = new RemoteServiceError(userMessage);
                }
                Log.d("Volley", "Error: " + error.getMessage());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return resultError;
    }

    private JSONObject getRemoteJsonInner(final int requestMethod, final String relativePath
            , final HashMap<String, Object> params, final Map<String, String> headers
            , final Object sender)
            throws ExecutionException, InterruptedException {
        JSONObject result = null;
        RequestQueue queue = VolleyWrapper.getRequestQueue();
        String url = remoteServiceConfig.getBaseUrl();
        String stringBody = getStringBody(params);
        JSONObject jsonBody = getJsonBody(stringBody);
        String fullPath = getFullPath(relativePath, url);
        Log.d("Volley", "Full path: " + fullPath);
        RequestFuture<JSONObject> future = RequestFuture.newFuture();
        // The future is both the success and the error listener, so future.get at the end returns
        // the parsed object or throws.
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(requestMethod, fullPath, jsonBody, future, future) {

            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                try {
                    // Decodes with the charset from the Content-Type header, as the base parser
                    // does.
                    String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
                    if(jsonString != null)
                        if(jsonString.equals("")) {
                            return Response.success(new JSONObject(),
                                    HttpHeaderParser.parseCacheHeaders(response));
                        }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                return super.parseNetworkResponse(response);
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Per-call headers are put into the map the config returns, so on a key clash the
                // per-call value wins.
                Map<String, String> resultHeaders = remoteServiceConfig.getHeaders();
                if (headers != null)
                    for (Map.Entry<String, String> entry : headers.entrySet())
                        resultHeaders.put(entry.getKey(), entry.getValue());
                return resultHeaders;
            }

            @Override
            protected VolleyError parseNetworkError(VolleyError volleyError) {

                // Replaces the error with one whose message is the response body, decoded with the
                // platform default charset, so getError can read it as JSON; errors without a
                // body, such as connection failures, pass through unchanged.
                if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
                    volleyError = new VolleyError(new String(volleyError.networkResponse.data));
                }

                return volleyError;
            }
        };

        // The initial timeout and retry count come from config; the default multiplier grows the
        // timeout on each retry.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(remoteServiceConfig.getTimeout(),
                remoteServiceConfig.getMaxRetries(),
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Tagging with sender lets the caller cancel its requests through
        // RequestQueue.cancelAll(sender).
        jsonObjReq.setTag(sender);
        queue.add(jsonObjReq);

        // Blocks until the response or error is delivered to the future.
        result = future.get();
        return result;
    }

    protected String getFullPath(String relativePath, String url) {
        // Plain concatenation with no separator handling: base "X" and path "/auth/api/login" give
        // "X/auth/api/login"; protected so a subclass can change it.
        return url + relativePath;
    }

    @Nullable
    private String getStringBody(HashMap<String, Object> params) {
        ObjectMapper objectMapper = new ObjectMapper();
        // Null-valued entries are left out, so {email=a, password=null} serializes to
        // {"email":"a"}.
        objectMapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        // Stays null when params is null or serialization fails, which makes getJsonBody send no
        // body.
        String stringBody = null;

        if (params != null) {
            try {
                stringBody = objectMapper.writeValueAsString(params);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return stringBody;
    }

    @Nullable
    private JSONObject getJsonBody(String stringBody) {
        JSONObject jsonBody = null;

        // Requests without params are sent without a body
        if (stringBody == null) {
            return null;
        }

        try {
            // Re-parsed into org.json because JsonObjectRequest takes a JSONObject body; on
            // failure the request is sent without a body.
            jsonBody = new JSONObject(stringBody);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonBody;
    }
}
