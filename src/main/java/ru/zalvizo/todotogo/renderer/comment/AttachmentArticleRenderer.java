/*
 * Shows one article attachment inside a row that has a close icon. inflate builds the outer row
 * and binds its views. render empties the inner container and, when the attachment carries an
 * article, wraps it in a fresh DiscoverModel; an AttachmentDiscoverArticleRenderer then builds and
 * fills the inner view. Tapping the close icon reports the attachment's index to the listener,
 * which handles the removal.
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
import ru.zalvizo.todotogo.renderer.discover.DiscoverArticleRenderer;
import ru.todotogo.R;

public class AttachmentArticleRenderer extends Renderer<AttachmentModel> {

    AttachmentRendererListener listener;
    private final Context context;
    private final Navigator navigator;
    private final ImageService imageService;

    @Bind(R.id.iv_close) ImageView ivClose;
    @Bind(R.id.container) LinearLayout container;

    AttachmentArticleRenderer(Context context, Navigator navigator, ImageService imageService, AttachmentRendererListener listener) {
        this.listener = listener;
        this.context = context;
        this.navigator = navigator;
        this.imageService = imageService;
    }

    @Override
    protected void setUpView(View view) {
    }

    @Override
    protected void hookListeners(View view) {
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        View inflatedView = inflater.inflate(R.layout.row_attachment_container, parent, false);
        // Binding has to follow inflation so that ivClose and container exist before render or a
        // close click uses them.
        ButterKnife.bind(this, inflatedView);
        return inflatedView;
    }

    @Override
    public void render() {
        AttachmentModel attachmentModel = getContent();
        if (attachmentModel != null) {
            renderArticle(attachmentModel);
        }
    }

    private void renderArticle(AttachmentModel attachmentModel) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The container is emptied first so that a row rendered again, or one whose attachment has
        // no article, does not keep the previous child view.
        container.removeAllViews();
        if (attachmentModel.getArticle() != null) {
            DiscoverArticleRenderer discoverArticleRenderer = new AttachmentDiscoverArticleRenderer(context, navigator, imageService);
            DiscoverModel discoverModel = new DiscoverModel();
            discoverModel.setArticle(attachmentModel.getArticle());
            discoverArticleRenderer.setContent(discoverModel);
            // The nested view is inflated against container but not attached to it. It is filled
            // by render and then added explicitly on the next step.
            View discoverArticleView = discoverArticleRenderer.inflate(inflater, container);
            discoverArticleRenderer.render();
            container.addView(discoverArticleView);
        }
    }

    @OnClick(R.id.iv_close)
    void onCloseClick() {
        AttachmentModel attachmentModel = getContent();
        // The listener gets the index stored in the attachment model. Nothing is removed inside
        // this renderer.
        listener.onRemoveClick(attachmentModel.getIndex());
    }
}
