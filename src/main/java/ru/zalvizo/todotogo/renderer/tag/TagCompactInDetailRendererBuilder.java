/*
 * Builds compact tag rows for the tag-details screen. The constructor stores context and navigator
 * and registers one TagCompactInTagDetailRenderer prototype, and getPrototypeClass maps every tag
 * to it.
 */
package ru.zalvizo.todotogo.renderer.tag;

import android.content.Context;

import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.LinkedList;
import java.util.List;

import ru.zalvizo.domain.model.Tag;
import ru.zalvizo.todotogo.navigation.Navigator;

public class TagCompactInDetailRendererBuilder extends RendererBuilder<Tag> {

    protected final Context context;
    protected final Navigator navigator;

    public TagCompactInDetailRendererBuilder(Context context, Navigator navigator) {
        this.context = context;
        this.navigator = navigator;
        List<Renderer<Tag>> prototypes = getTagCompactRenderer();
        setPrototypes(prototypes);
    }

    @Override
    protected Class getPrototypeClass(Tag content) {
        // Names the subclass rather than TagCompactRenderer, because the registered prototype's
        // runtime class is TagCompactInTagDetailRenderer even though it is held in a
        // TagCompactRenderer variable.
        return TagCompactInTagDetailRenderer.class;
    }

    private List<Renderer<Tag>> getTagCompactRenderer() {
        List<Renderer<Tag>> prototypes = new LinkedList<>();
        TagCompactRenderer tagCompactRenderer = new TagCompactInTagDetailRenderer(context, navigator);
        prototypes.add(tagCompactRenderer);
        return prototypes;
    }
}
