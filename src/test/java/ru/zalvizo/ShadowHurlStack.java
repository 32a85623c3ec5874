package ru.zalvizo;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.squareup.okhttp.OkHttpClient;

import org.apache.http.HttpResponse;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.util.Map;

import ru.zalvizo.remoteservice.OkHttpStackVolley;

// Android's HttpURLConnection is OkHttp's and sends PATCH (the profile edit); the JVM's refuses that method:
// Volley's HurlStack sends through the app's own OkHttp stack instead (registered in robolectric.properties).
@Implements(className = "com.android.volley.toolbox.HurlStack", isInAndroidSdk = false)
public class ShadowHurlStack {

    @Implementation
    protected HttpResponse performRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError {
        // A new OkHttpClient per request, so no connection pool or settings carry over from one
        // request to the next.
        return new OkHttpStackVolley(new OkHttpClient()).performRequest(request, additionalHeaders);
    }
}
