/*
 * Shows one place attachment inside a row that has a close icon. inflate creates the shared
 * row_attachment_container and binds its views. render empties the container and, when a place is
 * present, wraps it in a new DiscoverModel. An AttachmentDiscoverPlaceRenderer then produces and
 * fills the inner view, which is added to the container. A close click forwards the attachment's
 * index to the listener.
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
import ru.zalvizo.todotogo.model.discover.DiscoverModel;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.renderer.discover.DiscoverPlaceRenderer;
import ru.todotogo.R;

public class AttachmentPlaceRenderer extends Renderer<AttachmentModel> {

    AttachmentRendererListener listener;

    private final Context context;
    private final Navigator navigator;
    private final ImageService imageService;

    @Bind(R.id.iv_close) ImageView ivClose;
    @Bind(R.id.container) LinearLayout container;

    AttachmentPlaceRenderer(Context context, Navigator navigator, ImageService imageService, AttachmentRendererListener listener) {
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
        // The row is inflated with attachToRoot false, so the caller is the one that adds it to
        // the parent.
        View inflatedView = inflater.inflate(R.layout.row_attachment_container, parent, false);
        ButterKnife.bind(this, inflatedView);
        return inflatedView;
    }

    @Override
    public void render() {
        AttachmentModel attachmentModel = getContent();
        if (attachmentModel != null) {
            renderPlace(attachmentModel);
        }
    }

    private void renderPlace(AttachmentModel attachmentModel) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The previous place view is removed first, so a re-rendered row, or an attachment without
        // a place, ends with at most one child.
        container.removeAllViews();
        if (attachmentModel.getPlace() != null) {
            DiscoverPlaceRenderer discoverPlaceRenderer = new AttachmentDiscoverPlaceRenderer(context, navigator, imageService);
            DiscoverModel discoverModel = new DiscoverModel();
            discoverModel.setPlace(attachmentModel.getPlace());
            // The DiscoverModel carries only the place, and it is set before render so the nested
            // renderer finds its content.
            discoverPlaceRenderer.setContent(discoverModel);
            // The nested view uses container for layout parameters but is not attached until
            // addView, after render has filled it.
            View discoverPlaceView = discoverPlaceRenderer.inflate(inflater, container);
            discoverPlaceRenderer.render();
            container.addView(discoverPlaceView);
        }
    }

    @OnClick(R.id.iv_close)
    void onCloseClick() {
        AttachmentModel attachmentModel = getContent();
        // The index stored in the model is handed over, and the listener is responsible for
        // removing the matching attachment.
        listener.onRemoveClick(attachmentModel.getIndex());
    }
}
