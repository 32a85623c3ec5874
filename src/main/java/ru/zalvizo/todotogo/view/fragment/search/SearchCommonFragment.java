/*
 * Shows a free-text search screen whose results appear in a single-column list. Text typed in the
 * search box becomes a stream that waits for a pause before emitting, and that stream is handed to
 * SearchCommonPresenter. The view callbacks below then show a loading row, a result list or an
 * empty message. Pressing the keyboard's search action hides the keyboard and opens the per-entity
 * search with the current text, and tapping a row opens event, place or article details. A term
 * left in local storage under "searchTerm" is put into the box once and then cleared, and lastText
 * lets the list keep its rows when the same query returns after a stop.
 */
package ru.zalvizo.todotogo.view.fragment.search;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.pedrogomez.renderers.RVRendererAdapter;

import obnozo.ru.localstorage.LocalStorageService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.di.components.MainComponent;
import ru.zalvizo.todotogo.model.discover.DiscoverSearchModel;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.presenter.search.SearchCommonPresenter;
import ru.zalvizo.todotogo.renderer.discover.DiscoverSearchCollection;
import ru.zalvizo.todotogo.renderer.discover.DiscoverSearchRendererBuilder;
import ru.zalvizo.todotogo.renderer.discover.SearchRendererListener;
import ru.zalvizo.todotogo.view.SearchCommonView;
import ru.zalvizo.todotogo.view.fragment.BaseFragment;
import ru.zalvizo.todotogo.widget.search.SearchView;
import ru.todotogo.R;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

/**
 * Serves both as the view for SearchCommonPresenter and as the listener for taps on rendered
 * result rows.
 */
public class SearchCommonFragment extends BaseFragment<SearchCommonView, SearchCommonPresenter>
        implements SearchCommonView, SearchRendererListener {

    @Bind(R.id.search)
    SearchView searchView;
    @Bind(R.id.rv_results)
    RecyclerView rvResults;

    @Bind(R.id.tv_empty)
    TextView tvEmpty;

    @Inject
    Navigator navigator;

    @Inject
    ImageService imageService;

    @Inject
    LocalStorageService localStorageService;

    /**
     * Text field inside searchView, taken in onCreateView; it feeds the text stream and is also
     * used for focus, the keyboard and query comparison.
     */
    EditText editText;
    /**
     * Latest rows handed to the adapter; entitiesLoaded replaces this reference on every delivery.
     */
    private List<DiscoverSearchModel> results = new ArrayList<>();
    private RVRendererAdapter<DiscoverSearchModel> adapter;
    private DiscoverSearchCollection discoverCollection;
    /**
     * Box text saved in onStop; while it still equals the box text, list-changing callbacks leave
     * the list as it is, and addAllInAdapter resets it to null.
     */
    private String lastText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_search_common, container, false);
        // Binding must come before initRecyclerView and getSearchEditText, since both read the
        // bound fields.
        ButterKnife.bind(this, view);

        initRecyclerView();
        editText = searchView.getSearchEditText();
        setupParent(view);

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the keyboard's search action is consumed; any other action returns false
                // and is left to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                    navigator.openSearchByEntityFragment(searchView.getSearchEditText().getText().toString());
                    handled = true;
                }
                return handled;
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAdapter();
        initialize();
        // initialize has already built the text stream at this point; the pending term is posted
        // so setText runs after this call returns, and the key is then overwritten with null so it
        // is applied only once.
        String value = localStorageService.getData("searchTerm", null);
        if (value != null) {
            final String text = value;
            searchView.post(new Runnable() {
                @Override
                public void run() {
                    searchView.setText(text);
                }
            });
            localStorageService.saveData("searchTerm", null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus is requested at once, but the keyboard is shown 200 ms later from a post on the
        // field, and the cursor is moved to the end of any restored text.
        editText.requestFocus();
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager keyboard = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                keyboard.showSoftInput(editText, 0);
                editText.setSelection(editText.getText().length());
            }
        }, 200);
    }


    @Override
    protected void setupParent(View view) {
        // The base setup is skipped when the inflated root is a FrameLayout; for any other root
        // the base behaviour runs.
        if (!(view instanceof FrameLayout)) {
            super.setupParent(view);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        hideSoftKeyboard();
        // Remembers the query at stop time so that callbacks for the same query after returning do
        // not rebuild the list.
        if (editText != null && editText.getText() != null) {
            lastText = editText.getText().toString();
        }
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    protected void injectDependencies() {
        ((MainComponent) getComponent(MainComponent.class)).inject(this);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showLoading() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // When the box still holds the text saved at stop, the current rows stay.
                // Otherwise the list is emptied and a single row with loading set is shown through
                // entitiesLoaded, which also resets lastText.
                if (!checkIsEqualLastQuery()) {
                    tvEmpty.setVisibility(View.GONE);
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                    DiscoverSearchModel footer = new DiscoverSearchModel();
                    List<DiscoverSearchModel> discovers = new ArrayList<>();
                    footer.setLoading(true);
                    discovers.add(footer);
                    entitiesLoaded(discovers);
                }
            }
        });
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void entitiesLoaded(final List<DiscoverSearchModel> discoverModels) {
        // Unlike showLoading and clearEntities, this touches views directly without switching to
        // the UI thread.
        tvEmpty.setVisibility(View.GONE);
        results = discoverModels;
        addAllInAdapter();
    }

    @Override
    public void clearEntities() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!checkIsEqualLastQuery()) {
                    tvEmpty.setVisibility(View.GONE);
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void showEmptyState() {
        tvEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces the whole list with results unless the query matches lastText, and clears lastText
     * in both cases, so at most one delivery is skipped. Example: stop with "park" in the box and
     * resume; the first results for "park" are ignored and the old rows stay, but later deliveries
     * are shown.
     */
    private void addAllInAdapter() {
        if (!checkIsEqualLastQuery()) {
            adapter.clear();
            adapter.addAll(results);
            adapter.notifyDataSetChanged();
        }
        lastText = null;
    }

    /**
     * Returns true only when lastText is set and equals the box's current text; a missing field,
     * null text or null lastText all give false.
     */
    private boolean checkIsEqualLastQuery() {
        boolean result = false;
        if (editText != null && editText.getText() != null) {
            String textInTextEdit = editText.getText().toString();
            if (lastText != null) {
                if (lastText.equals(textInTextEdit)) {
                    result = true;
                } else {
                    result = false;
                }
            }
        }

        return result;
    }

    /**
     * initialize recyclerview
     */
    private void initRecyclerView() {
        //init recyclerView
        GridLayoutManager recyclerViewLayoutManager = new GridLayoutManager(getActivity(), 1);
        recyclerViewLayoutManager.supportsPredictiveItemAnimations();
        // A one-column grid lays rows out as a vertical list, and setHasFixedSize tells
        // RecyclerView that its own size does not depend on the adapter's contents.
        rvResults.setLayoutManager(recyclerViewLayoutManager);
        rvResults.setHasFixedSize(true);
    }

    /**
     * render adapter
     */
    private void initAdapter() {
        // The navigator receives this fragment's navigation controller before it is passed to the
        // renderer builder that handles row rendering.
        navigator.setNavigationController(fragmentNavigation);
        DiscoverSearchRendererBuilder rendererBuilder = new DiscoverSearchRendererBuilder(getContext(),
                navigator, imageService, this);
        // The collection wraps results as they stand here, which is the empty list on first
        // creation.
        discoverCollection = new DiscoverSearchCollection(results);
        adapter = new RVRendererAdapter<>(rendererBuilder, discoverCollection);
        rvResults.setAdapter(adapter);
    }

    private void initialize() {
        // Emits the box text only after 500 ms without a change, so typing "cafe" quickly gives a
        // single "cafe" rather than four values. The subscription happens on the main thread
        // because the text watcher is attached to a view.
        Observable searchObservable = RxTextView.textChanges(editText)
                .debounce(500, TimeUnit.MILLISECONDS)
                .map(new Func1<CharSequence, String>() {
                    @Override
                    public String call(CharSequence charSequence) {
                        return charSequence.toString();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread());

        // The presenter now owns the query stream; results come back through the view callbacks
        // above.
        presenter.init(searchObservable);
    }

    @Override
    public void onClickEvent(int entityId, int conversationId) {
        // The three row-tap handlers pass the entity and conversation ids unchanged to the
        // matching navigator method.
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
}
