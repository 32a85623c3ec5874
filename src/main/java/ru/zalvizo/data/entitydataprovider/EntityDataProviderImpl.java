/*
 * Specialises the realm data provider for this app. Remote fetches are built exactly as in the
 * base class, but any error they emit is first passed to the error handling service, which sees it
 * before the subscriber does. The class also reports "/1.0/" as its version path.
 */
package ru.zalvizo.data.entitydataprovider;

import java.util.HashMap;

import ru.zalvizo.data.errorhandling.ErrorHandlingService;
import ru.zalvizo.dataprovider_realm.EntityDataMapper;
import ru.zalvizo.dataprovider_realm.JsonPremapper;
import ru.zalvizo.dataprovider_realm.ResultHandler;
import ru.zalvizo.localservice_realm.LocalDataStore;
import ru.zalvizo.localservice_realm.LocalService;
import ru.zalvizo.remoteservice.RemoteService;

import rx.Observable;
import rx.functions.Func1;

public class EntityDataProviderImpl extends ru.zalvizo.dataprovider_realm.EntityDataProviderImpl {

    private static final String VERSION_PATH = "/1.0/";

    private final ErrorHandlingService errorHandlingService;

    public EntityDataProviderImpl(RemoteService remoteService, LocalService localService,
                                  ErrorHandlingService errorHandlingService) {
        super(remoteService, localService);
        this.errorHandlingService = errorHandlingService;
    }

    @Override
    public <TDomain, TData> Observable<TDomain> getFromRemote(String url, int method, String objectNameRemote, String objectNameLocal, ResultHandler<TData> resultHandler, LocalDataStore localDataStore, EntityDataMapper<TDomain, TData> entityDataMapper, JsonPremapper jsonPremapper, HashMap<String, Object> params, HashMap<String, String> headers, Func1<Object, Object> newObjectId) {
        // doOnError only observes the error. After handle runs, the same error still reaches the
        // subscriber, so callers must still deal with it. The error handling service is called
        // once for each failed subscription.
        return super.getFromRemote(url, method, objectNameRemote, objectNameLocal, resultHandler, localDataStore, entityDataMapper, jsonPremapper, params, headers, newObjectId)
                .doOnError(errorHandlingService::handle);
    }

    /**
     * Returns the fixed API version segment, with a slash on both sides.
     */
    protected String getVersionPath() {
        return VERSION_PATH;
    }
}
