/*
 * A section row renderer that keeps a DiscoverPresenter and overrides the SectionRenderer click
 * handler bound to section_text.
 */
package ru.zalvizo.todotogo.renderer.section;

import android.content.Context;

import butterknife.OnClick;

import ru.zalvizo.todotogo.presenter.discover.DiscoverPresenter;
import ru.todotogo.R;

public class DiscoverSectionRenderer extends SectionRenderer {

    /**
     * Supplied by DiscoverSectionRendererBuilder, which passes its own presenter in.
     */
    private final DiscoverPresenter presenter;

    public DiscoverSectionRenderer(Context context, DiscoverPresenter presenter) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    @OnClick(R.id.section_text)
    void onClicked() {
    }
}
