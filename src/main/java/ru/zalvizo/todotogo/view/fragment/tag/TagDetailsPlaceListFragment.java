/*
 * Shows the places attached to one tag as a two-column grid loaded page by page. newInstance
 * stores the tag id in the arguments; onCreateView inflates and binds the layout, sets up the grid
 * and the page size; onViewCreated then creates or reuses the adapter and hands the presenter a
 * stream of scroll offsets so it can fetch more. The presenter calls back through placesLoaded,
 * clearAllData, showLoading, hideLoading and showMessage. The adapter lives on the fragment
 * instance, so it survives view recreation and keeps its items.
 */
package ru.zalvizo.todotogo.view.fragment.tag;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.di.components.MainComponent;
import ru.zalvizo.todotogo.model.discover.DiscoverModel;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.presenter.tag.TagDetailsPlaceListPresenter;
import ru.zalvizo.todotogo.renderer.adapter.DiscoverModelRvRendererAdapter;
import ru.zalvizo.todotogo.renderer.discover.DiscoverCollection;
import ru.zalvizo.todotogo.renderer.discover.DiscoverRendererBuilder;
import ru.zalvizo.todotogo.view.TagDetailsPlaceListView;
import ru.zalvizo.todotogo.view.fragment.BaseFragment;
import ru.zalvizo.todotogo.widget.rv.ScrollObservable;
import ru.zalvizo.todotogo.widget.rv.SpacesItemDecoration;
import ru.todotogo.R;

import rx.Observable;

public class TagDetailsPlaceListFragment extends BaseFragment<TagDetailsPlaceListView, TagDetailsPlaceListPresenter>
        implements TagDetailsPlaceListView {

    /**
     * Bundle key under which newInstance stores the tag id and initialize reads it back.
     */
    private static final String ARGUMENT_KEY_TAG_ID = "ARGUMENT_TAG_ID";

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.rv_places)
    RecyclerView rvPlaces;
    @Bind(R.id.pb_loading)
    ProgressBar pbLoading;

    @Inject
    Navigator navigator;
    @Inject
    ImageService imageService;

    /**
     * Kept across view recreation; initAdapter reuses it instead of building a new one when it is
     * already set.
     */
    private DiscoverModelRvRendererAdapter adapter;

    private int tagId;
    /**
     * Stays 0 on the first view; when the view is recreated it becomes the number of items already
     * held, for example 20, so loading continues after them.
     */
    private int initialOffset;

    /**
     * Page size passed to ScrollObservable; the presenter is the one that loads each page.
     */
    private static final int LIMIT = 10;
    private final int COLUMN_IN_RV = 2;

    /**
     * The tag id travels in the arguments Bundle rather than a field, so it is still there when
     * the system recreates the fragment.
     */
    public static TagDetailsPlaceListFragment newInstance(int tagId) {
        TagDetailsPlaceListFragment tagDetailsPlaceListFragment = new TagDetailsPlaceListFragment();
        Bundle argumentsBundle = new Bundle();
        argumentsBundle.putInt(ARGUMENT_KEY_TAG_ID, tagId);
        tagDetailsPlaceListFragment.setArguments(argumentsBundle);
        return tagDetailsPlaceListFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tag_details_place_list, container, false);
        ButterKnife.bind(this, view);
        // Runs here so the grid and the ScrollObservable limit are set before onViewCreated starts
        // observing scrolls.
        initRecyclerView();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter must exist before initialize, because the presenter may call placesLoaded,
        // which uses the adapter, as soon as loading starts.
        initAdapter();
        initialize();
    }

    @Override
    public String getTitle() {
        // Fixed literal rather than a string resource, so it is not localised.
        return "Места";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // ScrollObservable's state is static and shared, so it is torn down when the fragment is
        // destroyed, not when its view is.
        ScrollObservable.onDestroy();
    }

    @Override
    protected void injectDependencies() {
        // getComponent returns an untyped component that is cast to MainComponent; inject fills
        // navigator and imageService.
        MainComponent mainComponent = (MainComponent) getComponent(MainComponent.class);
        mainComponent.inject(this);
    }

    @Override
    public void placesLoaded(List<DiscoverModel> places) {
        // Appends rather than replaces; the inserted range starts at the old count. With 20 items
        // and 10 new ones the count becomes 30, so the range is positions 20 to 29.
        adapter.addAll(places);
        adapter.notifyItemRangeInserted(adapter.getItemCount() - places.size(), places.size());
    }

    @Override
    public void clearAllData() {
        // Full reset with notifyDataSetChanged, since every position is removed.
        adapter.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        pbLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        pbLoading.setVisibility(View.GONE);
    }

    private void initialize() {
        // distinctUntilChanged drops repeats of the same offset, so scrolling that reports the
        // same offset again does not request the same page twice.
        Observable<Integer> offsetObservable = ScrollObservable.from(rvPlaces).distinctUntilChanged();
        // Read from the arguments on each call, which works whether the fragment came from
        // newInstance or was restored by the system.
        tagId = getArguments().getInt(ARGUMENT_KEY_TAG_ID);
        presenter.loadPlaces(offsetObservable, initialOffset, tagId);
    }

    private void initRecyclerView() {
        // Two columns, so a page of 10 places fills five rows.
        GridLayoutManager recyclerViewLayoutManager = new GridLayoutManager(getActivity(), COLUMN_IN_RV);
        recyclerViewLayoutManager.supportsPredictiveItemAnimations();
        rvPlaces.setLayoutManager(recyclerViewLayoutManager);
        rvPlaces.addItemDecoration(new SpacesItemDecoration(1, 1));
        // Static setter: the limit applies to every ScrollObservable user until changed.
        ScrollObservable.setLimit(LIMIT);
    }

    private void initAdapter() {
        DiscoverRendererBuilder rendererBuilder = new DiscoverRendererBuilder(getContext(), navigator, imageService);
        DiscoverCollection discoverCollection = new DiscoverCollection(new ArrayList<DiscoverModel>());
        // On the first view the adapter is null and the offset stays 0; on a later view the
        // existing count becomes the starting offset.
        if (adapter != null) initialOffset = adapter.getItemCount();
        if (adapter == null) {
            adapter = new DiscoverModelRvRendererAdapter(rendererBuilder, discoverCollection);
            adapter.clear();
        }
        // Attaching the same adapter to the new RecyclerView shows previously loaded places again
        // without refetching them.
        rvPlaces.setAdapter(adapter);
    }
}
