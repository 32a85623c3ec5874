/*
 * Receives a place together with a list of content item view models in one call.
 */
package ru.zalvizo.todotogo.view;

import java.util.List;

import ru.zalvizo.todotogo.viewmodel.ContentItemViewModel;
import ru.zalvizo.todotogo.viewmodel.PlaceViewModel;

public interface PlaceDetailsContentView extends ToDoToGoView {
    void placeLoaded(PlaceViewModel placeViewModel, List<ContentItemViewModel> contentItemViewModels);
}
