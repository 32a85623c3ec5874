/*
 * Builds the object graph for the discover screens and fills the fields of each discover fragment
 * from it. The Builder takes an activity module, a discover module and an application component,
 * and build() checks them before calling the constructor. initialize() then turns them into
 * providers for the navigator, image service, interactors and presenters, and combines those into
 * member-injector chains, one per fragment class. Each inject method hands its fragment to the
 * matching chain. ScopedProvider-wrapped providers keep one instance per component, so those
 * objects are shared by every fragment that this component injects.
 */
package ru.zalvizo.todotogo.di.components;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import zalvizo.ru.mvp.BaseMvpFragment;
import zalvizo.ru.mvp.BaseMvpFragment_MembersInjector;

import javax.inject.Provider;

import ru.zalvizo.domain.dataprovider.EventDataProvider;
import ru.zalvizo.domain.dataprovider.LocaleDataProvider;
import ru.zalvizo.domain.dataprovider.PickDataProvider;
import ru.zalvizo.domain.dataprovider.PlaceDataProvider;
import ru.zalvizo.domain.dataprovider.TagDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.UseCase;
import ru.zalvizo.domain.interactor.common.SearchOffsetLimitIneractor;
import ru.zalvizo.domain.interactor.pick.GetAllPickListRemote;
import ru.zalvizo.domain.interactor.pick.GetPickListInteractor;
import ru.zalvizo.domain.interactor.tag.GetFeaturedTagListInteractor;
import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.config.ImageConfig;
import ru.zalvizo.todotogo.di.modules.ActivityModule;
import ru.zalvizo.todotogo.di.modules.ActivityModule_ProvideImageConfigFactory;
import ru.zalvizo.todotogo.di.modules.ActivityModule_ProvideImageServiceFactory;
import ru.zalvizo.todotogo.di.modules.ActivityModule_ProvideNavigatorFactory;
import ru.zalvizo.todotogo.di.modules.DiscoverModule;
import ru.zalvizo.todotogo.di.modules.DiscoverModule_ProvideGetAllPickListRemoteFactory;
import ru.zalvizo.todotogo.di.modules.DiscoverModule_ProvideGetCategoriesTagInteractorFactory;
import ru.zalvizo.todotogo.di.modules.DiscoverModule_ProvideGetFeaturedTagListInteractorFactory;
import ru.zalvizo.todotogo.di.modules.DiscoverModule_ProvideGetPickListByTypeRemoteImplFactory;
import ru.zalvizo.todotogo.di.modules.DiscoverModule_ProvideGetPickListInteractorFactory;
import ru.zalvizo.todotogo.di.modules.DiscoverModule_ProvideGetRecentCategoriesTagInteractorFactory;
import ru.zalvizo.todotogo.di.modules.DiscoverModule_ProvideGetSelectedLocaleInteractorFactory;
import ru.zalvizo.todotogo.di.modules.DiscoverModule_ProvideSearchEventInteractorFactory;
import ru.zalvizo.todotogo.di.modules.DiscoverModule_ProvideSearchPlaceInteractorFactory;
import ru.zalvizo.todotogo.mapper.discover.EventToDiscoverModelMapper_Factory;
import ru.zalvizo.todotogo.mapper.discover.PickToDiscoverModelMapper_Factory;
import ru.zalvizo.todotogo.mapper.discover.PlaceToDiscoverModelMapper_Factory;
import ru.zalvizo.todotogo.mapper.discover.TagToDiscoverModelMapper_Factory;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.presenter.discover.DiscoverPicksArticlesPresenter;
import ru.zalvizo.todotogo.presenter.discover.DiscoverPicksArticlesPresenter_Factory;
import ru.zalvizo.todotogo.presenter.discover.DiscoverPicksEventsPresenter;
import ru.zalvizo.todotogo.presenter.discover.DiscoverPicksEventsPresenter_Factory;
import ru.zalvizo.todotogo.presenter.discover.DiscoverPicksHotPresenter;
import ru.zalvizo.todotogo.presenter.discover.DiscoverPicksHotPresenter_Factory;
import ru.zalvizo.todotogo.presenter.discover.DiscoverPicksPlacesPresenter;
import ru.zalvizo.todotogo.presenter.discover.DiscoverPicksPlacesPresenter_Factory;
import ru.zalvizo.todotogo.presenter.discover.DiscoverPresenter;
import ru.zalvizo.todotogo.presenter.discover.DiscoverPresenter_Factory;
import ru.zalvizo.todotogo.presenter.discover.DiscoverSearchPlaceholderPresenter;
import ru.zalvizo.todotogo.presenter.discover.DiscoverSearchPlaceholderPresenter_Factory;
import ru.zalvizo.todotogo.presenter.discover.DiscoverSearchPresenter;
import ru.zalvizo.todotogo.presenter.discover.DiscoverSearchPresenter_Factory;
import ru.zalvizo.todotogo.view.DiscoverPicksView;
import ru.zalvizo.todotogo.view.DiscoverSearchPlaceholderView;
import ru.zalvizo.todotogo.view.DiscoverSearchView;
import ru.zalvizo.todotogo.view.DiscoverView;
import ru.zalvizo.todotogo.view.fragment.BaseFragment;
import ru.zalvizo.todotogo.view.fragment.discover.DiscoverFragment;
import ru.zalvizo.todotogo.view.fragment.discover.DiscoverFragment_MembersInjector;
import ru.zalvizo.todotogo.view.fragment.discover.DiscoverPicsArticlesFragment;
import ru.zalvizo.todotogo.view.fragment.discover.DiscoverPicsEventsFragment;
import ru.zalvizo.todotogo.view.fragment.discover.DiscoverPicsFragment;
import ru.zalvizo.todotogo.view.fragment.discover.DiscoverPicsFragment_MembersInjector;
import ru.zalvizo.todotogo.view.fragment.discover.DiscoverPicsHotFragment;
import ru.zalvizo.todotogo.view.fragment.discover.DiscoverPicsPlacesFragment;
import ru.zalvizo.todotogo.view.fragment.discover.DiscoverSearchFragment;
import ru.zalvizo.todotogo.view.fragment.discover.DiscoverSearchFragment_MembersInjector;
import ru.zalvizo.todotogo.view.fragment.discover.DiscoverSearchPlaceholderFragment;
import ru.zalvizo.todotogo.view.fragment.discover.DiscoverSearchPlaceholderFragment_MembersInjector;

/**
 * Each field below is assigned exactly once, inside initialize(), and only read through the inject
 * methods after that. Providers reach lower-level providers through the references they captured
 * when they were created, not by reading these fields again.
 */
public final class DaggerDiscoverComponent implements DiscoverComponent {
  /**
   * Scoped, so all presenters and fragments injected by one component share a single Navigator.
   */
  private Provider<Navigator> provideNavigatorProvider;

  /**
   * Fetches the tag source from the application component each time it is asked. All three tag
   * interactors depend on it: featured, recent categories and categories.
   */
  private Provider<TagDataProvider> tagDataProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<GetFeaturedTagListInteractor> provideGetFeaturedTagListInteractorProvider;

  /**
   * Pick source from the application component. It feeds the all-picks, pick-list and
   * pick-list-by-type interactors, despite the name.
   */
  private Provider<PickDataProvider> hotDataProvider;

  private Provider<GetAllPickListRemote> provideGetAllPickListRemoteProvider;

  private Provider<LocaleDataProvider> localeDataProvider;

  /**
   * Declared as the raw UseCase interface, so its concrete class is whatever the discover module
   * returns.
   */
  private Provider<UseCase> provideGetSelectedLocaleInteractorProvider;

  private Provider<DiscoverPresenter> discoverPresenterProvider;

  private Provider<ImageConfig> provideImageConfigProvider;

  private Provider<ImageService> provideImageServiceProvider;

  private Provider<EventDataProvider> eventDataProvider;

  /**
   * Shares its type with provideSearchPlaceInteractorProvider. Only the field and module method
   * tell event search from place search, so swapping them at a call site still compiles.
   */
  private Provider<SearchOffsetLimitIneractor> provideSearchEventInteractorProvider;

  private Provider<PlaceDataProvider> placeDataProvider;

  private Provider<SearchOffsetLimitIneractor> provideSearchPlaceInteractorProvider;

  private Provider<DiscoverSearchPresenter> discoverSearchPresenterProvider;

  /**
   * Like provideGetCategoriesTagInteractorProvider, typed only as UseCase, so argument order at
   * the presenter factory is the only thing keeping the two apart.
   */
  private Provider<UseCase> provideGetRecentCategoriesTagInteractorProvider;

  private Provider<UseCase> provideGetCategoriesTagInteractorProvider;

  private Provider<DiscoverSearchPlaceholderPresenter> discoverSearchPlaceholderPresenterProvider;

  private Provider<GetPickListInteractor> provideGetPickListInteractorProvider;

  /**
   * Declared as GetAllPickListRemote, the same type as provideGetAllPickListRemoteProvider, but
   * built by a different module method.
   */
  private Provider<GetAllPickListRemote> provideGetPickListByTypeRemoteImplProvider;

  private Provider<DiscoverPicksPlacesPresenter> discoverPicksPlacesPresenterProvider;

  private Provider<DiscoverPicksArticlesPresenter> discoverPicksArticlesPresenterProvider;

  private Provider<DiscoverPicksEventsPresenter> discoverPicksEventsPresenterProvider;

  private Provider<DiscoverPicksHotPresenter> discoverPicksHotPresenterProvider;

  /**
   * Injector for the BaseFragment level of DiscoverFragment. It delegates to the BaseMvpFragment
   * injector.
   */
  private MembersInjector<BaseFragment<DiscoverView, DiscoverPresenter>>
      baseFragmentMembersInjector;

  /**
   * Fills the presenter field that BaseMvpFragment declares, using discoverPresenterProvider.
   */
  private MembersInjector<BaseMvpFragment<DiscoverView, DiscoverPresenter>>
      baseMvpFragmentDiscoverMembersInjector;

  private MembersInjector<DiscoverFragment> discoverFragmentMembersInjector;

  private MembersInjector<BaseMvpFragment<DiscoverSearchView, DiscoverSearchPresenter>>
      baseMvpFragmentDiscoverSearchMembersInjector;

  private MembersInjector<DiscoverSearchFragment> discoverSearchFragmentMembersInjector;

  private MembersInjector<
          BaseMvpFragment<DiscoverSearchPlaceholderView, DiscoverSearchPlaceholderPresenter>>
      baseMvpFragmentSearchPlaceholderMembersInjector;

  private MembersInjector<DiscoverSearchPlaceholderFragment>
      discoverSearchPlaceholderFragmentMembersInjector;

  private MembersInjector<BaseMvpFragment<DiscoverPicksView, DiscoverPicksPlacesPresenter>>
      baseMvpFragmentPlacesMembersInjector;

  private MembersInjector<BaseFragment<DiscoverPicksView, DiscoverPicksPlacesPresenter>>
      baseFragmentPlacesMembersInjector;

  /**
   * Each picks tab has a four-step chain: BaseMvpFragment, then BaseFragment, then
   * DiscoverPicsFragment, then the concrete fragment. This is the third step for the places tab.
   */
  private MembersInjector<
          DiscoverPicsFragment<DiscoverPicksPlacesPresenter, DiscoverPicksView>>
      discoverPicsFragmentPlacesMembersInjector;

  private MembersInjector<DiscoverPicsPlacesFragment> discoverPicsPlacesFragmentMembersInjector;

  private MembersInjector<BaseMvpFragment<DiscoverPicksView, DiscoverPicksArticlesPresenter>>
      baseMvpFragmentArticlesMembersInjector;

  private MembersInjector<BaseFragment<DiscoverPicksView, DiscoverPicksArticlesPresenter>>
      baseFragmentArticlesMembersInjector;

  private MembersInjector<
          DiscoverPicsFragment<DiscoverPicksArticlesPresenter, DiscoverPicksView>>
      discoverPicsFragmentArticlesMembersInjector;

  private MembersInjector<DiscoverPicsArticlesFragment> discoverPicsArticlesFragmentMembersInjector;

  private MembersInjector<BaseMvpFragment<DiscoverPicksView, DiscoverPicksEventsPresenter>>
      baseMvpFragmentEventsMembersInjector;

  private MembersInjector<BaseFragment<DiscoverPicksView, DiscoverPicksEventsPresenter>>
      baseFragmentEventsMembersInjector;

  private MembersInjector<
          DiscoverPicsFragment<DiscoverPicksEventsPresenter, DiscoverPicksView>>
      discoverPicsFragmentEventsMembersInjector;

  private MembersInjector<DiscoverPicsEventsFragment> discoverPicsEventsFragmentMembersInjector;

  private MembersInjector<BaseMvpFragment<DiscoverPicksView, DiscoverPicksHotPresenter>>
      baseMvpFragmentHotMembersInjector;

  private MembersInjector<BaseFragment<DiscoverPicksView, DiscoverPicksHotPresenter>>
      baseFragmentHotMembersInjector;

  private MembersInjector<
          DiscoverPicsFragment<DiscoverPicksHotPresenter, DiscoverPicksView>>
      discoverPicsFragmentHotMembersInjector;

  private MembersInjector<DiscoverPicsHotFragment> discoverPicsHotFragmentMembersInjector;

  /**
   * Only Builder.build() calls this, after it has checked its modules. The assert runs only when
   * the JVM has assertions enabled.
   */
  private DaggerDiscoverComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for creating a component. Callers must set activityModule and applicationComponent
   * before build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The navigator comes from the activity module and is cached, so one component always returns
    // the same Navigator.
    this.provideNavigatorProvider =
        ScopedProvider.create(
            ActivityModule_ProvideNavigatorFactory.create(builder.activityModule));

    // Each get() asks the application component again. This provider caches nothing, so any
    // caching depends on the application component. A null result throws NullPointerException at
    // the first get(), instead of passing null into an interactor.
    this.tagDataProvider =
        new Factory<TagDataProvider>() {
          // Copies the component reference once, so get() never reads the builder afterwards.
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public TagDataProvider get() {
            TagDataProvider provided = applicationComponent.tagDataProvider();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Every interactor in initialize() receives this thread executor bridge.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public ThreadExecutor get() {
            ThreadExecutor provided = applicationComponent.threadExecutor();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Paired with threadExecutorProvider in every interactor factory call below. The order of
    // these two arguments must match the module methods.
    this.postExecutionThreadProvider =
        new Factory<PostExecutionThread>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public PostExecutionThread get() {
            PostExecutionThread provided = applicationComponent.postExecutionThread();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Must be assigned after tagDataProvider and the two thread providers. create() captures their
    // current values, so reordering these statements would hand it null providers. The scoped
    // instance is shared by DiscoverPresenter and all four picks presenters.
    this.provideGetFeaturedTagListInteractorProvider =
        ScopedProvider.create(
            DiscoverModule_ProvideGetFeaturedTagListInteractorFactory.create(
                builder.discoverModule,
                tagDataProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // Calls hotDataProvider() on the application component but is typed as the general
    // PickDataProvider.
    this.hotDataProvider =
        new Factory<PickDataProvider>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public PickDataProvider get() {
            PickDataProvider provided = applicationComponent.hotDataProvider();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Scoped interactor for all pick lists. In this component only DiscoverPresenter receives it.
    this.provideGetAllPickListRemoteProvider =
        ScopedProvider.create(
            DiscoverModule_ProvideGetAllPickListRemoteFactory.create(
                builder.discoverModule,
                hotDataProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.localeDataProvider =
        new Factory<LocaleDataProvider>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public LocaleDataProvider get() {
            LocaleDataProvider provided = applicationComponent.localeDataProvider();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Not wrapped in ScopedProvider. The module method runs again on every get(), for example once
    // per picks presenter created.
    this.provideGetSelectedLocaleInteractorProvider =
        DiscoverModule_ProvideGetSelectedLocaleInteractorFactory.create(
            builder.discoverModule,
            localeDataProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // No members are injected into the presenter itself, since it uses a noOp injector; all four
    // dependencies arrive through the factory. Scoping means every DiscoverFragment injected by
    // this component gets the same DiscoverPresenter. This statement has to come after the
    // navigator, featured-tag, all-picks and locale providers are assigned.
    this.discoverPresenterProvider =
        ScopedProvider.create(
            DiscoverPresenter_Factory.create(
                MembersInjectors.<DiscoverPresenter>noOp(),
                provideNavigatorProvider,
                provideGetFeaturedTagListInteractorProvider,
                provideGetAllPickListRemoteProvider,
                provideGetSelectedLocaleInteractorProvider));

    // The noOp supertype injector means nothing above BaseMvpFragment gets injected.
    this.baseMvpFragmentDiscoverMembersInjector =
        BaseMvpFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            discoverPresenterProvider);

    // delegatingTo reuses the BaseMvpFragment injector for BaseFragment, which adds no injected
    // fields at this level.
    this.baseFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseMvpFragmentDiscoverMembersInjector);

    // Cached configuration that the image service below is built from.
    this.provideImageConfigProvider =
        ScopedProvider.create(
            ActivityModule_ProvideImageConfigFactory.create(builder.activityModule));

    // Built from the scoped image config, so all fragments share one ImageService per component.
    this.provideImageServiceProvider =
        ScopedProvider.create(
            ActivityModule_ProvideImageServiceFactory.create(
                builder.activityModule, provideImageConfigProvider));

    // Runs the inherited chain through baseFragmentMembersInjector, then sets the fragment's
    // navigator and image service from their scoped providers.
    this.discoverFragmentMembersInjector =
        DiscoverFragment_MembersInjector.create(
            baseFragmentMembersInjector, provideNavigatorProvider, provideImageServiceProvider);

    this.eventDataProvider =
        new Factory<EventDataProvider>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public EventDataProvider get() {
            EventDataProvider provided = applicationComponent.eventDataProvider();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Uses eventDataProvider. Its twin, provideSearchPlaceInteractorProvider, uses
    // placeDataProvider with the same thread providers.
    this.provideSearchEventInteractorProvider =
        ScopedProvider.create(
            DiscoverModule_ProvideSearchEventInteractorFactory.create(
                builder.discoverModule,
                eventDataProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.placeDataProvider =
        new Factory<PlaceDataProvider>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public PlaceDataProvider get() {
            PlaceDataProvider provided = applicationComponent.placeDataProvider();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // The module method, not the type, decides that this interactor searches places.
    this.provideSearchPlaceInteractorProvider =
        ScopedProvider.create(
            DiscoverModule_ProvideSearchPlaceInteractorFactory.create(
                builder.discoverModule,
                placeDataProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // The mapper factories are created inline. They are not scoped, so each new presenter would
    // get fresh mappers, although scoping means this presenter is built only once per component.
    this.discoverSearchPresenterProvider =
        ScopedProvider.create(
            DiscoverSearchPresenter_Factory.create(
                MembersInjectors.<DiscoverSearchPresenter>noOp(),
                provideNavigatorProvider,
                provideSearchEventInteractorProvider,
                provideSearchPlaceInteractorProvider,
                EventToDiscoverModelMapper_Factory.create(),
                PlaceToDiscoverModelMapper_Factory.create()));

    // Unlike DiscoverFragment, the search fragment's chain goes straight to BaseMvpFragment, with
    // no BaseFragment delegation step in between.
    this.baseMvpFragmentDiscoverSearchMembersInjector =
        BaseMvpFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            discoverSearchPresenterProvider);

    // Adds the navigator and image service on top of the presenter set by the BaseMvpFragment
    // step.
    this.discoverSearchFragmentMembersInjector =
        DiscoverSearchFragment_MembersInjector.create(
            baseMvpFragmentDiscoverSearchMembersInjector,
            provideNavigatorProvider,
            provideImageServiceProvider);

    // Built from the same tag source as the featured and categories interactors, but through its
    // own module method, so it is a separate scoped instance.
    this.provideGetRecentCategoriesTagInteractorProvider =
        ScopedProvider.create(
            DiscoverModule_ProvideGetRecentCategoriesTagInteractorFactory.create(
                builder.discoverModule,
                tagDataProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // Passed to the placeholder presenter after the recent-categories interactor. Both are typed
    // UseCase, so that argument order carries the meaning.
    this.provideGetCategoriesTagInteractorProvider =
        ScopedProvider.create(
            DiscoverModule_ProvideGetCategoriesTagInteractorFactory.create(
                builder.discoverModule,
                tagDataProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // Scoped placeholder presenter. It is wired from the two tag interactors and a tag-to-model
    // mapper, without the navigator.
    this.discoverSearchPlaceholderPresenterProvider =
        ScopedProvider.create(
            DiscoverSearchPlaceholderPresenter_Factory.create(
                MembersInjectors.<DiscoverSearchPlaceholderPresenter>noOp(),
                provideGetRecentCategoriesTagInteractorProvider,
                provideGetCategoriesTagInteractorProvider,
                TagToDiscoverModelMapper_Factory.create()));

    this.baseMvpFragmentSearchPlaceholderMembersInjector =
        BaseMvpFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            discoverSearchPlaceholderPresenterProvider);

    // Chains to the BaseMvpFragment injector above, then sets the navigator and image service.
    this.discoverSearchPlaceholderFragmentMembersInjector =
        DiscoverSearchPlaceholderFragment_MembersInjector.create(
            baseMvpFragmentSearchPlaceholderMembersInjector,
            provideNavigatorProvider,
            provideImageServiceProvider);

    // One of the three pick interactors built from hotDataProvider. This one is scoped and shared
    // by the four picks presenters.
    this.provideGetPickListInteractorProvider =
        ScopedProvider.create(
            DiscoverModule_ProvideGetPickListInteractorFactory.create(
                builder.discoverModule,
                hotDataProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // Also built from hotDataProvider, through the by-type module method. The picks presenters get
    // it as their sixth constructor argument.
    this.provideGetPickListByTypeRemoteImplProvider =
        ScopedProvider.create(
            DiscoverModule_ProvideGetPickListByTypeRemoteImplFactory.create(
                builder.discoverModule,
                hotDataProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // Not scoped. Each injection of a places fragment creates a new presenter, so every fragment
    // instance has its own. The scoped interactors and navigator inside it are still shared within
    // the component.
    this.discoverPicksPlacesPresenterProvider =
        DiscoverPicksPlacesPresenter_Factory.create(
            MembersInjectors.<DiscoverPicksPlacesPresenter>noOp(),
            provideNavigatorProvider,
            provideGetFeaturedTagListInteractorProvider,
            provideGetPickListInteractorProvider,
            provideGetSelectedLocaleInteractorProvider,
            provideGetPickListByTypeRemoteImplProvider,
            TagToDiscoverModelMapper_Factory.create(),
            PickToDiscoverModelMapper_Factory.create());

    this.baseMvpFragmentPlacesMembersInjector =
        BaseMvpFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            discoverPicksPlacesPresenterProvider);

    // The BaseFragment level adds nothing, so it delegates to the BaseMvpFragment injector.
    this.baseFragmentPlacesMembersInjector =
        MembersInjectors.delegatingTo(baseMvpFragmentPlacesMembersInjector);

    // Takes the BaseFragment injector as its supertype step and adds navigator and image service
    // fields at the DiscoverPicsFragment level.
    this.discoverPicsFragmentPlacesMembersInjector =
        DiscoverPicsFragment_MembersInjector.create(
            baseFragmentPlacesMembersInjector,
            provideNavigatorProvider,
            provideImageServiceProvider);

    // The concrete places fragment adds no injected fields of its own, so its injector is the
    // DiscoverPicsFragment chain.
    this.discoverPicsPlacesFragmentMembersInjector =
        MembersInjectors.delegatingTo(discoverPicsFragmentPlacesMembersInjector);

    // Receives the same eight arguments, in the same order, as the places presenter. Only the
    // presenter class differs, and it is also created fresh on each injection.
    this.discoverPicksArticlesPresenterProvider =
        DiscoverPicksArticlesPresenter_Factory.create(
            MembersInjectors.<DiscoverPicksArticlesPresenter>noOp(),
            provideNavigatorProvider,
            provideGetFeaturedTagListInteractorProvider,
            provideGetPickListInteractorProvider,
            provideGetSelectedLocaleInteractorProvider,
            provideGetPickListByTypeRemoteImplProvider,
            TagToDiscoverModelMapper_Factory.create(),
            PickToDiscoverModelMapper_Factory.create());

    // Articles-tab BaseMvpFragment step, backed by the unscoped articles presenter provider.
    this.baseMvpFragmentArticlesMembersInjector =
        BaseMvpFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            discoverPicksArticlesPresenterProvider);

    this.baseFragmentArticlesMembersInjector =
        MembersInjectors.delegatingTo(baseMvpFragmentArticlesMembersInjector);

    // Articles-tab DiscoverPicsFragment step. It has the same shape as the places one, with the
    // articles presenter at its base.
    this.discoverPicsFragmentArticlesMembersInjector =
        DiscoverPicsFragment_MembersInjector.create(
            baseFragmentArticlesMembersInjector,
            provideNavigatorProvider,
            provideImageServiceProvider);

    this.discoverPicsArticlesFragmentMembersInjector =
        MembersInjectors.delegatingTo(discoverPicsFragmentArticlesMembersInjector);

    // Events-tab presenter, wired identically to the other picks presenters and likewise not
    // cached.
    this.discoverPicksEventsPresenterProvider =
        DiscoverPicksEventsPresenter_Factory.create(
            MembersInjectors.<DiscoverPicksEventsPresenter>noOp(),
            provideNavigatorProvider,
            provideGetFeaturedTagListInteractorProvider,
            provideGetPickListInteractorProvider,
            provideGetSelectedLocaleInteractorProvider,
            provideGetPickListByTypeRemoteImplProvider,
            TagToDiscoverModelMapper_Factory.create(),
            PickToDiscoverModelMapper_Factory.create());

    this.baseMvpFragmentEventsMembersInjector =
        BaseMvpFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            discoverPicksEventsPresenterProvider);

    this.baseFragmentEventsMembersInjector =
        MembersInjectors.delegatingTo(baseMvpFragmentEventsMembersInjector);

    // Events-tab DiscoverPicsFragment step, chaining to the events BaseFragment injector.
    this.discoverPicsFragmentEventsMembersInjector =
        DiscoverPicsFragment_MembersInjector.create(
            baseFragmentEventsMembersInjector,
            provideNavigatorProvider,
            provideImageServiceProvider);

    this.discoverPicsEventsFragmentMembersInjector =
        MembersInjectors.delegatingTo(discoverPicsFragmentEventsMembersInjector);

    // Hot-tab presenter. It is the last of the four identical wirings and is also created fresh
    // per fragment.
    this.discoverPicksHotPresenterProvider =
        DiscoverPicksHotPresenter_Factory.create(
            MembersInjectors.<DiscoverPicksHotPresenter>noOp(),
            provideNavigatorProvider,
            provideGetFeaturedTagListInteractorProvider,
            provideGetPickListInteractorProvider,
            provideGetSelectedLocaleInteractorProvider,
            provideGetPickListByTypeRemoteImplProvider,
            TagToDiscoverModelMapper_Factory.create(),
            PickToDiscoverModelMapper_Factory.create());

    this.baseMvpFragmentHotMembersInjector =
        BaseMvpFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            discoverPicksHotPresenterProvider);

    this.baseFragmentHotMembersInjector =
        MembersInjectors.delegatingTo(baseMvpFragmentHotMembersInjector);

    // Hot-tab DiscoverPicsFragment step. The last injector in initialize(), since every provider
    // it needs has already been assigned.
    this.discoverPicsFragmentHotMembersInjector =
        DiscoverPicsFragment_MembersInjector.create(
            baseFragmentHotMembersInjector,
            provideNavigatorProvider,
            provideImageServiceProvider);

    // The hot fragment adds no fields of its own, so its injector delegates to the
    // DiscoverPicsFragment chain.
    this.discoverPicsHotFragmentMembersInjector =
        MembersInjectors.delegatingTo(discoverPicsFragmentHotMembersInjector);
  }

  /**
   * Fills the fragment's presenter, navigator and image service. The fragment's code must not read
   * these fields before this call.
   */
  @Override
  public void inject(DiscoverFragment fragment) {
    discoverFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * The search fragment gets the scoped search presenter, so repeated injections in one component
   * reuse it.
   */
  @Override
  public void inject(DiscoverSearchFragment fragment) {
    discoverSearchFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(DiscoverSearchPlaceholderFragment fragment) {
    discoverSearchPlaceholderFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Each call injects a new places presenter, because its provider is not scoped.
   */
  @Override
  public void inject(DiscoverPicsPlacesFragment fragment) {
    discoverPicsPlacesFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(DiscoverPicsArticlesFragment fragment) {
    discoverPicsArticlesFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(DiscoverPicsEventsFragment fragment) {
    discoverPicsEventsFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Fills the hot fragment through its four-step chain, giving it a new hot presenter.
   */
  @Override
  public void inject(DiscoverPicsHotFragment fragment) {
    discoverPicsHotFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the three graph sources. Setters may be called in any order and repeated, and the
   * last value wins.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private DiscoverModule discoverModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * activityModule and applicationComponent are required, while discoverModule falls back to a
     * no-argument instance. Each build() creates a new component with its own scoped caches, so
     * two builds from the same builder share no scoped objects such as presenters or the
     * navigator.
     */
    public DiscoverComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (discoverModule == null) {
        this.discoverModule = new DiscoverModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerDiscoverComponent(this);
    }

    /**
     * Rejects null at once, so a missing module shows up here instead of as an
     * IllegalStateException at build().
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    /**
     * Optional. Without it, build() uses new DiscoverModule().
     */
    public Builder discoverModule(DiscoverModule discoverModule) {
      if (discoverModule == null) {
        throw new NullPointerException("discoverModule");
      }
      this.discoverModule = discoverModule;
      return this;
    }

    /**
     * Required. The bridge providers in initialize() call this component on every get().
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
