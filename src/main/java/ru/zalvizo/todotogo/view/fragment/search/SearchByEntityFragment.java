/*
 * Hosts the entity search screen: a search box above a tabbed pager of event, place and article
 * result fragments. onCreateView inflates and binds the layout and keeps the search box's
 * EditText. onViewCreated then builds one debounced search-term stream from that text, hands it to
 * every tab fragment and links the tabs to the pager. Each term that passes is also saved to local
 * storage. The adapter outlives view recreation and is re-attached with the new stream, while the
 * presenter-facing view callbacks are left empty.
 */
package ru.zalvizo.todotogo.view.fragment.search;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.widget.RxTextView;

import obnozo.ru.localstorage.LocalStorageService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ru.zalvizo.todotogo.di.components.MainComponent;
import ru.zalvizo.todotogo.model.discover.DiscoverSearchModel;
import ru.zalvizo.todotogo.presenter.search.SearchByEntityPresenter;
import ru.zalvizo.todotogo.view.SearchCommonView;
import ru.zalvizo.todotogo.view.fragment.BaseFragment;
import ru.zalvizo.todotogo.widget.search.SearchView;
import ru.todotogo.R;

import rx.Notification;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public class SearchByEntityFragment extends BaseFragment<SearchCommonView, SearchByEntityPresenter>
        implements SearchCommonView {

    /**
     * Argument key under which newInstance stores the starting term that initialize later writes
     * into the search box.
     */
    private static final String SEARCH_TERM_KEY = "SEARCH_TERM";

    @Bind(R.id.search)
    SearchView searchView;
    @Bind(R.id.viewpager)
    ViewPager viewPager;
    @Bind(R.id.tabs)
    TabLayout tabLayout;

    @Inject
    LocalStorageService localStorageService;

    /**
     * Kept across view recreation so the same three tab fragments are reused. setupViewPager
     * creates it only while it is null.
     */
    ViewPagerAdapter adapter;

    /**
     * Built in initialize and shared by all three tab fragments. setupViewPager reads it only
     * during onViewCreated, so replacing it later through setObservable does not reach the tabs.
     */
    private Observable<String> observableSearchTerm;

    /**
     * Taken from the search view in onCreateView, and initialize relies on it, so the view must be
     * created first.
     */
    EditText editText;

    public static SearchByEntityFragment newInstance(String searchTerm) {
        SearchByEntityFragment eventDetailsFragment = new SearchByEntityFragment();
        Bundle argumentsBundle = new Bundle();
        argumentsBundle.putString(SEARCH_TERM_KEY, searchTerm);
        eventDetailsFragment.setArguments(argumentsBundle);
        return eventDetailsFragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initialize must run before setupViewPager, because the tab fragments receive
        // observableSearchTerm there. The tabs are linked only after the adapter is set, so their
        // labels come from getPageTitle.
        initialize();
        // Keeps up to three pages on each side of the current one alive. With three tabs, none of
        // them is destroyed when switching.
        viewPager.setOffscreenPageLimit(3);
        setupViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);
        setupParent(view);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_by_entity, container, false);
        ButterKnife.bind(this, view);
        editText = searchView.getSearchEditText();
        return view;
    }

    @Nullable
    @Override
    public String getTitle() {
        return null;
    }

    @Override
    protected void injectDependencies() {
        // Unlike the tab fragments, which build their own component, this fragment injects itself
        // with the MainComponent returned by getComponent.
        MainComponent component = getComponent(MainComponent.class);
        component.inject(this);
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void entitiesLoaded(List<DiscoverSearchModel> discoverModel) {
    }

    @Override
    public void clearEntities() {
    }

    @Override
    public void showEmptyState() {
    }

    public void setObservable(Observable<String> observableSearchTerm) {
        this.observableSearchTerm = observableSearchTerm;
    }

    private void initialize() {
        // The bundle set by newInstance must be present. A missing key gives a null term.
        String searchTerm = getArguments().getString(SEARCH_TERM_KEY);
        // Each text change waits 500 ms, and only the last value of a quiet half-second passes.
        // For example, typing "caf" and then "cafe" within 500 ms emits only "cafe". The
        // CharSequence is turned into a String before the save step sees it.
        observableSearchTerm =
                RxTextView.textChanges(editText)
                        .debounce(500, TimeUnit.MILLISECONDS)
                        .map(new Func1<CharSequence, String>() {
                            @Override
                            public String call(CharSequence charSequence) {
                                return charSequence.toString();
                            }
                        })
                        .doOnEach(new Action1<Notification<? super String>>() {
                            @Override
                            public void call(Notification<? super String> notification) {
                                // Only onNext carries a term, so completion and error
                                // notifications save nothing.
                                if (notification.isOnNext()) {
                                    String searchTerm = (String) notification.getValue();
                                    // Saved under the fixed key "searchTerm", so each new term
                                    // overwrites the previous one.
                                    localStorageService.saveData("searchTerm", searchTerm);
                                }
                            }
                        })
                        .subscribeOn(AndroidSchedulers.mainThread());


        editText.setText(searchTerm);

    }

    private void setupViewPager(ViewPager viewPager) {
        // On the first call the tabs are created in the order events, places, articles. That order
        // fixes positions 0 to 2, which the reuse branch below casts back, and each tab gets the
        // same term stream.
        if (adapter == null) {
            adapter = new ViewPagerAdapter(getChildFragmentManager());

            SearchEventEntityFragment searchEventEntityFragment = new SearchEventEntityFragment();
            searchEventEntityFragment.setObservableSearchTerm(observableSearchTerm);

            SearchPlaceEntityFragment searchPlaceEntityFragment = new SearchPlaceEntityFragment();
            searchPlaceEntityFragment.setObservableSearchTerm(observableSearchTerm);

            SearchArticleEntityFragment searchArticleEntityFragment = new SearchArticleEntityFragment();
            searchArticleEntityFragment.setObservableSearchTerm(observableSearchTerm);

            adapter.addFragment(searchEventEntityFragment, "события");
            adapter.addFragment(searchPlaceEntityFragment, "места");
            adapter.addFragment(searchArticleEntityFragment, "статьи");
            viewPager.setAdapter(adapter);
        } else if (viewPager.getAdapter() == null) {
            ((SearchEntityBaseFragment) adapter.getItem(0)).setObservableSearchTerm(observableSearchTerm);
            ((SearchEntityBaseFragment) adapter.getItem(1)).setObservableSearchTerm(observableSearchTerm);
            ((SearchEntityBaseFragment) adapter.getItem(2)).setObservableSearchTerm(observableSearchTerm);
            // This branch runs when the view was recreated but the adapter survived. The existing
            // tab fragments are first given the stream from this view's search box, then the
            // adapter is attached to the new pager. If the pager already has an adapter, nothing
            // changes.
            viewPager.setAdapter(adapter);
            // Because getItemPosition returns POSITION_NONE, this makes the pager treat every
            // current page as gone and ask getItem again for each position.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Pager adapter over parallel lists of fragments and titles. Index i in both lists describes
     * the same tab, and addFragment is the only place that appends to them, keeping the lists the
     * same length.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance rather than a new one, so the same fragment object stays
            // at each position.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public int getItemPosition(Object object) {
            // Marks every page as removed on each data-set change, so notifyDataSetChanged always
            // rebuilds all pages instead of keeping old ones.
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }
}
