/*
 * A locale row that forwards taps on the whole row to the list presenter, passing along the locale
 * model the row currently shows.
 */
package ru.zalvizo.todotogo.renderer.locale;

import android.content.Context;

import butterknife.OnClick;

import ru.zalvizo.todotogo.presenter.locale.LocaleListPresenter;
import ru.todotogo.R;

public class LocaleListLocaleRenderer extends LocaleRenderer {

    private final LocaleListPresenter presenter;

    public LocaleListLocaleRenderer(Context context, LocaleListPresenter presenter) {
        super(context);
        this.presenter = presenter;
    }

    @OnClick(R.id.row_container)
    public void onLocaleClick() {
        presenter.onLocaleClicked(getContent());
    }
}
