/*
 * Shows a single comment inside a place details row, picking the renderer by the message's upload
 * state. render takes the PlaceViewModel content. renderComment clears the container, chooses
 * CommentRenderer for a stored message or CommentUploadingRenderer for one still uploading, gives
 * it the comment view model, inflates and renders it, and adds its view. The Navigator,
 * ImageService, AuthService, listener and LocalStorageService are only passed through to that
 * child.
 */
package ru.zalvizo.todotogo.renderer.place;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import obnozo.ru.localstorage.LocalStorageService;

import ru.zalvizo.domain.service.AuthService;
import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.renderer.comment.CommentRenderer;
import ru.zalvizo.todotogo.renderer.comment.CommentUploadingRenderer;
import ru.zalvizo.todotogo.renderer.comment.MessageRendererListener;
import ru.zalvizo.todotogo.viewmodel.PlaceViewModel;
import ru.todotogo.R;

public class PlaceDetailsCommentRenderer extends PlaceDetailsItemRenderer {


    @Bind(R.id.container)
    LinearLayout commentContainer;

    private final Context context;
    private final Navigator navigator;
    private final ImageService imageService;
    private final AuthService authService;
    private final MessageRendererListener messageRendererListener;
    private LocalStorageService localStorageService;

    public PlaceDetailsCommentRenderer(Context context, Navigator navigator, ImageService imageService, AuthService authService, MessageRendererListener messageRendererListener, LocalStorageService localStorageService) {
        super(context);
        this.context = context;
        this.navigator = navigator;
        this.imageService = imageService;
        this.authService = authService;
        this.messageRendererListener = messageRendererListener;
        this.localStorageService = localStorageService;
    }

    @Override
    protected View inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View v = layoutInflater.inflate(R.layout.row_comment_container, viewGroup, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void render() {
        PlaceViewModel placeViewModel = getContent();
        // Null content skips renderComment, so any views from an earlier render stay in the
        // container.
        if (placeViewModel != null) {
            renderComment(placeViewModel);
        }
    }

    private void renderComment(PlaceViewModel placeViewModel) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Cleared before the checks, so a model without a comment or message leaves the row empty
        // rather than showing the previous comment.
        commentContainer.removeAllViews();
        CommentRenderer commentRenderer = null;
        if (placeViewModel.getCommentViewModel() != null && placeViewModel.getCommentViewModel().getMessage() != null) {
            // An id of 0 or above picks CommentRenderer, while -1, for example, picks
            // CommentUploadingRenderer.
            int id = placeViewModel.getCommentViewModel().getMessage().getId();
            // A negative id stands for a message that is still being uploaded
            if (id >= 0) {
                commentRenderer = new CommentRenderer(context, navigator, imageService, messageRendererListener, authService, localStorageService);

            } else {
                commentRenderer = new CommentUploadingRenderer(context, navigator, imageService, messageRendererListener, authService, localStorageService);
            }
        }
        // Stays null when there is no comment view model or no message, and then nothing is added.
        if (commentRenderer != null) {
            // Content is set before inflate and render, so the child already has its comment view
            // model when it draws.
            commentRenderer.setContent(placeViewModel.getCommentViewModel());
            View commentView = commentRenderer.inflate(inflater, commentContainer);
            commentRenderer.render();
            commentContainer.addView(commentView);
        }

    }
}
