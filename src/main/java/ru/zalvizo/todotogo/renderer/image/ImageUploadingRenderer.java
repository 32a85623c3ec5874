/*
 * Draws a gallery row for an image that is still being uploaded. It inflates the same row layout
 * as the plain image renderer and binds the cover view in inflate. Unlike the plain renderer,
 * render loads the picture from the model's image path rather than a server URL, sets no
 * background colour and ignores taps. It keeps the context, service and listener passed by the
 * builder, but rendering uses none of them.
 */
package ru.zalvizo.todotogo.renderer.image;

import android.content.Context;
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

public class ImageUploadingRenderer extends Renderer<ImageModel> {

    protected final Context context;
    protected final ImageService imageService;
    protected final ImageRenderer.OnImageClickListener onImageClickListener;

    @Bind(R.id.iv_cover)
    ImageView ivCover;

    public ImageUploadingRenderer(Context context, ImageService imageService, ImageRenderer.OnImageClickListener onImageClickListener) {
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
        // Binding must happen before render, which reads ivCover.
        ButterKnife.bind(this, inflatedView);
        return inflatedView;
    }

    @Override
    public void render() {
        ImageModel image = getContent();
        renderPlaceholder(image);
        renderImage(image);
    }

    protected void renderPlaceholder(ImageModel image) {
        // Для загружаемой картинки фон не задаётся
    }

    private void renderImage(ImageModel image) {
        // Picasso is taken from the cover view's context rather than the stored one. The picture
        // is resized to 130 by 130 pixels and centre-cropped, so it fills that square without
        // being stretched.
        Picasso.with(ivCover.getContext()).load(
                image.getImagePath()).resize(130,130).centerCrop().into(ivCover);
    }

    @OnClick(R.id.iv_cover)
    void onClickImage() {
        // Нажатие на загружаемую картинку игнорируется
    }
}
