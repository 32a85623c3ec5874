/*
 * Base screen for searching one kind of entity in a list that grows page by page. The search term
 * stream comes in from outside through setObservableSearchTerm. The integers that
 * RecyclerViewScrollObservable emits for the list, with consecutive repeats dropped, go to the
 * subclass's initialize, which starts the presenter. Callbacks append pages, add or remove one
 * trailing loading row, clear the list when the term changes, or show the empty message. The
 * adapter outlives view recreation: on a later onViewCreated it is reattached, and its item count
 * becomes initialOffset.
 */
package ru.zalvizo.todotogo.view.fragment.search;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pedrogomez.renderers.RVRendererAdapter;

import zalvizo.ru.mvp.BasePresenter;
import zalvizo.ru.mvp.BaseView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.di.components.MainComponent;
import ru.zalvizo.todotogo.model.discover.DiscoverSearchModel;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.renderer.discover.DiscoverSearchCollection;
import ru.zalvizo.todotogo.renderer.discover.DiscoverSearchRendererBuilder;
import ru.zalvizo.todotogo.renderer.discover.SearchRendererListener;
import ru.zalvizo.todotogo.view.SearchByEntityView;
import ru.zalvizo.todotogo.view.fragment.BaseFragment;
import ru.zalvizo.todotogo.widget.rv.RecyclerViewScrollObservable;
import ru.todotogo.R;

import rx.Observable;

public abstract class SearchEntityBaseFragment<P extends BasePresenter, V extends BaseView> extends BaseFragment<V, P>
        implements SearchByEntityView, SearchRendererListener {

    @Bind(R.id.tv_empty)
    protected TextView tvEmpty;

    @Bind(R.id.rv_results)
    protected RecyclerView rvResults;

    @Inject
    Navigator navigator;

    @Inject
    ImageService imageService;

    /**
     * Item count of an adapter kept from an earlier view; it stays 0 on first creation, and
     * subclasses pass it to their presenter.
     */
    protected int initialOffset;
    /**
     * Set by subclasses in injectDependencies.
     */
    protected MainComponent component;
    private List<DiscoverSearchModel> results = new ArrayList<>();
    private RVRendererAdapter<DiscoverSearchModel> adapter;
    /**
     * Read by subclasses in initialize, so it needs to be set before onViewCreated; otherwise null
     * is passed on.
     */
    protected Observable<String> observableSearchTerm;
    private DiscoverSearchCollection discoverCollection;

    public void setObservableSearchTerm(Observable<String> observable) {
        this.observableSearchTerm = observable;
    }

    /**
     * Called from each onViewCreated after the adapter is attached, with the de-duplicated offset
     * stream of the list.
     */
    public abstract void initialize(Observable<Integer> observable);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_entity, container, false);
        ButterKnife.bind(this, view);
        initRecyclerView();
        setupParent(view);
        return view;
    }

    @Override
    protected void setupParent(View view) {
        if (!(view instanceof FrameLayout)) {
            super.setupParent(view);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        hideSoftKeyboard();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAdapter();
        // The adapter must be attached first, because initAdapter also sets initialOffset, which
        // subclasses read in initialize.
        Observable<Integer> offsetObservable = new RecyclerViewScrollObservable().from(rvResults).distinctUntilChanged();
        initialize(offsetObservable);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void entitiesLoaded(List<DiscoverSearchModel> discoverModels) {
        tvEmpty.setVisibility(View.GONE);
        adapter.addAll(discoverModels);
        // Reports only the appended range. Example: with 10 rows and 5 new ones, the count becomes
        // 15 and rows 10 to 14 are notified as inserted.
        adapter.notifyItemRangeInserted(adapter.getItemCount() - discoverModels.size(), discoverModels.size());
    }

    @Override
    public void searchTermChanged(String keyword) {
        clearEntities();
        // The keyword is placed in tvEmpty right away, but the view stays hidden until
        // showEmptyState; the clear itself is posted to the UI thread.
        tvEmpty.setText(keyword);
    }

    @Override
    public void clearEntities() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvEmpty.setVisibility(View.GONE);
                adapter.clear();
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void showEmptyState() {
        tvEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        if (adapter != null) {
            // Adds a loading row only when the list is empty or its last row is not already
            // loading, so repeated calls leave a single loading row. With an empty adapter,
            // lastIndex is held at 0 instead of -1.
            int lastIndex = adapter.getItemCount() - 1 >= 0 ? adapter.getItemCount() - 1 : 0;
            boolean needInsert;
            if (adapter.getItemCount() == 0) {
                needInsert = true;
            } else {
                DiscoverSearchModel lastItem = adapter.getItem(lastIndex);
                needInsert = !lastItem.isLoading();
            }

            if (needInsert) {
                tvEmpty.setVisibility(View.GONE);
                DiscoverSearchModel discoverSearchModel = new DiscoverSearchModel();
                discoverSearchModel.setLoading(true);
                adapter.add(discoverSearchModel);
                adapter.notifyItemInserted(lastIndex);
            }
        }
    }

    @Override
    public void hideLoading() {
        // Removes the last row only if it is a loading row; an empty adapter is left untouched.
        if (adapter != null && adapter.getItemCount() > 0) {
            int lastIndex = adapter.getItemCount() - 1 >= 0 ? adapter.getItemCount() - 1 : 0;
            DiscoverSearchModel lastItem = adapter.getItem(lastIndex);
            if (lastItem.isLoading()) {
                adapter.remove(lastItem);
                adapter.notifyItemRemoved(lastIndex);
            }
        }
    }

    @Override
    public void onClickEvent(int entityId, int conversationId) {
        navigator.openEventDetailsActivity(entityId, conversationId);
    }

    @Override
    public void onClickPlace(int entityId, int conversationId) {
        navigator.openPlaceDetailsActivity(entityId, conversationId);
    }

    @Override
    public void onClickArticle(int entityId, int conversationId) {
        navigator.openArticleDetailsActivity(entityId, conversationId);
    }

    /**
     * render adapter
     */
    private void initAdapter() {
        navigator.setNavigationController(fragmentNavigation);
        DiscoverSearchRendererBuilder rendererBuilder = new DiscoverSearchRendererBuilder(getContext(),
                navigator, imageService, this);
        discoverCollection = new DiscoverSearchCollection(results);
        // On a later view creation the existing adapter keeps its rows and its count is recorded.
        // Only the first creation builds a new adapter, which is emptied at once.
        if (adapter != null) {
            initialOffset = adapter.getItemCount();
        }
        if (adapter == null) {
            adapter = new RVRendererAdapter<>(rendererBuilder, discoverCollection);
            adapter.clear();
        }
        rvResults.setAdapter(adapter);
    }

    /**
     * initialize recyclerview
     */
    private void initRecyclerView() {
        //init recyclerView
        GridLayoutManager recyclerViewLayoutManager = new GridLayoutManager(getActivity(), 1);
        // A one-column grid lays rows out as a vertical list; the list's own size is declared
        // independent of its contents.
        recyclerViewLayoutManager.supportsPredictiveItemAnimations();
        rvResults.setLayoutManager(recyclerViewLayoutManager);
        rvResults.setHasFixedSize(true);
    }
}
