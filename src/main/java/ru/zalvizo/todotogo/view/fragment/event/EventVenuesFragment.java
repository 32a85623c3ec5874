/*
 * Lists the venues and seances of one event through a renderer adapter over a RecyclerView.
 * newInstance stores the event id in the arguments. onCreateView binds and configures the list.
 * onViewCreated builds the adapter, then passes the id and a scroll observable of the list to the
 * presenter. The presenter replies through eventSeancesLoaded, which replaces the collection and
 * refills the existing adapter. Its loading calls are shown and hidden with BaseFragment's
 * progress wheel.
 */
package ru.zalvizo.todotogo.view.fragment.event;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pedrogomez.renderers.RVRendererAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.di.components.MainComponent;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.presenter.event.EventVenuesPresenter;
import ru.zalvizo.todotogo.renderer.seance.EventSeancesCollection;
import ru.zalvizo.todotogo.renderer.seance.EventSeancesRendererBuilder;
import ru.zalvizo.todotogo.view.EventVenuesView;
import ru.zalvizo.todotogo.view.fragment.BaseFragment;
import ru.zalvizo.todotogo.viewmodel.EventVenueViewModel;
import ru.zalvizo.todotogo.widget.rv.ScrollObservable;
import ru.todotogo.R;

public class EventVenuesFragment extends BaseFragment<EventVenuesView, EventVenuesPresenter> implements EventVenuesView {

    /**
     * newInstance writes this key and initialize reads it back, so both must use the same
     * constant.
     */
    private static final String ARGUMENT_KEY_EVENT_ID = "ARGUMENT_EVENT_ID";

    @Bind(R.id.recycler_view)
    RecyclerView rvEventSeances;

    private RVRendererAdapter adapter;
    private int eventId;

    @Inject
    ImageService imageService;
    @Inject
    Navigator navigator;
    LinearLayoutManager layoutManager;

    /**
     * Starts as an empty collection so the first adapter has something to wrap before the
     * presenter delivers data.
     */
    private EventSeancesCollection eventSeancesCollection = new EventSeancesCollection(new ArrayList<>());

    public static EventVenuesFragment newInstance(int eventId){
        EventVenuesFragment eventSeancesFragment = new EventVenuesFragment();
        Bundle argumentsBundle = new Bundle();
        argumentsBundle.putInt(ARGUMENT_KEY_EVENT_ID, eventId);
        eventSeancesFragment.setArguments(argumentsBundle);
        return eventSeancesFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view returned by the base class is discarded; this fragment's own layout is returned
        // instead.
        super.onCreateView(inflater, container,savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_events_seances, container, false);
        ButterKnife.bind(this, view);
        initRecyclerView();
        rvEventSeances.setLayoutManager(new LinearLayoutManager(getContext()));
        // On the first creation the adapter is still null here, and onViewCreated attaches it.
        // When the view is recreated, the existing adapter is reused.
        rvEventSeances.setAdapter(adapter);
        rvEventSeances.setHasFixedSize(true);
        rvEventSeances.setItemAnimator(new DefaultItemAnimator());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is created before the presenter starts loading, so eventSeancesLoaded always
        // finds one to refill.
        initAdapter();
        initialize();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    protected void injectDependencies() {
        MainComponent component = getComponent(MainComponent.class);
        component.inject(this);
    }

    @Override
    public void eventSeancesLoaded(List<EventVenueViewModel> eventVenueViewModels) {
        eventSeancesCollection = new EventSeancesCollection(eventVenueViewModels);
        initAdapter();
    }

    @Override
    public void showMessage(String message) {
        super.showToastWithMessage(message);
    }

    @Override
    public void showLoading() {
        super.showProgressWheel();
    }

    @Override
    public void hideLoading() {
        super.hideProgressWheel();
    }

    private void initialize() {
        eventId = getArguments().getInt(ARGUMENT_KEY_EVENT_ID);
        // The scroll observable is built from the bound RecyclerView, so this must run after
        // onCreateView has bound the view. Calling it from onViewCreated guarantees that.
        presenter.initialize(eventId, ScrollObservable.from(rvEventSeances));
    }

    private void initRecyclerView() {
         layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvEventSeances.setLayoutManager(layoutManager);
    }

    /**
     * The first call wraps the current collection in a new adapter and attaches it. Later calls
     * clear the adapter, add the current collection and notify. The builder is created on every
     * call, but only the first call uses it.
     */
    private void initAdapter() {
        EventSeancesRendererBuilder rendererBuilder = new EventSeancesRendererBuilder(getContext(), imageService, navigator);
        if (adapter == null) {
            adapter = new RVRendererAdapter<>(rendererBuilder, eventSeancesCollection);
            rvEventSeances.setAdapter(adapter);
        } else {
            adapter.clear();
            adapter.addAll(eventSeancesCollection);
            adapter.notifyDataSetChanged();
        }
    }
}
