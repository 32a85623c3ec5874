/*
 * Chooses which row renderer draws each ArticleDetailViewModel on an article details screen, based
 * on the model's integer type. The constructor stores the shared services and then registers one
 * prototype of each of the six row renderers. Later, getPrototypeClass maps a model's type to one
 * of those classes, and the RendererBuilder base uses that class to pick the matching prototype.
 * Every class that getPrototypeClass can return has a prototype in the list.
 */
package ru.zalvizo.todotogo.renderer.article;

import android.content.Context;

import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;

import obnozo.ru.localstorage.LocalStorageService;

import java.util.LinkedList;
import java.util.List;

import ru.zalvizo.domain.service.AuthService;
import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.renderer.comment.MessageRendererListener;
import ru.zalvizo.todotogo.viewmodel.ArticleDetailViewModel;

public class ArticleDetailsRendererBuilder extends RendererBuilder<ArticleDetailViewModel> {

    protected final Context context;
    protected final Navigator navigator;
    protected final ImageService imageService;
    protected final MessageRendererListener messageRendererListener;
    protected final AuthService authService;
    /**
     * Unlike the other dependencies, this one is private and not final; it is only handed on to
     * the comment row renderer.
     */
    private LocalStorageService localStorageService;

    public ArticleDetailsRendererBuilder(final Context context,
                                         final ImageService imageService,
                                         final Navigator navigator,
                                         final MessageRendererListener messageRendererListener,
                                         final AuthService authService,
                                         LocalStorageService localStorageService) {
        this.context = context;
        this.imageService = imageService;
        this.navigator = navigator;
        this.messageRendererListener = messageRendererListener;
        this.authService = authService;
        this.localStorageService = localStorageService;
        // Must run after every field is assigned, because getRendererPrototypes passes those
        // fields into the renderer constructors; run earlier, it would build renderers with null
        // services.
        setPrototypes(getRendererPrototypes());
    }

    @Override
    protected Class getPrototypeClass(final ArticleDetailViewModel content) {
        Class prototype;

        // Type codes map as 0 info, 1 content, 2 comment, 3 comments header, 4 comment button and
        // 5 empty comments; any other value, e.g. 7, falls back to the info renderer instead of
        // failing.
        if (content.getType() == 0) {
            prototype = ArticleDetailsInfoRenderer.class;
        } else if (content.getType() == 1) {
            prototype = ArticleDetailsContentRenderer.class;
        } else if (content.getType() == 2) {
            prototype = ArticleDetailsCommentRenderer.class;
        } else if (content.getType() == 4) {
            prototype = ArticleDetailsCommentButtonRenderer.class;
        } else if (content.getType() == 5) {
            prototype = ArticleDetailsCommentEmptyRenderer.class;
        } else if (content.getType() == 3) {
            prototype = ArticleDetailsCommentsHeaderRenderer.class;
        } else {
            prototype = ArticleDetailsInfoRenderer.class;
        }

        return prototype;
    }

    private List<Renderer<ArticleDetailViewModel>> getRendererPrototypes() {
        // Holds one instance per row type; a new type needs both a prototype here and a branch in
        // getPrototypeClass, or the builder has no prototype for the class it returns.
        List<Renderer<ArticleDetailViewModel>> prototypes = new LinkedList<>();

        ArticleDetailsInfoRenderer eventDetailsInfoRenderer = new ArticleDetailsInfoRenderer(context,
                navigator);
        prototypes.add(eventDetailsInfoRenderer);

        ArticleDetailsContentRenderer eventDetailsContentRenderer = new ArticleDetailsContentRenderer(context,
                imageService, null, navigator);
        prototypes.add(eventDetailsContentRenderer);

        ArticleDetailsCommentRenderer eventDetailsCommentRenderer = new ArticleDetailsCommentRenderer(
                context, navigator, imageService, authService, localStorageService, messageRendererListener);
        prototypes.add(eventDetailsCommentRenderer);

        ArticleDetailsCommentButtonRenderer articleDetailsCommentButtonRenderer = new ArticleDetailsCommentButtonRenderer(context, navigator);
        prototypes.add(articleDetailsCommentButtonRenderer);

        ArticleDetailsCommentEmptyRenderer articleDetailsCommentEmptyRenderer = new ArticleDetailsCommentEmptyRenderer(context, navigator);
        prototypes.add(articleDetailsCommentEmptyRenderer);

        ArticleDetailsCommentsHeaderRenderer articleDetailsCommentsHeaderRenderer = new ArticleDetailsCommentsHeaderRenderer(context);
        prototypes.add(articleDetailsCommentsHeaderRenderer);

        return prototypes;
    }

}
