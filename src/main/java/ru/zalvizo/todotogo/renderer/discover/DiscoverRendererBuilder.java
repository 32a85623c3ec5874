/*
 * Chooses which renderer draws each DiscoverModel in the discover feed. The constructor first
 * stores the context, navigator and image service. It then builds one prototype renderer for each
 * row kind and registers the list with setPrototypes. For each item, the renderer library asks
 * getPrototypeClass for a class and uses the prototype of that class. The model's integer type is
 * the only input to that choice, and any value without a match falls back to the dummy renderer.
 */
package ru.zalvizo.todotogo.renderer.discover;

import android.content.Context;

import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.LinkedList;
import java.util.List;

import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.model.discover.DiscoverModel;
import ru.zalvizo.todotogo.navigation.Navigator;

public class DiscoverRendererBuilder extends RendererBuilder<DiscoverModel> {

    protected final Context context;
    protected final Navigator navigator;
    protected final ImageService imageService;

    /**
     * The fields must be assigned before getRendererDiscoverPrototypes runs, because the
     * prototypes are built from them. Reversing the order would pass null into every renderer.
     */
    public DiscoverRendererBuilder(Context context, Navigator navigator, ImageService imageService ) {
        this.context = context;
        this.navigator = navigator;
        this.imageService = imageService;
        List<Renderer<DiscoverModel>> prototypes = getRendererDiscoverPrototypes();
        setPrototypes(prototypes);
    }

    /**
     * Maps the model's type code to a renderer class. For example, type 3 yields
     * DiscoverPlaceRenderer, while -1, 0 or 7 all yield DiscoverDummyRenderer. Every class
     * returned here has a prototype in the list built below, so a new type needs both a branch
     * here and a prototype there.
     */
    @Override
    protected Class getPrototypeClass(DiscoverModel content) {
        Class prototypeClass;

        if (content.getType() == 1) {
            prototypeClass = DiscoverEventRenderer.class;
        } else if (content.getType() == 2) {
            prototypeClass = DiscoverArticleRenderer.class;
        } else if (content.getType() == 3) {
            prototypeClass = DiscoverPlaceRenderer.class;
        } else if (content.getType() == 4) {
            prototypeClass = DiscoverTagsRenderer.class;
        } else if (content.getType() == 5) {
            prototypeClass = DiscoverPlacesPagerRenderer.class;
        } else if (content.getType() == 6) {
            prototypeClass = DiscoverPicksPagerRenderer.class;
        } else if (content.getType() == -1) {
            prototypeClass = DiscoverDummyRenderer.class;
        } else {
            prototypeClass = DiscoverDummyRenderer.class;
        }
        return prototypeClass;
    }

    protected List<Renderer<DiscoverModel>> getRendererDiscoverPrototypes() {
        List<Renderer<DiscoverModel>> prototypes = new LinkedList<>();

        DiscoverArticleRenderer discoverArticleRenderer = new DiscoverArticleRenderer(context, navigator, imageService);
        prototypes.add(discoverArticleRenderer);

        DiscoverEventRenderer discoverEventRenderer = new DiscoverEventRenderer(context, navigator, imageService);
        prototypes.add(discoverEventRenderer);

        DiscoverPlaceRenderer discoverPlaceRenderer = new DiscoverPlaceRenderer(context, navigator, imageService);
        prototypes.add(discoverPlaceRenderer);

        DiscoverTagsRenderer discoverTagRenderer = new DiscoverTagsRenderer(context, navigator, imageService);
        prototypes.add(discoverTagRenderer);

        DiscoverPlacesPagerRenderer discoverPlacesPagerRenderer = new DiscoverPlacesPagerRenderer(context, navigator, imageService);
        prototypes.add(discoverPlacesPagerRenderer);

        DiscoverPicksPagerRenderer discoverPicksPagerRenderer = new DiscoverPicksPagerRenderer(context, navigator, imageService);
        prototypes.add(discoverPicksPagerRenderer);

        // Unlike the six other prototypes, the dummy prototype is built without the image service.
        DiscoverDummyRenderer discoverDummyRenderer = new DiscoverDummyRenderer(context, navigator);
        prototypes.add(discoverDummyRenderer);

        return prototypes;
    }
}
