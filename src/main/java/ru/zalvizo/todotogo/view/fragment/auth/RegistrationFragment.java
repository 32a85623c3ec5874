/*
 * Registration through a web page. Once the view exists, the presenter is initialized and calls
 * loadRegistrationUrl with the page to show and two URLs that RegistrationWebClient watches. When
 * the client reports the finish URL, the fragment shows a success toast and moves to the email
 * login screen; when it reports the login URL, it moves there directly. Errors reported by the
 * presenter appear as a toast.
 */
package ru.zalvizo.todotogo.view.fragment.auth;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.ButterKnife;

import ru.zalvizo.todotogo.di.components.MainComponent;
import ru.zalvizo.todotogo.presenter.auth.RegistrationPresenter;
import ru.zalvizo.todotogo.view.RegistrationView;
import ru.zalvizo.todotogo.view.fragment.BaseFragment;
import ru.zalvizo.todotogo.webclient.RegistrationWebClient;
import ru.todotogo.R;

public class RegistrationFragment extends BaseFragment<RegistrationView, RegistrationPresenter>
        implements RegistrationView, RegistrationWebClient.RegistrationFragmentListener {

    @Bind(R.id.web_view)
    WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_view, container, false);
        ButterKnife.bind(this, view);
        // JavaScript is enabled here, before loadRegistrationUrl loads the first page.
        webView.getSettings().setJavaScriptEnabled(true);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onCreateView has already bound webView, so the presenter can call loadRegistrationUrl
        // from inside init.
        presenter.init();
    }

    @Override
    protected void injectDependencies() {
        getComponent(MainComponent.class).inject(this);
    }

    @Override
    public String getTitle() {
        return "Регистрация";
    }

    @Override
    public void loadRegistrationUrl(String registrationUrl, String finishUrl, String loginUrl) {
        // The client is set before loadUrl, so the first navigation is already watched for
        // finishUrl and loginUrl.
        webView.setWebViewClient(new RegistrationWebClient(this, finishUrl, loginUrl));
        webView.loadUrl(registrationUrl);
    }

    @Override
    public void onFinishUrlLoading() {
        // Reaching the finish URL is handled like a completion reported by the presenter.
        registrationComplete();
    }

    @Override
    public void onLoginUrlLoading() {
        fragmentNavigation.pushFragment(new LoginWithEmailFragment());
    }

    @Override
    public void registrationComplete() {
        showMessage(getString(R.string.registration_complete));
        // Both this path and onLoginUrlLoading push a new LoginWithEmailFragment through the
        // host's FragmentNavigation.
        fragmentNavigation.pushFragment(new LoginWithEmailFragment());
    }

    @Override
    public void registrationError() {
        showMessage(getString(R.string.registration_error));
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
}
