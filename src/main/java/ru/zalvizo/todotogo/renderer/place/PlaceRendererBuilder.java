package ru.zalvizo.todotogo.renderer.place;

import android.content.Context;

import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.LinkedList;
import java.util.List;

import ru.zalvizo.domain.model.Place;
import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.navigation.Navigator;

/**
 * Builder for place lists with a single BasePlaceRenderer prototype. A subclass changes the row by
 * overriding both getPrototypeClass and getPlaceRendererBuilder.
 */
public class PlaceRendererBuilder extends RendererBuilder<Place> {

    private final Context context;
    private final Navigator navigator;
    private final ImageService imageService;

    /**
     * The constructor gives to the RendererBuilder all the prototypes that will be used.
     */
    public PlaceRendererBuilder(Context context, Navigator navigator,
                                ImageService imageService) {
        this.context = context;
        this.navigator = navigator;
        this.imageService = imageService;

        // This is called from the constructor, so an override in a subclass runs before that
        // subclass's own fields are assigned.
        List<Renderer<Place>> prototypes = getPlaceRendererBuilder();
        setPrototypes(prototypes);
    }

    /**
     * This method returns the corresponding prototype class to the content object.
     * This builder always returns the same prototype.
     *
     * @param content to bind with one prototype.
     * @return the class of the prototype that can be bounded to with the content.
     */
    @Override
    protected Class getPrototypeClass(Place content) {
        return BasePlaceRenderer.class;
    }

    /**
     * Protected so that subclasses can supply their own prototypes. It is invoked from this
     * class's constructor.
     */
    protected List<Renderer<Place>> getPlaceRendererBuilder() {

        List<Renderer<Place>> prototypes = new LinkedList<Renderer<Place>>();

        BasePlaceRenderer placeRenderer =
                new BasePlaceRenderer(context, navigator, imageService);
        prototypes.add(placeRenderer);

        return prototypes;
    }
}
