/*
 * Base for stores that take raw JSON in store, may throw JSONException, and share a LocalService
 * passed to the constructor.
 */
package ru.zalvizo.localservice_realm;

import org.json.JSONException;

import rx.functions.Func1;

public abstract class LocalDataStore {

    protected LocalService localService;

    public LocalDataStore(LocalService localService) {
        this.localService = localService;
    }

    public abstract void store(String rawJson, Func1<Object, Object> handle) throws JSONException;
}
