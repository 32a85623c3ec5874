/*
 * Drives EventDetailsPresenter end to end under Robolectric against the ServerRule backend. The
 * test logs in, builds the presenter from the application component's providers and executors, and
 * initializes it for event 1. It then calls like twice. The stub view keeps only the event passed
 * to eventLoaded, and liked reads that event's like action, so each wait passes only once the
 * presenter has delivered the event with the new like state. Idle.until pumps the paused main
 * looper so results posted to the main thread reach the view.
 */
package ru.zalvizo.todotogo.presenter.event;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.comment.GetLastCommentsImpl;
import ru.zalvizo.domain.interactor.comment.RemoveMessageInteractorImpl;
import ru.zalvizo.domain.interactor.event.EventDetailsLikeInteractorImpl;
import ru.zalvizo.domain.interactor.event.GetEventDetailsFacade;
import ru.zalvizo.domain.interactor.event.GetEventDetailsInteractorImpl;
import ru.zalvizo.domain.interactor.event.GetEventVenueInteractorWithEventImpl;
import ru.zalvizo.domain.interactor.event.ViewEventInteractorImpl;
import ru.zalvizo.domain.interactor.locale.GetSelectedLocaleInteractor;
import ru.zalvizo.domain.model.ActionInfo;
import ru.zalvizo.domain.model.Event;
import ru.zalvizo.domain.service.LocalCounterCacheImpl;
import ru.zalvizo.todotogo.App;
import ru.zalvizo.todotogo.di.components.ApplicationComponent;
import ru.zalvizo.todotogo.mapper.comment.CommentToCommentModelMapper;
import ru.zalvizo.todotogo.presenter.Idle;
import ru.zalvizo.todotogo.view.EventDetailsView;
import ru.zalvizo.todotogo.viewmodel.EventViewModel;
import server.ServerRule;

import static server.ServerRule.await;

@RunWith(RobolectricTestRunner.class)
public class EventDetailsPresenterTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Last event the presenter delivered; it stays null until the first eventLoaded call, which
     * the first wait depends on.
     */
    private Event shown;
    private final EventDetailsView view = new EventDetailsView() {
        public void eventLoaded(EventViewModel eventViewModel, List<EventViewModel> items) { shown = eventViewModel.getEvent(); }
        public void share(String link) { }
        public void showSchedule() { }
        public void eventSeancesLoaded(EventViewModel eventViewModel) { }
        public void showLoading() { }
        public void hideLoading() { }
        public void showMessage(String message) { }
    };

    /**
     * True only when an event is shown and it carries a likes action marked done; a null at any
     * step counts as not liked, so this is false before the first load.
     */
    private boolean liked() {
        ActionInfo actions = shown == null ? null : shown.getActions();
        return actions != null && actions.getLikes() != null && actions.getLikes().isDone();
    }

    @Test
    public void likeTogglesTheEventsLike() throws Throwable {
        ApplicationComponent c = ((App) RuntimeEnvironment.getApplication()).getApplicationComponent();
        ThreadExecutor executor = c.threadExecutor();
        PostExecutionThread post = c.postExecutionThread();
        // Blocks until the e-mail login completes, before the presenter exists, so the like calls
        // below run as a logged-in user.
        await(c.authService().authEmail("anna@example.org", "secret"));
        // Every interactor gets the same ThreadExecutor and PostExecutionThread from the
        // component, so their results all come back through the main looper that Idle.until pumps.
        EventDetailsPresenter presenter = new EventDetailsPresenter(
                new GetSelectedLocaleInteractor(c.localeDataProvider(), executor, post),
                new EventDetailsLikeInteractorImpl(c.eventDataProvider(), executor, post),
                new ViewEventInteractorImpl(c.eventDataProvider(), c.localeDataProvider(), executor, post),
                new GetEventDetailsFacade(new GetEventDetailsInteractorImpl(-1, executor, post, c.eventDataProvider()),
                        new GetEventVenueInteractorWithEventImpl(c.userEventVenuesDataProvider(), c.eventDataProvider(), executor, post),
                        new GetLastCommentsImpl(c.commentDataProvider(), new LocalCounterCacheImpl(), executor, post),
                        executor, post),
                new RemoveMessageInteractorImpl(c.commentDataProvider(), executor, post),
                new CommentToCommentModelMapper(), c.appConfig(), null, c.context());
        // The view is attached before initialize, so the first eventLoaded has somewhere to land.
        presenter.attachView(view);

        presenter.initialize(1, 101);
        // The wait checks for id 1 specifically, so a delivery of some other event would not let
        // the test move on.
        Idle.until(() -> shown != null && shown.getId() == 1, 5000);
        presenter.like();
        Idle.until(this::liked, 5000);
        // The same call must undo the like: after liked was seen true, this second call has to
        // bring it back to false within five seconds.
        presenter.like();
        Idle.until(() -> !liked(), 5000);
    }
}
