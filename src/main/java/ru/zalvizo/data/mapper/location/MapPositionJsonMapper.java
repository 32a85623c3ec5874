/*
 * Turns a string into a MapPosition through an ObjectResultHandler built for the MapPosition
 * class.
 */
package ru.zalvizo.data.mapper.location;

import java.io.IOException;

import javax.inject.Inject;

import ru.zalvizo.dataprovider_realm.ObjectResultHandler;
import ru.zalvizo.domain.model.MapPosition;
import ru.zalvizo.localservice_realm.RealmEntityDataMapper;

public class MapPositionJsonMapper implements RealmEntityDataMapper<MapPosition, String> {

    @Inject
    MapPositionJsonMapper() {
    }

    @Override
    public MapPosition transform(String entity) {
        // Remains null when handleResult throws IOException: the stack trace is printed and null
        // is returned, so callers must handle a missing position.
        MapPosition mapPosition = null;
        try {
            ObjectResultHandler<MapPosition> mapPositionResultHandler =
                    new ObjectResultHandler<MapPosition>(MapPosition.class);
            mapPosition = mapPositionResultHandler.handleResult(entity);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return mapPosition;
    }
}
