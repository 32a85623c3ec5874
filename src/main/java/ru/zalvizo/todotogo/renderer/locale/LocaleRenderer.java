/*
 * Shows one locale in a list row: the locale's name in upper case, on a light grey background when
 * the model is selected and a transparent one otherwise. inflate binds both views, so render
 * relies on it having run first.
 */
package ru.zalvizo.todotogo.renderer.locale;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pedrogomez.renderers.Renderer;

import ru.zalvizo.todotogo.model.locale.LocaleModel;
import ru.todotogo.R;

public class LocaleRenderer extends Renderer<LocaleModel> {

    private final Context context;

    @Bind(R.id.tv_name)
    TextView tvName;

    @Bind(R.id.row_container)
    LinearLayout rowContainer;

    public LocaleRenderer(Context context) {
        this.context = context;
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        View inflatedView = inflater.inflate(R.layout.row_locale, parent, false);
        ButterKnife.bind(this, inflatedView);

        return inflatedView;
    }

    @Override
    protected void setUpView(View rootView) {
    }

    @Override
    protected void hookListeners(View rootView) {
    }

    @Override
    public void render() {
        LocaleModel locale = getContent();
        renderName(locale);
    }

    private void renderName(LocaleModel localeModel) {
        // toUpperCase without arguments applies the rules of the device's default locale.
        tvName.setText(localeModel.getLocale().getName().toUpperCase());

        // Both branches set a background, so a reused row never keeps the highlight from a locale
        // it showed before.
        if (localeModel.isSelected()) {
            rowContainer.setBackgroundResource(R.color.light_gray);
        } else {
            rowContainer.setBackgroundResource(R.color.transparent);
        }
    }
}
