/*
 * Binds LoginWithEmailFragment to its layout. bind stores the email and password fields and
 * attaches debounced click listeners that call onLoginClick and onRestorePasswordClick for the
 * login and restore buttons. unbind clears only the two fields; the button listeners stay on their
 * views.
 */
package ru.zalvizo.todotogo.view.fragment.auth;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import ru.todotogo.R;

public class LoginWithEmailFragment$$ViewBinder<T extends LoginWithEmailFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup reuses the same local. A missing id fails with the member description given
        // in quotes.
        view = finder.findRequiredView(source, R.id.et_email, "field 'etEmail'");
        target.etEmail = finder.castView(view, R.id.et_email, "field 'etEmail'");
        view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
        target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
        // The buttons are not kept in fields; they are looked up only to attach the listeners.
        view = finder.findRequiredView(source, R.id.btn_login, "method 'onLoginClick'");
        // After a click, the debounced listener ignores further clicks until a reset posted to the
        // main thread has run, so a fast double tap signs in once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0
                    ) {
                        target.onLoginClick();
                    }
                });
        view = finder.findRequiredView(source, R.id.btn_restore_password, "method 'onRestorePasswordClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0
                    ) {
                        target.onRestorePasswordClick();
                    }
                });
    }

    @Override public void unbind(T target) {
        target.etEmail = null;
        target.etPassword = null;
    }
}
