/*
 * Supplies VenueListRealmDataMapper instances for dependency injection, holding one provider for
 * each of the mapper's three constructor dependencies. Every call to get() pulls a value from each
 * provider and constructs a new mapper with them. Any single-instance behavior comes from the
 * injection component's scoping, not from here. create() wraps the three providers in a new
 * factory.
 */
package ru.zalvizo.data.mapper.venue;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.data.mapper.location.LocationListRealmDataMapper;
import ru.zalvizo.data.mapper.place.PlaceListRealmDataMapper;
import ru.zalvizo.data.mapper.seance.SeanceListJsonDataMapper;

public final class VenueListRealmDataMapper_Factory implements Factory<VenueListRealmDataMapper> {
    private final Provider<PlaceListRealmDataMapper> placeListRealmDataMapperProvider;
    private final Provider<LocationListRealmDataMapper> locationListRealmDataMapperProvider;
    private final Provider<SeanceListJsonDataMapper> seanceListJsonDataMapperProvider;

    public VenueListRealmDataMapper_Factory(Provider<PlaceListRealmDataMapper> placeListRealmDataMapperProvider, Provider<LocationListRealmDataMapper> locationListRealmDataMapperProvider, Provider<SeanceListJsonDataMapper> seanceListJsonDataMapperProvider) {
        // These asserts guard against null providers only when assertions are enabled at runtime.
        // Without them a null slips through and surfaces as a NullPointerException on the first
        // get().
        assert placeListRealmDataMapperProvider != null;
        this.placeListRealmDataMapperProvider = placeListRealmDataMapperProvider;
        assert locationListRealmDataMapperProvider != null;
        this.locationListRealmDataMapperProvider = locationListRealmDataMapperProvider;
        assert seanceListJsonDataMapperProvider != null;
        this.seanceListJsonDataMapperProvider = seanceListJsonDataMapperProvider;
    }

    @Override
    public VenueListRealmDataMapper get() {
        // The argument order must match the mapper constructor: place, location, seance. Swapping
        // two providers of different types would not compile, but the order still has to follow
        // the constructor.
        return new VenueListRealmDataMapper(placeListRealmDataMapperProvider.get(), locationListRealmDataMapperProvider.get(), seanceListJsonDataMapperProvider.get());
    }

    public static Factory<VenueListRealmDataMapper> create(Provider<PlaceListRealmDataMapper> placeListRealmDataMapperProvider, Provider<LocationListRealmDataMapper> locationListRealmDataMapperProvider, Provider<SeanceListJsonDataMapper> seanceListJsonDataMapperProvider) {
        return new VenueListRealmDataMapper_Factory(placeListRealmDataMapperProvider, locationListRealmDataMapperProvider, seanceListJsonDataMapperProvider);
    }
}
