/*
 * Supplies VenueEntityDataMapper instances to the dependency-injection graph. It holds one
 * provider per constructor dependency. On each get() it asks every provider for a value and passes
 * those values to a new mapper. Whether instances end up shared therefore depends on the
 * component's scoping, not on this class. The static create method wraps the three providers in a
 * new factory.
 */
package ru.zalvizo.data.mapper.venue;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.data.mapper.image.ImageEntityDataMapper;
import ru.zalvizo.data.mapper.location.LocationEntityDataMapper;
import ru.zalvizo.data.mapper.place.PlaceEntityDataMapper;

public final class VenueEntityDataMapper_Factory implements Factory<VenueEntityDataMapper> {
    private final Provider<PlaceEntityDataMapper> placeEntityDataMapperProvider;
    private final Provider<ImageEntityDataMapper> imageEntityDataMapperProvider;
    private final Provider<LocationEntityDataMapper> locationEntityDataMapperProvider;

    public VenueEntityDataMapper_Factory(Provider<PlaceEntityDataMapper> placeEntityDataMapperProvider, Provider<ImageEntityDataMapper> imageEntityDataMapperProvider, Provider<LocationEntityDataMapper> locationEntityDataMapperProvider) {
        // These null checks run only when the JVM has assertions enabled. Without them a null
        // provider is stored anyway and fails later inside get() with a NullPointerException.
        assert placeEntityDataMapperProvider != null;
        this.placeEntityDataMapperProvider = placeEntityDataMapperProvider;
        assert imageEntityDataMapperProvider != null;
        this.imageEntityDataMapperProvider = imageEntityDataMapperProvider;
        assert locationEntityDataMapperProvider != null;
        this.locationEntityDataMapperProvider = locationEntityDataMapperProvider;
    }

    @Override
    public VenueEntityDataMapper get() {
        // Providers are resolved in the constructor's argument order: place, image, location. Each
        // call builds a fresh mapper.
        return new VenueEntityDataMapper(placeEntityDataMapperProvider.get(), imageEntityDataMapperProvider.get(), locationEntityDataMapperProvider.get());
    }

    public static Factory<VenueEntityDataMapper> create(Provider<PlaceEntityDataMapper> placeEntityDataMapperProvider, Provider<ImageEntityDataMapper> imageEntityDataMapperProvider, Provider<LocationEntityDataMapper> locationEntityDataMapperProvider) {
        return new VenueEntityDataMapper_Factory(placeEntityDataMapperProvider, imageEntityDataMapperProvider, locationEntityDataMapperProvider);
    }
}
