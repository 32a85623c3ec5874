package ru.zalvizo.todotogo.renderer.seance;

import android.content.Context;

import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.LinkedList;
import java.util.List;

import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.viewmodel.EventVenueViewModel;

/**
 * Chooses between a header row and a venue seance row for each EventVenueViewModel.
 */
public class EventSeancesRendererBuilder extends RendererBuilder<EventVenueViewModel> {

    protected final Context context;
    protected final ImageService imageService;
    private final Navigator navigator;

    /**
     * The constructor gives to the RendererBuilder all the prototypes that will be used.
     */

    public EventSeancesRendererBuilder(Context context, ImageService imageService,
                                       Navigator navigator) {
        this.context = context;
        this.imageService = imageService;
        this.navigator = navigator;

        // The fields are assigned first because the prototypes are built from them.
        List<Renderer<EventVenueViewModel>> prototypes = getRendererDiscoverPrototypes();
        setPrototypes(prototypes);
    }

    /**
     * This method returns the corresponding prototype class to the content object:
     * the header renderer for header items, the seance renderer otherwise.
     *
     * @param content to bind with one prototype.
     * @return the class of the prototype that can be bounded to with the content.
     */
    @Override
    protected Class getPrototypeClass(EventVenueViewModel content) {

        Class clazz;

        // isHeader alone decides the row type, so header items never reach EventSeanceRenderer.
        if (!content.isHeader()) {
            clazz = EventSeanceRenderer.class;
        } else {
            clazz = EventSeanceHeaderRenderer.class;
        }

        return clazz;
    }

    /**
     * Creates one new prototype instance for each Renderer that getPrototypeClass can return.
     */
    private List<Renderer<EventVenueViewModel>> getRendererDiscoverPrototypes() {

        List<Renderer<EventVenueViewModel>> prototypes
                = new LinkedList<Renderer<EventVenueViewModel>>();

        // One prototype for each class getPrototypeClass can return. The seance renderer needs
        // navigator and imageService; the header needs only context.
        EventSeanceRenderer eventSeanceRenderer =
                new EventSeanceRenderer(context, imageService, navigator);
        prototypes.add(eventSeanceRenderer);

        EventSeanceHeaderRenderer eventSeanceHeaderRenderer = new EventSeanceHeaderRenderer(context);
        prototypes.add(eventSeanceHeaderRenderer);

        return prototypes;
    }
}
