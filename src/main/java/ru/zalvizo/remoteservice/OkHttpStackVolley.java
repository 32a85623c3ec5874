/*
 * Runs each Volley request through a per-request copy of an OkHttpClient, then rebuilds the reply
 * as an Apache HttpResponse that Volley can read. performRequest carries the timeouts, headers,
 * method and body across and makes a blocking call. It then wraps the status, body stream and
 * headers without reading the body.
 */
package ru.zalvizo.remoteservice;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.HttpStack;
import com.squareup.okhttp.Headers;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.http.HttpResponse;
import org.apache.http.ProtocolVersion;
import org.apache.http.entity.BasicHttpEntity;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicStatusLine;

/** Volley's HttpStack over OkHttp, for the Android versions whose HttpURLConnection Volley avoids. */
public class OkHttpStackVolley implements HttpStack {
    // indexed by Volley's Request.Method values
    private static final String[] METHODS = {"GET", "POST", "PUT", "DELETE", "HEAD", "OPTIONS", "TRACE", "PATCH"};

    private final OkHttpClient client;

    public OkHttpStackVolley(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public HttpResponse performRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError {
        // clone gives a copy of the shared client, so setting this request's timeouts leaves the
        // client other requests use unchanged.
        OkHttpClient requestClient = client.clone();
        int timeoutMs = request.getTimeoutMs();
        // One Volley timeout is applied to connect, read and write separately; e.g. 2500 ms allows
        // up to 2500 ms for each phase, not in total.
        requestClient.setConnectTimeout(timeoutMs, TimeUnit.MILLISECONDS);
        requestClient.setReadTimeout(timeoutMs, TimeUnit.MILLISECONDS);
        requestClient.setWriteTimeout(timeoutMs, TimeUnit.MILLISECONDS);

        com.squareup.okhttp.Request.Builder builder = new com.squareup.okhttp.Request.Builder().url(request.getUrl());
        // addHeader appends rather than replaces, so a name present in both maps is sent twice,
        // with request headers first.
        for (Map.Entry<String, String> header : request.getHeaders().entrySet())
            builder.addHeader(header.getKey(), header.getValue());
        for (Map.Entry<String, String> header : additionalHeaders.entrySet())
            builder.addHeader(header.getKey(), header.getValue());

        // The verb is chosen by position; e.g. a method code of 1 gives POST, and codes outside 0
        // to 7 are not in the table.
        String method = METHODS[request.getMethod()];
        RequestBody body = null;
        if (!method.equals("GET") && !method.equals("HEAD")) {
            byte[] content = request.getBody();
            // A null Volley body becomes a zero-length one, so methods other than GET and HEAD
            // always pass a body to the builder.
            body = RequestBody.create(MediaType.parse(request.getBodyContentType()), content != null ? content : new byte[0]);
        }
        builder.method(method, body);

        Response okResponse = requestClient.newCall(builder.build()).execute();
        // The status line always reports HTTP/1.1 with OkHttp's code and message.
        BasicHttpResponse response = new BasicHttpResponse(
                new BasicStatusLine(new ProtocolVersion("HTTP", 1, 1), okResponse.code(), okResponse.message()));
        BasicHttpEntity entity = new BasicHttpEntity();
        // The body stream is handed over unread and stays open for the caller to consume;
        // contentLength is -1 when the size is unknown.
        entity.setContent(okResponse.body().byteStream());
        entity.setContentLength(okResponse.body().contentLength());
        entity.setContentType(okResponse.header("Content-Type"));
        response.setEntity(entity);
        Headers headers = okResponse.headers();
        for (int i = 0; i < headers.size(); i++)
            response.addHeader(headers.name(i), headers.value(i));
        return response;
    }
}
