/*
 * Holds the list of places an adapter's renderers read from; addAll at a position only delegates
 * to ListAdapteeCollection, inserting the given places starting at that index.
 */
package ru.zalvizo.todotogo.renderer.place;

import com.pedrogomez.renderers.ListAdapteeCollection;

import java.util.Collection;
import java.util.List;

import ru.zalvizo.domain.model.Place;

public class PlaceCollection extends ListAdapteeCollection<Place> {

    public PlaceCollection(List<Place> places) {
        super(places);
    }

    @Override
    public boolean addAll(int start, Collection<? extends Place> places) {
        return super.addAll(start, places);
    }
}
