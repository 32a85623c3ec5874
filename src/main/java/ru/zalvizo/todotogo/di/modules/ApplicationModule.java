/*
 * Builds the application-wide object graph for Dagger. The App instance serves as the Context, and
 * each @Provides method builds one concrete service, configuration or data provider from
 * collaborators that Dagger resolves first. Every binding is @Singleton, so a singleton-scoped
 * component builds one RemoteServiceConfig, RemoteService, LocalService, LocalStorageService,
 * AuthService and ErrorHandlingService, and every data provider that asks for them shares those
 * instances. No call order is managed here: Dagger orders construction from the parameter lists,
 * so a new dependency only has to appear as a parameter.
 */
package ru.zalvizo.todotogo.di.modules;

import android.content.Context;

import dagger.Provides;

import obnozo.ru.localstorage.LocalStorageService;
import obnozo.ru.localstorage.LocalStorageServiceImpl;

import io.realm.Realm;

import javax.inject.Provider;
import javax.inject.Singleton;

import ru.zalvizo.data.entitydataprovider.action.ActionDataProviderImpl;
import ru.zalvizo.data.entitydataprovider.action.ActionLocalDataStore;
import ru.zalvizo.data.entitydataprovider.article.ArticleDataProviderImpl;
import ru.zalvizo.data.entitydataprovider.article.ArticleLocalDataStore;
import ru.zalvizo.data.entitydataprovider.comment.MessageDataProviderImpl;
import ru.zalvizo.data.entitydataprovider.comment.MessageLocalDataStore;
import ru.zalvizo.data.entitydataprovider.event.EventDataProviderImpl;
import ru.zalvizo.data.entitydataprovider.event.EventLocalDataStore;
import ru.zalvizo.data.entitydataprovider.event.EventVenuesDataProviderImpl;
import ru.zalvizo.data.entitydataprovider.locale.LocaleDataProviderImpl;
import ru.zalvizo.data.entitydataprovider.pick.PickDataProviderImpl;
import ru.zalvizo.data.entitydataprovider.pick.PickLocalDataStore;
import ru.zalvizo.data.entitydataprovider.place.PlaceDataProviderImpl;
import ru.zalvizo.data.entitydataprovider.place.PlaceLocalDataStore;
import ru.zalvizo.data.entitydataprovider.tag.TagDataProviderImpl;
import ru.zalvizo.data.entitydataprovider.user.UserDataProviderImpl;
import ru.zalvizo.data.errorhandling.ErrorHandlingService;
import ru.zalvizo.data.executor.JobExecutor;
import ru.zalvizo.data.mapper.action.ActionListEntityDataMapper;
import ru.zalvizo.data.mapper.action.ActionListRealmDataMapper;
import ru.zalvizo.data.mapper.action.ActionResponseDataMapper;
import ru.zalvizo.data.mapper.article.ArticleEntityDataMapper;
import ru.zalvizo.data.mapper.article.ArticleListEntityDataMapper;
import ru.zalvizo.data.mapper.article.ArticleListRealmDataMapper;
import ru.zalvizo.data.mapper.comment.AttachmentToAttachmentEntityMapper;
import ru.zalvizo.data.mapper.comment.CommentListRealmDataMapper;
import ru.zalvizo.data.mapper.comment.CommentResponseDataMapper;
import ru.zalvizo.data.mapper.comment.MessageDataMapper;
import ru.zalvizo.data.mapper.comment.MessageToJsonObjectMapper;
import ru.zalvizo.data.mapper.event.EventEntityDataMapper;
import ru.zalvizo.data.mapper.event.EventListEntityDataMapper;
import ru.zalvizo.data.mapper.event.EventListRealmDataMapper;
import ru.zalvizo.data.mapper.event.EventResponseDataMapper;
import ru.zalvizo.data.mapper.locale.LocaleListRealmDataMapper;
import ru.zalvizo.data.mapper.pick.PickEntityDataMapper;
import ru.zalvizo.data.mapper.pick.PickItemListRealmDataMapper;
import ru.zalvizo.data.mapper.pick.PickListRealmDataMapper;
import ru.zalvizo.data.mapper.place.PlaceEntityDataMapper;
import ru.zalvizo.data.mapper.place.PlaceListEntityDataMapper;
import ru.zalvizo.data.mapper.place.PlaceListRealmDataMapper;
import ru.zalvizo.data.mapper.tag.TagEntityDataMapper;
import ru.zalvizo.data.mapper.tag.TagListEntityDataMapper;
import ru.zalvizo.data.mapper.tag.TagListRealmDataMapper;
import ru.zalvizo.data.mapper.user.UserEntityDataMapper;
import ru.zalvizo.data.mapper.user.UserListRealmDataMapper;
import ru.zalvizo.data.mapper.venue.VenueEntityDataMapper;
import ru.zalvizo.data.mapper.venue.VenueListRealmDataMapper;
import ru.zalvizo.data.remoteservice.RemoteServiceConfigProd;
import ru.zalvizo.data.remoteservice.RemoteServiceImpl;
import ru.zalvizo.domain.dataprovider.ActionDataProvider;
import ru.zalvizo.domain.dataprovider.ArticleDataProvider;
import ru.zalvizo.domain.dataprovider.EventDataProvider;
import ru.zalvizo.domain.dataprovider.EventVenuesDataProvider;
import ru.zalvizo.domain.dataprovider.LocaleDataProvider;
import ru.zalvizo.domain.dataprovider.MessageDataProvider;
import ru.zalvizo.domain.dataprovider.PickDataProvider;
import ru.zalvizo.domain.dataprovider.PlaceDataProvider;
import ru.zalvizo.domain.dataprovider.TagDataProvider;
import ru.zalvizo.domain.dataprovider.UserDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.service.AuthService;
import ru.zalvizo.domain.service.DateTimeService;
import ru.zalvizo.domain.service.UploadService;
import ru.zalvizo.localservice_realm.LocalService;
import ru.zalvizo.localservice_realm.LocalServiceImpl;
import ru.zalvizo.remoteservice.RemoteService;
import ru.zalvizo.remoteservice.RemoteServiceConfig;
import ru.zalvizo.services.auth.ToDoAuthService;
import ru.zalvizo.services.upload.UploadServiceImpl;
import ru.zalvizo.todotogo.App;
import ru.zalvizo.todotogo.config.AppConfig;
import ru.zalvizo.todotogo.config.AppConfigImpl;
import ru.zalvizo.todotogo.exception.ErrorHandlingServiceImpl;
import ru.zalvizo.todotogo.executor.UIThread;
import ru.zalvizo.todotogo.service.DateTimeServiceImpl;

/**
 * Listing RealmModule in includes means any component that installs this module also installs
 * RealmModule, so RealmModule's bindings join this graph.
 */
@dagger.Module(includes = RealmModule.class)
public class ApplicationModule {
    /**
     * The running App, held for the module's lifetime and returned as the singleton Context. It is
     * stored without a null check.
     */
    private final App application;

    public ApplicationModule(App application) {
        this.application = application;
    }

    /**
     * Returns the App itself as Context, so ErrorHandlingServiceImpl receives an application-level
     * Context through provideErrorHandlingService.
     */
    @Provides
    @Singleton
    Context provideApplicationContext() {
        return this.application;
    }

    @Provides
    @Singleton
    ThreadExecutor provideThreadExecutor(JobExecutor jobExecutor) {
        return jobExecutor;
    }

    /**
     * Binds PostExecutionThread to UIThread the same way ThreadExecutor is bound to JobExecutor.
     * Dagger resolves UIThread from the graph and keeps the first result for later requests.
     */
    @Provides
    @Singleton
    PostExecutionThread providePostExecutionThread(UIThread uiThread) {
        return uiThread;
    }

    @Provides
    @Singleton
    LocalStorageService provideLocalStorageService() {
        return new LocalStorageServiceImpl();
    }

    @Provides
    @Singleton
    AuthService provideToDoAuthService(LocalStorageService localStorageService, RemoteService remoteService) {
        return new ToDoAuthService(localStorageService, remoteService);
    }

    /**
     * DateTimeServiceImpl is built over the shared LocalStorageService and nothing else.
     */
    @Provides
    @Singleton
    DateTimeService provideDateTimeService(LocalStorageService localStorageService) {
        return new DateTimeServiceImpl(localStorageService);
    }

    /**
     * UploadServiceImpl combines the shared AuthService with the same RemoteServiceConfig that
     * RemoteServiceImpl and AppConfigImpl receive.
     */
    @Provides
    @Singleton
    UploadService provideUploadService(AuthService authService, RemoteServiceConfig remoteServiceConfig) {
        return new UploadServiceImpl(authService, remoteServiceConfig);
    }

    /**
     * Fixes the remote configuration to RemoteServiceConfigProd. AppConfig, RemoteService and
     * UploadService are all derived from this single instance, so changing this binding switches
     * all three together.
     */
    @Provides
    @Singleton
    RemoteServiceConfig provideRemoteServiceConfig() {
        return new RemoteServiceConfigProd();
    }

    /**
     * AppConfigImpl is built from the bound RemoteServiceConfig, so it always follows whatever
     * configuration provideRemoteServiceConfig returns.
     */
    @Provides
    @Singleton
    AppConfig provideAppConfig(RemoteServiceConfig remoteServiceConfig) {
        return new AppConfigImpl(remoteServiceConfig);
    }

    /**
     * This method is protected, so a subclass of the module can override it to supply a different
     * RemoteService. AuthService and every data provider would then receive that replacement,
     * since they all take RemoteService from this binding.
     */
    @Provides
    @Singleton
    protected RemoteService provideRemoteService(RemoteServiceConfig remoteServiceConfig) {
        return new RemoteServiceImpl(remoteServiceConfig);
    }

    /**
     * Passes the Provider<Realm> rather than a Realm, so LocalServiceImpl can ask for Realm
     * instances when it needs them instead of holding one fixed at construction.
     */
    @Provides
    @Singleton
    LocalService provideLocalService(Provider<Realm> realmProvider) {
        return new LocalServiceImpl(realmProvider);
    }

    /**
     * ErrorHandlingServiceImpl gets the application Context bound above. This single instance is
     * the last argument to every data provider below.
     */
    @Provides
    @Singleton
    ErrorHandlingService provideErrorHandlingService(Context context) {
        return new ErrorHandlingServiceImpl(context);
    }

    /**
     * Builds the PickDataProvider from AuthService, three pick mappers, the pick local data store
     * and the shared remote, local and error-handling services.
     */
    @Provides
    @Singleton
    PickDataProvider provideHotDataProvider(AuthService authService,
                                                             PickItemListRealmDataMapper pickItemListRealmDataMapper,
                                                             PickListRealmDataMapper pickListRealmDataMapper,
                                                             PickEntityDataMapper pickEntityDataMapper,
                                                             PickLocalDataStore pickLocalDataStore,
                                                             RemoteService remoteService,
                                                             LocalService localService,
                                                             ErrorHandlingService errorHandlingService) {
        // The constructor takes pickLocalDataStore before remoteService and localService, unlike
        // this method's parameter list. When adding arguments, match PickDataProviderImpl's
        // positions, not the parameter order.
        return new PickDataProviderImpl(authService, pickItemListRealmDataMapper, pickListRealmDataMapper, pickEntityDataMapper,
                pickLocalDataStore, remoteService, localService, errorHandlingService);
    }

    /**
     * Event data goes through four event mappers (list realm, list entity, entity and response)
     * and an event local data store. Arguments reach EventDataProviderImpl in the same order as
     * the parameters.
     */
    @Provides
    @Singleton
    EventDataProvider provideEventDataProvider(AuthService authService,
                                               RemoteService remoteService,
                                               LocalService localService,
                                               EventListRealmDataMapper eventListRealmDataMapper,
                                               EventListEntityDataMapper eventListEntityDataMapper,
                                               EventEntityDataMapper eventEntityDataMapper,
                                               EventResponseDataMapper eventResponseDataMapper,
                                               EventLocalDataStore eventLocalDataStore,
                                               ErrorHandlingService errorHandlingService) {
        // The error handler is passed last, matching the position it has in every other data
        // provider constructor in this module.
        return new EventDataProviderImpl(authService, remoteService, localService, eventListRealmDataMapper, eventListEntityDataMapper,
                eventEntityDataMapper, eventResponseDataMapper, eventLocalDataStore, errorHandlingService);
    }

    /**
     * Builds the PlaceDataProvider from AuthService, three place mappers, the place local data
     * store and the shared services.
     */
    @Provides
    @Singleton
    PlaceDataProvider providePlaceDataProvider(AuthService authService,
                                               PlaceListRealmDataMapper placeListRealmDataMapper,
                                               PlaceListEntityDataMapper placeListEntityDataMapper,
                                               PlaceEntityDataMapper placeEntityDataMapper,
                                               RemoteService remoteService,
                                               LocalService localService,
                                               PlaceLocalDataStore placeLocalDataStore,
                                               ErrorHandlingService errorHandlingService) {
        // placeLocalDataStore moves ahead of remoteService and localService here, the reverse of
        // their order in the parameter list.
        return new PlaceDataProviderImpl(authService, placeListRealmDataMapper, placeListEntityDataMapper, placeEntityDataMapper,
                placeLocalDataStore, remoteService, localService, errorHandlingService);
    }

    /**
     * Article data uses list realm, list entity and single-entity mappers plus an article local
     * data store. Arguments keep the parameter order.
     */
    @Provides
    @Singleton
    ArticleDataProvider provideArticleDataProvider(AuthService authService,
                                                   RemoteService remoteService,
                                                   LocalService localService,
                                                   ArticleListRealmDataMapper articleListRealmDataMapper,
                                                   ArticleListEntityDataMapper articleListEntityDataMapper,
                                                   ArticleEntityDataMapper articleEntityDataMapper,
                                                   ArticleLocalDataStore articleLocalDataStore,
                                                   ErrorHandlingService errorHandlingService) {
        return new ArticleDataProviderImpl(authService, remoteService, localService, articleListRealmDataMapper, articleListEntityDataMapper,
                articleEntityDataMapper, articleLocalDataStore, errorHandlingService);
    }

    /**
     * The tag provider takes no AuthService and no local data store. Besides the mappers, it gets
     * only the shared remote, local and error-handling services.
     */
    @Provides
    @Singleton
    TagDataProvider provideTagDataProvider(TagListRealmDataMapper tagListRealmDataMapper,
                                           TagListEntityDataMapper tagListEntityDataMapper,
                                           TagEntityDataMapper tagEntityDataMapper,
                                           RemoteService remoteService,
                                           LocalService localService,
                                           ErrorHandlingService errorHandlingService) {
        return new TagDataProviderImpl(tagListRealmDataMapper, tagListEntityDataMapper, tagEntityDataMapper,
                remoteService, localService, errorHandlingService);
    }

    /**
     * Along with the message provider, this is one of only two data providers that also receive
     * LocalStorageService. It uses a single list realm mapper and no AuthService.
     */
    @Provides
    @Singleton
    LocaleDataProvider provideLocaleDataProvider(LocaleListRealmDataMapper localeListRealmDataMapper,
                                                 LocalStorageService localStorageService,
                                                 RemoteService remoteService,
                                                 LocalService localService,
                                                 ErrorHandlingService errorHandlingService) {
        return new LocaleDataProviderImpl(localeListRealmDataMapper, localStorageService, remoteService, localService, errorHandlingService);
    }

    /**
     * Unlike the other methods, this one lacks the provide prefix. Dagger binds by return type, so
     * the method name does not affect which UserDataProvider is injected.
     */
    @Provides
    @Singleton
    UserDataProvider userDataProvider(UserListRealmDataMapper userListRealmDataMapper,
                                      UserEntityDataMapper userEntityDataMapper,
                                      AuthService authService,
                                      RemoteService remoteService,
                                      LocalService localService,
                                      ErrorHandlingService errorHandlingService) {
        return new UserDataProviderImpl(userListRealmDataMapper, userEntityDataMapper,
                authService, remoteService, localService, errorHandlingService);
    }

    /**
     * The parameters are named eventVenues but are bound by their types, VenueEntityDataMapper and
     * VenueListRealmDataMapper. No AuthService or local data store is involved.
     */
    @Provides
    @Singleton
    EventVenuesDataProvider provideEventVenuesDataProvider(VenueEntityDataMapper eventVenuesEntityDataMapper,
                                                           VenueListRealmDataMapper eventVenuesListRealmDataMapper,
                                                           RemoteService remoteService,
                                                           LocalService localService,
                                                           ErrorHandlingService errorHandlingService) {
        return new EventVenuesDataProviderImpl(eventVenuesEntityDataMapper, eventVenuesListRealmDataMapper,
                remoteService, localService, errorHandlingService);
    }

    /**
     * Builds the ActionDataProvider from AuthService, three action mappers, the action local data
     * store and the shared services.
     */
    @Provides
    @Singleton
    ActionDataProvider provideActionDataProvider(AuthService authService,
                                                 ActionListEntityDataMapper actionListEntityDataMapper,
                                                 ActionListRealmDataMapper actionListRealmDataMapper,
                                                 ActionResponseDataMapper actionResponseDataMapper,
                                                 ActionLocalDataStore actionLocalDataStore,
                                                 RemoteService remoteService,
                                                 LocalService localService,
                                                 ErrorHandlingService errorHandlingService) {
        // The realm mapper is passed before the entity mapper, swapped relative to the parameters.
        // Both are distinct types, so Dagger resolves each correctly, but positional edits must
        // follow ActionDataProviderImpl's constructor.
        return new ActionDataProviderImpl(authService, actionListRealmDataMapper, actionListEntityDataMapper, actionResponseDataMapper,
                actionLocalDataStore, remoteService, localService, errorHandlingService);
    }

    /**
     * The widest binding, with eleven dependencies. It covers message mapping to JSON,
     * attachments, a message local data store, both comment mappers, AuthService and
     * LocalStorageService. Arguments reach MessageDataProviderImpl in parameter order.
     */
    @Provides
    @Singleton
    MessageDataProvider provideCommentDataProvider(MessageLocalDataStore messageLocalDataStore,
                                                   CommentListRealmDataMapper commentListRealmDataMapper,
                                                   CommentResponseDataMapper commentResponseDataMapper,
                                                   MessageToJsonObjectMapper messageToJsonObjectMapper,
                                                   MessageDataMapper messageDataMapper,
                                                   AttachmentToAttachmentEntityMapper attachmentToAttachmentEntityMapper,
                                                   AuthService authService,
                                                   LocalStorageService localStorageService,
                                                   RemoteService remoteService,
                                                   LocalService localService,
                                                   ErrorHandlingService errorHandlingService) {
        return new MessageDataProviderImpl(messageLocalDataStore, commentListRealmDataMapper, commentResponseDataMapper,
                messageToJsonObjectMapper, messageDataMapper, attachmentToAttachmentEntityMapper, authService,
                localStorageService, remoteService, localService, errorHandlingService);
    }

}
