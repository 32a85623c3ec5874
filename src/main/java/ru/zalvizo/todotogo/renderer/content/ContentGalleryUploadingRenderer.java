/*
 * Draws the images from a view model's getImagesUploading list, as placed in
 * CommentUploadingRenderer's attachment area, in a horizontal RecyclerView. render configures the
 * RecyclerView once, then numbers those images and creates or refills the adapter. A tap on an
 * image opens ViewPagerActivity on a copy of the current uploading images at the tapped position.
 */
package ru.zalvizo.todotogo.renderer.content;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pedrogomez.renderers.RVRendererAdapter;

import java.util.ArrayList;
import java.util.List;

import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.model.image.ImageModel;
import ru.zalvizo.todotogo.renderer.image.ImageCollection;
import ru.zalvizo.todotogo.renderer.image.ImageRenderer;
import ru.zalvizo.todotogo.renderer.image.ImageRendererBuilder;
import ru.zalvizo.todotogo.view.activity.gallery.ViewPagerActivity;
import ru.zalvizo.todotogo.viewmodel.ContentItemViewModel;
import ru.todotogo.R;

public class ContentGalleryUploadingRenderer extends ContentItemRenderer {

    @Bind(R.id.rv_gallery)
    RecyclerView rvGallery;

    private LinearLayoutManager galleryRecyclerViewLayoutManager;
    /**
     * Created on the first render and afterwards only cleared and refilled, so it keeps the first
     * builder and listener.
     */
    private RVRendererAdapter galleryAdapter;
    private final ImageService imageService;
    private final Context context;

    public ContentGalleryUploadingRenderer(Context context, ImageService imageService) {
        super(context);
        this.imageService = imageService;
        this.context = context;
    }

    @Override
    public View inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Shares the row_content_gallery layout with ContentGalleryRenderer, so rv_gallery must
        // exist in it.
        View view = layoutInflater.inflate(R.layout.row_content_gallery, viewGroup, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void render() {
        ContentItemViewModel contentItemViewModel = getContent();
        // Configures the RecyclerView even when getContent returns null.
        initRecyclerView();
        if (contentItemViewModel != null) {
            renderImages(contentItemViewModel.getImagesUploading());
        }
    }

    private void initRecyclerView() {
        if (galleryRecyclerViewLayoutManager == null) {
            galleryRecyclerViewLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            galleryRecyclerViewLayoutManager.supportsPredictiveItemAnimations();
            rvGallery.setLayoutManager(galleryRecyclerViewLayoutManager);
            rvGallery.setHasFixedSize(true);
            rvGallery.setNestedScrollingEnabled(false);
        }
    }

    private void renderImages(List<ImageModel> imageList) {
        // Positions become indexes; for example, a two-image list is numbered 0 and 1.
        // getImagesUploading must not return null here.
        for (int i = 0; i < imageList.size(); i++) {
            imageList.get(i).setIndex(i);
        }
        ImageRendererBuilder rendererBuilder =
                new ImageRendererBuilder(
                        context,
                        imageService,
                        new OnImageClickListenerImpl(imageList));
        ImageCollection imageCollection = new ImageCollection(imageList);
        if (galleryAdapter == null) {
            galleryAdapter = new RVRendererAdapter<>(rendererBuilder, imageCollection);
            rvGallery.setAdapter(galleryAdapter);
        } else {
            galleryAdapter.clear();
            galleryAdapter.addAll(imageCollection);
            galleryAdapter.notifyDataSetChanged();
        }
    }

    private void openGallery(int selectedIndex) {
        // Opens ViewPagerActivity on a copy of getImages, not getImagesUploading, starting at
        // selectedIndex; without content it does nothing.
        ContentItemViewModel contentItemViewModel = getContent();
        if (contentItemViewModel != null) {
            ArrayList<ImageModel> images = new ArrayList<>(contentItemViewModel.getImages());

            Intent intent = ViewPagerActivity.getLaunchIntent(context, images, selectedIndex);
            context.startActivity(intent);
        }
    }

    public class OnImageClickListenerImpl implements ImageRenderer.OnImageClickListener {

        private List<ImageModel> gallery;

        public OnImageClickListenerImpl(List<ImageModel> gallery) {
            this.gallery = gallery;
        }

        @Override
        public void onImageClick(ImageModel image, int selectedImage) {

            // Reads getImagesUploading from the current content at tap time, so a refilled adapter
            // still opens the list now shown; the copy is the ArrayList that getLaunchIntent
            // takes.
            Intent intent = ViewPagerActivity.getLaunchIntent(context, new ArrayList<>(getContent().getImagesUploading()), selectedImage);
            context.startActivity(intent);
        }
    }

}
