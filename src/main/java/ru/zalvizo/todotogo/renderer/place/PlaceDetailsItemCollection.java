/*
 * Wraps a list of PlaceViewModel items as the renderers library's collection, ready for a renderer
 * adapter.
 */
package ru.zalvizo.todotogo.renderer.place;

import com.pedrogomez.renderers.ListAdapteeCollection;

import java.util.List;

import ru.zalvizo.todotogo.viewmodel.PlaceViewModel;

public class PlaceDetailsItemCollection extends ListAdapteeCollection<PlaceViewModel> {
    public PlaceDetailsItemCollection(List<PlaceViewModel> collection) {
        super(collection);
    }
}
