package ru.zalvizo.todotogo.renderer.seance;

import android.content.Context;

import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.LinkedList;
import java.util.List;

import ru.zalvizo.domain.model.Seance;

/**
 * Builder for the horizontal seance times list inside EventSeanceRenderer. Every item uses
 * SeanceRenderer.
 */
public class SeancesRendererBuilder extends RendererBuilder<Seance> {

    protected final Context context;

    /**
     * The constructor gives to the RendererBuilder all the prototypes that will be used.
     */
    public SeancesRendererBuilder(Context context) {
        this.context = context;

        List<Renderer<Seance>> prototypes = getRendererDiscoverPrototypes();
        setPrototypes(prototypes);
    }

    /**
     * This method returns the corresponding prototype class to the content object.
     * This builder always returns the same prototype.
     * @param content to bind with one prototype.
     * @return the class of the prototype that can be bounded to with the content.
     */
    @Override
    protected Class getPrototypeClass(Seance content) {
        // This must match the class of the single prototype built in
        // getRendererDiscoverPrototypes.
        return SeanceRenderer.class;
    }

    /**
     * Creates one new prototype instance for each Renderer that getPrototypeClass can return.
     */
    private List<Renderer<Seance>> getRendererDiscoverPrototypes() {
        List<Renderer<Seance>> prototypes = new LinkedList<Renderer<Seance>>();

        SeanceRenderer eventSeanceRenderer =
                new SeanceRenderer(context);
        prototypes.add(eventSeanceRenderer);

        return prototypes;
    }
}
