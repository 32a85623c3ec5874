/*
 * Builds the place details stream: for the selected locale it loads the place, and for each place
 * value combines the latest comment response, up to two event list emissions and an external
 * comment counter into a PlaceDetailsWrapper. init must be called before buildUseCaseObservable,
 * since it sets the place and conversation ids on the inner use cases and supplies
 * counterObservable, which is otherwise null when the combination is built. A wrapper is only
 * produced once the comments and events streams have each emitted at least once.
 */
package ru.zalvizo.domain.interactor.place;

import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.UseCase;
import ru.zalvizo.domain.interactor.comment.GetLastComments;
import ru.zalvizo.domain.interactor.event.GetEventsForPlaceDetailsInteractor;
import ru.zalvizo.domain.model.Locale;
import ru.zalvizo.domain.model.MessageResponse;
import ru.zalvizo.domain.model.Place;
import ru.zalvizo.domain.wrapper.EventListWrapper;
import ru.zalvizo.domain.wrapper.PlaceDetailsWrapper;

import rx.Observable;
import rx.functions.Func2;
import rx.functions.Func3;

public class GetPlaceDetailsFacade extends UseCase {

  /**
   * Caps the events stream at two emissions, after which it completes and the last event list
   * stays in the combination.
   */
  private final int TAKE_FOR_LOCAL_AND_REMOTE = 2;
  /**
   * Emitted first on the counter stream so combineLatest can fire before the real counter emits;
   * while the counter holds this value the comment total is left as received.
   */
  private final int INITIAL_VALUE = -1;
  private final GetPlaceDetailsInteractor getPlaceDetails;
  private final GetEventsForPlaceDetailsInteractor getEventsForPlaceDetails;
  private final GetLastComments getLastComments;
  private final UseCase getSelectedLocale;
  /**
   * Set only through init and null until then.
   */
  private Observable<Integer> counterObservable;

  public GetPlaceDetailsFacade(
      GetPlaceDetailsInteractor getPlaceDetails,
      GetEventsForPlaceDetailsInteractor getEventsForPlaceDetails,
      GetLastComments getLastComments, UseCase getSelectedLocale, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.getPlaceDetails = getPlaceDetails;
    this.getEventsForPlaceDetails = getEventsForPlaceDetails;
    this.getLastComments = getLastComments;
    this.getSelectedLocale = getSelectedLocale;
  }

  @Override
  public Observable buildUseCaseObservable() {

    return getSelectedLocale.buildUseCaseObservable()
        .flatMap((Object o) -> {

          Locale locale = (Locale) o;

          return getPlaceDetails.buildUseCaseObservable()
              .switchMap(p -> {

                Place place = (Place) p;

                return Observable.combineLatest(

                    getLastComments.buildUseCaseObservable()
                        .distinctUntilChanged(new Func2<MessageResponse, MessageResponse, Boolean>() {
                          @Override
                          public Boolean call(MessageResponse o, MessageResponse o2) {
                            if (o == o2) {
                              return true;
                            } else if (o == null || o2 == null) {
                              return false;
                            } else {
                              if (o.getMessages().size() != o2.getMessages().size() ||
                                  o.getTotal() != o2.getTotal()) {
                                return false;
                              } else {
                                return o.getMessages().containsAll(o2.getMessages());
                              }
                            }
                          }
                        }),

                    getEventsForPlaceDetails
                        .setLocaleId(locale.getId())
                        .buildUseCaseObservable()
                        .take(TAKE_FOR_LOCAL_AND_REMOTE),

                    counterObservable
                        .startWith(INITIAL_VALUE)
                        .distinctUntilChanged(),

                    new Func3<MessageResponse, EventListWrapper, Integer, PlaceDetailsWrapper>() {
                      @Override
                      public PlaceDetailsWrapper call(MessageResponse messageResponse,
                          EventListWrapper eventResponse, Integer counter) {

                        // A counter value other than -1 overwrites the total on the received
                        // comment response object itself, so that instance keeps the new total for
                        // later combinations too.
                        if (counter != INITIAL_VALUE) {
                          messageResponse.setTotal(counter);
                        }

                        PlaceDetailsWrapper placeDetailsWrapper =
                            new PlaceDetailsWrapper();

                        placeDetailsWrapper.setCommentsResponse(messageResponse);
                        placeDetailsWrapper.setEventListWrapper(eventResponse);
                        placeDetailsWrapper.setPlace(place);

                        return placeDetailsWrapper;
                      }
                    }
                );
              });
        });
  }

  /**
   * Configures the inner use cases with the place and conversation ids and stores the counter
   * stream; returns this so the call can be chained before running the facade.
   */
  public GetPlaceDetailsFacade init(int placeId, int conversationId,
      Observable<Integer> counterObservable) {
    this.getPlaceDetails.setPlaceId(placeId);
    this.getEventsForPlaceDetails.setPlaceId(placeId);
    this.getLastComments.setConversationId(conversationId);
    this.counterObservable = counterObservable;
    return this;
  }
}
