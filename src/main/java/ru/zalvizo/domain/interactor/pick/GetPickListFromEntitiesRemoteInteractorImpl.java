/*
 * Builds a paged stream of pick items for one tag by mixing events, places and articles. When the
 * initial offset is zero it emits the hot picks from the tag interactor, then a locally cached mix
 * capped at 50, then remote pages; otherwise it emits only remote pages. Each remote page is
 * requested when offsetObservable emits. It splits TOTAL_LIMIT across the three categories by
 * percentage, fetches each category remotely, rereads the returned ids from local storage, and
 * wraps the merged list with its page offset. A category whose page comes back empty stops being
 * requested, and that state lives in instance fields shared across builds.
 */
package ru.zalvizo.domain.interactor.pick;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import ru.zalvizo.domain.dataprovider.ArticleDataProvider;
import ru.zalvizo.domain.dataprovider.EventDataProvider;
import ru.zalvizo.domain.dataprovider.PlaceDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.model.Article;
import ru.zalvizo.domain.model.Event;
import ru.zalvizo.domain.model.Pick;
import ru.zalvizo.domain.model.PickItem;
import ru.zalvizo.domain.model.Place;
import ru.zalvizo.domain.wrapper.PickItemWrapper;

import rx.Observable;

public class GetPickListFromEntitiesRemoteInteractorImpl extends GetPickListFromEntitiesRemoteInteractor {

    /**
     * Items per remote page before they are split among categories; each category's share is
     * truncated to an int.
     */
    private int TOTAL_LIMIT = 40;
    /**
     * Category shares of TOTAL_LIMIT; buildUseCaseObservable resets them to 0.50, 0.35 and 0.15 on
     * every build, and setupLimit can replace them with other splits.
     */
    private double EVENT_LIMIT_PERCENT = 0.50;
    private double PLACE_LIMIT_PERCENT = 0.35;
    private double ARTICLE_LIMIT_PERCENT = 0.15;

    /**
     * Cleared when a remote page for that category returns no items, so later pages emit an empty
     * list for it instead of calling the provider; reset to true on every build.
     */
    private boolean needPlaceLoad = true;
    private boolean needEventLoad = true;
    private boolean needArticleLoad = true;

    private final EventDataProvider eventDataProvider;
    private final PlaceDataProvider placeDataProvider;
    private final ArticleDataProvider articleDataProvider;
    private final GetPickListInteractorForTagImpl getPickListInteractor;


    public GetPickListFromEntitiesRemoteInteractorImpl(EventDataProvider eventDataProvider,
                                                       PlaceDataProvider placeDataProvider,
                                                       ArticleDataProvider articleDataProvider,
                                                       GetPickListInteractorForTagImpl getPickListInteractor,
                                                       ThreadExecutor threadExecutor,
                                                       PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.eventDataProvider = eventDataProvider;
        this.placeDataProvider = placeDataProvider;
        this.articleDataProvider = articleDataProvider;
        this.getPickListInteractor = getPickListInteractor;
    }

    @Override
    public Observable buildUseCaseObservable() {
        // Reset first because an earlier subscription may have cleared the flags; without this a
        // reused instance would keep skipping categories that ran dry in a previous run.
        EVENT_LIMIT_PERCENT = 0.50;
        PLACE_LIMIT_PERCENT = 0.35;
        ARTICLE_LIMIT_PERCENT = 0.15;
        needPlaceLoad = true;
        needEventLoad = true;
        needArticleLoad = true;

        // Points the tag interactor at hot picks for the same tag, start and locale; they are used
        // only as the first section when initialOffset is zero.
        getPickListInteractor
                .setTagId(tagId)
                .setEntityType(Pick.TAG_HOT_TYPE)
                .setStart(start)
                .setLocaleId(localeId);

        // first() takes one snapshot of each local query so zip can complete; a source that
        // completes without emitting makes first() fail with NoSuchElementException.
        Observable<List<PickItem>> eventsLocalObservable =
                eventDataProvider.getEventsByTagIdLocal(tagId, localeId, start)
                        .map(this::mapEventsToPickItems).first();

        Observable<List<PickItem>> placesLocalObservable =
                placeDataProvider.getPlaceByTagIdLocal(tagId, localeId)
                        .map(this::placesToPickItems).first();

        Observable<List<PickItem>> articlesLocalObservable =
                articleDataProvider.getArticlesByTagIdLocal(tagId, localeId)
                        .map(this::articlesToPickItems).first();

        Observable<PickItemWrapper> localObservable = Observable.zip(eventsLocalObservable,
                placesLocalObservable,
                articlesLocalObservable,
                (eventList, placesList, articlesList) -> {
                    List<PickItem> list = new ArrayList<>();
                    list.addAll(eventList);
                    list.addAll(placesList);
                    list.addAll(articlesList);
                    // Merged in event, place, article order and cut to 50: 30 events, 25 places
                    // and 10 articles give all 30 events and the first 20 places.
                    return list.subList(0, 50 > list.size() ? list.size() : 50);
                }).map(PickItemWrapper::new);

        // scan with seed 0 emits 0 at once, then 1, 2 and so on for each offsetObservable
        // emission, so the first remote page loads immediately and each later emission requests
        // the next bucket.
        Observable<PickItemWrapper> remoteObservable =
                offsetObservable
                        .scan(0, (bucket, event) -> bucket + 1)
                        .flatMap(this::loadRemotePicks)
                        .onErrorResumeNext(t -> {
                            if (t instanceof NoSuchElementException) {
                                // nothing more to load: an empty page with offset -1
                                PickItemWrapper pickItemWrapper = new PickItemWrapper(new ArrayList<>());
                                pickItemWrapper.setCurrentOffset(-1);
                                return Observable.just(pickItemWrapper);
                            }
                            // Any other failure ends remote paging and replays the local snapshot
                            // in its place.
                            return localObservable;
                        });

        // concat subscribes in order, so the hot picks come first with offset 0, then the local
        // snapshot, and remote pages start only after both complete; a nonzero initialOffset
        // resumes straight from remote pages.
        return initialOffset == 0 ?
                Observable.concat(
                        getPickListInteractor
                                .buildUseCaseObservable()
                                .map(picks -> {
                                    PickItemWrapper pickItemWrapper = new PickItemWrapper((List<PickItem>) picks);
                                    pickItemWrapper.setCurrentOffset(0);
                                    return pickItemWrapper;
                                }),
                        localObservable, remoteObservable)
                : remoteObservable;
    }

    /**
     * Adapters with raw List parameters so method references fit the element types of the provider
     * streams.
     */
    private List<PickItem> placesToPickItems(List places) {
        return mapPlacesToPickItems(places);
    }

    private List<PickItem> articlesToPickItems(List articles) {
        return mapArticlesToPickItems(articles);
    }

    private Observable<PickItemWrapper> loadRemotePicks(int bucket) {
        // Per-category page sizes are truncated shares of TOTAL_LIMIT; with the default 0.50,
        // events get 20.
        int eventsLimit = (int) (TOTAL_LIMIT * EVENT_LIMIT_PERCENT);
        int placesLimit = (int) (TOTAL_LIMIT * PLACE_LIMIT_PERCENT);
        int articlesLimit = (int) (TOTAL_LIMIT * ARTICLE_LIMIT_PERCENT);
        // Each category pages independently: bucket 2 with initialOffset 1 is page 3, so events
        // start at offset 3 * 20 = 60.
        int offsetEvents = (bucket + initialOffset) * eventsLimit;
        int offsetPlaces = (bucket + initialOffset) * placesLimit;
        int offsetArticles = (bucket + initialOffset) * articlesLimit;

        Observable<List<PickItem>> eventsObservable;
        // Remote results are used only for their ids, and the items shown are reread from local
        // storage by those ids; an empty list turns off event loading for later pages.
        if (needEventLoad)
            eventsObservable = eventDataProvider
                    .getEventsRemote(offsetEvents, eventsLimit, tagId, localeId, start)
                    .map(this::eventIds)
                    .flatMap(ids -> eventDataProvider.getEventsByIdsLocal(ids).first())
                    .map(this::mapEventsToPickItems)
                    .map(events -> {
                        needEventLoad = events.size() > 0;
                        return events;
                    });
        else
            eventsObservable = Observable.just(new ArrayList<>());


        Observable<List<PickItem>> placesObservable;
        if (needPlaceLoad)
            placesObservable = placeDataProvider
                    .getPlacesRemote(offsetPlaces, placesLimit, tagId, localeId)
                    .map(this::mapPlaces)
                    .flatMap(ids -> placeDataProvider.getPlacesByIdsLocal(ids).first())
                    .map(this::mapPlacesToPickItems)
                    .map(this::updatePlaceLoad);
        else
            placesObservable = Observable.just(new ArrayList<>());

        Observable<List<PickItem>> articlesObservable;
        if (needArticleLoad)
            articlesObservable = articleDataProvider
                    .getArticlesRemote(offsetArticles, articlesLimit, tagId, localeId)
                    .map(this::articleIds)
                    .flatMap(this::articlesByIdsLocal)
                    .map(this::remoteArticlesToPickItems)
                    .map(this::updateArticleLoad);
        else
            articlesObservable = Observable.just(new ArrayList<>());


        // Zip waits for one list from each category, including the empty placeholders for stopped
        // ones, then merges them with events first and tags the page with its offset; a failure in
        // any chain reaches onErrorResumeNext in buildUseCaseObservable.
        return Observable.zip(
                eventsObservable,
                placesObservable,
                articlesObservable,
                (eventList, placesList, articlesList) -> {
                    List<PickItem> list = new ArrayList<>();
                    list.addAll(eventList);
                    list.addAll(placesList);
                    list.addAll(articlesList);
                    return list;
                })
                .map(picks -> withOffset(bucket, picks));
    }

    private List<Integer> eventIds(List events) {
        return mapEvents(events);
    }

    /**
     * Same rule as the event branch: an empty page stops place loading until the next build.
     */
    private List updatePlaceLoad(List places) {
        needPlaceLoad = places.size() > 0;
        return places;
    }

    private List articleIds(List articles) {
        return mapArticles(articles);
    }

    /**
     * first() gives one snapshot; if nothing is emitted it fails with NoSuchElementException,
     * which ends paging with offset -1.
     */
    private Observable<List<Article>> articlesByIdsLocal(List ids) {
        return articleDataProvider.getArticlesByIdsLocal(ids).first();
    }

    private List remoteArticlesToPickItems(List articles) {
        return mapArticlesToPickItems(articles);
    }

    private List updateArticleLoad(List articles) {
        needArticleLoad = articles.size() > 0;
        return articles;
    }

    /**
     * The offset is the absolute page number bucket + initialOffset, matching the offsets used for
     * the remote requests.
     */
    private PickItemWrapper withOffset(int bucket, List<PickItem> picks) {
        PickItemWrapper pickItemWrapper = new PickItemWrapper(picks);
        pickItemWrapper.setCurrentOffset(bucket + initialOffset);
        return pickItemWrapper;
    }

    /**
     * Picks shares according to which of the three limits are non-zero, and each case sums to 1:
     * with only events and articles, the shares are 0.85 and 0.15. When all three limits are zero
     * no branch matches and the shares stay as they were.
     */
    private void setupLimit(int articlesLimit, int placesLimit, int eventsLimit) {
        if (articlesLimit != 0 && placesLimit != 0 && eventsLimit != 0) {
            EVENT_LIMIT_PERCENT = 0.50;
            PLACE_LIMIT_PERCENT = 0.35;
            ARTICLE_LIMIT_PERCENT = 0.15;
        } else if (articlesLimit != 0 && placesLimit == 0 && eventsLimit == 0) {
            EVENT_LIMIT_PERCENT = 0.0;
            PLACE_LIMIT_PERCENT = 0.0;
            ARTICLE_LIMIT_PERCENT = 1.0;
        } else if (articlesLimit != 0 && placesLimit == 0 && eventsLimit != 0) {
            EVENT_LIMIT_PERCENT = 0.85;
            PLACE_LIMIT_PERCENT = 0.0;
            ARTICLE_LIMIT_PERCENT = 0.15;
        } else if (articlesLimit == 0 && placesLimit != 0 && eventsLimit == 0) {
            EVENT_LIMIT_PERCENT = 0.0;
            PLACE_LIMIT_PERCENT = 1.0;
            ARTICLE_LIMIT_PERCENT = 0.0;
        } else if (articlesLimit != 0 && placesLimit != 0 && eventsLimit == 0) {
            EVENT_LIMIT_PERCENT = 0.0;
            PLACE_LIMIT_PERCENT = 0.85;
            ARTICLE_LIMIT_PERCENT = 0.15;
        } else if (articlesLimit == 0 && placesLimit != 0 && eventsLimit != 0) {
            EVENT_LIMIT_PERCENT = 0.85;
            PLACE_LIMIT_PERCENT = 0.15;
            ARTICLE_LIMIT_PERCENT = 0.0;
        } else if (articlesLimit == 0 && placesLimit == 0 && eventsLimit != 0) {
            EVENT_LIMIT_PERCENT = 1.0;
            PLACE_LIMIT_PERCENT = 0.0;
            ARTICLE_LIMIT_PERCENT = 0.0;
        }
    }

    /**
     * A null list gives an empty id list and null entries are skipped, so the local lookup gets
     * only real ids.
     */
    private List<Integer> mapArticles(List<Article> articles) {
        List<Integer> ids = new ArrayList<>();
        if (articles != null) {
            for (Article article : articles)
                if (article != null) {
                    ids.add(article.getId());
                }
        }
        return ids;
    }

    /**
     * Unlike the id mappers, this expects a non-null list; each element, null entries included,
     * becomes one article-typed PickItem in the same order.
     */
    private List<PickItem> mapArticlesToPickItems(List<Article> articles) {
        List<PickItem> picks = new ArrayList<>();
        PickItem pickItem;
        for (Article article : articles) {
            pickItem = new PickItem();
            pickItem.setType(PickItem.ARTICLE_TYPE);
            pickItem.setArticle(article);
            picks.add(pickItem);
        }
        return picks;
    }

    /**
     * Same null handling as mapArticles, applied to events.
     */
    private List<Integer> mapEvents(List<Event> events) {
        List<Integer> ids = new ArrayList<>();
        if (events != null) {
            for (Event event :
                    events) {
                if (event != null) {
                    ids.add(event.getId());
                }
            }
        }
        return ids;
    }

    /**
     * Wraps events in order as event-typed items; used both for the local snapshot and for remote
     * pages.
     */
    private List<PickItem> mapEventsToPickItems(List<Event> events) {
        List<PickItem> picks = new ArrayList<>();
        PickItem pickItem;
        for (Event event : events) {
            pickItem = new PickItem();
            pickItem.setType(PickItem.EVENT_TYPE);
            pickItem.setEvent(event);
            picks.add(pickItem);
        }
        return picks;
    }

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

    /**
     * Wraps places in order as place-typed items, for both the local snapshot and remote pages.
     */
    private List<PickItem> mapPlacesToPickItems(List<Place> places) {
        List<PickItem> picks = new ArrayList<>();
        PickItem pickItem;
        for (Place place : places) {
            pickItem = new PickItem();
            pickItem.setType(PickItem.PLACE_TYPE);
            pickItem.setPlace(place);
            picks.add(pickItem);
        }
        return picks;
    }
}
