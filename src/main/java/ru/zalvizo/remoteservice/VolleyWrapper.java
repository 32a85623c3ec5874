/*
 * Holds the single Volley RequestQueue that every request is added to. init must run before
 * getRequestQueue, and calling it again replaces the queue.
 */
package ru.zalvizo.remoteservice;

import android.content.Context;
import android.os.Build;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.squareup.okhttp.OkHttpClient;

public class VolleyWrapper {

    private static RequestQueue queue;

    public static void init(Context context) {
        // API 21 and later use Volley's default stack; older devices get a stack built with
        // OkHttpStackVolley.
        if (Build.VERSION.SDK_INT >= 21)
            queue = Volley.newRequestQueue(context);
        else
            queue = Volley.newRequestQueue(context, new OkHttpStackVolley(new OkHttpClient()));
    }

    public static RequestQueue getRequestQueue() {
        if (queue != null) {
            return queue;
        } else {
            throw new IllegalStateException("RequestQueue not initialized");
        }
    }
}
