/*
 * Intercepts WebView navigation during registration. When the page tries to load the finish URL or
 * the login URL, it stops loading and calls the matching listener method. Any other URL, and any
 * call with a null URL or null listener, returns false so the WebView loads it normally.
 */
package ru.zalvizo.todotogo.webclient;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class RegistrationWebClient extends WebViewClient {

    private final String finishUrl;
    private final String loginUrl;
    private final RegistrationFragmentListener listener;

    public RegistrationWebClient(RegistrationFragmentListener listener, String finishUrl, String loginUrl) {
        this.listener = listener;
        this.finishUrl = finishUrl;
        this.loginUrl= loginUrl;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true consumes the navigation. Each matching branch stops the current load
        // before notifying the listener.
        if(url!=null && listener!=null) {
            if (url.equals(finishUrl)) {
                view.stopLoading();
                listener.onFinishUrlLoading();
                return true;
            } else if (url.equals(loginUrl)) {
                view.stopLoading();
                listener.onLoginUrlLoading();
                return true;
            } else return false;
        }
        return false;
    }

    public interface RegistrationFragmentListener {
        void onFinishUrlLoading();
        void onLoginUrlLoading();
    }
}
