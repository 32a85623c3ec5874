/*
 * Supplies renderers for liked events. It keeps EventRendererBuilder's structure but registers a
 * single EventLikedDetailsRenderer prototype and selects that class for every event.
 */
package ru.zalvizo.todotogo.renderer.event;

import android.content.Context;

import com.pedrogomez.renderers.Renderer;

import java.util.LinkedList;
import java.util.List;

import ru.zalvizo.domain.model.Event;
import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.navigation.Navigator;

/**
 * EventLikedDetailsRendererBuilder is the prototype manager class responsible of return the prototype
 * with the responsibility of render a liked event received as argument.
 */
public class EventLikedDetailsRendererBuilder extends EventRendererBuilder {

    private final Context context;
    private final Navigator navigator;
    private final ImageService imageService;

    /**
     * The superclass constructor already calls the overridden getEventRendererBuilder while this
     * class's fields are still null. The prototypes are therefore rebuilt and set again once the
     * fields are assigned, replacing the first list.
     */
    public EventLikedDetailsRendererBuilder(Context context, Navigator navigator, ImageService imageService) {
        super(context, navigator, imageService);

        this.context = context;
        this.navigator = navigator;
        this.imageService = imageService;

        List<Renderer<Event>> prototypes = getEventRendererBuilder();
        setPrototypes(prototypes);
    }

    /**
     * Every event maps to the liked renderer, the only class in the prototype list.
     */
    @Override
    protected Class getPrototypeClass(Event content) {
        return EventLikedDetailsRenderer.class;
    }

    @Override
    protected List<Renderer<Event>> getEventRendererBuilder() {
        // Generate the prototypes
        List<Renderer<Event>> prototypes = new LinkedList();

        EventLikedDetailsRenderer eventRenderer = new EventLikedDetailsRenderer(context, navigator, imageService);
        prototypes.add(eventRenderer);

        return prototypes;
    }

}
