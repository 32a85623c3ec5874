/*
 * Draws a comment whose message id is not positive, reusing CommentRenderer's row layout and
 * helpers but greying the row, showing a wait icon and drawing LocalAttachment items. render fills
 * the row in a fixed order: layout state, preview bitmap, then text, sender, attachments and date
 * from the message. Each attachment gets a fresh nested renderer with a one-item model; its view
 * is inflated against rlContainer, rendered and then added.
 */
package ru.zalvizo.todotogo.renderer.comment;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import obnozo.ru.localstorage.LocalStorageService;

import java.util.List;

import ru.zalvizo.domain.model.ContentItem;
import ru.zalvizo.domain.model.LocalAttachment;
import ru.zalvizo.domain.model.LocalImage;
import ru.zalvizo.domain.model.Message;
import ru.zalvizo.domain.model.Sender;
import ru.zalvizo.domain.service.AuthService;
import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.model.discover.DiscoverModel;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.renderer.content.ContentGalleryUploadingRenderer;
import ru.zalvizo.todotogo.renderer.discover.DiscoverArticleRenderer;
import ru.zalvizo.todotogo.renderer.discover.DiscoverEventRenderer;
import ru.zalvizo.todotogo.renderer.discover.DiscoverPlaceRenderer;
import ru.zalvizo.todotogo.viewmodel.CommentViewModel;
import ru.zalvizo.todotogo.viewmodel.ContentItemViewModel;
import ru.todotogo.R;

public class CommentUploadingRenderer extends CommentRenderer {

    /**
     * Kept so the nested attachment renderers can be built with the same context, navigator and
     * image service.
     */
    private final Context context;
    private final Navigator navigator;
    private final ImageService imageService;

    @Bind(R.id.container)
    ViewGroup container;
    @Bind(R.id.iv_status_wait)
    ImageView ivStatusWait;

    public CommentUploadingRenderer(Context context, Navigator navigator, ImageService imageService,
                                    MessageRendererListener messageRendererListener, AuthService authService,
                                    LocalStorageService localStorageService) {
        super(context, navigator, imageService, messageRendererListener, authService, localStorageService);
        this.context = context;
        this.imageService = imageService;
        this.navigator = navigator;
    }

    @Override
    public View inflate(LayoutInflater inflater, ViewGroup parent) {
        View inflatedView = inflater.inflate(R.layout.row_comment, parent, false);
        // Binding through this class's binder fills both the inherited CommentRenderer fields and
        // container and ivStatusWait, so every helper called from render can use them.
        ButterKnife.bind(this, inflatedView);
        return inflatedView;
    }

    @Override
    public void render() {
        // Runs before the null checks, so even a row without content shows the grey background and
        // the wait icon.
        renderLayout();
        CommentViewModel commentViewModel = getContent();
        if (commentViewModel != null) {
            // Set before the message is examined, so the preview bitmap appears even when
            // getMessage returns null.
            renderImageToUpload(commentViewModel);
            Message message = commentViewModel.getMessage();
            if (message != null) {
                renderCommentText(message);
                Sender sender = message.getSender();
                if (sender != null) {
                    renderCommentSenderAvatar(sender);
                    renderCommentSenderName(sender);
                }
                // Uses getAttachmentsUploading, the LocalAttachment list, so galleries arrive as
                // LocalImage lists.
                List<LocalAttachment> attachments = message.getAttachmentsUploading();
                renderAttachments(attachments);
                renderCommentDate(message);
            }
        }
    }

    private void renderLayout() {
        // Grey background plus a visible wait icon mark the row as pending; this class never hides
        // the icon again.
        container.setBackgroundColor(ContextCompat.getColor(context, R.color.light_gray));
        ivStatusWait.setVisibility(View.VISIBLE);
    }

    private void renderImageToUpload(CommentViewModel commentViewModel) {
        // A null bitmap clears ivAttachedImage, so a reused row does not keep another comment's
        // preview.
        Bitmap bitmap = commentViewModel.getPreviewUploadingImage();
        ivAttachedImage.setImageBitmap(bitmap);
    }

    private void renderAttachments(List<LocalAttachment> attachments) {
        // Clearing comes first because renderers are reused across rows; without it, old
        // attachment views would pile up. A null list ends here with an empty container, and null
        // entries are skipped.
        rlContainer.removeAllViews();
        if (attachments == null) {
            return;
        }
        for (LocalAttachment attachment : attachments) {
            if (attachment == null) {
                continue;
            }
            LayoutInflater inflater = (LayoutInflater) context.
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Checks run in a fixed priority: gallery, then widget event, place, article, then map
            // position. Only the first match is drawn, and an attachment matching none adds
            // nothing. Example: an attachment with both a gallery and a widget shows only the
            // gallery.
            List<LocalImage> gallery = attachment.getGallery();
            if (gallery != null) {
                // The gallery is wrapped in a new ContentItem typed "gallery_uploading" inside a
                // ContentItemViewModel, which is the model ContentGalleryUploadingRenderer reads
                // through getContent.
                ContentGalleryUploadingRenderer contentGalleryRenderer = new ContentGalleryUploadingRenderer(context, imageService);
                ContentItemViewModel contentItemViewModel = new ContentItemViewModel();
                ContentItem contentItem = new ContentItem();
                contentItem.setGalleryUploading(gallery);
                contentItem.setType("gallery_uploading");
                contentItemViewModel.setContentItem(contentItem);
                contentGalleryRenderer.setContent(contentItemViewModel);

                // The gallery renderer inflates with rlContainer only as the layout parent,
                // without attaching; addView attaches the view after render has filled it.
                View view = contentGalleryRenderer.inflate(inflater, rlContainer);
                contentGalleryRenderer.render();
                rlContainer.addView(view);
            } else if (attachment.getWidget() != null && attachment.getWidget().getEvent() != null) {
                DiscoverEventRenderer discoverEventRenderer = new DiscoverEventRenderer(context, navigator, imageService);
                DiscoverModel discoverModel = new DiscoverModel();
                discoverModel.setEvent(attachment.getWidget().getEvent());
                discoverEventRenderer.setContent(discoverModel);

                View view = discoverEventRenderer.inflate(inflater, rlContainer);
                // Event, place and article views go through prepareView before render, unlike the
                // gallery view.
                prepareView(view);
                discoverEventRenderer.render();
                rlContainer.addView(view);

            } else if (attachment.getWidget() != null && attachment.getWidget().getPlace() != null) {
                DiscoverPlaceRenderer discoverPlaceRenderer = new DiscoverPlaceRenderer(context, navigator, imageService);
                DiscoverModel discoverModel = new DiscoverModel();
                discoverModel.setPlace(attachment.getWidget().getPlace());
                discoverPlaceRenderer.setContent(discoverModel);

                View view = discoverPlaceRenderer.inflate(inflater, rlContainer);
                prepareView(view);
                discoverPlaceRenderer.render();
                rlContainer.addView(view);

            } else if (attachment.getWidget() != null && attachment.getWidget().getArticle() != null) {
                DiscoverArticleRenderer discoverArticleRenderer = new DiscoverArticleRenderer(context, navigator, imageService);
                DiscoverModel discoverModel = new DiscoverModel();
                discoverModel.setArticle(attachment.getWidget().getArticle());
                discoverArticleRenderer.setContent(discoverModel);

                View view = discoverArticleRenderer.inflate(inflater, rlContainer);
                prepareView(view);
                discoverArticleRenderer.render();
                rlContainer.addView(view);

            } else if (attachment.getMapPosition() != null) {
                // Map positions go to the inherited addLocationView with the same inflater.
                addLocationView(attachment.getMapPosition(), inflater);
            }
        }
    }
}
