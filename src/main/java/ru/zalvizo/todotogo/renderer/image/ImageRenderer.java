/*
 * Draws one gallery row for an ImageModel and reports taps on it. The builder creates an instance
 * as a prototype. inflate binds the cover view through ButterKnife. After that, render first
 * paints the model's average colour as the cover background and then has Picasso load a server
 * URL, sized to the gallery item dimensions, into the same view. Taps go to the listener given at
 * construction, together with the model's own index.
 */
package ru.zalvizo.todotogo.renderer.image;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pedrogomez.renderers.Renderer;
import com.squareup.picasso.Picasso;

import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.model.image.ImageModel;
import ru.todotogo.R;

public class ImageRenderer extends Renderer<ImageModel> {

    protected final Context context;
    protected final ImageService imageService;
    protected final OnImageClickListener onImageClickListener;

    @Bind(R.id.iv_cover)
    ImageView ivCover;

    public ImageRenderer(Context context, ImageService imageService, OnImageClickListener onImageClickListener) {
        this.context = context;
        this.imageService = imageService;
        this.onImageClickListener = onImageClickListener;
    }

    @Override
    protected void setUpView(View rootView) {
    }

    @Override
    protected void hookListeners(View rootView) {
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        View inflatedView = inflater.inflate(R.layout.row_image, parent, false);
        // Binding must happen here, before render touches ivCover; without it the field stays
        // null.
        ButterKnife.bind(this, inflatedView);

        return inflatedView;
    }

    @Override
    public void render() {
        ImageModel image = getContent();
        // The background colour is set before the load request starts, so it is visible while the
        // picture is fetched.
        renderPlaceholder(image);
        renderImage(image);
    }

    protected void renderPlaceholder(ImageModel image) {
        // The average colour is a hex string without the leading '#'; for example "FF8800" becomes
        // "#FF8800" for Color.parseColor, which throws on a value it cannot read. A null model or
        // colour leaves the current background unchanged.
        if (image != null && image.getAverageColor() != null) {
            ivCover.setBackgroundColor(Color.parseColor(String.format("#%s", image.getAverageColor())));
        }
    }

    private void renderImage(ImageModel image) {
        // getDimension returns pixels as a float, truncated here to int, so the service builds a
        // URL for an image at the gallery cell size.
        Picasso.with(context).load(
                imageService.getUrlImageWithCustomSize(
                        image.getName(),
                        (int) context.getResources().getDimension(R.dimen.image_gallery_item_width),
                        (int) context.getResources().getDimension(R.dimen.image_gallery_item_height)
                )).into(ivCover);
    }

    @OnClick(R.id.iv_cover)
    void onClickImage() {
        // The position passed is the index stored in the model, not the adapter position.
        onImageClickListener.onImageClick(getContent(), getContent().getIndex());
    }

    /**
     * Слушатель нажатия картинки
     */
    public interface OnImageClickListener {
        void onImageClick(ImageModel image, int position);
    }
}
