/*
 * Holds the settings of one remote entity request: the URL path, the request method, the response
 * names for the handled and locally stored parts, the result handler, local store, mapper,
 * premapper, parameters and headers. These are the same pieces the remote fetch takes as
 * arguments. Fields are plain and mutable, with getters and setters and no checks. Unset
 * references stay null and the method stays 0.
 */
package ru.zalvizo.dataprovider_realm;

import java.util.HashMap;

import ru.zalvizo.localservice_realm.LocalDataStore;

public class RemoteRequest<TDomain, TData> {

    private String path;
    /**
     * Stored as a bare int; no range is checked here.
     */
    private int requestMethod;

    private String entityPathRemote;
    private String entityPathLocal;

    private ResultHandler<TData> resultHandler;
    private LocalDataStore localDataStore;

    private EntityDataMapper<TDomain, TData> entityDataMapper;

    private JsonPremapper jsonPremapper;

    /**
     * The maps are stored by reference, so later changes made by the caller show through.
     */
    private HashMap<String, Object> params;
    private HashMap<String, String> headers;

    /**
     * builder() is an instance method that ignores this object: it wraps a fresh, empty request,
     * so fields already set here are not carried over.
     */
    public RemoteRequestBuilder<TDomain, TData> builder() {
        return new RemoteRequestBuilder<>(new RemoteRequest<TDomain, TData>());
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getRequestMethod() {
        return requestMethod;
    }

    public void setRequestMethod(int requestMethod) {
        this.requestMethod = requestMethod;
    }

    public String getEntityPathRemote() {
        return entityPathRemote;
    }

    public void setEntityPathRemote(String entityPathRemote) {
        this.entityPathRemote = entityPathRemote;
    }

    public String getEntityPathLocal() {
        return entityPathLocal;
    }

    public void setEntityPathLocal(String entityPathLocal) {
        this.entityPathLocal = entityPathLocal;
    }

    public ResultHandler<TData> getResultHandler() {
        return resultHandler;
    }

    public void setResultHandler(ResultHandler<TData> resultHandler) {
        this.resultHandler = resultHandler;
    }

    public LocalDataStore getLocalDataStore() {
        return localDataStore;
    }

    public void setLocalDataStore(LocalDataStore localDataStore) {
        this.localDataStore = localDataStore;
    }

    public EntityDataMapper<TDomain, TData> getEntityDataMapper() {
        return entityDataMapper;
    }

    public void setEntityDataMapper(EntityDataMapper<TDomain, TData> entityDataMapper) {
        this.entityDataMapper = entityDataMapper;
    }

    public JsonPremapper getJsonPremapper() {
        return jsonPremapper;
    }

    public void setJsonPremapper(JsonPremapper jsonPremapper) {
        this.jsonPremapper = jsonPremapper;
    }

    public HashMap<String, Object> getParams() {
        return params;
    }

    public void setParams(HashMap<String, Object> params) {
        this.params = params;
    }

    public HashMap<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(HashMap<String, String> headers) {
        this.headers = headers;
    }


}
