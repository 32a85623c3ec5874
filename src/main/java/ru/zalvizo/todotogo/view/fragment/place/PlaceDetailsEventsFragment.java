/*
 * Shows a place's events in a two-column grid that grows as the user scrolls. onCreateView
 * inflates the layout, sets up the grid and gives ScrollObservable its page limit. onViewCreated
 * builds an empty adapter and passes the presenter a stream of scroll offsets together with the
 * place id. Results arrive through eventsLoaded, which appends them, and clearAllData, which
 * empties the list. ScrollObservable is used only through static calls: its limit is set first, it
 * is subscribed in initialize, and it is released in onDestroy.
 */
package ru.zalvizo.todotogo.view.fragment.place;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.zalvizo.domain.model.Event;
import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.di.components.MainComponent;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.presenter.place.PlaceDetailsEventsPresenter;
import ru.zalvizo.todotogo.renderer.adapter.ExtendedRVRendererAdapter;
import ru.zalvizo.todotogo.renderer.collection.ExtendedListAdapteeCollection;
import ru.zalvizo.todotogo.renderer.event.EventLikedDetailsRendererBuilder;
import ru.zalvizo.todotogo.view.PlaceDetailsEventsView;
import ru.zalvizo.todotogo.view.fragment.BaseFragment;
import ru.zalvizo.todotogo.widget.rv.ScrollObservable;
import ru.zalvizo.todotogo.widget.rv.SpacesItemDecoration;
import ru.todotogo.R;

import rx.Observable;

public class PlaceDetailsEventsFragment extends BaseFragment<PlaceDetailsEventsView, PlaceDetailsEventsPresenter>
        implements PlaceDetailsEventsView {

    private static final String ARGUMENT_KEY_PLACE_ID = "ARGUMENT_PLACE_ID";
    /**
     * Page size passed to ScrollObservable.setLimit.
     */
    private static final int LIMIT = 5;

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.rv_list)
    RecyclerView rvList;
    @Inject
    ImageService imageService;
    @Inject
    Navigator navigator;

    /**
     * Number of columns in the grid layout.
     */
    private final int COLUMN_IN_RV = 2;

    private ExtendedRVRendererAdapter<Event> adapter;
    private int placeId;

    public static PlaceDetailsEventsFragment newInstance(int userId) {
        PlaceDetailsEventsFragment fragment = new PlaceDetailsEventsFragment();
        Bundle argumentsBundle = new Bundle();
        argumentsBundle.putInt(ARGUMENT_KEY_PLACE_ID, userId);
        fragment.setArguments(argumentsBundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_discover_list, container, false);
        ButterKnife.bind(this, fragmentView);

        initRecyclerView();

        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAdapter();
        initialize();
    }

    @Override
    public String getTitle() {
        return "События";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // ScrollObservable is called statically, so its state is not tied to this fragment and is
        // dropped explicitly here after the base class has run its own teardown.
        ScrollObservable.onDestroy();
    }

    //private
    private void initialize() {
        // distinctUntilChanged drops an offset that equals the one emitted just before it, so
        // repeated scroll callbacks at the same position do not emit the same offset twice in a
        // row.
        Observable<Integer> offsetObservable = ScrollObservable.from(rvList).distinctUntilChanged();
        placeId = getArguments().getInt(ARGUMENT_KEY_PLACE_ID);
        presenter.loadEvents(offsetObservable, placeId);
    }

    private void initRecyclerView() {
        final RecyclerView.LayoutManager recyclerViewLayoutManager = new GridLayoutManager(getActivity(), COLUMN_IN_RV);
        recyclerViewLayoutManager.supportsPredictiveItemAnimations();
        rvList.setLayoutManager(recyclerViewLayoutManager);
        rvList.addItemDecoration(new SpacesItemDecoration(1, 1));

        // The limit is set here because onCreateView runs before onViewCreated, so it is in place
        // before initialize subscribes through ScrollObservable.from.
        ScrollObservable.setLimit(LIMIT);
    }

    private void initAdapter() {
        // The navigator gets the fragment's navigation controller before the renderer builder
        // receives it.
        navigator.setNavigationController(fragmentNavigation);
        EventLikedDetailsRendererBuilder rendererBuilder = new EventLikedDetailsRendererBuilder(getContext(), navigator, imageService);
        // Each call starts from a new empty collection, so events shown before the view was
        // recreated are not kept.
        ExtendedListAdapteeCollection<Event> discoverCollection = new ExtendedListAdapteeCollection<>(new ArrayList<>());
        adapter = new ExtendedRVRendererAdapter(rendererBuilder, discoverCollection);
        adapter.clear();
        rvList.setAdapter(adapter);
    }

    @Override
    protected void injectDependencies() {
        MainComponent userListComponent = (MainComponent) getComponent(MainComponent.class);
        userListComponent.inject(this);
    }

    @Override
    public void eventsLoaded(List<Event> events) {
        // A null list is ignored. After addAll the new events sit at the end, so the start index
        // is the count minus the batch size. For example, with 10 events shown and 5 added,
        // getItemCount is 15, and positions 10 to 14 are announced as inserted.
        if (events != null) {
            adapter.addAll(events);
            adapter.notifyItemRangeInserted(adapter.getItemCount() - events.size(), events.size());
        }
    }

    @Override
    public void clearAllData() {
        // Empties the adapter and tells the RecyclerView to rebind every row.
        adapter.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String string) {
        super.showToastWithMessage(string);
    }

    @Override
    public void showLoading() {
        // Loading state uses the base fragment's progress wheel.
        super.showProgressWheel();
    }

    @Override
    public void hideLoading() {
        super.hideProgressWheel();
    }
}
