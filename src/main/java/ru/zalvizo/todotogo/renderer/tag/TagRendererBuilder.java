/*
 * Builds default tag rows. The constructor stores context, navigator and image service, makes one
 * TagRenderer prototype from them and registers it, and getPrototypeClass maps every tag to
 * TagRenderer. Subclasses can read the protected fields.
 */
package ru.zalvizo.todotogo.renderer.tag;

import android.content.Context;

import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.LinkedList;
import java.util.List;

import ru.zalvizo.domain.model.Tag;
import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.navigation.Navigator;

public class TagRendererBuilder extends RendererBuilder<Tag> {

    protected final Context context;
    protected final Navigator navigator;
    protected final ImageService imageService;

    public TagRendererBuilder(Context context, Navigator navigator, ImageService imageService) {
        this.context = context;
        this.navigator = navigator;
        this.imageService = imageService;
        // All three fields are assigned first because the prototype's constructor takes them.
        // Being private, this method is not replaced by a subclass method of the same name.
        List<Renderer<Tag>> prototypes = getRendererDiscoverPrototypes();
        setPrototypes(prototypes);
    }

    @Override
    protected Class getPrototypeClass(Tag content) {
        return TagRenderer.class;
    }

    private List<Renderer<Tag>> getRendererDiscoverPrototypes() {
        List<Renderer<Tag>> prototypes = new LinkedList<>();
        TagRenderer discoverTagRenderer = new TagRenderer(context, navigator, imageService);
        prototypes.add(discoverTagRenderer);
        return prototypes;
    }

}
