/*
 * Receives a place with a list of other place view models, and a link to share.
 */
package ru.zalvizo.todotogo.view;

import java.util.List;

import ru.zalvizo.todotogo.viewmodel.PlaceViewModel;

public interface PlaceDetailsView extends ToDoToGoView {
    void placeLoaded(PlaceViewModel placeViewModel, List<PlaceViewModel> placeViewModels);

    void share(String link);
}
