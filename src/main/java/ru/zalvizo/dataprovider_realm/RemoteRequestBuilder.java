/*
 * Fills a RemoteRequest through chained setters, each of which forwards to the request's own
 * setter and returns the builder. All calls act on the single request given to the constructor.
 * build returns that same instance, not a copy, so setters called after build still change it.
 * Setting a value twice keeps the last one, and nothing is validated.
 */
package ru.zalvizo.dataprovider_realm;

import java.util.HashMap;

import ru.zalvizo.localservice_realm.LocalDataStore;

public class RemoteRequestBuilder<TDomain, TData> {

    /**
     * Package-visible and never replaced after construction.
     */
    RemoteRequest<TDomain, TData> remoteRequest;

    /**
     * There is no null check; a null request makes every setter throw NullPointerException.
     */
    public RemoteRequestBuilder(RemoteRequest<TDomain, TData> remoteRequest) {
        this.remoteRequest = remoteRequest;
    }

    public RemoteRequestBuilder<TDomain, TData> setPath(String path) {
        remoteRequest.setPath(path);
        return this;
    }

    public RemoteRequestBuilder<TDomain, TData> setRequestMethod(int requestMethod) {
        remoteRequest.setRequestMethod(requestMethod);
        return this;
    }

    public RemoteRequestBuilder<TDomain, TData> setEntityPathRemote(String entityPathRemote) {
        remoteRequest.setEntityPathRemote(entityPathRemote);
        return this;
    }

    public RemoteRequestBuilder<TDomain, TData> setEntityPathLocal(String entityPathLocal) {
        remoteRequest.setEntityPathLocal(entityPathLocal);
        return this;
    }

    public RemoteRequestBuilder<TDomain, TData> setResultHandler(ResultHandler<TData> resultHandler) {
        remoteRequest.setResultHandler(resultHandler);
        return this;
    }

    public RemoteRequestBuilder<TDomain, TData> setLocalDataStore(LocalDataStore localDataStore) {
        remoteRequest.setLocalDataStore(localDataStore);
        return this;
    }

    public RemoteRequestBuilder<TDomain, TData> setEntityDataMapper(EntityDataMapper<TDomain, TData> entityDataMapper) {
        remoteRequest.setEntityDataMapper(entityDataMapper);
        return this;
    }

    public RemoteRequestBuilder<TDomain, TData> setJsonPremapper(JsonPremapper jsonPremapper) {
        remoteRequest.setJsonPremapper(jsonPremapper);
        return this;
    }

    public RemoteRequestBuilder<TDomain, TData> setParams(HashMap<String, Object> params) {
        remoteRequest.setParams(params);
        return this;
    }

    public RemoteRequestBuilder<TDomain, TData> setHeaders(HashMap<String, String> headers) {
        remoteRequest.setHeaders(headers);
        return this;
    }

    /**
     * Can be called more than once; each call returns the same object.
     */
    public RemoteRequest<TDomain, TData> build() {
        return remoteRequest;
    }
}
