// Stand-in for the Odnoklassniki 1.x SDK's entry point (ru.ok:odnoklassniki-android-sdk 1.x, not served).
package ru.ok.android.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

/**
 * Signs in through the Odnoklassniki app: asks its OAuth screen for a token and hands the token to
 * the listener only when that screen's result carries one. Signs nobody in by itself: without the
 * app the request ends in onError.
 */
public class Odnoklassniki {

    private static final String OK_APP_PACKAGE = "ru.ok.android";
    private static final String OK_APP_OAUTH_ACTIVITY = "ru.ok.android.ui.OAuthActivity";
    private static final String PARAM_CLIENT_ID = "client_id";
    private static final String PARAM_CLIENT_SECRET = "client_secret";
    private static final String PARAM_SCOPES = "scopes";
    private static final String PARAM_ACCESS_TOKEN = "access_token";
    private static final String AUTH_FRAGMENT_TAG = "ok_auth";

    private static Odnoklassniki instance;

    private final String appId;
    private final String appSecret;
    private OkTokenRequestListener tokenRequestListener;

    private Odnoklassniki(String appId, String appSecret) {
        this.appId = appId;
        this.appSecret = appSecret;
    }

    public static Odnoklassniki createInstance(Context context, String appId, String appSecret, String appKey) {
        instance = new Odnoklassniki(appId, appSecret);
        return instance;
    }

    public void setTokenRequestListener(OkTokenRequestListener tokenRequestListener) {
        this.tokenRequestListener = tokenRequestListener;
    }

    public void removeTokenRequestListener() {
        this.tokenRequestListener = null;
    }

    /**
     * The stand-in has no web sign-in page, so it always asks the app, whatever oauthOnly says.
     */
    public void requestAuthorization(Context context, boolean oauthOnly, String... scopes) {
        Intent intent = new Intent()
                .setClassName(OK_APP_PACKAGE, OK_APP_OAUTH_ACTIVITY)
                .putExtra(PARAM_CLIENT_ID, appId)
                .putExtra(PARAM_CLIENT_SECRET, appSecret)
                .putExtra(PARAM_SCOPES, scopes);
        if (!(context instanceof FragmentActivity)
                || context.getPackageManager().resolveActivity(intent, 0) == null) {
            onResult(null);
            return;
        }
        AuthFragment fragment = new AuthFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(AuthFragment.INTENT_KEY, intent);
        fragment.setArguments(arguments);
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .add(fragment, AUTH_FRAGMENT_TAG)
                .commit();
    }

    private void onResult(Intent data) {
        if (tokenRequestListener == null) {
            return;
        }
        String token = data == null ? null : data.getStringExtra(PARAM_ACCESS_TOKEN);
        if (token != null) {
            tokenRequestListener.onSuccess(token);
        } else {
            tokenRequestListener.onError();
        }
    }

    /**
     * Starts the app's OAuth screen and takes its result.
     */
    public static class AuthFragment extends Fragment {

        static final String INTENT_KEY = "intent";
        private static final int REQUEST_CODE = 22890;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState == null) {
                startActivityForResult((Intent) getArguments().getParcelable(INTENT_KEY), REQUEST_CODE);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            getFragmentManager().beginTransaction().remove(this).commit();
            if (instance == null) {
                return;
            }
            if (resultCode == Activity.RESULT_CANCELED) {
                if (instance.tokenRequestListener != null) {
                    instance.tokenRequestListener.onCancel();
                }
            } else {
                instance.onResult(data);
            }
        }
    }
}
