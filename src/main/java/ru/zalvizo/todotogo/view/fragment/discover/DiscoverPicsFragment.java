/*
 * Base for the Discover pick tabs: a two-column grid of DiscoverModel items inside a
 * swipe-to-refresh container, filled through presenter callbacks. onCreateView binds the views and
 * sets up the grid and refresh listener, onViewCreated builds the renderer adapter, and
 * picksLoaded, picksRemoteLoaded and clearPicks change its contents. The picksLoaded flag is set
 * when a remote load finishes and is saved in the instance Bundle; subclasses read it to skip
 * loading and override refresh to fetch again.
 */
package ru.zalvizo.todotogo.view.fragment.discover;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import zalvizo.ru.mvp.BasePresenter;
import zalvizo.ru.mvp.BaseView;

import java.util.List;

import javax.inject.Inject;

import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.di.components.DiscoverComponent;
import ru.zalvizo.todotogo.model.discover.DiscoverModel;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.renderer.adapter.DiscoverModelRvRendererAdapter;
import ru.zalvizo.todotogo.renderer.discover.DiscoverCollection;
import ru.zalvizo.todotogo.renderer.discover.DiscoverRendererBuilder;
import ru.zalvizo.todotogo.view.DiscoverPicksView;
import ru.zalvizo.todotogo.view.fragment.BaseFragment;
import ru.zalvizo.todotogo.viewmodel.DiscoverViewModel;
import ru.zalvizo.todotogo.widget.rv.SpacesItemDecoration;
import ru.zalvizo.todotogo.widget.rv.WrapContentGridLayoutManager;
import ru.todotogo.R;

public abstract class DiscoverPicsFragment<P extends BasePresenter, V extends BaseView>
      extends BaseFragment<V, P>
      implements DiscoverPicksView {

  @Bind(R.id.swipeContainer)
  SwipeRefreshLayout swipeRefreshLayout;

  @Bind(R.id.rv_discover)
  RecyclerView rvDiscover;

  @Inject
  Navigator navigator;

  @Inject
  ImageService imageService;

  private DiscoverModelRvRendererAdapter adapter;

  protected DiscoverComponent component;

  private WrapContentGridLayoutManager gridLayoutManager;

  /**
   * Item count at or below which showLoading still shows the wheel; it equals the two
   * DiscoverModel(true) entries that initAdapter appends.
   */
  private int DEFAULT_COUNT_IN_COLLECTION = 2;

  protected boolean picksLoaded;

  private DiscoverViewModel discoverViewModel = new DiscoverViewModel();
  private DiscoverCollection discoverCollection;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_discover_places, container, false);
    ButterKnife.bind(this, view);
    initRecyclerView();
    initSwipeRefreshLayout();
    setHasOptionsMenu(true);

    return view;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initAdapter();
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // The key must match the one read back in onActivityCreated.
    outState.putBoolean("picksLoadedKey", picksLoaded);
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The Bundle is null on first creation, so picksLoaded keeps its default of false.
    if (savedInstanceState != null) {
      picksLoaded = savedInstanceState.getBoolean("picksLoadedKey");
    }
  }

  @Override public void showMessage(String message) {

  }

  @Override public void showLoading() {
    // Before initAdapter has run the wheel always shows; after that it shows only when the adapter
    // holds two items or fewer, e.g. 2 items shows it and 3 does not.
    if (adapter == null) {
      super.showProgressWheel();
    } else {
      if (adapter.getItemCount() <= DEFAULT_COUNT_IN_COLLECTION) {
        showProgressWheel();
      }
    }
  }

  @Override public void hideLoading() {
    super.hideProgressWheel();
  }

  @Override public void picksLoaded(List<DiscoverModel> picks) {
    // Replaces rather than appends: whatever the adapter held is cleared before the new picks go
    // in, then one full notify redraws the grid.
    adapter.clear();
    adapter.addAll(picks);
    adapter.notifyDataSetChanged();
  }

  @Override public void picksRemoteLoaded() {
    // Lets subclasses skip the load on their next onViewCreated, and stops the spinner a
    // pull-to-refresh started.
    picksLoaded = true;
    swipeRefreshLayout.setRefreshing(false);
  }

  @Override public void clearPicks() {
    adapter.clear();
    adapter.notifyDataSetChanged();
  }

  public void showDiscover(DiscoverViewModel discoverViewModel) {
    this.discoverViewModel = discoverViewModel;
    initAdapter();
  }

  /**
   * Called by the swipe listener; empty here, and subclasses call super before reloading.
   */
  protected void refresh() {
  }

  private void initSwipeRefreshLayout() {
    swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
          android.R.color.holo_green_light,
          android.R.color.holo_orange_light,
          android.R.color.holo_red_light);
    swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh() {
        refresh();
      }
    });
  }

  private void initRecyclerView() {
    gridLayoutManager = new WrapContentGridLayoutManager(getActivity(), 2);
    gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {
        // Positions 0 and 1 span every column; each later item takes one, so items 2 and 3 share a
        // row.
        int spanSize = (position == 0 || position == 1) ? gridLayoutManager.getSpanCount() : 1;
        return spanSize;
      }
    });
    gridLayoutManager.supportsPredictiveItemAnimations();
    rvDiscover.setLayoutManager(gridLayoutManager);
    // Tells RecyclerView that item changes don't change its own size, so it need not lay itself
    // out again on each change.
    rvDiscover.setHasFixedSize(true);
    rvDiscover.addItemDecoration(new SpacesItemDecoration(1, 1));
  }

  private void initAdapter() {
    // The navigator is pointed at this fragment's fragmentNavigation before it is handed to the
    // renderer builder.
    navigator.setNavigationController(fragmentNavigation);
    DiscoverRendererBuilder rendererBuilder = new DiscoverRendererBuilder(getContext(),
          navigator,
          imageService);

    // Each call builds a new collection from the view model's models, with two DiscoverModel(true)
    // entries appended at its end.
    discoverCollection = new DiscoverCollection(discoverViewModel.getDiscoverModels());
    discoverCollection.add(new DiscoverModel(true));
    discoverCollection.add(new DiscoverModel(true));

    // Only the first call creates the adapter with this collection; later calls keep the existing
    // adapter and just reattach it when the RecyclerView has none, as with a freshly inflated
    // view.
    if (adapter == null) {
      adapter = new DiscoverModelRvRendererAdapter(rendererBuilder, discoverCollection);
      rvDiscover.setAdapter(adapter);
    } else {
      if (null == rvDiscover.getAdapter()) {
        rvDiscover.setAdapter(adapter);
      }
    }
  }
}
