/*
 * Loads a place's details through a facade and turns the result into an ordered list of
 * PlaceViewModel entries for PlaceDetailsView. It also handles liking, sharing, opening the
 * content screen and removing a message. initialize must run before the rest, because it stores
 * the place and conversation ids that onStart and loadPlace use. Counter updates arrive on the
 * EventBus between onStart and onStop and are pushed into a BehaviorSubject that is handed to the
 * facade. Each loaded PlaceDetailsWrapper is cached, so a later like result can replace only the
 * place and rebuild the whole list.
 */
package ru.zalvizo.todotogo.presenter.place;

import zalvizo.ru.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ru.zalvizo.domain.interactor.DefaultSubscriber;
import ru.zalvizo.domain.interactor.UseCase;
import ru.zalvizo.domain.interactor.comment.RemoveMessageInteractor;
import ru.zalvizo.domain.interactor.common.ViewInteractor;
import ru.zalvizo.domain.interactor.place.GetPlaceDetailsFacade;
import ru.zalvizo.domain.interactor.place.PlaceDetailsLikeInteractor;
import ru.zalvizo.domain.model.ActionInfo;
import ru.zalvizo.domain.model.ActionInfoItem;
import ru.zalvizo.domain.model.Locale;
import ru.zalvizo.domain.model.Message;
import ru.zalvizo.domain.model.Place;
import ru.zalvizo.domain.wrapper.EventListWrapper;
import ru.zalvizo.domain.wrapper.PlaceDetailsWrapper;
import ru.zalvizo.todotogo.config.AppConfig;
import ru.zalvizo.todotogo.event.CounterChangedEvent;
import ru.zalvizo.todotogo.mapper.comment.CommentToCommentModelMapper;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.service.SocketServiceBinding;
import ru.zalvizo.todotogo.view.PlaceDetailsView;
import ru.zalvizo.todotogo.viewmodel.CommentViewModel;
import ru.zalvizo.todotogo.viewmodel.PlaceViewModel;

import rx.subjects.BehaviorSubject;

public class PlaceDetailsPresenter extends BasePresenter<PlaceDetailsView> {

    private final PlaceDetailsLikeInteractor placeDetailsLikeInteractor;
    private final UseCase getSelectedLocale;
    private final GetPlaceDetailsFacade getPlaceDetailsFacade;
    private final RemoveMessageInteractor removeMessageInteractor;
    private final ViewInteractor viewInteractor;
    private final CommentToCommentModelMapper commentToCommentModelMapper;
    private final AppConfig appConfig;
    private final Navigator navigator;
    private final SocketServiceBinding socketServiceBinding;

    /**
     * Set only inside showPlaceDetailsInView while a view is attached, and null until then; like
     * and shareClick dereference it, so they need a completed load first.
     */
    private Place place;
    private int placeId;
    /**
     * Last non-null details result; showPlaceInView reuses it so a like only swaps the place and
     * keeps the events and comments.
     */
    private PlaceDetailsWrapper placeDetailsWrapper;
    private int conversationId;

    /**
     * Created in the constructor so it exists before loadPlace passes it to the facade; as a
     * BehaviorSubject it replays the latest count to any later subscriber.
     */
    private BehaviorSubject<Integer> counterObservable;

    @Inject
    public PlaceDetailsPresenter(@Named("PlaceDetailsLikeInteractor")
                                         PlaceDetailsLikeInteractor placeDetailsLikeInteractor,
                                 @Named("GetSelectedLocaleInteractor")
                                         UseCase getSelectedLocale,
                                 @Named("ViewPlaceInteractor")
                                         ViewInteractor viewInteractor,
                                 @Named("GetPlaceDetailsFacade")
                                         GetPlaceDetailsFacade getPlaceDetailsFacade,
                                 @Named("RemoveMessageInteractorImpl")
                                         RemoveMessageInteractor removeMessageInteractor,
                                 CommentToCommentModelMapper commentToCommentModelMapper,
                                 SocketServiceBinding socketServiceBinding,
                                 Navigator navigator,
                                 AppConfig appConfig) {
        this.placeDetailsLikeInteractor = placeDetailsLikeInteractor;
        this.getSelectedLocale = getSelectedLocale;
        this.getPlaceDetailsFacade = getPlaceDetailsFacade;
        this.removeMessageInteractor = removeMessageInteractor;
        this.viewInteractor = viewInteractor;
        this.commentToCommentModelMapper = commentToCommentModelMapper;
        this.appConfig = appConfig;
        this.navigator = navigator;
        this.socketServiceBinding = socketServiceBinding;
        counterObservable = BehaviorSubject.create();
    }

    /**
     * Binds with the conversation id stored by initialize; if this runs earlier, the field still
     * holds 0.
     */
    public void onStart() {
        EventBus.getDefault().register(this);
        socketServiceBinding.bind(conversationId);
    }

    /**
     * Pairs with the registration in onStart, so counter events are received only while started.
     */
    public void onStop() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * The socket binding lives from onStart until destroy, not just until stop.
     */
    public void onDestroy() {
        socketServiceBinding.unbind();
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Cancels the running subscriptions of four of the use cases so their callbacks stop after
        // the view goes.
        if (getSelectedLocale != null) {
            getSelectedLocale.unsubscribe();
        }
        if (placeDetailsLikeInteractor != null) {
            placeDetailsLikeInteractor.unsubscribe();
        }
        if (viewInteractor != null) {
            viewInteractor.unsubscribe();
        }
        if (getPlaceDetailsFacade != null) {
            getPlaceDetailsFacade.unsubscribe();
        }
    }

    @Subscribe
    public void onMessageEvent(CounterChangedEvent event) {
        counterObservable.onNext(event.count);
    }

    public void initialize(int placeId, int conversationId) {
        this.placeId = placeId;
        this.conversationId = conversationId;
        loadPlace();
        // Reports the view of this place; the result is handed to a plain DefaultSubscriber with
        // no handling of its own.
        viewInteractor.setEntityId(placeId).execute(new DefaultSubscriber<>());
    }

    /**
     * Can be called again to reload; each result replaces the cached wrapper and the full list
     * shown.
     */
    public void loadPlace() {
        showLoading();
        getPlaceDetailsFacade.init(placeId, conversationId, counterObservable).execute(new PlaceDetailsSubscriber());
    }

    public void onClickContentText() {
        navigator.openPlaceDetailsContentActivity(placeId);
    }

    /**
     * Reads the current like state from the loaded place; a missing actions or likes object counts
     * as not liked. The locale lookup runs first, and its subscriber then sends the opposite
     * state.
     */
    public void like() {
        showLoading();
        boolean isLiked = false;
        ActionInfo action = place.getActions();
        if (action != null) {
            ActionInfoItem actionInfoItem = action.getLikes();
            if (actionInfoItem != null) {
                isLiked = actionInfoItem.isDone();
            }
        }
        getSelectedLocale.execute(new SelectedLocaleForLike(placeId, isLiked));
    }

    public void shareClick() {
        String url = getShareUrl();
        if (isViewAttached()) {
            getView().share(url);
        }
    }

    /**
     * Uses the conversation id passed in, not the one stored by initialize.
     */
    public void removeMessage(int conversationId, int messageId) {
        removeMessageInteractor.setMessageId(messageId).setConversationId(conversationId).execute(new DefaultSubscriber<>());
    }

    private String getShareUrl() {
        // With site URL S and place id 42 this yields S/places/42.
        return appConfig.getSiteUrl().concat("/").concat("places").concat("/").concat(String.valueOf(place.getId()));
    }

    /**
     * Builds the list in a fixed order: entries coded 0 and 3, then a 4 entry only when the event
     * list is non-empty. The comment section follows, and the place with code -1 is passed
     * separately. Example: two comments and no events give 0, 3, 6, 5, 5, 7. Nothing happens, and
     * place is not updated, when no view is attached.
     */
    private void showPlaceDetailsInView(PlaceDetailsWrapper placeDetailsWrapper) {
        if (isViewAttached()) {
            place = placeDetailsWrapper.getPlace();
            List<PlaceViewModel> placeViewModelList = new ArrayList<>();
            placeViewModelList.add(new PlaceViewModel(place, 0));
            placeViewModelList.add(new PlaceViewModel(place, 3));
            final EventListWrapper eventListWrapper = placeDetailsWrapper.getEventListWrapper();
            if (eventListWrapper != null &&
                    eventListWrapper.getEventList() != null &&
                    !eventListWrapper.getEventList().isEmpty()) {
                placeViewModelList.add(new PlaceViewModel(place,
                        placeDetailsWrapper.getEventListWrapper().getEventList(),
                        placeDetailsWrapper.getEventListWrapper().getTotal(),
                        4));
            }
            // A null comments response or message list leaves out the whole comment section,
            // including the trailing 7 entry.
            if (placeDetailsWrapper.getCommentsResponse() != null
                    && placeDetailsWrapper.getCommentsResponse().getMessages() != null) {
                if (!placeDetailsWrapper.getCommentsResponse().getMessages().isEmpty()) {
                    List<Message> messages = placeDetailsWrapper.getCommentsResponse().getMessages();
                    PlaceViewModel headerComments = new PlaceViewModel(place, 6);
                    headerComments.setMessageResponse(placeDetailsWrapper.getCommentsResponse());
                    placeViewModelList.add(headerComments);
                    // Each mapped comment gets its own entry, and every entry carries the
                    // response's total.
                    for (CommentViewModel commentViewModel : commentToCommentModelMapper.transform(messages)) {
                        PlaceViewModel placeViewModel = new PlaceViewModel(place, 5);
                        placeViewModel.setCommentViewModel(commentViewModel);
                        placeViewModel.setTotal(placeDetailsWrapper.getCommentsResponse().getTotal());
                        placeViewModelList.add(placeViewModel);
                    }
                } else {
                    // An empty message list still gets the header, followed by an 8 entry in place
                    // of comment rows.
                    PlaceViewModel headerComments = new PlaceViewModel(place, 6);
                    headerComments.setMessageResponse(placeDetailsWrapper.getCommentsResponse());
                    placeViewModelList.add(headerComments);
                    PlaceViewModel buttonComment = new PlaceViewModel(place, 8);
                    placeViewModelList.add(buttonComment);
                }
                // Appended after both branches, so it follows either the comment rows or the 8
                // entry.
                PlaceViewModel buttonComment = new PlaceViewModel(place, 7);
                placeViewModelList.add(buttonComment);
            }
            ((PlaceDetailsView) getView()).placeLoaded(new PlaceViewModel(place, -1), placeViewModelList);
        }
    }

    private void showPlaceInView(Place place) {
        // Before the first details load there is no wrapper to update, so a like result is not
        // shown.
        if (placeDetailsWrapper != null) {
            placeDetailsWrapper.setPlace(place);
            showPlaceDetailsInView(placeDetailsWrapper);
        }
    }

    private void showMessage(String message) {
        if (isViewAttached()) {
            getView().showMessage(message);
        }
    }

    private void hideViewLoading() {
        if (isViewAttached()) {
            getView().hideLoading();
        }
    }

    private void showLoading() {
        if (isViewAttached()) {
            getView().showLoading();
        }
    }

    /**
     * Receives the updated place after a like and re-renders it into the cached details.
     */
    private final class LikeSubscriber extends DefaultSubscriber<Place> {
        @Override
        public void onCompleted() {
            hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            hideViewLoading();
        }

        @Override
        public void onNext(Place place) {
            hideViewLoading();
            showPlaceInView(place);
        }
    }

    /**
     * Receives the facade's result; a null wrapper only hides loading and leaves the cache and the
     * list untouched.
     */
    private final class PlaceDetailsSubscriber extends DefaultSubscriber<PlaceDetailsWrapper> {
        @Override
        public void onCompleted() {
            hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            hideViewLoading();
        }

        @Override
        public void onNext(PlaceDetailsWrapper placeDetailsWrapper) {
            hideViewLoading();
            if (placeDetailsWrapper != null) {
                // Cached on the outer presenter so that showPlaceInView can rebuild the list
                // later.
                PlaceDetailsPresenter.this.placeDetailsWrapper = placeDetailsWrapper;
                showPlaceDetailsInView(placeDetailsWrapper);
            }
        }
    }

    /**
     * Holds the place id and like state from the click, so the like request uses those values even
     * if the fields change before the locale arrives.
     */
    private final class SelectedLocaleForLike extends DefaultSubscriber<Locale> {

        private int placeId;
        private boolean isLiked;

        public SelectedLocaleForLike(int placeId, boolean isLiked) {
            this.placeId = placeId;
            this.isLiked = isLiked;
        }

        @Override
        public void onCompleted() {
            hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            hideViewLoading();
        }

        @Override
        public void onNext(Locale locale) {
            // Example: a place already liked (isDone true) sends setIsLike(false), which toggles
            // the state.
            placeDetailsLikeInteractor.setLocaleId(locale.getId()).setIsLike(!isLiked).setPlaceId(placeId).execute(new LikeSubscriber());
        }
    }
}
