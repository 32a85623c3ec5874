/*
 * Email and password login screen. The view binder passes button taps here, and the fragment
 * forwards the credentials or a restore request to the presenter. The presenter answers through
 * the LoginWithEmailView methods: it shows progress or errors, finishes the host activity with a
 * result, or opens the restore-password screen.
 */
package ru.zalvizo.todotogo.view.fragment.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ru.zalvizo.todotogo.di.components.MainComponent;
import ru.zalvizo.todotogo.presenter.auth.LoginWithEmailPresenter;
import ru.zalvizo.todotogo.view.LoginWithEmailView;
import ru.zalvizo.todotogo.view.fragment.BaseFragment;
import ru.todotogo.R;

public class LoginWithEmailFragment extends BaseFragment<LoginWithEmailView, LoginWithEmailPresenter>
        implements LoginWithEmailView {

    @Bind(R.id.et_email)
    EditText etEmail;

    @Bind(R.id.et_password)
    EditText etPassword;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_with_email, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void injectDependencies() {
        // Injects through the MainComponent from getComponent; this fills the presenter used by
        // the click handlers.
        getComponent(MainComponent.class).inject(this);
    }

    @Override
    public String getTitle() {
        return "Вход";
    }

    @OnClick(R.id.btn_login)
    void onLoginClick() {
        hideSoftKeyboard();
        // The keyboard is closed first. The raw text of both fields, possibly empty, goes to the
        // presenter without any check here.
        presenter.authEmail(etEmail.getText().toString(), etPassword.getText().toString());
    }

    @OnClick(R.id.btn_restore_password)
    void onRestorePasswordClick() {
        presenter.rememberPassword();
    }

    @Override
    public void authComplete() {
        Intent intent = new Intent();
        // The caller of the host activity receives RESULT_OK with RESULT_EXTRA set to 1, and the
        // host activity then closes.
        intent.putExtra("RESULT_EXTRA", 1);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public void authError(String message) {
        showMessage(message);
    }

    @Override
    public void openRememberPassword() {
        // Needs a host that implements FragmentNavigation, as set up in BaseFragment.onAttach.
        fragmentNavigation.pushFragment(new RestorePasswordFragment());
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
