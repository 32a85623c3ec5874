/*
 * Declares the only Realm accessor pair for this record, an int id.
 */
package io.realm;

public interface ConversationRealmRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
}
