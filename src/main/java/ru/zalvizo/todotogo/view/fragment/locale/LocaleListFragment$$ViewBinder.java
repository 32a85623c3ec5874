/*
 * Connects LocaleListFragment to its inflated layout: bind finds the rv_locales view, failing if
 * it is absent, and stores it in rvLocales; unbind sets that field back to null.
 */
package ru.zalvizo.todotogo.view.fragment.locale;

import android.view.View;

import butterknife.ButterKnife;

import ru.todotogo.R;

public class LocaleListFragment$$ViewBinder<T extends LocaleListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_locales, "field 'rvLocales'");
    target.rvLocales = finder.castView(view, R.id.rv_locales, "field 'rvLocales'");
  }

  @Override
  public void unbind(T target) {
    target.rvLocales = null;
  }
}
