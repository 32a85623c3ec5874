/*
 * Shows a user's liked places in a two-column grid that loads further pages while the list
 * scrolls. newInstance stores the user id in the arguments bundle. onCreateView binds the views,
 * sets up the grid and sets the scroll page limit. onViewCreated builds the adapter and passes the
 * presenter a stream of scroll offsets plus the user id. The presenter reports back through the
 * view methods, which add to or clear the single adapter, or show messages and the progress wheel.
 */
package ru.zalvizo.todotogo.view.fragment.profile;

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

import ru.zalvizo.domain.model.Place;
import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.di.components.MainComponent;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.presenter.user.ProfileLikedPlacePresenter;
import ru.zalvizo.todotogo.renderer.adapter.ExtendedRVRendererAdapter;
import ru.zalvizo.todotogo.renderer.collection.ExtendedListAdapteeCollection;
import ru.zalvizo.todotogo.renderer.place.PlaceLikedDetailsRendererBuilder;
import ru.zalvizo.todotogo.view.ProfileLikedPlacesView;
import ru.zalvizo.todotogo.view.fragment.BaseFragment;
import ru.zalvizo.todotogo.widget.rv.ScrollObservable;
import ru.zalvizo.todotogo.widget.rv.SpacesItemDecoration;
import ru.todotogo.R;

import rx.Observable;

public class ProfileLikedPlacesFragment extends BaseFragment<ProfileLikedPlacesView,
        ProfileLikedPlacePresenter> implements ProfileLikedPlacesView {

    /**
     * The key is shared by newInstance and initialize, which must agree on it.
     */
    private static final String ARGUMENT_KEY_USER_ID = "ARGUMENT_USER_ID";
    /**
     * Page size given to ScrollObservable.setLimit.
     */
    private static final int LIMIT = 5;

    private int userId;

    @Inject
    Navigator navigator;

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.rv_list)
    RecyclerView rvList;

    private ExtendedRVRendererAdapter<Place> adapter;

    /**
     * Column count for the GridLayoutManager.
     */
    private final int COLUMN_IN_RV = 2;

    @Inject
    ImageService imageService;

    /**
     * Keeping the user id in the arguments bundle lets it survive Android recreating the fragment
     * from those arguments.
     */
    public static ProfileLikedPlacesFragment newInstance(int userId) {
        ProfileLikedPlacesFragment fragment = new ProfileLikedPlacesFragment();
        Bundle argumentsBundle = new Bundle();
        argumentsBundle.putInt(ARGUMENT_KEY_USER_ID, userId);
        fragment.setArguments(argumentsBundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discover_list, container, false);
        // Must run before initRecyclerView, which needs rvList bound.
        ButterKnife.bind(this, view);
        initRecyclerView();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is built before initialize, so it is ready when the presenter starts
        // delivering places.
        initAdapter();
        initialize();
    }

    @Override
    public String getTitle() {
        return "Места";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This is a static call on ScrollObservable, so it tears down class state, not anything
        // held by this fragment.
        ScrollObservable.onDestroy();
    }

    private void initialize() {
        // distinctUntilChanged passes an offset on only when it differs from the previous one, so
        // repeated offsets do not reach the presenter.
        Observable<Integer> offsetObservable = ScrollObservable
                .from(rvList)
                .distinctUntilChanged();
        // A fragment created without arguments, not through newInstance, throws a
        // NullPointerException here.
        userId = getArguments().getInt(ARGUMENT_KEY_USER_ID);
        presenter.loadPlaces(offsetObservable, userId);
    }

    private void initRecyclerView() {
        RecyclerView.LayoutManager recyclerViewLayoutManager =
                new GridLayoutManager(getActivity(), COLUMN_IN_RV);
        recyclerViewLayoutManager.supportsPredictiveItemAnimations();
        rvList.setLayoutManager(recyclerViewLayoutManager);
        rvList.addItemDecoration(new SpacesItemDecoration(1, 1));
        // The limit is set in onCreateView, ahead of the scroll stream built in onViewCreated.
        ScrollObservable.setLimit(LIMIT);
    }

    private void initAdapter() {
        // The navigator receives the base fragment's navigation controller before it is passed to
        // the renderer builder.
        navigator.setNavigationController(fragmentNavigation);
        PlaceLikedDetailsRendererBuilder placeDetailsRendererBuilder = new
                PlaceLikedDetailsRendererBuilder(getContext(), navigator, imageService);
        ExtendedListAdapteeCollection<Place> discoverCollection = new ExtendedListAdapteeCollection<>
                (new ArrayList<Place>());
        adapter = new ExtendedRVRendererAdapter<>(placeDetailsRendererBuilder, discoverCollection);
        adapter.clear();
        rvList.setAdapter(adapter);
    }

    @Override
    protected void injectDependencies() {
        getComponent(MainComponent.class).inject(this);
    }

    @Override
    public void userLikedPlacesLoaded(List<Place> places) {
        if (places != null) {
            // The notified range starts at the new count minus the batch size. For example, 4
            // existing items plus 5 new gives count 9, start 4 and size 5. Null lists are ignored,
            // and an empty list notifies zero items.
            adapter.addAll(places);
            adapter.notifyItemRangeInserted(adapter.getItemCount() - places.size(), places.size());
        }
    }

    @Override
    public void clearAllData() {
        adapter.clear();
        // The whole data set changed, so a full refresh is signalled.
        adapter.notifyDataSetChanged();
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
}
