/*
 * Builds plain SectionRenderer rows for Section items. The constructor makes a single
 * SectionRenderer prototype from the stored context and registers it, and getPrototypeClass
 * returns SectionRenderer for every item.
 */
package ru.zalvizo.todotogo.renderer.section;

import android.content.Context;

import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.LinkedList;
import java.util.List;

import ru.zalvizo.todotogo.model.discover.Section;

public class SectionRendererBuilder extends RendererBuilder<Section> {

    protected final Context context;

    public SectionRendererBuilder(Context context) {
        this.context = context;
        // context has to be assigned first, because the prototype constructor receives it.
        List<Renderer<Section>> prototypes = getRendererSectionPrototypes();
        setPrototypes(prototypes);
    }

    @Override
    protected Class getPrototypeClass(Section content) {
        // Must equal the prototype's runtime class.
        Class prototype = SectionRenderer.class;
        return prototype;
    }

    private List<Renderer<Section>> getRendererSectionPrototypes() {
        List<Renderer<Section>> prototypes = new LinkedList<>();
        SectionRenderer sectionRenderer = new SectionRenderer(context);
        prototypes.add(sectionRenderer);
        return prototypes;
    }
}
