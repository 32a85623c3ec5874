/*
 * Supplies the renderer for plain event rows. The constructor stores the context, navigator and
 * image service, builds a single BaseEventRenderer prototype from them and registers it.
 * getPrototypeClass then selects that class for every event. Subclasses override both hooks to
 * substitute their own renderer.
 */
package ru.zalvizo.todotogo.renderer.event;

import android.content.Context;

import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.LinkedList;
import java.util.List;

import ru.zalvizo.domain.model.Event;
import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.navigation.Navigator;

/**
 * EventRendererBuilder is the prototype manager class responsible of return the prototype
 * with the responsibility of render an event received as argument.
 */
public class EventRendererBuilder extends RendererBuilder<Event> {

    private final Context context;
    private final Navigator navigator;
    private final ImageService imageService;

    public EventRendererBuilder(Context context, Navigator navigator, ImageService imageService) {
        this.context = context;
        this.navigator = navigator;
        this.imageService = imageService;

        // This overridable method is called from the constructor, so a subclass override runs
        // before that subclass's own fields are set.
        List<Renderer<Event>> prototypes = getEventRendererBuilder();
        setPrototypes(prototypes);
    }

    @Override
    protected Class getPrototypeClass(Event content) {
        return BaseEventRenderer.class;
    }

    /**
     * Returns a new list on each call, holding one prototype; the builder selects among the
     * prototypes by class.
     */
    protected List<Renderer<Event>> getEventRendererBuilder() {
        // Generate the prototypes
        List<Renderer<Event>> prototypes = new LinkedList();

        BaseEventRenderer baseEventRenderer = new BaseEventRenderer(context, navigator, imageService);
        prototypes.add(baseEventRenderer);

        return prototypes;
    }

}
