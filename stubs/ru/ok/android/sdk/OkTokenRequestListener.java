// Stand-in for the Odnoklassniki 1.x SDK's OkTokenRequestListener (ru.ok:odnoklassniki-android-sdk 1.x, not served).
package ru.ok.android.sdk;

public interface OkTokenRequestListener {

    void onSuccess(String accessToken);

    void onError();

    void onCancel();
}
