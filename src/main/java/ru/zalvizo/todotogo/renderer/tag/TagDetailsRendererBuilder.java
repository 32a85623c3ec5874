/*
 * Extends the discover renderer builder for the tag-details screen. It adds a
 * TagDetailsTagsRenderer prototype to the inherited list and routes items of type 4 to it, leaving
 * every other type to the parent's choice.
 */
package ru.zalvizo.todotogo.renderer.tag;

import android.content.Context;

import com.pedrogomez.renderers.Renderer;

import java.util.List;

import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.model.discover.DiscoverModel;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.renderer.discover.DiscoverRendererBuilder;

public class TagDetailsRendererBuilder extends DiscoverRendererBuilder {

    public TagDetailsRendererBuilder(Context context, Navigator navigator, ImageService imageService) {
        super(context, navigator, imageService);
    }

    @Override
    protected Class getPrototypeClass(DiscoverModel content) {

        Class prototype;
        // Only type 4 goes to the details variant; for example, a type 2 model falls through to
        // super.getPrototypeClass.
        if (content.getType() == 4) {
            prototype = TagDetailsTagsRenderer.class;
        } else {
            prototype = super.getPrototypeClass(content);
        }
        return prototype;
    }

    @Override
    protected List<Renderer<DiscoverModel>> getRendererDiscoverPrototypes() {

        // Appends to the parent's list, so the class returned for type 4 has a matching prototype.
        List<Renderer<DiscoverModel>> prototypes = super.getRendererDiscoverPrototypes();
        TagDetailsTagsRenderer tagDetailsTagsRenderer = new TagDetailsTagsRenderer(context, navigator, imageService);
        prototypes.add(tagDetailsTagsRenderer);
        return prototypes;
    }
}
