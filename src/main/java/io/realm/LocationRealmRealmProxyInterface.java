/*
 * Declares Realm accessor pairs for a location record with a string id, an address, a map position
 * type and a coordinate list.
 */
package io.realm;

public interface LocationRealmRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$mapPositionType();
    public void realmSet$mapPositionType(String value);
    /**
     * Coordinates are a RealmList of RealmDouble wrappers rather than plain doubles.
     */
    public io.realm.RealmList<ru.zalvizo.data.model.base.RealmDouble> realmGet$mapPositionCoordinates();
    public void realmSet$mapPositionCoordinates(io.realm.RealmList<ru.zalvizo.data.model.base.RealmDouble> value);
}
