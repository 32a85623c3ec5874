/*
 * Password recovery through a web page. After the view is created, the presenter's init calls
 * loadRestorePasswordUrl with the page to open and the auth and registration URLs that
 * RestorePasswordWebClient watches. When the client reports a move to one of those, the fragment
 * leaves through the activity's back handling. Progress and messages arrive from the presenter
 * through the RestorePasswordView methods.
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
import ru.zalvizo.todotogo.presenter.auth.RestorePasswordPresenter;
import ru.zalvizo.todotogo.view.RestorePasswordView;
import ru.zalvizo.todotogo.view.fragment.BaseFragment;
import ru.zalvizo.todotogo.webclient.RestorePasswordWebClient;
import ru.todotogo.R;

public class RestorePasswordFragment extends BaseFragment<RestorePasswordView, RestorePasswordPresenter>
        implements RestorePasswordView, RestorePasswordWebClient.RestorePasswordFragmentListener {

    @Bind(R.id.web_view)
    WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_view, container, false);
        ButterKnife.bind(this, view);
        // JavaScript is on before the presenter's callback loads the first page.
        webView.getSettings().setJavaScriptEnabled(true);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is already bound here, so the presenter can call loadRestorePasswordUrl from
        // inside init.
        presenter.init();
    }

    @Override
    protected void injectDependencies() {
        getComponent(MainComponent.class).inject(this);
    }

    @Override
    public String getTitle() {
        return "Восстановление пароля";
    }

    @Override
    public void loadRestorePasswordUrl(String restorePasswordUrl, String authUrl, String registrationUrl) {
        // The client is set before loadUrl, so the very first navigation is already checked
        // against authUrl and registrationUrl.
        webView.setWebViewClient(new RestorePasswordWebClient(this, authUrl, registrationUrl));
        webView.loadUrl(restorePasswordUrl);
    }

    /**
     * Страница ушла на вход или регистрацию: возвращаемся к экрану, который открыл восстановление
     */
    @Override
    public void onFinishUrlLoading() {
        getActivity().onBackPressed();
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
