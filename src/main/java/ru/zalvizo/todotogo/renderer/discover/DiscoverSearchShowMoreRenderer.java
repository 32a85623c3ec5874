/*
 * Renders the "show more" row under discover search results. It shows either a progress spinner or
 * a title, depending on the model's loading flag. A tap on the title asks the navigator to open
 * the search-by-entity screen for the model's search term. The views are bound inside inflate, so
 * render and onClick rely on inflate having run first.
 */
package ru.zalvizo.todotogo.renderer.discover;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pedrogomez.renderers.Renderer;

import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.model.discover.DiscoverSearchModel;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.todotogo.R;

public class DiscoverSearchShowMoreRenderer extends Renderer<DiscoverSearchModel> {

    /**
     * Assigned by the view binder during inflate; it has package access so the binder in the same
     * package can set it.
     */
    @Bind(R.id.pb_loading)
    ProgressBar progressBar;
    @Bind(R.id.tv_title)
    TextView tvTitle;

    protected final Context context;
    protected final Navigator navigator;
    protected final ImageService imageService;

    public DiscoverSearchShowMoreRenderer(Context context, Navigator navigator, ImageService imageService) {
        this.context = context;
        this.navigator = navigator;
        this.imageService = imageService;
    }

    @Override
    public View inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.row_discover_search_show_more, viewGroup, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void setUpView(View view) {

    }

    @Override
    protected void hookListeners(View view) {

    }

    @Override
    public void render() {
        DiscoverSearchModel discoverSearchShowMoreModel = getContent();

        // The two views swap, so exactly one is visible at a time; INVISIBLE keeps the hidden
        // view's space, so the row height stays the same when loading toggles.
        tvTitle.setVisibility(discoverSearchShowMoreModel.isLoading() ? View.INVISIBLE : View.VISIBLE);
        progressBar.setVisibility(discoverSearchShowMoreModel.isLoading() ? View.VISIBLE : View.INVISIBLE);

    }

    @OnClick(R.id.tv_title)
    public void onClick() {
        // Reads the content at click time, so a recycled row opens the search term it was last
        // rendered with.
        navigator.openSearchByEntityFragment(getContent().getSearchTerm());
    }
}
