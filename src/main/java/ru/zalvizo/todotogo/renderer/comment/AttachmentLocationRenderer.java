/*
 * Shows a map-position attachment inside a row that has a close icon. inflate builds the shared
 * row_attachment_container. render empties the container and, when the attachment has a map
 * position, hands it directly to a SmallLocationRenderer with no DiscoverModel wrapper. It then
 * adds the inflated and filled view. Close clicks pass the attachment's index to the listener.
 */
package ru.zalvizo.todotogo.renderer.comment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pedrogomez.renderers.Renderer;

import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.model.attachment.AttachmentModel;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.renderer.location.LocationRenderer;
import ru.zalvizo.todotogo.renderer.location.SmallLocationRenderer;
import ru.todotogo.R;

public class AttachmentLocationRenderer extends Renderer<AttachmentModel> {

    AttachmentRendererListener listener;

    @Bind(R.id.iv_close) ImageView ivClose;
    @Bind(R.id.container) LinearLayout container;

    private final Context context;
    private final Navigator navigator;
    private final ImageService imageService;

    AttachmentLocationRenderer(Context context, Navigator navigator, ImageService imageService, AttachmentRendererListener listener) {
        this.listener = listener;
        this.context = context;
        this.navigator = navigator;
        this.imageService = imageService;
    }

    @Override
    protected void setUpView(View rootView) {

    }

    @Override
    protected void hookListeners(View rootView) {
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        View inflatedView = inflater.inflate(R.layout.row_attachment_container, parent, false);
        // The binding must happen here, because render and onCloseClick use the bound views.
        ButterKnife.bind(this, inflatedView);
        return inflatedView;
    }

    @Override
    public void render() {
        AttachmentModel attachmentModel = getContent();
        if (attachmentModel != null) {
            renderLocation(attachmentModel);
        }
    }

    private void renderLocation(AttachmentModel attachmentModel) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Without emptying the container, each render call would stack another location view
        // inside the row.
        container.removeAllViews();
        if (attachmentModel.getMapPosition() != null) {
            // The constructor takes the image service, then the context, then the navigator. This
            // differs from the context-first order used by the attachment renderers.
            LocationRenderer locationRenderer = new SmallLocationRenderer(imageService, context, navigator);
            locationRenderer.setContent(attachmentModel.getMapPosition());
            // inflate does not attach the view, so render fills a detached view and addView places
            // it afterwards.
            View locationView = locationRenderer.inflate(inflater, container);
            locationRenderer.render();
            container.addView(locationView);
        }
    }

    @OnClick(R.id.iv_close)
    void onCloseClick() {
        AttachmentModel attachmentModel = getContent();
        listener.onRemoveClick(attachmentModel.getIndex());
    }
}
