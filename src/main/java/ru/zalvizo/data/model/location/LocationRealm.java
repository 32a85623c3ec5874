/*
 * Realm-stored counterpart of LocationEntity, with the same id, address and map position type, but
 * coordinates held as a RealmList of RealmDouble objects instead of a List of Double.
 */
package ru.zalvizo.data.model.location;

import io.realm.RealmList;
import io.realm.RealmObject;

import ru.zalvizo.data.model.base.RealmDouble;

public class LocationRealm extends RealmObject {
    private String id;
    private String address;
    private String mapPositionType;
    /**
     * Each coordinate is wrapped in its own RealmDouble object, so converting to or from
     * LocationEntity means wrapping or unwrapping every value.
     */
    private RealmList<RealmDouble> mapPositionCoordinates;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMapPositionType() {
        return mapPositionType;
    }

    public void setMapPositionType(String mapPositionType) {
        this.mapPositionType = mapPositionType;
    }

    public RealmList<RealmDouble> getMapPositionCoordinates() {
        return mapPositionCoordinates;
    }

    public void setMapPositionCoordinates(RealmList<RealmDouble> mapPositionCoordinates) {
        this.mapPositionCoordinates = mapPositionCoordinates;
    }
}
