/*
 * Chooses which renderer draws each comment row in a Renderers-library list: a CommentRenderer
 * when the message has a positive id, otherwise a CommentUploadingRenderer. The constructor stores
 * the shared services, then builds one prototype of each renderer from them and registers both
 * with setPrototypes. getPrototypeClass later picks between the two for each item.
 */
package ru.zalvizo.todotogo.renderer.comment;

import android.content.Context;

import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;

import obnozo.ru.localstorage.LocalStorageService;

import java.util.LinkedList;
import java.util.List;

import ru.zalvizo.domain.model.Message;
import ru.zalvizo.domain.service.AuthService;
import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.viewmodel.CommentViewModel;

public class CommentRendererBuilder extends RendererBuilder<CommentViewModel> {

    protected final Context context;
    protected final Navigator navigator;
    protected final ImageService imageService;
    protected final MessageRendererListener messageRendererListener;
    protected final AuthService authService;
    private LocalStorageService localStorageService;

    public CommentRendererBuilder(Context context, Navigator navigator, ImageService imageService,
                                  MessageRendererListener messageRendererListener, AuthService authService,
                                  LocalStorageService localStorageService) {
        this.context = context;
        this.navigator = navigator;
        this.imageService = imageService;
        this.messageRendererListener = messageRendererListener;
        this.authService = authService;
        this.localStorageService = localStorageService;
        // Prototypes are built only after every field is assigned, because getCommentRenderer
        // passes those fields to both renderer constructors; moving this above the assignments
        // would give the renderers nulls.
        List<Renderer<CommentViewModel>> prototypes = getCommentRenderer();
        setPrototypes(prototypes);
    }

    @Override
    protected Class getPrototypeClass(CommentViewModel commentViewModel) {
        // getMessage() must not be null here. Example: id 57 selects CommentRenderer, while id 0
        // or -1 selects CommentUploadingRenderer. The returned class must be one of the two
        // prototypes registered in the constructor.
        Message message = commentViewModel.getMessage();
        return message.getId() > 0 ? CommentRenderer.class : CommentUploadingRenderer.class;
    }

    private List<Renderer<CommentViewModel>> getCommentRenderer() {
        List<Renderer<CommentViewModel>> prototypes = new LinkedList<>();
        CommentRenderer commentRenderer = new CommentRenderer(context, navigator, imageService, messageRendererListener, authService, localStorageService);
        prototypes.add(commentRenderer);

        CommentUploadingRenderer commentUploadingRenderer = new CommentUploadingRenderer(context, navigator, imageService, messageRendererListener, authService, localStorageService);
        prototypes.add(commentUploadingRenderer);

        return prototypes;
    }

}
