/*
 * Builds one mixed feed of places, events and articles for a tag and a locale by wrapping each
 * entity in a PickItem. For each entity kind, the locally stored list is what gets emitted. A
 * remote fetch of the first LIMIT items runs alongside, and its items are thrown away. The three
 * wrapped streams are zipped into one list per round. tagId, localeId and start are inherited
 * fields and must be set before the stream is built.
 */
package ru.zalvizo.domain.interactor.pick;

import java.util.ArrayList;
import java.util.List;

import ru.zalvizo.domain.dataprovider.ArticleDataProvider;
import ru.zalvizo.domain.dataprovider.EventDataProvider;
import ru.zalvizo.domain.dataprovider.PlaceDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.model.Article;
import ru.zalvizo.domain.model.Event;
import ru.zalvizo.domain.model.PickItem;
import ru.zalvizo.domain.model.Place;

import rx.Observable;
import rx.functions.Func3;

public class GetPickListFromEntitiesInteractorImpl extends GetPickListInteractor {

    /**
     * Page size for every remote request. Each request starts at offset 0 and asks for 20 items.
     */
    private final int LIMIT = 20;

    private final EventDataProvider eventDataProvider;
    private final PlaceDataProvider placeDataProvider;
    private final ArticleDataProvider articleDataProvider;

    public GetPickListFromEntitiesInteractorImpl(EventDataProvider eventDataProvider,
                                                 PlaceDataProvider placeDataProvider,
                                                 ArticleDataProvider articleDataProvider,
                                                 ThreadExecutor threadExecutor,
                                                 PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.eventDataProvider = eventDataProvider;
        this.placeDataProvider = placeDataProvider;
        this.articleDataProvider = articleDataProvider;
    }

    @Override
    public Observable buildUseCaseObservable() {

        Observable<List<PickItem>> articles = articleDataProvider
                .getArticlesByTagIdLocal(tagId, localeId)
                .mergeWith(articleDataProvider
                        .getArticlesRemote(0, LIMIT, tagId, localeId).ignoreElements())
                .map(articleList -> {
                            List<PickItem> pickItems = new ArrayList<>();
                            for (Article article : (List<Article>) articleList) {
                                PickItem pickItem = new PickItem();
                                // This type tag tells consumers which of the article, place or
                                // event fields is set.
                                pickItem.setType(PickItem.ARTICLE_TYPE);
                                pickItem.setArticle(article);
                                pickItems.add(pickItem);
                            }
                            return pickItems;
                        }
                );

        Observable<List<PickItem>> places = placeDataProvider
                .getPlaceByTagIdLocal(tagId, localeId)
                .mergeWith(placeDataProvider
                        .getPlacesRemote(0, LIMIT, tagId, localeId).ignoreElements())
                .map(placeList -> {
                            List<PickItem> pickItems = new ArrayList<>();
                            for (Place place : (List<Place>) placeList) {
                                PickItem pickItem = new PickItem();
                                pickItem.setType(PickItem.PLACE_TYPE);
                                pickItem.setPlace(place);
                                pickItems.add(pickItem);
                            }
                            return pickItems;
                        }
                );

        Observable<List<PickItem>> events = eventDataProvider
                .getEventsByTagIdLocal(tagId, localeId, start)
                .mergeWith(eventDataProvider
                        .getEventsRemote(0, LIMIT, tagId, localeId, start).ignoreElements())
                .map(eventList -> {
                            List<PickItem> pickItems = new ArrayList<>();
                            for (Event event : (List<Event>) eventList) {
                                PickItem pickItem = new PickItem();
                                pickItem.setType(PickItem.EVENT_TYPE);
                                pickItem.setEvent(event);
                                pickItems.add(pickItem);
                            }
                            return pickItems;
                        }
                );

        // zip pairs the nth list from each stream, so a new combined list appears only after all
        // three have emitted again. If only places emit a second time, nothing comes out until
        // events and articles emit too.
        return Observable.zip(places, events, articles, new Func3<List<PickItem>, List<PickItem>, List<PickItem>, List<PickItem>>() {
            @Override
            public List<PickItem> call(List<PickItem> l1, List<PickItem> l2, List<PickItem> l3) {
                List<PickItem> pickItems = new ArrayList<>();
                // The order is fixed: places, then events, then articles. For example, 2 places, 1
                // event and 3 articles give 6 items, with the places first.
                pickItems.addAll(l1);
                pickItems.addAll(l2);
                pickItems.addAll(l3);
                return pickItems;
            }
        });
    }

}
