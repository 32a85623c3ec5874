/*
 * Renders a discover row that holds a horizontally scrolling strip of tags. Each render takes the
 * tag list from the DiscoverModel and configures the RecyclerView's layout manager once. It then
 * either creates a nested RVRendererAdapter that draws each tag through a TagRendererBuilder, or
 * refills that adapter when the same renderer is rendered again. The layout manager and the
 * adapter live in fields so they survive across renders.
 */
package ru.zalvizo.todotogo.renderer.discover;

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
import ru.zalvizo.todotogo.model.discover.DiscoverModel;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.renderer.tag.TagCollection;
import ru.zalvizo.todotogo.renderer.tag.TagRendererBuilder;
import ru.todotogo.R;

public class DiscoverTagsRenderer extends Renderer<DiscoverModel> {

    @Bind(R.id.rv_tags)
    protected RecyclerView rvTags;


    protected final Context context;
    private final Navigator navigator;
    private final ImageService imageService;
    /**
     * Null until the first render; once set, it marks the RecyclerView as already configured.
     */
    private LinearLayoutManager recyclerViewLayoutManager;
    private List<Tag> tags;
    /**
     * Created on the first render and reused afterwards, so the RecyclerView keeps a single
     * adapter.
     */
    private RVRendererAdapter adapter;


    public DiscoverTagsRenderer(Context context, Navigator navigator, ImageService imageService) {
        this.context = context;
        this.navigator = navigator;
        this.imageService = imageService;
    }

    @Override
    public void render() {
        DiscoverModel discoverModel = getContent();
        this.tags = discoverModel.getTags();
        initRecyclerView();
        renderTags(this.tags);


    }

    @Override
    protected void setUpView(View view) {

    }

    @Override
    protected void hookListeners(View view) {

    }

    @Override
    protected View inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.row_discover_tags, viewGroup, false);
        ButterKnife.bind(this, view);
        return view;
    }

    private void initRecyclerView() {
        // render runs again each time the row is rebound, and this guard keeps the layout manager
        // setup to once per renderer instance.
        if (recyclerViewLayoutManager == null) {
            recyclerViewLayoutManager = new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false);
            recyclerViewLayoutManager.supportsPredictiveItemAnimations();

            rvTags.setLayoutManager(recyclerViewLayoutManager);
            // Tells the RecyclerView that changes to the adapter's contents don't change its own
            // size, so it can skip re-measuring itself.
            rvTags.setHasFixedSize(true);
        }
    }

    private void renderTags(List<Tag> tags) {
        TagRendererBuilder tagRendererBuilder = new TagRendererBuilder(getContext(), navigator, imageService);
        TagCollection tagCollection = new TagCollection(tags);

        if (adapter == null) {
            adapter = new RVRendererAdapter<>(tagRendererBuilder, tagCollection);
            rvTags.setAdapter(adapter);
        } else {
            // The existing adapter is reused in three steps: clear, addAll, then
            // notifyDataSetChanged. Without the notify call the RecyclerView would keep drawing
            // the previous tags.
            adapter.clear();
            adapter.addAll(tagCollection);
            adapter.notifyDataSetChanged();
        }

    }
}
