/*
 * Builds the application-wide object graph and exposes its top-level services. A Builder collects
 * an ApplicationModule and a RealmModule, and the private constructor then wires every Provider
 * field in two passes. Each accessor method returns get() on one of those fields. Wiring creates
 * no service objects; a provide method or constructor first runs on the first get() that reaches
 * it. Providers wrapped in ScopedProvider cache that result for the life of the component, and the
 * rest build a new object on every request. All data providers share one LocalService,
 * RemoteService and ErrorHandlingService per component.
 */
package ru.zalvizo.todotogo.di.components;

import android.content.Context;

import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import obnozo.ru.localstorage.LocalStorageService;

import io.realm.Realm;

import javax.inject.Provider;

import ru.zalvizo.data.entitydataprovider.JsonFixer;
import ru.zalvizo.data.entitydataprovider.JsonFixer_Factory;
import ru.zalvizo.data.entitydataprovider.action.ActionLocalDataStore;
import ru.zalvizo.data.entitydataprovider.action.ActionLocalDataStore_Factory;
import ru.zalvizo.data.entitydataprovider.article.ArticleLocalDataStore;
import ru.zalvizo.data.entitydataprovider.article.ArticleLocalDataStore_Factory;
import ru.zalvizo.data.entitydataprovider.comment.MessageLocalDataStore;
import ru.zalvizo.data.entitydataprovider.comment.MessageLocalDataStore_Factory;
import ru.zalvizo.data.entitydataprovider.event.EventLocalDataStore;
import ru.zalvizo.data.entitydataprovider.event.EventLocalDataStore_Factory;
import ru.zalvizo.data.entitydataprovider.pick.PickLocalDataStore;
import ru.zalvizo.data.entitydataprovider.pick.PickLocalDataStore_Factory;
import ru.zalvizo.data.entitydataprovider.place.PlaceLocalDataStore;
import ru.zalvizo.data.entitydataprovider.place.PlaceLocalDataStore_Factory;
import ru.zalvizo.data.errorhandling.ErrorHandlingService;
import ru.zalvizo.data.executor.JobExecutor;
import ru.zalvizo.data.executor.JobExecutor_Factory;
import ru.zalvizo.data.mapper.action.ActionListEntityDataMapper;
import ru.zalvizo.data.mapper.action.ActionListEntityDataMapper_Factory;
import ru.zalvizo.data.mapper.action.ActionListRealmDataMapper;
import ru.zalvizo.data.mapper.action.ActionListRealmDataMapper_Factory;
import ru.zalvizo.data.mapper.action.ActionResponseDataMapper;
import ru.zalvizo.data.mapper.action.ActionResponseDataMapper_Factory;
import ru.zalvizo.data.mapper.action.ActionsJsonMapper;
import ru.zalvizo.data.mapper.action.ActionsJsonMapper_Factory;
import ru.zalvizo.data.mapper.article.ArticleEntityDataMapper;
import ru.zalvizo.data.mapper.article.ArticleEntityDataMapper_Factory;
import ru.zalvizo.data.mapper.article.ArticleListEntityDataMapper;
import ru.zalvizo.data.mapper.article.ArticleListEntityDataMapper_Factory;
import ru.zalvizo.data.mapper.article.ArticleListRealmDataMapper;
import ru.zalvizo.data.mapper.article.ArticleListRealmDataMapper_Factory;
import ru.zalvizo.data.mapper.base.RealmStringToStringMapper_Factory;
import ru.zalvizo.data.mapper.base.RelmDoubleToDoubleMapper_Factory;
import ru.zalvizo.data.mapper.comment.AttachmentJsonMapper;
import ru.zalvizo.data.mapper.comment.AttachmentJsonMapper_Factory;
import ru.zalvizo.data.mapper.comment.AttachmentToAttachmentEntityMapper;
import ru.zalvizo.data.mapper.comment.AttachmentToAttachmentEntityMapper_Factory;
import ru.zalvizo.data.mapper.comment.AttachmentUploadingJsonMapper;
import ru.zalvizo.data.mapper.comment.AttachmentUploadingJsonMapper_Factory;
import ru.zalvizo.data.mapper.comment.CommentListEntityDataMapper_Factory;
import ru.zalvizo.data.mapper.comment.CommentListRealmDataMapper;
import ru.zalvizo.data.mapper.comment.CommentListRealmDataMapper_Factory;
import ru.zalvizo.data.mapper.comment.CommentResponseDataMapper;
import ru.zalvizo.data.mapper.comment.CommentResponseDataMapper_Factory;
import ru.zalvizo.data.mapper.comment.MessageDataMapper;
import ru.zalvizo.data.mapper.comment.MessageDataMapper_Factory;
import ru.zalvizo.data.mapper.comment.MessageToJsonObjectMapper;
import ru.zalvizo.data.mapper.comment.MessageToJsonObjectMapper_Factory;
import ru.zalvizo.data.mapper.comment.SenderJsonMapper;
import ru.zalvizo.data.mapper.comment.SenderJsonMapper_Factory;
import ru.zalvizo.data.mapper.content.ContentEntityDataMapper_Factory;
import ru.zalvizo.data.mapper.content.ContentJsonMapper;
import ru.zalvizo.data.mapper.content.ContentJsonMapper_Factory;
import ru.zalvizo.data.mapper.conversation.ConversationRealmDataMapper_Factory;
import ru.zalvizo.data.mapper.counter.CounterEntityDataMapper_Factory;
import ru.zalvizo.data.mapper.counter.CounterJsonMapper;
import ru.zalvizo.data.mapper.counter.CounterJsonMapper_Factory;
import ru.zalvizo.data.mapper.event.EventEntityDataMapper;
import ru.zalvizo.data.mapper.event.EventEntityDataMapper_Factory;
import ru.zalvizo.data.mapper.event.EventListEntityDataMapper;
import ru.zalvizo.data.mapper.event.EventListEntityDataMapper_Factory;
import ru.zalvizo.data.mapper.event.EventListRealmDataMapper;
import ru.zalvizo.data.mapper.event.EventListRealmDataMapper_Factory;
import ru.zalvizo.data.mapper.event.EventResponseDataMapper;
import ru.zalvizo.data.mapper.event.EventResponseDataMapper_Factory;
import ru.zalvizo.data.mapper.image.CoverJsonMapper;
import ru.zalvizo.data.mapper.image.CoverJsonMapper_Factory;
import ru.zalvizo.data.mapper.image.ImageEntityDataMapper;
import ru.zalvizo.data.mapper.image.ImageEntityDataMapper_Factory;
import ru.zalvizo.data.mapper.image.ImageJsonMapper;
import ru.zalvizo.data.mapper.image.ImageJsonMapper_Factory;
import ru.zalvizo.data.mapper.image.ImageToImageEntityMapper;
import ru.zalvizo.data.mapper.image.ImageToImageEntityMapper_Factory;
import ru.zalvizo.data.mapper.image.ImagesJsonMapper;
import ru.zalvizo.data.mapper.image.ImagesJsonMapper_Factory;
import ru.zalvizo.data.mapper.locale.LocaleEntityDataMapper_Factory;
import ru.zalvizo.data.mapper.locale.LocaleListRealmDataMapper_Factory;
import ru.zalvizo.data.mapper.location.LocationEntityDataMapper_Factory;
import ru.zalvizo.data.mapper.location.LocationListRealmDataMapper;
import ru.zalvizo.data.mapper.location.LocationListRealmDataMapper_Factory;
import ru.zalvizo.data.mapper.location.MapPositionJsonMapper_Factory;
import ru.zalvizo.data.mapper.pick.PickEntityDataMapper;
import ru.zalvizo.data.mapper.pick.PickEntityDataMapper_Factory;
import ru.zalvizo.data.mapper.pick.PickItemEntityDataMapper;
import ru.zalvizo.data.mapper.pick.PickItemEntityDataMapper_Factory;
import ru.zalvizo.data.mapper.pick.PickItemListRealmDataMapper;
import ru.zalvizo.data.mapper.pick.PickItemListRealmDataMapper_Factory;
import ru.zalvizo.data.mapper.pick.PickListRealmDataMapper;
import ru.zalvizo.data.mapper.pick.PickListRealmDataMapper_Factory;
import ru.zalvizo.data.mapper.place.PlaceEntityDataMapper;
import ru.zalvizo.data.mapper.place.PlaceEntityDataMapper_Factory;
import ru.zalvizo.data.mapper.place.PlaceListEntityDataMapper;
import ru.zalvizo.data.mapper.place.PlaceListEntityDataMapper_Factory;
import ru.zalvizo.data.mapper.place.PlaceListRealmDataMapper;
import ru.zalvizo.data.mapper.place.PlaceListRealmDataMapper_Factory;
import ru.zalvizo.data.mapper.seance.SeanceListJsonDataMapper;
import ru.zalvizo.data.mapper.seance.SeanceListJsonDataMapper_Factory;
import ru.zalvizo.data.mapper.seance.SeancesScheduleListJsonDataMapper;
import ru.zalvizo.data.mapper.seance.SeancesScheduleListJsonDataMapper_Factory;
import ru.zalvizo.data.mapper.tag.TagEntityDataMapper;
import ru.zalvizo.data.mapper.tag.TagEntityDataMapper_Factory;
import ru.zalvizo.data.mapper.tag.TagListEntityDataMapper;
import ru.zalvizo.data.mapper.tag.TagListEntityDataMapper_Factory;
import ru.zalvizo.data.mapper.tag.TagListRealmDataMapper;
import ru.zalvizo.data.mapper.tag.TagListRealmDataMapper_Factory;
import ru.zalvizo.data.mapper.user.UserEntityDataMapper;
import ru.zalvizo.data.mapper.user.UserEntityDataMapper_Factory;
import ru.zalvizo.data.mapper.user.UserListRealmDataMapper;
import ru.zalvizo.data.mapper.user.UserListRealmDataMapper_Factory;
import ru.zalvizo.data.mapper.venue.VenueEntityDataMapper;
import ru.zalvizo.data.mapper.venue.VenueEntityDataMapper_Factory;
import ru.zalvizo.data.mapper.venue.VenueListRealmDataMapper;
import ru.zalvizo.data.mapper.venue.VenueListRealmDataMapper_Factory;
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
import ru.zalvizo.remoteservice.RemoteService;
import ru.zalvizo.remoteservice.RemoteServiceConfig;
import ru.zalvizo.todotogo.config.AppConfig;
import ru.zalvizo.todotogo.di.modules.ApplicationModule;
import ru.zalvizo.todotogo.di.modules.ApplicationModule_ProvideActionDataProviderFactory;
import ru.zalvizo.todotogo.di.modules.ApplicationModule_ProvideAppConfigFactory;
import ru.zalvizo.todotogo.di.modules.ApplicationModule_ProvideApplicationContextFactory;
import ru.zalvizo.todotogo.di.modules.ApplicationModule_ProvideArticleDataProviderFactory;
import ru.zalvizo.todotogo.di.modules.ApplicationModule_ProvideCommentDataProviderFactory;
import ru.zalvizo.todotogo.di.modules.ApplicationModule_ProvideDateTimeServiceFactory;
import ru.zalvizo.todotogo.di.modules.ApplicationModule_ProvideErrorHandlingServiceFactory;
import ru.zalvizo.todotogo.di.modules.ApplicationModule_ProvideEventDataProviderFactory;
import ru.zalvizo.todotogo.di.modules.ApplicationModule_ProvideEventVenuesDataProviderFactory;
import ru.zalvizo.todotogo.di.modules.ApplicationModule_ProvideHotDataProviderFactory;
import ru.zalvizo.todotogo.di.modules.ApplicationModule_ProvideLocalServiceFactory;
import ru.zalvizo.todotogo.di.modules.ApplicationModule_ProvideLocalStorageServiceFactory;
import ru.zalvizo.todotogo.di.modules.ApplicationModule_ProvideLocaleDataProviderFactory;
import ru.zalvizo.todotogo.di.modules.ApplicationModule_ProvidePlaceDataProviderFactory;
import ru.zalvizo.todotogo.di.modules.ApplicationModule_ProvidePostExecutionThreadFactory;
import ru.zalvizo.todotogo.di.modules.ApplicationModule_ProvideRemoteServiceConfigFactory;
import ru.zalvizo.todotogo.di.modules.ApplicationModule_ProvideRemoteServiceFactory;
import ru.zalvizo.todotogo.di.modules.ApplicationModule_ProvideTagDataProviderFactory;
import ru.zalvizo.todotogo.di.modules.ApplicationModule_ProvideThreadExecutorFactory;
import ru.zalvizo.todotogo.di.modules.ApplicationModule_ProvideToDoAuthServiceFactory;
import ru.zalvizo.todotogo.di.modules.ApplicationModule_ProvideUploadServiceFactory;
import ru.zalvizo.todotogo.di.modules.ApplicationModule_UserDataProviderFactory;
import ru.zalvizo.todotogo.di.modules.RealmModule;
import ru.zalvizo.todotogo.di.modules.RealmModule_ProvideRealmFactory;
import ru.zalvizo.todotogo.executor.UIThread;
import ru.zalvizo.todotogo.executor.UIThread_Factory;
import ru.zalvizo.todotogo.view.activity.BaseActivity;

/**
 * Implements ApplicationComponent for one component instance. Cached singletons live in this
 * instance's ScopedProvider fields, so two components from two build() calls never share them.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Provider fields are assigned once during construction and only read afterwards. A field
     * holds either a ScopedProvider, which builds its value on the first get() and returns that
     * same object later, or a bare factory, which builds a new object on every get(). The
     * assignments in initialize decide which kind each field gets.
     */
    private Provider<Context> provideApplicationContextProvider;
    private Provider<JobExecutor> jobExecutorProvider;
    private Provider<ThreadExecutor> provideThreadExecutorProvider;
    private Provider<UIThread> uIThreadProvider;
    private Provider<PostExecutionThread> providePostExecutionThreadProvider;
    /**
     * Not wrapped in ScopedProvider, so every realm() call and every get() by a dependent factory
     * goes back to RealmModule instead of reusing a cached Realm.
     */
    private Provider<Realm> provideRealmProvider;
    private Provider<LocalStorageService> provideLocalStorageServiceProvider;
    private Provider<RemoteServiceConfig> provideRemoteServiceConfigProvider;
    private Provider<RemoteService> provideRemoteServiceProvider;
    private Provider<AuthService> provideToDoAuthServiceProvider;
    /**
     * Typed as PickDataProvider even though its name says "hot"; hotDataProvider() returns it.
     */
    private Provider<PickDataProvider> provideHotDataProvider;
    private Provider<EventDataProvider> provideEventDataProvider;
    private Provider<TagDataProvider> provideTagDataProvider;
    private Provider<PlaceDataProvider> providePlaceDataProvider;
    private Provider<ArticleDataProvider> provideArticleDataProvider;
    private Provider<LocaleDataProvider> provideLocaleDataProvider;
    /**
     * Shares its name with the userDataProvider() accessor. Inside this class, the bare name in an
     * expression refers to this field.
     */
    private Provider<UserDataProvider> userDataProvider;
    private Provider<EventVenuesDataProvider> provideEventVenuesDataProvider;
    private Provider<ActionDataProvider> provideActionDataProvider;
    private Provider<MessageDataProvider> provideCommentDataProvider;
    private Provider<UploadService> provideUploadServiceProvider;
    private Provider<AppConfig> provideAppConfigProvider;
    private Provider<DateTimeService> provideDateTimeServiceProvider;
    private Provider<ActionListEntityDataMapper> actionListEntityDataMapperProvider;
    private Provider<ActionListRealmDataMapper> actionListRealmDataMapperProvider;
    private Provider<ActionLocalDataStore> actionLocalDataStoreProvider;
    private Provider<ActionResponseDataMapper> actionResponseDataMapperProvider;
    private Provider<ActionsJsonMapper> actionsJsonMapperProvider;
    private Provider<ArticleEntityDataMapper> articleEntityDataMapperProvider;
    private Provider<ArticleListEntityDataMapper> articleListEntityDataMapperProvider;
    private Provider<ArticleListRealmDataMapper> articleListRealmDataMapperProvider;
    private Provider<ArticleLocalDataStore> articleLocalDataStoreProvider;
    private Provider<AttachmentJsonMapper> attachmentJsonMapperProvider;
    private Provider<AttachmentToAttachmentEntityMapper> attachmentToAttachmentEntityMapperProvider;
    private Provider<AttachmentUploadingJsonMapper> attachmentUploadingJsonMapperProvider;
    private Provider<CommentListRealmDataMapper> commentListRealmDataMapperProvider;
    private Provider<CommentResponseDataMapper> commentResponseDataMapperProvider;
    private Provider<ContentJsonMapper> contentJsonMapperProvider;
    private Provider<CounterJsonMapper> counterJsonMapperProvider;
    private Provider<CoverJsonMapper> coverJsonMapperProvider;
    private Provider<EventEntityDataMapper> eventEntityDataMapperProvider;
    private Provider<EventListEntityDataMapper> eventListEntityDataMapperProvider;
    private Provider<EventListRealmDataMapper> eventListRealmDataMapperProvider;
    private Provider<EventLocalDataStore> eventLocalDataStoreProvider;
    private Provider<EventResponseDataMapper> eventResponseDataMapperProvider;
    private Provider<ImageEntityDataMapper> imageEntityDataMapperProvider;
    private Provider<ImageJsonMapper> imageJsonMapperProvider;
    private Provider<ImageToImageEntityMapper> imageToImageEntityMapperProvider;
    private Provider<ImagesJsonMapper> imagesJsonMapperProvider;
    private Provider<JsonFixer> jsonFixerProvider;
    private Provider<LocationListRealmDataMapper> locationListRealmDataMapperProvider;
    private Provider<MessageDataMapper> messageDataMapperProvider;
    private Provider<MessageLocalDataStore> messageLocalDataStoreProvider;
    private Provider<MessageToJsonObjectMapper> messageToJsonObjectMapperProvider;
    private Provider<PickEntityDataMapper> pickEntityDataMapperProvider;
    private Provider<PickItemEntityDataMapper> pickItemEntityDataMapperProvider;
    private Provider<PickItemListRealmDataMapper> pickItemListRealmDataMapperProvider;
    private Provider<PickListRealmDataMapper> pickListRealmDataMapperProvider;
    private Provider<PickLocalDataStore> pickLocalDataStoreProvider;
    private Provider<PlaceEntityDataMapper> placeEntityDataMapperProvider;
    private Provider<PlaceListEntityDataMapper> placeListEntityDataMapperProvider;
    private Provider<PlaceListRealmDataMapper> placeListRealmDataMapperProvider;
    private Provider<PlaceLocalDataStore> placeLocalDataStoreProvider;
    private Provider<ErrorHandlingService> provideErrorHandlingServiceProvider;
    private Provider<LocalService> provideLocalServiceProvider;
    private Provider<SeanceListJsonDataMapper> seanceListJsonDataMapperProvider;
    private Provider<SeancesScheduleListJsonDataMapper> seancesScheduleListJsonDataMapperProvider;
    private Provider<SenderJsonMapper> senderJsonMapperProvider;
    private Provider<TagEntityDataMapper> tagEntityDataMapperProvider;
    private Provider<TagListEntityDataMapper> tagListEntityDataMapperProvider;
    private Provider<TagListRealmDataMapper> tagListRealmDataMapperProvider;
    private Provider<UserEntityDataMapper> userEntityDataMapperProvider;
    private Provider<UserListRealmDataMapper> userListRealmDataMapperProvider;
    private Provider<VenueEntityDataMapper> venueEntityDataMapperProvider;
    private Provider<VenueListRealmDataMapper> venueListRealmDataMapperProvider;

    /**
     * initialize must run before initialize1, because the second pass passes
     * provideRemoteServiceConfigProvider and provideLocalStorageServiceProvider, which only the
     * first pass assigns. In the reverse order, those two factories would receive null fields. The
     * assert only acts when assertions are enabled, and build() always passes its own non-null
     * Builder.
     */
    private DaggerApplicationComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
        initialize1(builder);
    }

    /**
     * Returns a fresh Builder with neither module set; build() rejects it until both setters have
     * been called.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order follows the dependency graph. Each factory receives the current value of
     * the fields passed to it, so a provider must be assigned above its first use. For example,
     * moving the jsonFixerProvider assignment below pickLocalDataStoreProvider would hand the pick
     * local store factory a null provider. The same applies to builder.applicationModule, which
     * build() has already checked for null.
     */
    private void initialize(final Builder builder) {
        // Cached application context from the module; in this graph only ErrorHandlingService is
        // built from it, and context() returns the same object.
        this.provideApplicationContextProvider = ScopedProvider.create(ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule));
        // JobExecutor is cached and given only to the module's ThreadExecutor binding, which is
        // itself cached, so threadExecutor() returns one object per component.
        this.jobExecutorProvider = ScopedProvider.create(JobExecutor_Factory.create());
        this.provideThreadExecutorProvider = ScopedProvider.create(ApplicationModule_ProvideThreadExecutorFactory.create(builder.applicationModule, this.jobExecutorProvider));
        // UIThread is cached the same way and passed to the module, which decides what
        // PostExecutionThread postExecutionThread() hands out.
        this.uIThreadProvider = ScopedProvider.create(UIThread_Factory.create());
        this.providePostExecutionThreadProvider = ScopedProvider.create(ApplicationModule_ProvidePostExecutionThreadFactory.create(builder.applicationModule, this.uIThreadProvider));
        this.provideRealmProvider = RealmModule_ProvideRealmFactory.create(builder.realmModule);
        this.provideLocalStorageServiceProvider = ScopedProvider.create(ApplicationModule_ProvideLocalStorageServiceFactory.create(builder.applicationModule));
        // Remote config is cached and feeds three bindings: RemoteService here, UploadService at
        // the end of this pass, and AppConfig in initialize1.
        this.provideRemoteServiceConfigProvider = ScopedProvider.create(ApplicationModule_ProvideRemoteServiceConfigFactory.create(builder.applicationModule));
        this.provideRemoteServiceProvider = ScopedProvider.create(ApplicationModule_ProvideRemoteServiceFactory.create(builder.applicationModule, this.provideRemoteServiceConfigProvider));
        // AuthService needs both the storage and remote providers, so it is wired after them. The
        // pick, event, place, article, user, action and comment data providers and UploadService
        // all take this same cached provider. The tag, locale and event-venues providers do not
        // take it.
        this.provideToDoAuthServiceProvider = ScopedProvider.create(ApplicationModule_ProvideToDoAuthServiceFactory.create(builder.applicationModule, this.provideLocalStorageServiceProvider, this.provideRemoteServiceProvider));
        // Cached JSON mappers shared by several realm mappers below. The image mapper alone feeds
        // the tag, event, article, place and user realm mappers, and the cover mapper feeds the
        // tag, event, article and place realm mappers.
        this.imageJsonMapperProvider = ScopedProvider.create(ImageJsonMapper_Factory.create());
        this.coverJsonMapperProvider = ScopedProvider.create(CoverJsonMapper_Factory.create());
        this.counterJsonMapperProvider = ScopedProvider.create(CounterJsonMapper_Factory.create());
        // Left unscoped, so each get() builds a new TagListRealmDataMapper for the event, article,
        // place, pick mappers and the tag data provider. CounterEntityDataMapper_Factory.create()
        // is built inline because no field stores it, and another inline instance is made for the
        // tag list entity mapper.
        this.tagListRealmDataMapperProvider = TagListRealmDataMapper_Factory.create(CounterEntityDataMapper_Factory.create(), imageJsonMapperProvider, coverJsonMapperProvider, counterJsonMapperProvider);
        this.seancesScheduleListJsonDataMapperProvider = ScopedProvider.create(SeancesScheduleListJsonDataMapper_Factory.create());
        this.imagesJsonMapperProvider = ScopedProvider.create(ImagesJsonMapper_Factory.create());
        this.actionsJsonMapperProvider = ScopedProvider.create(ActionsJsonMapper_Factory.create());
        this.contentJsonMapperProvider = ScopedProvider.create(ContentJsonMapper_Factory.create());
        // Also unscoped, so the pick item mapper and the action realm mapper get a fresh event
        // mapper per get(). ConversationRealmDataMapper_Factory.create() is called anew here and
        // again for the article and place mappers; there is no shared field for it.
        this.eventListRealmDataMapperProvider = EventListRealmDataMapper_Factory.create(tagListRealmDataMapperProvider, ConversationRealmDataMapper_Factory.create(), seancesScheduleListJsonDataMapperProvider, coverJsonMapperProvider, imageJsonMapperProvider, imagesJsonMapperProvider, actionsJsonMapperProvider, contentJsonMapperProvider);
        // Unlike the event one, the article and place realm mappers are cached. One instance of
        // each is shared by its data provider, the pick item mapper and the action realm mapper,
        // and the place mapper also by the venue realm mapper.
        this.articleListRealmDataMapperProvider = ScopedProvider.create(ArticleListRealmDataMapper_Factory.create(tagListRealmDataMapperProvider, ConversationRealmDataMapper_Factory.create(), coverJsonMapperProvider, imageJsonMapperProvider, contentJsonMapperProvider, actionsJsonMapperProvider));
        this.placeListRealmDataMapperProvider = ScopedProvider.create(PlaceListRealmDataMapper_Factory.create(tagListRealmDataMapperProvider,
                ConversationRealmDataMapper_Factory.create(),
                actionsJsonMapperProvider,
                contentJsonMapperProvider,
                imageJsonMapperProvider,
                imagesJsonMapperProvider,
                coverJsonMapperProvider,
                MapPositionJsonMapper_Factory.create()));
        // Pick item mapping composes the event, article and place realm mappers, so all three must
        // already be assigned. The pick list mapper then wraps it together with the tag mapper and
        // an inline locale list mapper, and neither of the two pick mappers is cached.
        this.pickItemListRealmDataMapperProvider = PickItemListRealmDataMapper_Factory.create(eventListRealmDataMapperProvider, articleListRealmDataMapperProvider, placeListRealmDataMapperProvider);
        this.pickListRealmDataMapperProvider = PickListRealmDataMapper_Factory.create(pickItemListRealmDataMapperProvider, tagListRealmDataMapperProvider, LocaleListRealmDataMapper_Factory.create());
        // The entity-side mappers follow the same pattern as the realm side: list mappers come
        // first, then the mappers that take them. PickItemEntityDataMapper takes event, place,
        // article list mappers in that order, while the realm item mapper takes event, article,
        // place. Each follows its own factory's parameter list.
        this.eventListEntityDataMapperProvider = ScopedProvider.create(EventListEntityDataMapper_Factory.create());
        this.tagListEntityDataMapperProvider = ScopedProvider.create(TagListEntityDataMapper_Factory.create(CounterEntityDataMapper_Factory.create()));
        this.imageEntityDataMapperProvider = ScopedProvider.create(ImageEntityDataMapper_Factory.create());
        this.placeListEntityDataMapperProvider = ScopedProvider.create(PlaceListEntityDataMapper_Factory.create(tagListEntityDataMapperProvider, ContentEntityDataMapper_Factory.create(), imageEntityDataMapperProvider));
        this.articleListEntityDataMapperProvider = ScopedProvider.create(ArticleListEntityDataMapper_Factory.create());
        this.pickItemEntityDataMapperProvider = ScopedProvider.create(PickItemEntityDataMapper_Factory.create(eventListEntityDataMapperProvider, placeListEntityDataMapperProvider, articleListEntityDataMapperProvider));
        this.pickEntityDataMapperProvider = ScopedProvider.create(PickEntityDataMapper_Factory.create(pickItemEntityDataMapperProvider, tagListEntityDataMapperProvider, LocaleEntityDataMapper_Factory.create()));
        // LocalService is cached and built from the unscoped Realm provider. Every data provider
        // below takes this same LocalService.
        this.provideLocalServiceProvider = ScopedProvider.create(ApplicationModule_ProvideLocalServiceFactory.create(builder.applicationModule, this.provideRealmProvider));
        // JsonFixer is cached and depends on LocalStorageService. All six local data stores below
        // share it.
        this.jsonFixerProvider = ScopedProvider.create(JsonFixer_Factory.create(provideLocalStorageServiceProvider));
        // The local data stores are unscoped. MembersInjectors.noOp() means no field injection
        // runs on them, so LocalService and JsonFixer are their only injected inputs.
        this.pickLocalDataStoreProvider = PickLocalDataStore_Factory.create(MembersInjectors.noOp(), provideLocalServiceProvider, jsonFixerProvider);
        // ErrorHandlingService is the last argument of every data provider, so it must be assigned
        // before the first of them, the pick data provider on the next line.
        this.provideErrorHandlingServiceProvider = ScopedProvider.create(ApplicationModule_ProvideErrorHandlingServiceFactory.create(builder.applicationModule, this.provideApplicationContextProvider));
        // Takes both the item and list pick realm mappers plus the entity mapper and local store.
        // Because the result is cached, pickDataProvider-wide state is one object for the whole
        // component.
        this.provideHotDataProvider = ScopedProvider.create(ApplicationModule_ProvideHotDataProviderFactory.create(builder.applicationModule, this.provideToDoAuthServiceProvider, pickItemListRealmDataMapperProvider, pickListRealmDataMapperProvider, pickEntityDataMapperProvider, pickLocalDataStoreProvider, this.provideRemoteServiceProvider, provideLocalServiceProvider, provideErrorHandlingServiceProvider));
        // The single-item and response event mappers both take the cached event list entity
        // mapper's provider, so get() on it yields one shared EventListEntityDataMapper.
        this.eventEntityDataMapperProvider = ScopedProvider.create(EventEntityDataMapper_Factory.create(eventListEntityDataMapperProvider));
        this.eventResponseDataMapperProvider = ScopedProvider.create(EventResponseDataMapper_Factory.create(eventListEntityDataMapperProvider));
        this.eventLocalDataStoreProvider = EventLocalDataStore_Factory.create(MembersInjectors.noOp(), provideLocalServiceProvider, jsonFixerProvider);
        this.provideEventDataProvider = ScopedProvider.create(ApplicationModule_ProvideEventDataProviderFactory.create(builder.applicationModule, provideToDoAuthServiceProvider, provideRemoteServiceProvider, provideLocalServiceProvider, eventListRealmDataMapperProvider, eventListEntityDataMapperProvider, eventEntityDataMapperProvider, eventResponseDataMapperProvider, eventLocalDataStoreProvider, provideErrorHandlingServiceProvider));
        this.tagEntityDataMapperProvider = ScopedProvider.create(TagEntityDataMapper_Factory.create());
        // The tag data provider takes no AuthService and no local data store. It works from the
        // realm, list entity and single entity tag mappers plus the shared remote, local and error
        // services.
        this.provideTagDataProvider = ScopedProvider.create(ApplicationModule_ProvideTagDataProviderFactory.create(builder.applicationModule, tagListRealmDataMapperProvider, tagListEntityDataMapperProvider, tagEntityDataMapperProvider, provideRemoteServiceProvider, provideLocalServiceProvider, provideErrorHandlingServiceProvider));
        this.placeEntityDataMapperProvider = ScopedProvider.create(PlaceEntityDataMapper_Factory.create(placeListEntityDataMapperProvider));
        this.placeLocalDataStoreProvider = PlaceLocalDataStore_Factory.create(MembersInjectors.noOp(), provideLocalServiceProvider, jsonFixerProvider);
        this.providePlaceDataProvider = ScopedProvider.create(ApplicationModule_ProvidePlaceDataProviderFactory.create(builder.applicationModule,
                provideToDoAuthServiceProvider,
                placeListRealmDataMapperProvider,
                placeListEntityDataMapperProvider,
                placeEntityDataMapperProvider,
                provideRemoteServiceProvider,
                provideLocalServiceProvider,
                placeLocalDataStoreProvider,
                provideErrorHandlingServiceProvider));
        // The article entity mapper wraps the cached article list entity mapper, matching the
        // event and place pattern above.
        this.articleEntityDataMapperProvider = ScopedProvider.create(ArticleEntityDataMapper_Factory.create(articleListEntityDataMapperProvider));
        this.articleLocalDataStoreProvider = ArticleLocalDataStore_Factory.create(MembersInjectors.noOp(), provideLocalServiceProvider, jsonFixerProvider);
        this.provideArticleDataProvider = ScopedProvider.create(ApplicationModule_ProvideArticleDataProviderFactory.create(builder.applicationModule,
                provideToDoAuthServiceProvider,
                provideRemoteServiceProvider,
                provideLocalServiceProvider,
                articleListRealmDataMapperProvider,
                articleListEntityDataMapperProvider,
                articleEntityDataMapperProvider,
                articleLocalDataStoreProvider,
                provideErrorHandlingServiceProvider));
        // The locale data provider takes LocalStorageService in place of AuthService. Its realm
        // mapper is an inline factory, so no other binding can reuse it.
        this.provideLocaleDataProvider = ScopedProvider.create(ApplicationModule_ProvideLocaleDataProviderFactory.create(builder.applicationModule,
                LocaleListRealmDataMapper_Factory.create(),
                provideLocalStorageServiceProvider,
                provideRemoteServiceProvider,
                provideLocalServiceProvider,
                provideErrorHandlingServiceProvider));
        // Neither user mapper is cached. The realm mapper combines an inline
        // RealmStringToStringMapper factory with the shared image JSON mapper, and the entity
        // mapper reuses the cached image entity mapper.
        this.userListRealmDataMapperProvider = UserListRealmDataMapper_Factory.create(RealmStringToStringMapper_Factory.create(), imageJsonMapperProvider);
        this.userEntityDataMapperProvider = UserEntityDataMapper_Factory.create(imageEntityDataMapperProvider);
        this.userDataProvider = ScopedProvider.create(ApplicationModule_UserDataProviderFactory.create(builder.applicationModule, userListRealmDataMapperProvider, userEntityDataMapperProvider, provideToDoAuthServiceProvider, provideRemoteServiceProvider, provideLocalServiceProvider, provideErrorHandlingServiceProvider));
        // The venue entity mapper reuses the cached place and image entity mappers and adds an
        // inline location mapper. The venue realm mapper reuses the cached place realm mapper.
        this.venueEntityDataMapperProvider = ScopedProvider.create(VenueEntityDataMapper_Factory.create(placeEntityDataMapperProvider, imageEntityDataMapperProvider, LocationEntityDataMapper_Factory.create()));
        this.locationListRealmDataMapperProvider = LocationListRealmDataMapper_Factory.create(RelmDoubleToDoubleMapper_Factory.create());
        this.seanceListJsonDataMapperProvider = ScopedProvider.create(SeanceListJsonDataMapper_Factory.create());
        this.venueListRealmDataMapperProvider = ScopedProvider.create(VenueListRealmDataMapper_Factory.create(placeListRealmDataMapperProvider, locationListRealmDataMapperProvider, seanceListJsonDataMapperProvider));
        // The event-venues data provider takes neither AuthService nor a local data store, only
        // the two venue mappers and the shared services.
        this.provideEventVenuesDataProvider = ScopedProvider.create(ApplicationModule_ProvideEventVenuesDataProviderFactory.create(builder.applicationModule, venueEntityDataMapperProvider, venueListRealmDataMapperProvider, provideRemoteServiceProvider, provideLocalServiceProvider, provideErrorHandlingServiceProvider));
        this.actionListEntityDataMapperProvider = ScopedProvider.create(ActionListEntityDataMapper_Factory.create());
        // The action realm mapper combines the article, event and place realm mappers, all
        // assigned earlier in this pass. It is cached, so its event mapper is obtained once per
        // component.
        this.actionListRealmDataMapperProvider = ScopedProvider.create(ActionListRealmDataMapper_Factory.create(articleListRealmDataMapperProvider, eventListRealmDataMapperProvider, placeListRealmDataMapperProvider));
        this.actionResponseDataMapperProvider = ScopedProvider.create(ActionResponseDataMapper_Factory.create(actionListEntityDataMapperProvider));
        this.actionLocalDataStoreProvider = ActionLocalDataStore_Factory.create(MembersInjectors.noOp(), provideLocalServiceProvider, jsonFixerProvider);
        this.provideActionDataProvider = ScopedProvider.create(ApplicationModule_ProvideActionDataProviderFactory.create(builder.applicationModule, provideToDoAuthServiceProvider, actionListEntityDataMapperProvider, actionListRealmDataMapperProvider,
                actionResponseDataMapperProvider, actionLocalDataStoreProvider, provideRemoteServiceProvider, provideLocalServiceProvider, provideErrorHandlingServiceProvider));
        // The comment-related bindings start here. The message local store follows the same
        // unscoped, no-op-injected pattern as the other stores.
        this.messageLocalDataStoreProvider = MessageLocalDataStore_Factory.create(MembersInjectors.noOp(), provideLocalServiceProvider, jsonFixerProvider);
        this.senderJsonMapperProvider = ScopedProvider.create(SenderJsonMapper_Factory.create());
        this.attachmentJsonMapperProvider = ScopedProvider.create(AttachmentJsonMapper_Factory.create());
        this.attachmentUploadingJsonMapperProvider = ScopedProvider.create(AttachmentUploadingJsonMapper_Factory.create());
        this.commentListRealmDataMapperProvider = CommentListRealmDataMapper_Factory.create(senderJsonMapperProvider, attachmentJsonMapperProvider, attachmentUploadingJsonMapperProvider);
        // CommentListEntityDataMapper_Factory.create() is called here and again for
        // MessageDataMapper, so those two get separate factory objects rather than one shared
        // binding.
        this.commentResponseDataMapperProvider = ScopedProvider.create(CommentResponseDataMapper_Factory.create(CommentListEntityDataMapper_Factory.create()));
        this.messageToJsonObjectMapperProvider = ScopedProvider.create(MessageToJsonObjectMapper_Factory.create());
        this.messageDataMapperProvider = MessageDataMapper_Factory.create(CommentListEntityDataMapper_Factory.create());
        this.imageToImageEntityMapperProvider = ScopedProvider.create(ImageToImageEntityMapper_Factory.create());
        // The attachment entity mapper takes the cached image-to-entity mapper, which is why that
        // mapper is assigned on the line above.
        this.attachmentToAttachmentEntityMapperProvider = ScopedProvider.create(AttachmentToAttachmentEntityMapper_Factory.create(imageToImageEntityMapperProvider));
        // The comment data provider has the longest argument list, eleven providers after the
        // module, and is the only data provider that takes both AuthService and
        // LocalStorageService.
        this.provideCommentDataProvider = ScopedProvider.create(ApplicationModule_ProvideCommentDataProviderFactory.create(builder.applicationModule, messageLocalDataStoreProvider, commentListRealmDataMapperProvider, commentResponseDataMapperProvider, messageToJsonObjectMapperProvider, messageDataMapperProvider, attachmentToAttachmentEntityMapperProvider, provideToDoAuthServiceProvider, provideLocalStorageServiceProvider, provideRemoteServiceProvider, provideLocalServiceProvider, provideErrorHandlingServiceProvider));
        // UploadService takes AuthService and RemoteServiceConfig directly rather than
        // RemoteService.
        this.provideUploadServiceProvider = ScopedProvider.create(ApplicationModule_ProvideUploadServiceFactory.create(builder.applicationModule, provideToDoAuthServiceProvider, provideRemoteServiceConfigProvider));
    }

    /**
     * Second wiring pass. Both of its bindings are cached and depend only on providers set by
     * initialize.
     */
    private void initialize1(final Builder builder) {
        this.provideAppConfigProvider = ScopedProvider.create(ApplicationModule_ProvideAppConfigFactory.create(builder.applicationModule, this.provideRemoteServiceConfigProvider));
        this.provideDateTimeServiceProvider = ScopedProvider.create(ApplicationModule_ProvideDateTimeServiceFactory.create(builder.applicationModule, this.provideLocalStorageServiceProvider));
    }

    /**
     * Calling this leaves the activity unchanged, because the no-op injector sets no fields. Code
     * needing services reads them through the accessor methods below.
     */
    @Override
    public void inject(BaseActivity baseActivity) {
        MembersInjectors.<BaseActivity>noOp().injectMembers(baseActivity);
    }

    /**
     * Each accessor returns get() on one field. For cached fields, repeated calls on the same
     * component return the same object; for example, two authService() calls yield one
     * AuthService, the same one wired into the event data provider.
     */
    @Override
    public Context context() {
        return provideApplicationContextProvider.get();
    }

    @Override
    public ThreadExecutor threadExecutor() {
        return provideThreadExecutorProvider.get();
    }

    @Override
    public PostExecutionThread postExecutionThread() {
        return providePostExecutionThreadProvider.get();
    }

    /**
     * No cache here, so two realm() calls run RealmModule's provide method twice.
     */
    @Override
    public Realm realm() {
        return provideRealmProvider.get();
    }

    /**
     * Exposes the PickDataProvider binding under the name hotDataProvider.
     */
    @Override
    public PickDataProvider hotDataProvider() {
        return provideHotDataProvider.get();
    }

    @Override
    public EventDataProvider eventDataProvider() {
        return provideEventDataProvider.get();
    }

    @Override
    public TagDataProvider tagDataProvider() {
        return provideTagDataProvider.get();
    }

    @Override
    public PlaceDataProvider placeDataProvider() {
        return providePlaceDataProvider.get();
    }

    @Override
    public ArticleDataProvider articleDataProvider() {
        return provideArticleDataProvider.get();
    }

    @Override
    public LocaleDataProvider localeDataProvider() {
        return provideLocaleDataProvider.get();
    }

    /**
     * Returns the field that shares this method's name.
     */
    @Override
    public UserDataProvider userDataProvider() {
        return userDataProvider.get();
    }

    /**
     * Exposes the event-venues binding under the name userEventVenuesDataProvider.
     */
    @Override
    public EventVenuesDataProvider userEventVenuesDataProvider() {
        return provideEventVenuesDataProvider.get();
    }

    @Override
    public ActionDataProvider actionDataProvider() {
        return provideActionDataProvider.get();
    }

    /**
     * Exposes the MessageDataProvider built by the module's comment factory.
     */
    @Override
    public MessageDataProvider commentDataProvider() {
        return provideCommentDataProvider.get();
    }

    @Override
    public AuthService authService() {
        return provideToDoAuthServiceProvider.get();
    }

    @Override
    public UploadService uploadService() {
        return provideUploadServiceProvider.get();
    }

    @Override
    public AppConfig appConfig() {
        return provideAppConfigProvider.get();
    }

    /**
     * Returns the same cached LocalStorageService that AuthService, JsonFixer, the locale and
     * comment providers and DateTimeService were built with.
     */
    @Override
    public LocalStorageService localStorageService() {
        return provideLocalStorageServiceProvider.get();
    }

    @Override
    public DateTimeService dateTimeService() {
        return provideDateTimeServiceProvider.get();
    }

    /**
     * Collects the two required modules. Each build() makes an independent component with its own
     * cached singletons, and calling a setter twice keeps the last module.
     */
    public static final class Builder {
        private ApplicationModule applicationModule;
        private RealmModule realmModule;

        /**
         * Private, so builder() is the only way to obtain a Builder.
         */
        private Builder() {
        }

        /**
         * Both modules are required. A Builder with only applicationModule set throws "realmModule
         * must be set". With neither set, the applicationModule check runs first and its message
         * is the one thrown.
         */
        public ApplicationComponent build() {
            if (applicationModule == null) {
                throw new IllegalStateException("applicationModule must be set");
            }
            if (realmModule == null) {
                throw new IllegalStateException("realmModule must be set");
            }
            return new DaggerApplicationComponent(this);
        }

        /**
         * Rejects null immediately with a NullPointerException, so build()'s check only catches a
         * setter that was never called. Returns this so calls can be chained.
         */
        public Builder applicationModule(ApplicationModule applicationModule) {
            if (applicationModule == null) {
                throw new NullPointerException("applicationModule");
            }
            this.applicationModule = applicationModule;
            return this;
        }

        /**
         * Same contract as applicationModule: null is rejected immediately, the value is stored,
         * and the Builder is returned for chaining.
         */
        public Builder realmModule(RealmModule realmModule) {
            if (realmModule == null) {
                throw new NullPointerException("realmModule");
            }
            this.realmModule = realmModule;
            return this;
        }
    }
}
