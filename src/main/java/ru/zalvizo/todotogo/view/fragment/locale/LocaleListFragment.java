/*
 * Shows a single-column list of locales and reports the user's pick through the event bus. On view
 * creation it binds and configures the RecyclerView, then builds a renderer adapter over the
 * locales list before asking the presenter to start. The presenter answers through localesLoaded,
 * which refills the adapter, and through selectedLocaleLoaded, which sets the screen title. A tap
 * on a locale posts a LocaleChangedEvent carrying that locale's id to the default EventBus, so any
 * subscriber can react.
 */
package ru.zalvizo.todotogo.view.fragment.locale;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pedrogomez.renderers.RVRendererAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ru.zalvizo.domain.model.Locale;
import ru.zalvizo.todotogo.di.components.MainComponent;
import ru.zalvizo.todotogo.event.LocaleChangedEvent;
import ru.zalvizo.todotogo.model.locale.LocaleModel;
import ru.zalvizo.todotogo.presenter.locale.LocaleListPresenter;
import ru.zalvizo.todotogo.renderer.locale.LocaleCollection;
import ru.zalvizo.todotogo.renderer.locale.LocaleRendererBuilder;
import ru.zalvizo.todotogo.view.LocaleListView;
import ru.zalvizo.todotogo.view.fragment.BaseFragment;
import ru.todotogo.R;

public class LocaleListFragment extends BaseFragment<LocaleListView, LocaleListPresenter> implements LocaleListView {

    @Bind(R.id.rv_locales)
    RecyclerView rvLocales;

    /**
     * Starts empty so initAdapter can wrap it in a LocaleCollection before any data arrives;
     * localesLoaded replaces this reference.
     */
    private List<LocaleModel> locales = new ArrayList<>();

    private RVRendererAdapter<LocaleModel> adapter;

    private LocaleCollection localeCollection;

    public LocaleListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_locale_list, container, false);
        // Binding must come before initRecyclerView, which reads rvLocales.
        ButterKnife.bind(this, v);
        initRecyclerView();
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is built before presenter.init so that it exists when the presenter reports
        // locales through localesLoaded.
        initAdapter();
        presenter.init();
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
    public void localesLoaded(List<LocaleModel> locales) {
        this.locales = locales;
        addAllInAdapter();
    }

    @Override
    public void selectedLocaleLoaded(LocaleModel locale) {
        super.setTitle(locale.getLocale().getName());
    }

    @Override
    public void onLocaleClick(Locale locale) {
        // Posting on the default bus means the fragment needs no reference to whoever handles the
        // change; only the id is sent.
        EventBus.getDefault().post(new LocaleChangedEvent(locale.getId()));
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

    private void addAllInAdapter() {
        // Clearing first makes each call a full replace rather than an append, so repeated loads
        // don't duplicate rows.
        adapter.clear();
        adapter.addAll(locales);
        adapter.notifyDataSetChanged();
    }

    private void initRecyclerView() {
        // A span count of 1 gives one item per row.
        GridLayoutManager recyclerViewLayoutManager = new GridLayoutManager(getActivity(), 1);
        recyclerViewLayoutManager.supportsPredictiveItemAnimations();
        rvLocales.setLayoutManager(recyclerViewLayoutManager);
        rvLocales.setHasFixedSize(true);
    }

    private void initAdapter() {
        LocaleRendererBuilder rendererBuilder = new LocaleRendererBuilder(getContext(), presenter);
        localeCollection = new LocaleCollection(locales);
        adapter = new RVRendererAdapter<>(rendererBuilder, localeCollection);
        rvLocales.setAdapter(adapter);
    }
}
