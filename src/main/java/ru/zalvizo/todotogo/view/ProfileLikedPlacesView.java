/*
 * Receives liked places as domain Place objects and can clear all shown data.
 */
package ru.zalvizo.todotogo.view;

import java.util.List;

import ru.zalvizo.domain.model.Place;

public interface ProfileLikedPlacesView extends ToDoToGoView {
    void userLikedPlacesLoaded(List<Place> places);

    void clearAllData();
}
