/*
 * Declares Realm accessor pairs for a locale record's id, system name, display name, timezone and
 * region.
 */
package io.realm;

public interface LocaleRealmRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$sysName();
    public void realmSet$sysName(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * active uses the boxed Boolean, so unlike the primitive id it can hold null.
     */
    public Boolean realmGet$active();
    public void realmSet$active(Boolean value);
    public String realmGet$timezone();
    public void realmSet$timezone(String value);
    public String realmGet$region();
    public void realmSet$region(String value);
}
