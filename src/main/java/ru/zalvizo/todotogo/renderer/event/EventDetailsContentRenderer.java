/*
 * Renders the main body of an event details page: the first text as HTML with tappable links, a
 * horizontal image gallery and a horizontal tag strip. render sets up both RecyclerViews once and
 * then fills them from the view model. Both adapters are created on first use and refilled in
 * place on later renders, so a recycled row keeps its adapters. A tap on the text is passed to the
 * presenter, and a tap on an image opens the gallery pager at that image.
 */
package ru.zalvizo.todotogo.renderer.event;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pedrogomez.renderers.RVRendererAdapter;

import java.util.ArrayList;
import java.util.List;

import ru.zalvizo.domain.model.Tag;
import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.model.image.ImageModel;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.presenter.event.EventDetailsPresenter;
import ru.zalvizo.todotogo.renderer.image.ImageCollection;
import ru.zalvizo.todotogo.renderer.image.ImageRenderer;
import ru.zalvizo.todotogo.renderer.image.ImageRendererBuilder;
import ru.zalvizo.todotogo.renderer.tag.TagCollection;
import ru.zalvizo.todotogo.renderer.tag.TagCompactRendererBuilder;
import ru.zalvizo.todotogo.view.activity.gallery.ViewPagerActivity;
import ru.zalvizo.todotogo.viewmodel.EventViewModel;
import ru.todotogo.R;

public class EventDetailsContentRenderer extends EventDetailsItemRenderer {

    @Bind(R.id.tv_content_text)
    TextView tvContentText;
    @Bind(R.id.rv_gallery)
    RecyclerView rvGallery;
    @Bind(R.id.rv_tags)
    RecyclerView rvTags;

    /**
     * Both adapters start out null and are created by renderImages and renderTags on first use,
     * then reused; the gallery adapter stays null until a non-empty gallery arrives.
     */
    private RVRendererAdapter galleryAdapter;
    private RVRendererAdapter tagsAdapter;

    private LinearLayoutManager galleryRecyclerViewLayoutManager;
    private LinearLayoutManager tagsRecyclerViewLayoutManager;

    private final Navigator navigator;
    private final EventDetailsPresenter presenter;
    private final ImageService imageService;

    /**
     * Keeps the whole list shown in the gallery so that a tap can open the pager over every image,
     * not only the tapped one.
     */
    public class OnImageClickListenerImpl implements ImageRenderer.OnImageClickListener {

        private List<ImageModel> gallery;

        public OnImageClickListenerImpl(List<ImageModel> gallery) {
            this.gallery = gallery;
        }

        @Override
        public void onImageClick(ImageModel image, int position) {
            // The list is copied into a new ArrayList for the launch intent and the position is
            // passed through unchanged; in a three-image gallery, a tap on the second image opens
            // the pager at position 1.
            Intent intent = ViewPagerActivity.getLaunchIntent(context, new ArrayList<>(gallery), position);
            context.startActivity(intent);
        }
    }

    public EventDetailsContentRenderer(Context context,
                                       ImageService imageService,
                                       EventDetailsPresenter presenter,
                                       Navigator navigator) {
        super(context);
        this.imageService = imageService;
        this.presenter = presenter;
        this.navigator = navigator;
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.row_event_details_content, parent, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void render() {
        EventViewModel eventViewModel = getContent();
        // Layout setup runs even when the view model is null, so both lists have layout managers
        // once render has been called.
        initRecyclerView();
        if (eventViewModel != null) {
            renderContentText(eventViewModel);
            renderImages(eventViewModel.getGallery());
            renderTags(eventViewModel.getTags());
        }
    }

    private void renderContentText(EventViewModel eventViewModel) {
        // Html.fromHtml turns the text's markup into styled spans, and LinkMovementMethod makes
        // the link spans respond to taps instead of only looking like links.
        tvContentText.setText(Html.fromHtml(eventViewModel.getFirstText()));
        tvContentText.setMovementMethod(LinkMovementMethod.getInstance());
        tvContentText.setLinksClickable(true);
    }

    @OnClick(R.id.tv_content_text)
    public void onTextClick() {
        presenter.onClickContentText();
    }

    /**
     * Each layout manager doubles as a done-flag: its block runs only while it is null, so each
     * list is configured once per renderer. Nested scrolling is turned off so the horizontal lists
     * do not take part in scrolling with their scrolling parent.
     */
    private void initRecyclerView() {
        if (galleryRecyclerViewLayoutManager == null) {
            galleryRecyclerViewLayoutManager = new LinearLayoutManager(context,
                    LinearLayoutManager.HORIZONTAL, false);
            galleryRecyclerViewLayoutManager.supportsPredictiveItemAnimations();
            rvGallery.setLayoutManager(galleryRecyclerViewLayoutManager);
            rvGallery.setHasFixedSize(true);
            rvGallery.setNestedScrollingEnabled(false);
        }
        if (tagsRecyclerViewLayoutManager == null) {
            tagsRecyclerViewLayoutManager = new LinearLayoutManager(context,
                    LinearLayoutManager.HORIZONTAL, false);
            tagsRecyclerViewLayoutManager.supportsPredictiveItemAnimations();
            rvTags.setLayoutManager(tagsRecyclerViewLayoutManager);
            rvTags.setHasFixedSize(true);
            rvTags.setNestedScrollingEnabled(false);
        }
    }

    private void renderImages(List<ImageModel> imagesList) {
        if (imagesList.size() > 0) {
            rvGallery.setVisibility(View.VISIBLE);
            // Each image gets its position as its index before the builder sees the list; for
            // three images the indices become 0, 1 and 2, matching the position the pager opens
            // at.
            for (int i = 0; i < imagesList.size(); i++) {
                imagesList.get(i).setIndex(i);
            }
            ImageRendererBuilder builder = new ImageRendererBuilder(getContext(), imageService,
                    new OnImageClickListenerImpl(imagesList));
            ImageCollection collection = new ImageCollection(imagesList);
            // The first non-empty gallery creates and attaches the adapter. Later galleries clear
            // it and add the new collection, and then notifyDataSetChanged redraws the whole list.
            if (galleryAdapter == null) {
                galleryAdapter = new RVRendererAdapter<>(builder, collection);
                rvGallery.setAdapter(galleryAdapter);
            } else {
                galleryAdapter.clear();
                galleryAdapter.addAll(collection);
                galleryAdapter.notifyDataSetChanged();
            }
        } else {
            // An empty list only hides the gallery; the adapter keeps its earlier items.
            rvGallery.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike the gallery, the tag list is never hidden: an empty list just produces an adapter
     * with no items.
     */
    private void renderTags(List<Tag> tagsList) {
        TagCompactRendererBuilder builder = new TagCompactRendererBuilder(getContext(),
                navigator);
        TagCollection collection = new TagCollection(tagsList);

        if (tagsAdapter == null) {
            tagsAdapter = new RVRendererAdapter<>(builder, collection);
            rvTags.setAdapter(tagsAdapter);
        } else {
            tagsAdapter.clear();
            tagsAdapter.addAll(collection);
            tagsAdapter.notifyDataSetChanged();
        }
    }
}
