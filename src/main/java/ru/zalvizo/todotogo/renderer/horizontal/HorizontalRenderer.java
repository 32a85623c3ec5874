/*
 * Base for the horizontal profile rows. It inflates the shared row layout, binds its views with
 * ButterKnife, and keeps the context, navigator and image service that subclasses pass to their
 * item builders. It also owns the tags list, whose layout manager and adapter are created lazily
 * and then reused. Subclasses call initTagsRecyclerView before renderTags from their render
 * method. setUpView and hookListeners are empty, so all view work happens in render.
 */
package ru.zalvizo.todotogo.renderer.horizontal;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.Renderer;

import java.util.List;

import ru.zalvizo.domain.model.Tag;
import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.renderer.tag.TagCollection;
import ru.zalvizo.todotogo.renderer.tag.TagCompactRendererBuilder;
import ru.zalvizo.todotogo.viewmodel.UserProfileViewModel;
import ru.todotogo.R;

public abstract class HorizontalRenderer extends Renderer<UserProfileViewModel> {

    protected final Context context;
    protected final Navigator navigator;
    protected final ImageService imageService;

    /**
     * Package-private so the binder in this package can assign it directly.
     */
    @Bind(R.id.rv_tags)
    RecyclerView rvTags;

    protected LinearLayoutManager recyclerViewLayoutManager;
    protected RVRendererAdapter adapter;

    /**
     * Created on the first renderTags call and kept for the renderer's lifetime; a null value
     * means no tags have been rendered yet.
     */
    private RVRendererAdapter tagsAdapter;
    private LinearLayoutManager tagsRecyclerViewLayoutManager;


    public HorizontalRenderer(Context context, Navigator navigator, ImageService imageService) {
        this.context = context;
        this.navigator = navigator;
        this.imageService = imageService;
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        View inflatedView = inflater.inflate(R.layout.row_horizontal, parent, false);
        // Binding here fills rvTags and the subclass view fields before render can run; without it
        // those fields stay null and the first render would fail.
        ButterKnife.bind(this, inflatedView);
        return inflatedView;
    }

    @Override
    protected void setUpView(View rootView) {

    }

    @Override
    protected void hookListeners(View rootView) {

    }

    protected void initTagsRecyclerView() {
        // The body runs once per instance; later render calls find the manager already set and
        // skip it.
        if (tagsRecyclerViewLayoutManager == null) {
            tagsRecyclerViewLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            tagsRecyclerViewLayoutManager.supportsPredictiveItemAnimations();
            rvTags.setLayoutManager(tagsRecyclerViewLayoutManager);
            rvTags.setHasFixedSize(true);
            rvTags.setNestedScrollingEnabled(false);
        }
    }

    protected void renderTags(List<Tag> tags) {
        // A new builder and collection are made on every call, but only the first call's builder
        // ends up inside the adapter.
        TagCompactRendererBuilder rendererBuilder = new TagCompactRendererBuilder(getContext(), navigator);

        TagCollection tagCollection = new TagCollection(tags);

        // On the first call the adapter wraps the new collection; afterwards its items are
        // replaced and notifyDataSetChanged makes the list redraw every item.
        if (tagsAdapter == null) {
            tagsAdapter = new RVRendererAdapter<>(rendererBuilder, tagCollection);
            rvTags.setAdapter(tagsAdapter);
        } else {
            tagsAdapter.clear();
            tagsAdapter.addAll(tagCollection);
            tagsAdapter.notifyDataSetChanged();
        }
    }

}
