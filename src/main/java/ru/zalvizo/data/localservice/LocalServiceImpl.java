/*
 * Adds no behaviour and only forwards the Realm provider to the realm-backed LocalServiceImpl of
 * the same name.
 */
package ru.zalvizo.data.localservice;

import io.realm.Realm;

import javax.inject.Provider;

public class LocalServiceImpl extends ru.zalvizo.localservice_realm.LocalServiceImpl {
    public LocalServiceImpl(Provider<Realm> realm) {
        super(realm);
    }
}
