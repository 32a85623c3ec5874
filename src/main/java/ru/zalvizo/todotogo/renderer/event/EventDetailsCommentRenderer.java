/*
 * Renders the comment row of an event details list. inflate creates a row_comment_container layout
 * and binds its LinearLayout, and render fills that container with one nested comment renderer
 * chosen per view model. Apart from the context, which also supplies the layout inflater, the
 * constructor's dependencies are only passed on to that nested renderer. Each render clears the
 * container first, so it holds at most one comment view.
 */
package ru.zalvizo.todotogo.renderer.event;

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
import ru.zalvizo.todotogo.viewmodel.EventViewModel;
import ru.todotogo.R;

public class EventDetailsCommentRenderer extends EventDetailsItemRenderer {
    @Bind(R.id.container)
    LinearLayout commentContainer;

    private final Context context;
    private final Navigator navigator;
    private final ImageService imageService;
    private final MessageRendererListener messageRendererListener;
    private final AuthService authService;

    private LocalStorageService localStorageService;

    public EventDetailsCommentRenderer(Context context,
                                       Navigator navigator,
                                       ImageService imageService,
                                       MessageRendererListener messageRendererListener,
                                       AuthService authService,
                                       LocalStorageService localStorageService) {
        super(context);
        this.context = context;
        this.navigator = navigator;
        this.imageService = imageService;
        this.messageRendererListener = messageRendererListener;
        this.authService = authService;
        this.localStorageService = localStorageService;
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.row_comment_container, parent, false);
        // Binding must happen on the row just inflated so commentContainer is set before render
        // touches it.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void render() {
        EventViewModel eventViewModel = getContent();
        // A null view model leaves the container exactly as the previous render left it.
        if (eventViewModel != null) {
            renderComment(eventViewModel);
        }
    }

    private void renderComment(EventViewModel eventViewModel) {
        // Removing old children first keeps a recycled row from showing the previous event's
        // comment beside the new one.
        commentContainer.removeAllViews();
        // With no event the container stays empty after the clear above.
        if (eventViewModel.getEvent() != null) {
            CommentRenderer commentRenderer;
            // A view model flagged as local gets the CommentUploadingRenderer subclass; any other
            // gets a plain CommentRenderer, and both are built from identical arguments.
            if (!eventViewModel.isLocalMessage()) {
                commentRenderer = new CommentRenderer(context, navigator, imageService,
                        messageRendererListener, authService, localStorageService);

            } else {
                commentRenderer = new CommentUploadingRenderer(context, navigator, imageService,
                        messageRendererListener, authService, localStorageService);
            }
            addToView(commentRenderer, eventViewModel);
        }
    }

    private void addToView(CommentRenderer renderer, EventViewModel eventViewModel) {
        // The inflater comes from the stored context, since the nested renderer needs one to build
        // its own view.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Content is set from the view model's comment sub-model before the view is inflated and
        // rendered. commentContainer is passed as the parent, yet the finished view is still added
        // to it explicitly as the last step.
        renderer.setContent(eventViewModel.getCommentViewModel());
        View commentView = renderer.inflate(inflater, commentContainer);
        renderer.render();
        commentContainer.addView(commentView);
    }
}
