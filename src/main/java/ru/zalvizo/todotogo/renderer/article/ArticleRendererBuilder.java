/*
 * Renders every Article in a list with a single BaseArticleRenderer prototype: the constructor
 * registers one instance and getPrototypeClass returns its class for any content, so the article's
 * data never changes the choice of row.
 */
package ru.zalvizo.todotogo.renderer.article;

import android.content.Context;

import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.LinkedList;
import java.util.List;

import ru.zalvizo.domain.model.Article;
import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.navigation.Navigator;

public class  ArticleRendererBuilder extends RendererBuilder<Article> {

    private final Context context;
    private final Navigator navigator;
    private final ImageService imageService;

    public ArticleRendererBuilder(Context context,
                                  Navigator navigator,
                                  ImageService imageService) {
        this.context = context;
        this.navigator = navigator;
        this.imageService = imageService;
        // Called last, since getPlaceRendererBuilder builds the renderer from the fields just
        // assigned; subclasses may install another list afterwards with their own setPrototypes
        // call.
        setPrototypes(getPlaceRendererBuilder());
    }

    @Override
    protected Class getPrototypeClass(final Article content) {
        return BaseArticleRenderer.class;
    }

    protected List<Renderer<Article>> getPlaceRendererBuilder() {
        List<Renderer<Article>> prototypes = new LinkedList<Renderer<Article>>();

        BaseArticleRenderer basePlaceRenderer = new BaseArticleRenderer(context,
                navigator, imageService);
        prototypes.add(basePlaceRenderer);

        return prototypes;
    }

}
