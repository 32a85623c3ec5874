/*
 * Shows an image attachment as a thumbnail with a close icon. inflate builds row_image_attachment
 * and binds both views. render has Picasso load the model's URI into a center-cropped 130 by 130
 * pixel thumbnail, or clears the image when there is no URI. A close click forwards the
 * attachment's index to the listener.
 */
package ru.zalvizo.todotogo.renderer.comment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pedrogomez.renderers.Renderer;
import com.squareup.picasso.Picasso;

import ru.zalvizo.todotogo.model.attachment.AttachmentModel;
import ru.todotogo.R;

public class AttachmentImageRenderer extends Renderer<AttachmentModel> {

    AttachmentRendererListener listener;
    @Bind(R.id.iv_image) ImageView imageView;
    @Bind(R.id.iv_close) ImageView ivClose;


    AttachmentImageRenderer(AttachmentRendererListener listener) {
        this.listener = listener;
    }

    @Override
    protected void setUpView(View rootView) {
    }

    @Override
    protected void hookListeners(View rootView) {
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        View inflatedView = inflater.inflate(R.layout.row_image_attachment, parent, false);
        ButterKnife.bind(this, inflatedView);
        return inflatedView;
    }

    @Override
    public void render() {
        AttachmentModel attachmentModel = getContent();
        renderImage(attachmentModel);
    }

    private void renderImage(AttachmentModel attachmentModel) {
        if (attachmentModel.getUri() != null) {
            // Picasso's centerCrop needs the target size given by resize. The picture is scaled to
            // cover 130 by 130 pixels, and whatever overflows is cut off.
            Picasso
                    .with(imageView.getContext())
                    .load(attachmentModel.getUri())
                    .resize(130, 130)
                    .centerCrop()
                    .into(imageView);
        } else {
            // If the bitmap were not cleared, a re-rendered row whose attachment has no URI would
            // keep showing its earlier picture.
            imageView.setImageBitmap(null);
        }
    }

    @OnClick(R.id.iv_close)
    void onCloseClick() {
        AttachmentModel attachmentModel = getContent();
        listener.onRemoveClick(attachmentModel.getIndex());
    }
}
