/*
 * Feeds search terms to SearchCommonPresenter through a PublishSubject and checks the exact
 * sequence of view calls each term causes. The stub view appends one label per call to calls, so
 * the assertions fix both which calls happen and their order. An empty term must only clear,
 * twice. A term with no matches must clear, show loading twice, clear again and then show the
 * empty state.
 */
package ru.zalvizo.todotogo.presenter.search;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.zalvizo.domain.interactor.locale.GetSelectedLocaleInteractor;
import ru.zalvizo.domain.interactor.search.GetEntitiesBySearchTermInteractorImpl;
import ru.zalvizo.todotogo.App;
import ru.zalvizo.todotogo.di.components.ApplicationComponent;
import ru.zalvizo.todotogo.mapper.discover.DiscoverSearchModelDataMapper;
import ru.zalvizo.todotogo.model.discover.DiscoverSearchModel;
import ru.zalvizo.todotogo.presenter.Idle;
import ru.zalvizo.todotogo.view.SearchCommonView;
import rx.subjects.PublishSubject;
import server.ServerRule;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SearchCommonPresenterTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * entitiesLoaded records the model count too, so an unexpected result list would show up as an
     * extra entry with its size.
     */
    private final List<String> calls = new ArrayList<>();
    private final SearchCommonView view = new SearchCommonView() {
        public void entitiesLoaded(List<DiscoverSearchModel> models) { calls.add("entities " + models.size()); }
        public void clearEntities() { calls.add("clear"); }
        public void showEmptyState() { calls.add("empty state"); }
        public void showLoading() { calls.add("loading"); }
        public void hideLoading() { }
        public void showMessage(String message) { }
    };

    @Test
    public void anEmptyTermOnlyClearsWhileATermWithoutMatchesShowsTheEmptyState() throws Throwable {
        ApplicationComponent c = ((App) RuntimeEnvironment.getApplication()).getApplicationComponent();
        SearchCommonPresenter presenter = new SearchCommonPresenter(new GetEntitiesBySearchTermInteractorImpl(
                new GetSelectedLocaleInteractor(c.localeDataProvider(), c.threadExecutor(), c.postExecutionThread()),
                c.placeDataProvider(), c.eventDataProvider(), c.articleDataProvider(),
                c.threadExecutor(), c.postExecutionThread()), new DiscoverSearchModelDataMapper());
        presenter.attachView(view);
        PublishSubject<String> terms = PublishSubject.create();
        presenter.init(terms);
        // With a null condition Idle.until only pumps the main looper for 200 ms, letting init's
        // subscription settle before the first term is pushed; any view call made during this
        // pause would count toward the two entries expected below.
        Idle.until(null, 200);

        terms.onNext("");
        // The wait is on the count, and the assert then checks that both entries are clear, so two
        // calls of any other kind still fail.
        Idle.until(() -> calls.size() == 2, 5000);
        assertEquals(Arrays.asList("clear", "clear"), calls);

        // Emptied so the second assertion sees only the calls caused by the term with no matches.
        calls.clear();
        terms.onNext("nothing-like-this");
        Idle.until(() -> calls.contains("empty state"), 5000);
        // Order matters here: the empty state must come last, after the second clear.
        assertEquals(Arrays.asList("clear", "loading", "loading", "clear", "empty state"), calls);
    }
}
