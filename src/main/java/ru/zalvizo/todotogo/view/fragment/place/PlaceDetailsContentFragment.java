/*
 * Shows a place's content items in a vertical list. newInstance stores the place id in the
 * fragment's arguments. onCreateView inflates the layout, binds the views and configures the
 * RecyclerView. onViewCreated then builds the adapter over the current collection and asks the
 * presenter to load the place for that id. When placeLoaded receives a place, it swaps in a new
 * ContentCollection and refreshes the same adapter through initAdapter, so the adapter and
 * contentItemCollectiom are the state shared by both paths.
 */
package ru.zalvizo.todotogo.view.fragment.place;

import android.os.Bundle;
import android.support.annotation.Nullable;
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

import ru.zalvizo.domain.model.Place;
import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.di.components.MainComponent;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.presenter.place.PlaceDetailsContentPresenter;
import ru.zalvizo.todotogo.renderer.content.ContentCollection;
import ru.zalvizo.todotogo.renderer.content.ContentRendererBuilder;
import ru.zalvizo.todotogo.view.PlaceDetailsContentView;
import ru.zalvizo.todotogo.view.fragment.BaseFragment;
import ru.zalvizo.todotogo.viewmodel.ContentItemViewModel;
import ru.zalvizo.todotogo.viewmodel.PlaceViewModel;
import ru.todotogo.R;

public class PlaceDetailsContentFragment extends BaseFragment<PlaceDetailsContentView, PlaceDetailsContentPresenter>
        implements PlaceDetailsContentView {

    /**
     * Bundle key written by newInstance and read back in initialize; both must use the same key.
     */
    private static final String ARGUMENT_KEY_PLACE_ID = "ARGUMENT_PLACE_ID";

    @Bind(R.id.recycler_view)
    RecyclerView rvPlaceContent;

    @Inject
    ImageService imageService;

    @Inject
    Navigator navigator;

    /**
     * Starts empty so the first initAdapter call has a collection to wrap before any place
     * arrives; placeLoaded replaces it with the loaded items.
     */
    private ContentCollection contentItemCollectiom = new ContentCollection(new ArrayList<>());

    private RVRendererAdapter adapter;
    private int placeId;

    /**
     * The value is stored under ARGUMENT_KEY_PLACE_ID and later passed to the presenter as
     * placeId; initialize calls getArguments() and expects this bundle to be present.
     */
    public static PlaceDetailsContentFragment newInstance(int userId) {
        PlaceDetailsContentFragment fragment = new PlaceDetailsContentFragment();
        Bundle argumentsBundle = new Bundle();
        argumentsBundle.putInt(ARGUMENT_KEY_PLACE_ID, userId);
        fragment.setArguments(argumentsBundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_place_details_content, container, false);
        ButterKnife.bind(this, fragmentView);

        initRecyclerView();

        rvPlaceContent.setLayoutManager(new LinearLayoutManager(getContext()));
        rvPlaceContent.setAdapter(adapter);
        // setHasFixedSize tells the RecyclerView that adapter changes do not change its own size,
        // so it can skip re-measuring itself on updates.
        rvPlaceContent.setHasFixedSize(true);
        rvPlaceContent.setItemAnimator(new DefaultItemAnimator());

        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is built before initialize runs, so it is attached before the presenter is
        // asked for data.
        initAdapter();
        initialize();
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    protected void injectDependencies() {
        MainComponent mainComponent = ((MainComponent) getComponent(MainComponent.class));
        mainComponent.inject(this);
    }

    @Override
    public void placeLoaded(PlaceViewModel placeViewModel, List<ContentItemViewModel> contentItemList) {
        // Nothing changes when the view model or its place is null; otherwise the title comes from
        // the place name and the list is rebuilt from contentItemList.
        if (placeViewModel != null) {
            Place place = placeViewModel.getPlace();
            if (place != null) {
                setTitle(place.getName());
                contentItemCollectiom = new ContentCollection(contentItemList);
                initAdapter();
            }
        }
    }

    @Override
    public void showMessage(String message) {
        showToastWithMessage(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    private void initRecyclerView() {
        RecyclerView.LayoutManager recyclerViewLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvPlaceContent.setLayoutManager(recyclerViewLayoutManager);
    }

    private void initialize() {
        // Bundle.getInt returns 0 when the key is absent.
        placeId = getArguments().getInt(ARGUMENT_KEY_PLACE_ID);
        presenter.initialize(placeId);
    }

    private void initAdapter() {
        // A new builder is made on every call, but it is only used when the adapter is first
        // created.
        ContentRendererBuilder rendererBuilder = new ContentRendererBuilder(getContext(), imageService, navigator);
        // The first call creates the adapter over contentItemCollectiom and attaches it. Later
        // calls keep the same adapter, clear it, refill it from the current collection and redraw
        // every row with notifyDataSetChanged.
        if (adapter == null) {
            adapter = new RVRendererAdapter(rendererBuilder, contentItemCollectiom);
            rvPlaceContent.setAdapter(adapter);
        } else {
            adapter.clear();
            adapter.addAll(contentItemCollectiom);
            adapter.notifyDataSetChanged();
        }
    }
}
