/*
 * Builds renderers for Section items in the discover list. The constructor stores the context and
 * presenter, makes one DiscoverSectionRenderer prototype from them and registers it, and
 * getPrototypeClass maps every section to that prototype's class.
 */
package ru.zalvizo.todotogo.renderer.section;

import android.content.Context;

import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.LinkedList;
import java.util.List;

import ru.zalvizo.todotogo.model.discover.Section;
import ru.zalvizo.todotogo.presenter.discover.DiscoverPresenter;

public class DiscoverSectionRendererBuilder extends RendererBuilder<Section> {

    protected final Context context;
    protected final DiscoverPresenter presenter;

    public DiscoverSectionRendererBuilder(Context context, DiscoverPresenter presenter) {
        this.presenter = presenter;
        this.context = context;
        // Both fields must be set before this call, because the prototype is built from them.
        List<Renderer<Section>> prototypes = getRendererSectionPrototypes();
        setPrototypes(prototypes);
    }

    @Override
    protected Class getPrototypeClass(Section content) {
        // Every Section gets the same class, and it must match the class of a registered
        // prototype.
        Class prototype = DiscoverSectionRenderer.class;
        return prototype;
    }

    private List<Renderer<Section>> getRendererSectionPrototypes() {
        List<Renderer<Section>> prototypes = new LinkedList<>();
        DiscoverSectionRenderer sectionRenderer = new DiscoverSectionRenderer(context, presenter);
        prototypes.add(sectionRenderer);
        return prototypes;
    }
}
