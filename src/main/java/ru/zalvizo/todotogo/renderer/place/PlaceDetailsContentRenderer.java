/*
 * Renders one row of the place details list: the place's HTML text, an image gallery strip and a
 * tag strip. render reads the PlaceViewModel from the base renderer, sets up both horizontal
 * recyclers once, then fills the text, the gallery and the tags. Each recycler keeps its first
 * adapter, and later renders swap new data into it. Taps on the text go to the presenter. Taps on
 * an image open the pager activity over the whole gallery at the tapped index.
 */
package ru.zalvizo.todotogo.renderer.place;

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
import ru.zalvizo.todotogo.presenter.place.PlaceDetailsPresenter;
import ru.zalvizo.todotogo.renderer.image.ImageCollection;
import ru.zalvizo.todotogo.renderer.image.ImageRenderer;
import ru.zalvizo.todotogo.renderer.image.ImageRendererBuilder;
import ru.zalvizo.todotogo.renderer.tag.TagCollection;
import ru.zalvizo.todotogo.renderer.tag.TagCompactRendererBuilder;
import ru.zalvizo.todotogo.view.activity.gallery.ViewPagerActivity;
import ru.zalvizo.todotogo.viewmodel.PlaceViewModel;
import ru.todotogo.R;

public class PlaceDetailsContentRenderer extends PlaceDetailsItemRenderer {

    @Bind(R.id.tv_content_text)
    TextView tvContentText;
    @Bind(R.id.rv_gallery)
    RecyclerView rvGallery;
    @Bind(R.id.rv_tags)
    RecyclerView rvTags;

    /**
     * Stays null until the first render sets it; a non-null value marks the gallery recycler as
     * already configured.
     */
    private LinearLayoutManager galleryRecyclerViewLayoutManager;
    private RVRendererAdapter galleryAdapter;

    private LinearLayoutManager tagsRecyclerViewLayoutManager;
    private RVRendererAdapter tagsAdapter;

    private final ImageService imageService;
    private final PlaceDetailsPresenter presenter;
    private final Navigator navigator;

    public PlaceDetailsContentRenderer(Context context,
                                       ImageService imageService,
                                       PlaceDetailsPresenter presenter,
                                       Navigator navigator) {
        super(context);
        this.imageService = imageService;
        this.presenter = presenter;
        this.navigator = navigator;
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.row_place_details_content, parent, false);
        // Binds the annotated fields and the text-click handler to this row; render relies on
        // these fields being set.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void render() {
        PlaceViewModel placeViewModel = getContent();
        // Runs before the null check, so the recyclers get layout managers even when there is no
        // content.
        initRecyclerView();
        if (placeViewModel != null) {
            renderContentText(placeViewModel);
            renderImages(placeViewModel.getGallery());
            renderTags(placeViewModel.getTags());
        }
    }

    @OnClick(R.id.tv_content_text)
    public void onTextClick() {
        presenter.onClickContentText();
    }

    private void renderContentText(PlaceViewModel placeViewModel) {
        // The first text is parsed as HTML, so markup such as links shows as styled spans.
        tvContentText.setText(Html.fromHtml(placeViewModel.getFirstText()));
        // Makes URL spans from the HTML respond to taps.
        tvContentText.setMovementMethod(LinkMovementMethod.getInstance());
        tvContentText.setLinksClickable(true);
    }

    /**
     * Each block runs only on the first call for this renderer instance, because its layout
     * manager field is non-null afterwards.
     */
    private void initRecyclerView() {
        if (galleryRecyclerViewLayoutManager == null) {
            galleryRecyclerViewLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            galleryRecyclerViewLayoutManager.supportsPredictiveItemAnimations();
            rvGallery.setLayoutManager(galleryRecyclerViewLayoutManager);
            rvGallery.setHasFixedSize(true);
            rvGallery.setNestedScrollingEnabled(false);
        }
        if (tagsRecyclerViewLayoutManager == null) {
            tagsRecyclerViewLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            tagsRecyclerViewLayoutManager.supportsPredictiveItemAnimations();
            rvTags.setLayoutManager(tagsRecyclerViewLayoutManager);
            rvTags.setHasFixedSize(true);
            rvTags.setNestedScrollingEnabled(false);
        }
    }

    private void renderImages(List<ImageModel> gallery) {
        // An empty gallery hides the strip and leaves any existing adapter untouched. A later
        // render that has images shows the strip again.
        if (gallery.size() > 0) {
            rvGallery.setVisibility(View.VISIBLE);
            // Stamps each image with its position, so that a tapped image can report its index.
            // For example, a three-image gallery gets 0, 1 and 2.
            for (int i = 0; i < gallery.size(); i++) {
                gallery.get(i).setIndex(i);
            }
            // The builder and its click listener reach only a newly created adapter; once an
            // adapter exists, only the data is replaced.
            ImageRendererBuilder imageRendererBuilder = new ImageRendererBuilder(getContext(), imageService, new OnImageClickListenerImpl(gallery));
            ImageCollection imageCollection = new ImageCollection(gallery);
            if (galleryAdapter == null) {
                galleryAdapter = new RVRendererAdapter<ImageModel>(imageRendererBuilder, imageCollection);
                rvGallery.setAdapter(galleryAdapter);
            } else {
                galleryAdapter.clear();
                galleryAdapter.addAll(imageCollection);
                galleryAdapter.notifyDataSetChanged();
            }
        } else {
            rvGallery.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the same create-or-refill scheme as the gallery, but has no empty check, so the tag
     * strip is never hidden here.
     */
    private void renderTags(List<Tag> tags) {
        TagCompactRendererBuilder tagRendererBuilder = new TagCompactRendererBuilder(getContext(), navigator);
        TagCollection tagsCollection = new TagCollection(tags);
        if (tagsAdapter == null) {
            tagsAdapter = new RVRendererAdapter<Tag>(tagRendererBuilder, tagsCollection);
            rvTags.setAdapter(tagsAdapter);
        } else {
            tagsAdapter.clear();
            tagsAdapter.addAll(tagsCollection);
            tagsAdapter.notifyDataSetChanged();
        }
    }

    public class OnImageClickListenerImpl implements ImageRenderer.OnImageClickListener {

        private List<ImageModel> gallery;

        public OnImageClickListenerImpl(List<ImageModel> gallery) {
            this.gallery = gallery;
        }

        @Override
        public void onImageClick(ImageModel imageModel, int index) {
            // Passes a new ArrayList built from the stored list, plus the tapped index; the
            // clicked ImageModel argument is not used.
            Intent galleryActivityIntent = ViewPagerActivity.getLaunchIntent(context, new ArrayList<>(gallery), index);
            context.startActivity(galleryActivityIntent);
        }
    }

}
