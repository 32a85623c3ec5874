/*
 * Checks TagDetailsEventListPresenter's paging. loadEvents is given a subject of offsets, and each
 * offset pushed should lead to one eventsLoaded call. The stub view counts deliveries in pages and
 * collects event ids in shown, and clearAllData empties shown. The test expects one page before
 * any offset is pushed, then a page ending with only event 1 shown, then an empty page. After
 * that, a further offset must bring no delivery at all.
 */
package ru.zalvizo.todotogo.presenter.tag;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.zalvizo.domain.interactor.locale.GetSelectedLocaleInteractor;
import ru.zalvizo.domain.interactor.tag.GetTagDetailsEventListInteractorImpl;
import ru.zalvizo.todotogo.App;
import ru.zalvizo.todotogo.di.components.ApplicationComponent;
import ru.zalvizo.todotogo.mapper.discover.EventToDiscoverModelMapper;
import ru.zalvizo.todotogo.model.discover.DiscoverModel;
import ru.zalvizo.todotogo.presenter.Idle;
import ru.zalvizo.todotogo.view.TagDetailsEventListView;
import rx.subjects.PublishSubject;
import server.ServerRule;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TagDetailsEventListPresenterTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Event ids in delivery order, emptied by clearAllData; a page that added event 1 again
     * without a clear would make it appear twice and fail the asserts.
     */
    private final List<Integer> shown = new ArrayList<>();
    /**
     * Counts every delivery, empty ones included, which is how the empty page at offset 20 becomes
     * visible to the test.
     */
    private int pages;
    private final TagDetailsEventListView view = new TagDetailsEventListView() {
        public void eventsLoaded(List<DiscoverModel> models) {
            pages++;
            for (DiscoverModel model : models) shown.add(model.getEvent().getId());
        }
        public void clearAllData() { shown.clear(); }
        public void showLoading() { }
        public void hideLoading() { }
        public void showMessage(String message) { }
    };

    @Test
    public void pagingStopsAtTheFirstEmptyPage() throws Throwable {
        ApplicationComponent c = ((App) RuntimeEnvironment.getApplication()).getApplicationComponent();
        TagDetailsEventListPresenter presenter = new TagDetailsEventListPresenter(null,
                new GetTagDetailsEventListInteractorImpl(
                        new GetSelectedLocaleInteractor(c.localeDataProvider(), c.threadExecutor(), c.postExecutionThread()),
                        c.eventDataProvider(), c.threadExecutor(), c.postExecutionThread()),
                new EventToDiscoverModelMapper());
        presenter.attachView(view);
        PublishSubject<Integer> offsets = PublishSubject.create();

        presenter.loadEvents(offsets, 0, 2);
        Idle.until(() -> pages == 1, 5000);          // the locally stored page
        // The first pushed offset must cause the second delivery; the assert after it expects
        // shown to hold just event 1, so whatever the first delivery added must have been cleared
        // or be that same single id.
        offsets.onNext(0);
        Idle.until(() -> pages == 2, 5000);
        assertEquals(Arrays.asList(1), shown);
        offsets.onNext(20);
        Idle.until(() -> pages == 3, 5000);          // an empty page ends the list
        // After the empty page this offset must cause no delivery; with a null condition
        // Idle.until just pumps for 300 ms, giving any wrongly issued load time to arrive before
        // pages is checked.
        offsets.onNext(40);
        Idle.until(null, 300);

        // Three deliveries in all: the first page, offset 0 and the empty page at offset 20.
        assertEquals(3, pages);
        assertEquals(Arrays.asList(1), shown);
    }
}
