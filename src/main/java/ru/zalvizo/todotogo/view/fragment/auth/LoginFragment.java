/*
 * Login screen that signs the user in through the VK, Facebook or Odnoklassniki SDKs, or sends
 * them on to email login or registration, and reports the outcome to the hosting activity. Clicks
 * start an SDK login. The token comes back through onActivityResult for VK and Facebook, or
 * through the OkTokenRequestListener onSuccess for Odnoklassniki, and is handed to the presenter.
 * The presenter answers through the LoginView methods: authComplete and close set RESULT_OK with
 * RESULT_EXTRA 1 or 0 and finish the activity, while the open methods push a new fragment.
 * onCreate must run before any click or onActivityResult, because it creates callbackManager and
 * okSdk.
 */
package ru.zalvizo.todotogo.view.fragment.auth;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ClipDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.vk.sdk.VKAccessToken;
import com.vk.sdk.VKCallback;
import com.vk.sdk.VKSdk;
import com.vk.sdk.api.VKError;
import com.vk.sdk.util.VKUtil;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import ru.zalvizo.todotogo.di.components.MainComponent;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.presenter.auth.LoginPresenter;
import ru.zalvizo.todotogo.view.LoginView;
import ru.zalvizo.todotogo.view.fragment.BaseFragment;
import ru.ok.android.sdk.Odnoklassniki;
import ru.ok.android.sdk.OkTokenRequestListener;
import ru.todotogo.R;

public class LoginFragment extends BaseFragment<LoginView, LoginPresenter>
        implements LoginView, OkTokenRequestListener {

    /**
     * Compared with the display height in pixels in renderWelcomeText.
     */
    private final int BIG_SCREEN_HEIGHT = 10000;
    /**
     * Permission scopes passed to each SDK's login call in the click handlers below.
     */
    private static final String[] vkScope = new String[]{"offline"};
    private static final String[] okScope = new String[]{"VALUABLE ACCESS"};
    private static final List<String> facebookScope = Arrays.asList("public_profile");

    @Inject
    Navigator navigator;

    @Bind(R.id.btn_vk_left_part)
    FrameLayout btnVkLeftLeftPart;
    @Bind(R.id.btn_ok_left_part)
    FrameLayout btnOkLeftLeftPart;
    @Bind(R.id.btn_fb_left_part)
    FrameLayout btnFbLeftLeftPart;
    @Bind(R.id.btn_email_left_part)
    FrameLayout btnEmailLeftLeftPart;
    @Bind(R.id.tv_welcome)
    TextView tvWelcome;
    /**
     * Both are created in onCreate and read by onActivityResult, okOnClick and onDestroy.
     */
    CallbackManager callbackManager;
    Odnoklassniki okSdk;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        VKUtil.getCertificateFingerprint(getContext(), getContext().getPackageName());

        callbackManager = CallbackManager.Factory.create();
        // Facebook results reach this callback only after onActivityResult hands them to
        // callbackManager. A success passes just the token string to the presenter, and cancel or
        // error leave the screen as it is.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                presenter.authFb(loginResult.getAccessToken().getToken());
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException exception) {
            }
        });

        // The instance uses app credentials from string resources and reports tokens to this
        // fragment as its listener until onDestroy removes it.
        okSdk = Odnoklassniki.createInstance(getActivity().getApplicationContext(),
                getString(R.string.ok_app_id), getString(R.string.ok_app_secret_key), getString(R.string.ok_app_public_key));
        okSdk.setTokenRequestListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        final View view = inflater.inflate(R.layout.fragment_login, container, false);

        ButterKnife.bind(this, view);

        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int heightPixels = metrics.heightPixels;

        renderWelcomeText(heightPixels);

        // The casts require each left-part background to be a ClipDrawable; any other drawable
        // makes onCreateView throw ClassCastException.
        ClipDrawable btnVkBackground = (ClipDrawable) btnVkLeftLeftPart.getBackground();
        ClipDrawable btnOkBackground = (ClipDrawable) btnOkLeftLeftPart.getBackground();
        ClipDrawable btnFbBackground = (ClipDrawable) btnFbLeftLeftPart.getBackground();
        ClipDrawable btnEmailBackground = (ClipDrawable) btnEmailLeftLeftPart.getBackground();

        // ClipDrawable levels run from 0 to 10000, so 2000 draws a fifth of each background: a
        // 300-pixel-wide part shows 60 pixels of it.
        btnVkBackground.setLevel(2000);
        btnOkBackground.setLevel(2000);
        btnFbBackground.setLevel(2000);
        btnEmailBackground.setLevel(2000);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        okSdk.removeTokenRequestListener();
    }

    @Override
    public void authComplete() {
        // Both authComplete and close report RESULT_OK, so the caller tells success from closing
        // only by RESULT_EXTRA, which is 1 here and 0 in close.
        Intent intent = new Intent();
        intent.putExtra("RESULT_EXTRA", 1);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public void authError(String error) {
        showMessage(error);
    }

    @Override
    protected void injectDependencies() {
        getComponent(MainComponent.class).inject(this);
    }

    @Override
    public String getTitle() {
        return null;
    }

    /**
     * Either branch leaves tvWelcome GONE, so the text is hidden whatever heightScreen is.
     */
    private void renderWelcomeText(int heightScreen) {
        if (heightScreen < BIG_SCREEN_HEIGHT) {
            tvWelcome.setVisibility(View.GONE);
        } else {
            tvWelcome.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btn_vk)
    public void vkOnClick() {
        VKSdk.login(getActivity(), vkScope);
    }

    @OnClick(R.id.btn_fb)
    public void fbOnClick() {
        // Passing the fragment lets the Facebook result come back to this fragment's
        // onActivityResult, where callbackManager picks it up.
        LoginManager.getInstance().logInWithReadPermissions(this, facebookScope);
    }

    @OnClick(R.id.btn_ok)
    public void okOnClick() {
        // The token from this request arrives through onSuccess below, since this fragment is
        // okSdk's token listener.
        okSdk.requestAuthorization(getContext(), false, okScope);
    }

    @OnClick(R.id.btn_email)
    public void emailOnClick() {
        presenter.loginWithEmail();
    }

    @OnClick(R.id.btn_registration)
    public void registrationOnClick() {
        presenter.registration();
    }

    @OnClick(R.id.iv_close)
    public void closeOnClick() {
        presenter.close();
    }

    @Override
    public void close() {
        Intent intent = new Intent();
        intent.putExtra("RESULT_EXTRA", 0);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public void openWebViewRegistration() {
        fragmentNavigation.pushFragment(new RegistrationFragment());
    }

    @Override
    public void openLoginWithEmail() {
        fragmentNavigation.pushFragment(new LoginWithEmailFragment());
    }

    @Override
    public void showMessage(String message) {
        showToastWithMessage(message);
    }

    @Override
    public void showLoading() {
        showProgressWheel();
    }

    @Override
    public void hideLoading() {
        hideProgressWheel();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The VK callback is built on every result but only runs when VKSdk recognizes the result
        // as its own. Its onResult sends the access token to the presenter.
        VKCallback<VKAccessToken> vkCallback = new VKCallback<VKAccessToken>() {
            @Override
            public void onResult(VKAccessToken res) {
                presenter.authVk(res.accessToken);
            }

            @Override
            public void onError(VKError error) {

            }
        };
        // callbackManager acts only on results of Facebook logins, so every result can be offered
        // to it first.
        callbackManager.onActivityResult(requestCode, resultCode, data);

        // VKSdk.onActivityResult returns false for results it does not handle, and those go to
        // super.onActivityResult.
        if (!VKSdk.onActivityResult(requestCode, resultCode, data, vkCallback)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onSuccess(String accessToken) {
        presenter.authOk(accessToken);
    }

    /**
     * Odnoklassniki errors and cancellations change nothing on screen.
     */
    @Override
    public void onError() {
    }

    @Override
    public void onCancel() {
    }
}
