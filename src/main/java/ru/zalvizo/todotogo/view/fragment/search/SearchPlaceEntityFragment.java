/*
 * Place-search screen built on the shared search base class. It builds its own Dagger component
 * from the application's component and an ActivityModule for the hosting activity, then injects
 * itself. It hands the presenter three things: the inherited search-term stream, the scroll offset
 * stream it is given, and the inherited starting offset.
 */
package ru.zalvizo.todotogo.view.fragment.search;

import ru.zalvizo.todotogo.App;
import ru.zalvizo.todotogo.di.components.DaggerMainComponent;
import ru.zalvizo.todotogo.di.modules.ActivityModule;
import ru.zalvizo.todotogo.presenter.search.SearchByPlacePresenter;
import ru.zalvizo.todotogo.view.SearchByEntityView;

import rx.Observable;

public class SearchPlaceEntityFragment extends SearchEntityBaseFragment<SearchByPlacePresenter, SearchByEntityView> {

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    protected void injectDependencies() {
        // The component goes into the inherited field before inject runs. getActivity() must be
        // non-null here, so this only works while the fragment is attached.
        component = DaggerMainComponent.builder()
                .applicationComponent(((App) getActivity().getApplication()).getApplicationComponent())
                .activityModule(new ActivityModule(getActivity()))
                .build();
        component.inject(this);
    }

    @Override
    public void initialize(Observable<Integer> offsetObservable) {
        presenter.init(observableSearchTerm, offsetObservable, initialOffset);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }
}
