/*
 * Renders every Article in the list with ArticleLikedDetailsRenderer. It reuses
 * ArticleRendererBuilder, whose constructor first installs a BaseArticleRenderer prototype. This
 * constructor then installs its own one-item list, and getPrototypeClass only ever names the class
 * in that list.
 */
package ru.zalvizo.todotogo.renderer.article;

import android.content.Context;

import com.pedrogomez.renderers.Renderer;

import java.util.LinkedList;
import java.util.List;

import ru.zalvizo.domain.model.Article;
import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.navigation.Navigator;

public class ArticleLikedDetailsRendererBuilder extends ArticleRendererBuilder {

    /**
     * Kept here as well, because the superclass holds its own copies privately.
     */
    private final Context context;
    private final Navigator navigator;
    private final ImageService imageService;

    public ArticleLikedDetailsRendererBuilder(Context context,
                                              Navigator navigator,
                                              ImageService imageService) {
        super(context, navigator, imageService);
        this.context = context;
        this.navigator = navigator;
        this.imageService = imageService;
        // Runs after the fields are set, because getArticleRendererBuilder reads them; this list
        // is installed after the one set by the superclass constructor.
        setPrototypes(getArticleRendererBuilder());
    }

    @Override
    protected Class getPrototypeClass(final Article content) {
        return ArticleLikedDetailsRenderer.class;
    }

    protected List<Renderer<Article>> getArticleRendererBuilder() {
        List<Renderer<Article>> prototypes = new LinkedList<Renderer<Article>>();

        ArticleLikedDetailsRenderer articleRenderer = new ArticleLikedDetailsRenderer(context,
                navigator, imageService);
        prototypes.add(articleRenderer);

        return prototypes;
    }

}
