/*
 * Shows a two-column grid of events for one tag and loads further pages as the list scrolls.
 * newInstance stores the tag id in the arguments bundle. onCreateView binds views and configures
 * the grid, and onViewCreated attaches the adapter before asking the presenter to load events. It
 * passes a scroll-driven offset stream, the starting offset and the tag id. Results come back
 * through eventsLoaded and clearAllData, and the progress bar and Toast messages are driven by the
 * presenter.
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
import ru.zalvizo.todotogo.presenter.tag.TagDetailsEventListPresenter;
import ru.zalvizo.todotogo.renderer.adapter.DiscoverModelRvRendererAdapter;
import ru.zalvizo.todotogo.renderer.discover.DiscoverCollection;
import ru.zalvizo.todotogo.renderer.discover.DiscoverRendererBuilder;
import ru.zalvizo.todotogo.view.TagDetailsEventListView;
import ru.zalvizo.todotogo.view.fragment.BaseFragment;
import ru.zalvizo.todotogo.widget.rv.ScrollObservable;
import ru.zalvizo.todotogo.widget.rv.SpacesItemDecoration;
import ru.todotogo.R;

import rx.Observable;

public class TagDetailsEventListFragment extends BaseFragment<TagDetailsEventListView, TagDetailsEventListPresenter>
        implements TagDetailsEventListView {

    /**
     * Page size passed to ScrollObservable in initRecyclerView.
     */
    private static final int LIMIT = 5;
    /**
     * The same key is written in newInstance and read in initialize. A missing value reads as 0.
     */
    private static final String ARGUMENT_KEY_TAG_ID = "ARGUMENT_TAG_ID";

    /**
     * Kept across view recreation, so items already loaded are not refetched while the fragment
     * instance lives.
     */
    private DiscoverModelRvRendererAdapter adapter;
    @Inject
    ImageService imageService;
    @Inject
    Navigator navigator;

    @Bind(R.id.rv_events)
    RecyclerView rvEvents;
    @Bind(R.id.pb_loading)
    ProgressBar pbLoading;
    @Bind(R.id.toolbar)
    Toolbar toolbar;

    private final int COLUMN_IN_RV = 2;
    /**
     * Holds only the page passed in the latest eventsLoaded call, not the adapter's full contents.
     */
    private List<DiscoverModel> events;
    /**
     * Starting offset for the presenter. It is 0 on first creation, and the kept adapter's item
     * count when the view is rebuilt.
     */
    private int initialOffset;
    private int tagId;

    public static TagDetailsEventListFragment newInstance(int tagId) {
        TagDetailsEventListFragment tagDetailsPlaceListFragment = new TagDetailsEventListFragment();
        Bundle argumentsBundle = new Bundle();
        argumentsBundle.putInt(ARGUMENT_KEY_TAG_ID, tagId);
        tagDetailsPlaceListFragment.setArguments(argumentsBundle);
        return tagDetailsPlaceListFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to container itself.
        View view = inflater.inflate(R.layout.fragment_discover_event_list, container, false);
        // Binding must come before initRecyclerView, which uses rvEvents.
        ButterKnife.bind(this, view);
        initRecyclerView();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initAdapter sets initialOffset, which initialize then passes to the presenter, so this
        // order is required.
        initAdapter();
        initialize();
    }

    @Override
    public String getTitle() {
        // Fixed title string for this screen.
        return "\u0421\u043e\u0431\u044b\u0442\u0438\u044f";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Static counterpart to ScrollObservable.setLimit in initRecyclerView.
        ScrollObservable.onDestroy();
    }

    private void initialize() {
        // distinctUntilChanged stops the same offset from reaching the presenter twice in a row.
        Observable<Integer> offsetObservable = ScrollObservable.from(rvEvents).distinctUntilChanged();
        tagId = getArguments().getInt(ARGUMENT_KEY_TAG_ID);
        presenter.loadEvents(offsetObservable, initialOffset, tagId);
    }

    private void initRecyclerView() {
        GridLayoutManager recyclerViewLayoutManager = new GridLayoutManager(getActivity(), COLUMN_IN_RV);
        recyclerViewLayoutManager.supportsPredictiveItemAnimations();
        rvEvents.setLayoutManager(recyclerViewLayoutManager);
        rvEvents.addItemDecoration(new SpacesItemDecoration(1, 1));
        // Set through the class rather than rvEvents, before initialize builds the offset stream.
        ScrollObservable.setLimit(LIMIT);
    }

    /**
     * Creates an empty adapter only on the first call. Later calls reuse it and take its size as
     * initialOffset; for example, 15 loaded events give offset 15.
     */
    private void initAdapter() {
        DiscoverRendererBuilder rendererBuilder = new DiscoverRendererBuilder(getContext(), navigator, imageService);
        DiscoverCollection discoverModelObjectSet = new DiscoverCollection(new ArrayList<>());
        if (adapter != null) {
            initialOffset = adapter.getItemCount();
        }
        if (adapter == null) {
            adapter = new DiscoverModelRvRendererAdapter(rendererBuilder, discoverModelObjectSet);
            adapter.clear();
        }
        // Reattaches the adapter to the newly inflated RecyclerView.
        rvEvents.setAdapter(adapter);
    }

    @Override
    protected void injectDependencies() {
        ((MainComponent) getComponent(MainComponent.class)).inject(this);
    }

    @Override
    public void eventsLoaded(List<DiscoverModel> events) {
        adapter.addAll(events);
        adapter.notifyItemRangeInserted(adapter.getItemCount() - events.size(), events.size());
        this.events = events;
    }

    @Override
    public void clearAllData() {
        // Everything is removed, so a full data-set change is signalled instead of a range.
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
}
