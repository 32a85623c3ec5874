/*
 * Streams pages of events for a tag in the selected locale, each wrapped in an EventListWrapper.
 * Each distinct locale starts a new stream. When initialOffset is 0, the locally stored events
 * come first. Then every offset emitted by offsetObservable fetches a remote page of LIMIT events,
 * reloads those events by id from the local store and tags the page with its offset. tagId, start,
 * offsetObservable and initialOffset are inherited.
 */
package ru.zalvizo.domain.interactor.tag;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import ru.zalvizo.domain.dataprovider.EventDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.locale.BaseLocaleInteractor;
import ru.zalvizo.domain.model.Event;
import ru.zalvizo.domain.model.Locale;
import ru.zalvizo.domain.wrapper.EventListWrapper;

import rx.Observable;

public class GetTagDetailsEventListInteractorImpl extends GetByTagIdInteractor {
    private final EventDataProvider eventDataProvider;
    private final BaseLocaleInteractor getSelectedLocaleInteractor;
    /**
     * Page size sent with each remote request.
     */
    private final int LIMIT = 20;

    public GetTagDetailsEventListInteractorImpl(BaseLocaleInteractor getSelectedLocaleInteractor, EventDataProvider eventDataProvider, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.eventDataProvider = eventDataProvider;
        this.getSelectedLocaleInteractor = getSelectedLocaleInteractor;
    }

    @Override
    public Observable buildUseCaseObservable() {
        // distinctUntilChanged drops repeats of an equal locale, so the list is rebuilt only when
        // the locale actually changes.
        return ((Observable<Locale>) getSelectedLocaleInteractor.buildUseCaseObservable()).distinctUntilChanged().flatMap(locale -> {
            // first() takes a single local snapshot, so this part completes rather than following
            // later changes to the store.
            Observable<EventListWrapper> eventsLocal = eventDataProvider.getEventsByTagIdLocal(tagId, locale.getId(), start).
                    first().map(EventListWrapper::new);

            // The request starts at the sum of both offsets: with initialOffset 20 and an emitted
            // offset 40, it asks for events from 60 and the wrapper reports 60. Because
            // onErrorResumeNext wraps the whole offset chain, any error ends paging for this
            // locale.
            Observable<EventListWrapper> eventsRemote = offsetObservable.flatMap(offset -> eventDataProvider.getEventsRemote((initialOffset + offset), LIMIT, tagId, locale.getId(), start)
                    .map(events -> {
                        List<Integer> result = new ArrayList<>();
                        // Null entries are skipped and only ids go on, so each page shows the
                        // local copies loaded by id.
                        for (Event obj : events) if (obj != null) result.add(obj.getId());
                        return result;
                    })
                    .filter(ids -> ids.size() > 0)
                    .flatMap(ids -> eventDataProvider.getEventsByIdsLocal(ids))
                    .map(events -> {
                        EventListWrapper eventListWrapper = new EventListWrapper(events);
                        eventListWrapper.setCurrentOffset(offset + initialOffset);
                        return eventListWrapper;
                    }).first()
            ).onErrorResumeNext(throwable -> {
                        // An empty page makes first() fail: report the end of the list with offset -1
                        if (throwable instanceof NoSuchElementException) {
                            EventListWrapper eventListWrapper = new EventListWrapper(new ArrayList());
                            eventListWrapper.setCurrentOffset(-1);
                            return Observable.just(eventListWrapper);
                        } else {
                            // Other errors fall back to the locally stored events
                            return Observable.just(new EventListWrapper())
                                    .concatWith(eventDataProvider.getEventsByTagIdLocal(tagId, locale.getId(), start).
                                            first().map(EventListWrapper::new));
                        }
                    }
            );

            // Only a first page, with initialOffset 0, shows the local snapshot before the remote
            // page.
            return initialOffset == 0 ?
                    Observable.concat(eventsLocal, eventsRemote) :
                    eventsRemote;
        });
    }
}
