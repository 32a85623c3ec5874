/*
 * Assembles the data for one event's details: for each event from the details use case, it
 * combines the latest comments response, the event's venue list and an external comment counter
 * into an EventDetailsWrapper. init must run before buildUseCaseObservable, because it sets the
 * ids on the three inner use cases and supplies counterObservable, which is otherwise null. Only
 * the inner use cases' built observables are used here.
 */
package ru.zalvizo.domain.interactor.event;

import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.UseCase;
import ru.zalvizo.domain.interactor.comment.GetLastComments;
import ru.zalvizo.domain.model.Event;
import ru.zalvizo.domain.model.MessageResponse;
import ru.zalvizo.domain.wrapper.EventDetailsWrapper;
import ru.zalvizo.domain.wrapper.EventVenuesListWrapper;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.functions.Func3;

public class GetEventDetailsFacade extends UseCase {

    private final GetEventDetailsInteractor getEventDetails;

    private final GetEventVenueInteractor getEventVenueInteractor;

    private final GetLastComments getLastComments;

    private Observable<Integer> counterObservable;

    /**
     * Sentinel placed at the head of the counter stream so combineLatest can emit before any real
     * count arrives. The combiner then leaves the response total untouched.
     */
    private final int INITIAL_VALUE = -1;

    public GetEventDetailsFacade(GetEventDetailsInteractor getEventDetails,
                                 GetEventVenueInteractor getEventVenueInteractor,
                                 GetLastComments getLastComments,
                                 ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.getEventDetails = getEventDetails;
        this.getEventVenueInteractor = getEventVenueInteractor;
        this.getLastComments = getLastComments;
    }

    @Override
    public Observable buildUseCaseObservable() {
        // switchMap drops the previous combination whenever a new event arrives. Comments, venues
        // and the counter are then subscribed again for that event, and results for the older
        // event stop flowing.
        return getEventDetails.buildUseCaseObservable().switchMap(o -> {
            Event event = (Event) o;
            // Two comment responses count as equal when they are the same reference, or when both
            // are non-null with the same message count, the same total, and containsAll holding
            // from the first to the second. For example, two responses with the same 3 messages
            // and total 10 count as equal, so the second is dropped and no new wrapper is built.
            return Observable.combineLatest(getLastComments.buildUseCaseObservable().distinctUntilChanged(new Func2<MessageResponse, MessageResponse, Boolean>() {
                        @Override
                        public Boolean call(MessageResponse o, MessageResponse o2) {
                            Boolean b;
                            if (o == o2) {
                                b = true;
                            } else {
                                if (o != null && o2 != null) {
                                    if (o.getMessages().size() == o2.getMessages().size() && o.getTotal() == o2.getTotal()) {
                                        boolean isEquals = o.getMessages().containsAll(o2.getMessages());
                                        b = isEquals;
                                    } else {
                                        b = false;
                                    }
                                } else {
                                    b = false;
                                }
                            }
                            return b;
                        }
                    }),
                    getEventVenueInteractor.buildUseCaseObservable().filter(new Func1<EventVenuesListWrapper, Boolean>() {
                        @Override
                        public Boolean call(EventVenuesListWrapper eventVenuesListWrapper) {
                            return eventVenuesListWrapper.getEventVenues() != null;
                        }
                    }),
                    counterObservable.startWith(INITIAL_VALUE).distinctUntilChanged(),
                    new Func3<MessageResponse, EventVenuesListWrapper, Integer, EventDetailsWrapper>() {
                @Override
                public EventDetailsWrapper call(MessageResponse messageResponse, EventVenuesListWrapper eventVenuesListWrapper, Integer counter) {
                    // A real count overwrites the response total in place; for example, counter 7
                    // sets the total to 7, while -1 keeps the total that came with the response.
                    if (counter != INITIAL_VALUE) {
                        messageResponse.setTotal(counter);
                    }
                    EventDetailsWrapper eventDetailsWrapper = new EventDetailsWrapper();
                    eventDetailsWrapper.setCommentsResponse(messageResponse);
                    eventDetailsWrapper.setEventVenuesListWrapper(eventVenuesListWrapper);
                    eventDetailsWrapper.setEvent(event);
                    return eventDetailsWrapper;
                }
            });
        })
                ;
    }

    /**
     * Sets the event id on the details and venue use cases and points comments at conversationId.
     * The venue use case gets a single-item offset stream of 0, so only the first venue page is
     * requested. The counter stream is stored, and this is returned for chaining.
     */
    public GetEventDetailsFacade init(int eventId, int conversationId, Observable<Integer> counterObservable) {
        getEventDetails.setEventId(eventId);
        getEventVenueInteractor.setId(eventId)
                .setOffsetObservable(Observable.just(0));
        getLastComments.setConversationId(conversationId);
        this.counterObservable = counterObservable;
        return this;
    }
}
