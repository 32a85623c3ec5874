/*
 * Watches WebView navigation in the restore-password flow. Reaching either the finish URL or the
 * register URL is handled the same way: loading stops, the listener's single callback fires and
 * the navigation is consumed. Other URLs, and calls with a null URL or listener, return false so
 * the WebView loads them itself.
 */
package ru.zalvizo.todotogo.webclient;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class RestorePasswordWebClient extends WebViewClient {

    private final String finishUrl;
    private final String registerUrl;
    private final RestorePasswordFragmentListener listener;

    public RestorePasswordWebClient(RestorePasswordFragmentListener listener, String finishUrl, String registerUrl) {
        this.listener = listener;
        this.finishUrl = finishUrl;
        this.registerUrl = registerUrl;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean load=false;
        if(url!=null && listener!=null) {
            // Both URLs lead to the same callback, so the listener cannot tell which one was
            // reached.
            if (url.equals(finishUrl) || url.equals(registerUrl)) {
                view.stopLoading();
                listener.onFinishUrlLoading();
                load= true;
            }
        }
        return load;
    }

    public interface RestorePasswordFragmentListener {
        void onFinishUrlLoading();
    }
}
