/*
 * Declares how the search interactors are built for an activity-scoped graph. One SearchInteractor
 * covers places, events and articles together, and three paging interactors cover one entity type
 * each. Each method constructs its implementation from the injected locale interactor, the data
 * providers it needs, a ThreadExecutor and a PostExecutionThread. Every binding is @PerActivity,
 * so within one activity component each is created once and then reused.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.Provides;

import javax.inject.Named;

import ru.zalvizo.domain.dataprovider.ArticleDataProvider;
import ru.zalvizo.domain.dataprovider.EventDataProvider;
import ru.zalvizo.domain.dataprovider.PlaceDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.common.SearchInteractor;
import ru.zalvizo.domain.interactor.locale.BaseLocaleInteractor;
import ru.zalvizo.domain.interactor.search.GetArticlesSearchInteractorImpl;
import ru.zalvizo.domain.interactor.search.GetEntitiesBySearchTermInteractorImpl;
import ru.zalvizo.domain.interactor.search.GetEntitiesWithPagingBySearchTermInteractorImpl;
import ru.zalvizo.domain.interactor.search.GetEventsSearchInteractorImpl;
import ru.zalvizo.domain.interactor.search.GetPlacesSearchInteractorImpl;
import ru.zalvizo.todotogo.di.PerActivity;

@dagger.Module
public class SearchModule {
  /**
   * The BaseLocaleInteractor qualifier on the locale parameter means only a binding with exactly
   * that name satisfies it. All four methods share that requirement.
   */
  @Provides
  @PerActivity
  @Named("GetEntitiesBySearchTermInteractorImpl")
  SearchInteractor provideGetEntitiesBySearchTermInteractorImpl(
          @Named("BaseLocaleInteractor") BaseLocaleInteractor getSelectedLocaleInteractor,
          PlaceDataProvider placeDataProvider,
          EventDataProvider eventDataProvider,
          ArticleDataProvider articleDataProvider,
          ThreadExecutor threadExecutor,
          PostExecutionThread postExecutionThread) {
    return new GetEntitiesBySearchTermInteractorImpl(getSelectedLocaleInteractor,
            placeDataProvider,
            eventDataProvider,
            articleDataProvider,
            threadExecutor,
            postExecutionThread);
  }

  @Provides
  @PerActivity
  @Named("GetEventsSearchInteractorImpl")
  GetEntitiesWithPagingBySearchTermInteractorImpl provideGetEventsSearchInteractorImpl(
          @Named("BaseLocaleInteractor") BaseLocaleInteractor getSelectedLocaleInteractor,
          EventDataProvider eventDataProvider,
          ThreadExecutor threadExecutor,
          PostExecutionThread postExecutionThread) {
    return new GetEventsSearchInteractorImpl(getSelectedLocaleInteractor,
            eventDataProvider,
            threadExecutor,
            postExecutionThread);
  }

  /**
   * Same shape as the event variant but backed by PlaceDataProvider. Renaming its qualifier breaks
   * every injection site that asks for the old name.
   */
  @Provides
  @PerActivity
  @Named("GetPlacesSearchInteractorImpl")
  GetEntitiesWithPagingBySearchTermInteractorImpl provideGetPlacesSearchInteractorImpl(
          @Named("BaseLocaleInteractor") BaseLocaleInteractor getSelectedLocaleInteractor,
          PlaceDataProvider placeDataProvider,
          ThreadExecutor threadExecutor,
          PostExecutionThread postExecutionThread) {
    return new GetPlacesSearchInteractorImpl(getSelectedLocaleInteractor,
            placeDataProvider,
            threadExecutor,
            postExecutionThread);
  }

  /**
   * Article variant, exposed through the shared paging type, so callers cannot reach members
   * specific to GetArticlesSearchInteractorImpl without a cast.
   */
  @Provides
  @PerActivity
  @Named("GetArticlesSearchInteractorImpl")
  GetEntitiesWithPagingBySearchTermInteractorImpl provideGetArticlesSearchInteractorImpl(
          @Named("BaseLocaleInteractor") BaseLocaleInteractor getSelectedLocaleInteractor,
          ArticleDataProvider articleDataProvider,
          ThreadExecutor threadExecutor,
          PostExecutionThread postExecutionThread) {
    return new GetArticlesSearchInteractorImpl(getSelectedLocaleInteractor,
            articleDataProvider,
            threadExecutor,
            postExecutionThread);
  }
}
