/*
 * Runs one combined search over events, places and articles for each search term and emits the
 * results as wrapped lists of Discover items. Each term from the inherited query stream is paired
 * with the selected locale. For each locale the search first reads matches from the local store,
 * then asks the remote source for matching ids and loads those entities from the local store by
 * id. The local batch, flagged true, is always emitted before the remote batch, flagged false. The
 * private mappers turn entity lists into Discover lists or id lists for both stages.
 */
package ru.zalvizo.domain.interactor.search;

import java.util.ArrayList;
import java.util.List;

import ru.zalvizo.domain.dataprovider.ArticleDataProvider;
import ru.zalvizo.domain.dataprovider.EventDataProvider;
import ru.zalvizo.domain.dataprovider.PlaceDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.common.SearchInteractor;
import ru.zalvizo.domain.interactor.locale.BaseLocaleInteractor;
import ru.zalvizo.domain.model.Article;
import ru.zalvizo.domain.model.Discover;
import ru.zalvizo.domain.model.Event;
import ru.zalvizo.domain.model.Locale;
import ru.zalvizo.domain.model.Place;
import ru.zalvizo.domain.wrapper.InteractorCollectionWrapper;

import rx.Observable;
import rx.functions.Func3;

/**
 * Search use case whose terms come from queryObservable, inherited from SearchInteractor; the data
 * providers and the locale interactor are set once in the constructor and only read afterwards.
 */
public class GetEntitiesBySearchTermInteractorImpl extends SearchInteractor {

    private final BaseLocaleInteractor getSelectedLocaleInteractor;
    private final PlaceDataProvider placeDataProvider;
    private final EventDataProvider eventDataProvider;
    private final ArticleDataProvider articleDataProvider;

    /**
     * Start index passed to every remote name query, so each search asks only for the first page.
     */
    private final int OFFSET = 0;
    /**
     * Serves twice: as the page size of each remote name query and as the cap on each entity type
     * in the combined local batch.
     */
    private final int LIMIT = 3;

    public GetEntitiesBySearchTermInteractorImpl(BaseLocaleInteractor getSelectedLocaleInteractor,
                                                 PlaceDataProvider placeDataProvider,
                                                 EventDataProvider eventDataProvider,
                                                 ArticleDataProvider articleDataProvider,
                                                 ThreadExecutor threadExecutor,
                                                 PostExecutionThread postExecutionThread) {
        // The thread executor and post-execution thread go to the superclass, which presumably
        // decides where the built observable runs and delivers.
        super(threadExecutor, postExecutionThread);
        this.getSelectedLocaleInteractor = getSelectedLocaleInteractor;
        this.placeDataProvider = placeDataProvider;
        this.eventDataProvider = eventDataProvider;
        this.articleDataProvider = articleDataProvider;
    }

    @Override
    public Observable buildUseCaseObservable() {
        // distinctUntilChanged stops a repeated emission of an equal locale from starting the same
        // search again.
        Observable selectedLocaleObservable = getSelectedLocaleInteractor
                .buildUseCaseObservable().distinctUntilChanged();
        // switchMap unsubscribes from the previous term's pipeline when a new term arrives, so
        // results for an outdated term are dropped instead of mixed in.
        return queryObservable.switchMap(term -> {
            final String searchTerm = (String) term;
            Observable searchResultObservable;
            // An empty term never reaches the providers and yields one empty wrapper, for example
            // to clear the displayed results.
            if (!searchTerm.isEmpty()) {
                // flatMap, not switchMap: a new distinct locale starts another search for the same
                // term while any earlier one keeps running.
                searchResultObservable = selectedLocaleObservable.flatMap(localeObject -> {
                    Locale locale = (Locale) localeObject;
                    // first() lets zip below receive exactly one list; if the provider completes
                    // without emitting, first() signals an error, and on the local path nothing
                    // catches it.
                    Observable eventsLocalObservable = eventDataProvider
                            .getEventsByNameLocal(searchTerm, locale.getId())
                            .map(this::toEventDiscovers)
                            .map(GetEntitiesBySearchTermInteractorImpl::toEventsLocalResult)
                            .first();

                    // Remote stage for events: fetch one page of names from the server, keep only
                    // their ids, then load the full events for those ids from the local store.
                    Observable eventsRemoteObservable = eventDataProvider
                            .getEventsByNameRemote(OFFSET, LIMIT, searchTerm, locale.getId())
                            .map(this::toEventIds)
                            .flatMap(this::findEventsByIdsLocal);

                    Observable placesLocalObservable = placeDataProvider
                            .getPlacesByNameLocal(searchTerm, locale.getId())
                            .map(this::toPlaceDiscovers)
                            .map(GetEntitiesBySearchTermInteractorImpl::toPlacesLocalResult)
                            .first();

                    // Same remote-then-local-by-id pattern as events, written inline; the false
                    // flag marks the list as remote.
                    Observable placesRemoteObservable = placeDataProvider
                            .getPlacesByNameRemote(OFFSET, LIMIT, searchTerm, locale.getId())
                            .map(this::toPlaceIds)
                            .flatMap(placesRemote -> placeDataProvider.getPlacesByIdsLocal(placesRemote)
                                    .map(this::mapPlacesToDiscoverItems)
                                    .map(discovers -> new InteractorCollectionWrapper<>(discovers, false))
                                    .first());

                    // Local articles flagged true, mirroring the event and place local stages.
                    Observable articlesLocalObservable = articleDataProvider
                            .getArticlesByNameLocal(searchTerm, locale.getId())
                            .map(this::mapArticlesToDiscoverItems)
                            .map(discovers -> new InteractorCollectionWrapper<>(discovers, true))
                            .first();

                    // Remote articles: mapArticles extracts ids, which are then resolved through
                    // the local store.
                    Observable articlesRemoteObservable = articleDataProvider
                            .getArticlesByNameRemote(OFFSET, LIMIT, searchTerm, locale.getId())
                            .map(this::mapArticles)
                            .flatMap(articlesRemote -> articleDataProvider.getArticlesByIdsLocal(articlesRemote)
                                    .map(this::mapArticlesToDiscoverItems)
                                    .map(discovers -> new InteractorCollectionWrapper<>(discovers, false))
                                    .first());

                    // zip waits for one list from each of the three local sources and combines
                    // them into one item; since each source ends after first(), zip emits once.
                    Observable localObservables = Observable.zip(eventsLocalObservable, placesLocalObservable, articlesLocalObservable,
                            new Func3<InteractorCollectionWrapper, InteractorCollectionWrapper, InteractorCollectionWrapper,
                                    InteractorCollectionWrapper>() {
                                @Override
                                public InteractorCollectionWrapper call(InteractorCollectionWrapper wr1, InteractorCollectionWrapper wr2,
                                                                        InteractorCollectionWrapper wr3) {
                                    List result = new ArrayList();
                                    List eventCollection = wr1.getCollection();
                                    List placeCollection = wr2.getCollection();
                                    List articlesCollection = wr3.getCollection();
                                    if (eventCollection != null && !eventCollection.isEmpty()) {
                                        // Each list is cut to at most LIMIT items; for example 5
                                        // events, 2 places and no articles give 3 events plus 2
                                        // places, 5 Discover items in that order.
                                        result.addAll(eventCollection.subList(0, LIMIT > eventCollection.size() ? eventCollection.size() : LIMIT));
                                    }
                                    if (placeCollection != null && !placeCollection.isEmpty()) {
                                        result.addAll(placeCollection.subList(0, LIMIT > placeCollection.size() ? placeCollection.size() : LIMIT));
                                    }
                                    if (articlesCollection != null && !articlesCollection.isEmpty()) {
                                        result.addAll(articlesCollection.subList(0, LIMIT > articlesCollection.size() ? articlesCollection.size() : LIMIT));
                                    }
                                    return new InteractorCollectionWrapper<>(result, true);
                                }
                            });

                    // Unlike the local batch, remote lists are concatenated without trimming;
                    // their length depends only on what the remote query and the by-id lookup
                    // return.
                    Observable remoteObservables = Observable.zip(eventsRemoteObservable, placesRemoteObservable, articlesRemoteObservable,
                            new Func3<InteractorCollectionWrapper, InteractorCollectionWrapper, InteractorCollectionWrapper, InteractorCollectionWrapper>() {
                                @Override
                                public InteractorCollectionWrapper call(InteractorCollectionWrapper wr1, InteractorCollectionWrapper wr2, InteractorCollectionWrapper wr3) {
                                    List result = new ArrayList();
                                    result.addAll(wr1.getCollection());
                                    result.addAll(wr2.getCollection());
                                    result.addAll(wr3.getCollection());
                                    return new InteractorCollectionWrapper<>(result, false);
                                }
                            });

                    // concat subscribes to the remote batch only after the local batch completes,
                    // so local results appear first; any remote error, including first() on an
                    // empty lookup, becomes an empty wrapper and completes the stream normally.
                    return Observable.concat(localObservables,
                            remoteObservables.onErrorResumeNext(throwable -> Observable.just(new InteractorCollectionWrapper())));

                });
            } else {
                searchResultObservable = Observable.just(new InteractorCollectionWrapper());
            }
            return searchResultObservable;
        });
    }

    /**
     * toEventDiscovers and the other small instance and static helpers below adapt the private
     * mappers and the wrapper constructor for use as method references in the chains above.
     */
    final List toEventDiscovers(List events) {
        return mapEventsToDiscoverItems(events);
    }

    static private InteractorCollectionWrapper toEventsLocalResult(List discovers) {
        return new InteractorCollectionWrapper<>(discovers, true);
    }

    final List toEventIds(List events) {
        return mapEvents(events);
    }

    /**
     * Resolves remote event ids through the local store, keeps only the first emitted list, and
     * wraps it with the false flag.
     */
    final Observable findEventsByIdsLocal(List<Integer> eventsIds) {
        return eventDataProvider.getEventsByIdsLocal(eventsIds)
                .map(this::toEventDiscoversCopy)
                .map(GetEntitiesBySearchTermInteractorImpl::toEventsRemoteResult)
                .first();
    }

    final List toEventDiscoversCopy(List events) {
        return mapEventsToDiscoverItems(events);
    }

    static private InteractorCollectionWrapper toEventsRemoteResult(List discovers) {
        return new InteractorCollectionWrapper<>(discovers, false);
    }

    final List toPlaceDiscovers(List places) {
        return mapPlacesToDiscoverItems(places);
    }

    static private InteractorCollectionWrapper toPlacesLocalResult(List discovers) {
        return new InteractorCollectionWrapper<>(discovers, true);
    }

    final List<Integer> toPlaceIds(List places) {
        return mapPlaces(places);
    }


    /**
     * Expects a non-null list; each event becomes one Discover with only its event set, in the
     * same order.
     */
    private List<Discover> mapEventsToDiscoverItems(List<Event> eventCollection) {
        List<Discover> result = new ArrayList<>();
        for (Event event : eventCollection) {
            Discover item = new Discover();
            item.setEvent(event);
            result.add(item);
        }
        return result;
    }

    /**
     * A null list or null elements are skipped rather than failing, so remote responses with gaps
     * still produce a usable id list, possibly empty.
     */
    private List<Integer> mapEvents(List<Event> events) {
        List<Integer> ids = new ArrayList<>();
        if (events != null) {
            for (Event event : events) {
                if (event != null) {
                    ids.add(event.getId());
                }
            }
        }
        return ids;
    }

    /**
     * Same shape as the event mapper: one Discover per article, order kept, list must not be null.
     */
    private List<Discover> mapArticlesToDiscoverItems(List<Article> articleCollection) {
        List<Discover> result = new ArrayList<>();
        for (Article article : articleCollection) {
            Discover item = new Discover();
            item.setArticle(article);
            result.add(item);
        }
        return result;
    }

    /**
     * Null-tolerant id extraction for articles, matching mapEvents.
     */
    private List<Integer> mapArticles(List<Article> articles) {
        List<Integer> ids = new ArrayList<>();
        if (articles != null) {
            for (Article article : articles) {
                if (article != null) {
                    ids.add(article.getId());
                }
            }
        }
        return ids;
    }

    /**
     * One Discover per place with only the place set; used for both the local and remote place
     * results.
     */
    private List<Discover> mapPlacesToDiscoverItems(List<Place> placeCollection) {
        List<Discover> result = new ArrayList<>();
        for (Place place : placeCollection) {
            Discover item = new Discover();
            item.setPlace(place);
            result.add(item);
        }
        return result;
    }

    /**
     * Null-tolerant id extraction for places; the returned ids feed getPlacesByIdsLocal.
     */
    private List<Integer> mapPlaces(List<Place> places) {
        List<Integer> ids = new ArrayList<>();
        if (places != null) {
            for (Place place : places) {
                if (place != null) {
                    ids.add(place.getId());
                }
            }
        }
        return ids;
    }


}
