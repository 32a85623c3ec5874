/*
 * Binds RegistrationFragment's webView field to the web_view view, failing with the field name if
 * it is missing, and clears the field on unbind.
 */
package ru.zalvizo.todotogo.view.fragment.auth;

import android.view.View;

import butterknife.ButterKnife;

import ru.todotogo.R;

public class RegistrationFragment$$ViewBinder<T extends RegistrationFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.web_view, "field 'webView'");
        target.webView = finder.castView(view, R.id.web_view, "field 'webView'");
    }

    @Override public void unbind(T target) {
        target.webView = null;
    }
}
