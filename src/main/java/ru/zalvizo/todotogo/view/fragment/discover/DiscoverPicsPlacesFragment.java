/*
 * Shows the places picks list and loads it through the presenter. When the view is created,
 * loading starts only if the inherited picksLoaded flag is false. A locale change event clears
 * that flag, so the next view creation reloads. refresh reloads unconditionally. The fragment
 * injects itself from a discover component built on the application component.
 */
package ru.zalvizo.todotogo.view.fragment.discover;

import android.os.Bundle;
import android.view.View;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ru.zalvizo.todotogo.App;
import ru.zalvizo.todotogo.di.components.DaggerDiscoverComponent;
import ru.zalvizo.todotogo.di.modules.ActivityModule;
import ru.zalvizo.todotogo.event.LocaleChangedEvent;
import ru.zalvizo.todotogo.presenter.discover.DiscoverPicksPlacesPresenter;
import ru.zalvizo.todotogo.view.DiscoverPicksView;

public class DiscoverPicsPlacesFragment extends DiscoverPicsFragment<DiscoverPicksPlacesPresenter, DiscoverPicksView> {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A view created again after a load reuses the data already shown and makes no new
        // request.
        if(!picksLoaded)
            presenter.loadDiscoverPicks();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times; this guard keeps EventBus from throwing on a second
        // registration.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Subscribe
    public void locationChanged(LocaleChangedEvent event){
        // Marks the picks stale without loading; the reload happens on the next view creation or
        // refresh.
        picksLoaded = false;
    }

    @Override
    protected void refresh() {
        super.refresh();
        presenter.loadDiscoverPicks();
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    protected void injectDependencies() {
        component = DaggerDiscoverComponent.builder()
                .applicationComponent(((App)getActivity().getApplication()).getApplicationComponent())
                .activityModule(new ActivityModule(getActivity()))
                .build();
        component.inject(this);
    }
}
