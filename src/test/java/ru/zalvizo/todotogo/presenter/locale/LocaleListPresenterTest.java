/*
 * Checks LocaleListPresenter's selection flow: init loads the locale list into the stub view, and
 * clicking the second model must make it the selected one. The view replaces shown with every list
 * it receives, and selectedId scans that list, so the test always sees the latest delivery. It
 * expects two locales with id 1 selected at first, then id 2 after the click, with the list still
 * two long.
 */
package ru.zalvizo.todotogo.presenter.locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import ru.zalvizo.domain.interactor.locale.GetLocaleListInteractor;
import ru.zalvizo.domain.interactor.locale.GetSelectedLocaleInteractor;
import ru.zalvizo.domain.interactor.locale.SetSelectedLocaleInteractorImpl;
import ru.zalvizo.domain.model.Locale;
import ru.zalvizo.todotogo.App;
import ru.zalvizo.todotogo.di.components.ApplicationComponent;
import ru.zalvizo.todotogo.mapper.locale.LocaleToLocaleModelMapper;
import ru.zalvizo.todotogo.model.locale.LocaleModel;
import ru.zalvizo.todotogo.presenter.Idle;
import ru.zalvizo.todotogo.view.LocaleListView;
import server.ServerRule;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LocaleListPresenterTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Replaced, not merged, on each localesLoaded call.
     */
    private List<LocaleModel> shown;
    private final LocaleListView view = new LocaleListView() {
        public void localesLoaded(List<LocaleModel> models) { shown = models; }
        public void selectedLocaleLoaded(LocaleModel model) { }
        public void onLocaleClick(Locale locale) { }
        public void showLoading() { }
        public void hideLoading() { }
        public void showMessage(String message) { }
    };

    /**
     * Returns the id of the last model flagged selected, or -1 when nothing is shown or nothing is
     * flagged; if two models were flagged, the later one in the list would win.
     */
    private int selectedId() {
        int id = -1;
        if (shown != null)
            for (LocaleModel model : shown)
                if (model.isSelected()) id = model.getLocale().getId();
        return id;
    }

    @Test
    public void theClickedCityBecomesTheSelectedOne() throws Throwable {
        ApplicationComponent c = ((App) RuntimeEnvironment.getApplication()).getApplicationComponent();
        LocaleListPresenter presenter = new LocaleListPresenter(
                new GetLocaleListInteractor(c.localeDataProvider(), c.threadExecutor(), c.postExecutionThread()),
                new GetSelectedLocaleInteractor(c.localeDataProvider(), c.threadExecutor(), c.postExecutionThread()),
                new SetSelectedLocaleInteractorImpl(c.localeDataProvider(), c.threadExecutor(), c.postExecutionThread()),
                new LocaleToLocaleModelMapper());
        presenter.attachView(view);

        presenter.init();
        // Count and initial selection are waited for together, because after an incomplete
        // delivery shown.get(1) below would fail or pick the wrong model.
        Idle.until(() -> shown != null && shown.size() == 2 && selectedId() == 1, 5000);
        // shown.get(1) is the second model in delivery order; the next wait expects its locale id
        // to be 2.
        presenter.onLocaleClicked(shown.get(1));
        Idle.until(() -> selectedId() == 2, 5000);
        // Makes sure the delivery after the click still holds both locales rather than a shortened
        // list.
        assertEquals(2, shown.size());
    }
}
