/*
 * Chooses the renderer for each row of the discover search list. The constructor keeps the
 * context, navigator, image service and listener, builds four prototypes from them and registers
 * them. For every item, the renderer library calls getPrototypeClass and uses the prototype whose
 * class it returns. Footer items get the show-more renderer, and content items are routed by the
 * type code of the wrapped model.
 */
package ru.zalvizo.todotogo.renderer.discover;

import android.content.Context;

import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.LinkedList;
import java.util.List;

import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.model.discover.DiscoverSearchModel;
import ru.zalvizo.todotogo.navigation.Navigator;

public class DiscoverSearchRendererBuilder extends RendererBuilder<DiscoverSearchModel> {

    protected final Context context;
    protected final Navigator navigator;
    protected final ImageService imageService;
    protected final SearchRendererListener searchRendererListener;

    /**
     * The fields are set before the prototypes are built, since each prototype takes them as
     * constructor arguments.
     */
    public DiscoverSearchRendererBuilder(Context context, Navigator navigator, ImageService imageService, SearchRendererListener searchRendererListener ) {
        this.context = context;
        this.navigator = navigator;
        this.imageService = imageService;
        this.searchRendererListener = searchRendererListener;
        List<Renderer<DiscoverSearchModel>> prototypes = getRendererDiscoverPrototypes();
        setPrototypes(prototypes);
    }

    /**
     * Checks isFooter before calling getDiscoverModel, so a footer item is routed without reading
     * the wrapped model. Type 1 maps to events, 3 to places and 2 to articles. Any other type, for
     * example 4, also falls through to the event renderer.
     */
    @Override
    protected Class getPrototypeClass(DiscoverSearchModel content) {
        Class prototypeClass;
        if (!content.isFooter()) {
            if (content.getDiscoverModel().getType() == 1) {
                prototypeClass = DiscoverSearchEventRenderer.class;
            } else if (content.getDiscoverModel().getType() == 3) {
                prototypeClass = DiscoverSearchPlaceRenderer.class;
            } else if (content.getDiscoverModel().getType() == 2) {
                prototypeClass = DiscoverSearchArticleRenderer.class;
            } else {
                prototypeClass = DiscoverSearchEventRenderer.class;
            }
        } else {
            prototypeClass = DiscoverSearchShowMoreRenderer.class;
        }
        return prototypeClass;
    }

    protected List<Renderer<DiscoverSearchModel>> getRendererDiscoverPrototypes() {
        List<Renderer<DiscoverSearchModel>> prototypes = new LinkedList<>();

        DiscoverSearchEventRenderer discoverSearchEventRenderer = new DiscoverSearchEventRenderer(context, navigator, imageService, searchRendererListener);
        prototypes.add(discoverSearchEventRenderer);

        DiscoverSearchPlaceRenderer discoverSearchPlaceRenderer = new DiscoverSearchPlaceRenderer(context, navigator, imageService, searchRendererListener);
        prototypes.add(discoverSearchPlaceRenderer);

        DiscoverSearchArticleRenderer discoverSearchArticleRenderer = new DiscoverSearchArticleRenderer(context, navigator, imageService, searchRendererListener);
        prototypes.add(discoverSearchArticleRenderer);

        // Unlike the three content prototypes, the show-more prototype is built without the
        // listener.
        DiscoverSearchShowMoreRenderer discoverSearchShowMoreRenderer = new DiscoverSearchShowMoreRenderer(context, navigator, imageService);
        prototypes.add(discoverSearchShowMoreRenderer);

        return prototypes;
    }
}
