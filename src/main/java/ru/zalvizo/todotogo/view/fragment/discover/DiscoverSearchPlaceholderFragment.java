/*
 * Shows the search placeholder: a list of tags split into titled sections. After the view exists,
 * onViewCreated asks the presenter to init. The presenter answers through showDiscover with a view
 * model holding sections and tags. That call builds a tag renderer adapter, wraps it with section
 * headers and sets it on the list that onCreateView prepared. The Home menu item is forwarded to
 * the presenter.
 */
package ru.zalvizo.todotogo.view.fragment.discover;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pedrogomez.renderers.RVRendererAdapter;

import zalvizo.ru.mvp.BaseMvpFragment;

import java.util.List;

import javax.inject.Inject;

import ru.zalvizo.domain.model.Tag;
import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.App;
import ru.zalvizo.todotogo.di.components.DaggerDiscoverComponent;
import ru.zalvizo.todotogo.di.components.DiscoverComponent;
import ru.zalvizo.todotogo.di.modules.ActivityModule;
import ru.zalvizo.todotogo.model.discover.Section;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.presenter.discover.DiscoverSearchPlaceholderPresenter;
import ru.zalvizo.todotogo.renderer.tag.TagCollection;
import ru.zalvizo.todotogo.renderer.tag.TagRendererBuilder;
import ru.zalvizo.todotogo.view.DiscoverSearchPlaceholderView;
import ru.zalvizo.todotogo.viewmodel.DiscoverSearchPlaceholderViewModel;
import ru.zalvizo.todotogo.widget.rvsections.SimpleSectionedRecyclerViewAdapter;
import ru.todotogo.R;

public class DiscoverSearchPlaceholderFragment extends BaseMvpFragment<DiscoverSearchPlaceholderView, DiscoverSearchPlaceholderPresenter> implements DiscoverSearchPlaceholderView {

    @Inject
    Navigator navigator;

    @Inject
    ImageService imageService;

    @Bind(R.id.rv_discover)
    RecyclerView rvDiscover;

    private DiscoverComponent component;

    private RVRendererAdapter<Tag> adapter;

    /**
     * Latest model from showDiscover; initAdapter reads the sections and tags from it, so it must
     * be set first.
     */
    private DiscoverSearchPlaceholderViewModel discoverViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discover_placeholder_search, container, false);
        // Fields must be bound before initRecyclerView touches rvDiscover.
        ButterKnife.bind(this, view);

        initRecyclerView();
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the list exists when the presenter delivers data through
        // showDiscover.
        presenter.init();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        switch (itemId) {
            case android.R.id.home:
                presenter.onHomeButtonClicked();
                break;
            default:
                break;
        }
        // Every item, not only Home, is reported as handled.
        return true;
    }


    private void initRecyclerView() {
        LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(getActivity());
        recyclerViewLayoutManager.supportsPredictiveItemAnimations();
        rvDiscover.setLayoutManager(recyclerViewLayoutManager);
        rvDiscover.setHasFixedSize(true);
    }

    private void initAdapter() {
        List<Section> sections = discoverViewModel.getDiscoverSections();
        TagRendererBuilder rendererBuilder = new TagRendererBuilder(getContext(), navigator, imageService);
        TagCollection tagCollection = new TagCollection(discoverViewModel.getTags());
        adapter = new RVRendererAdapter<>(rendererBuilder, tagCollection);
        // Sized to the list, so toArray fills and returns this same array rather than allocating a
        // new one.
        Section[] dummy = new Section[sections.size()];
        // The sectioned adapter receives the tag adapter and the header layout R.layout.section
        // with its text view R.id.section_text.
        SimpleSectionedRecyclerViewAdapter mSectionedAdapter = new
                SimpleSectionedRecyclerViewAdapter(getContext(), R.layout.section, R.id.section_text, adapter);
        mSectionedAdapter.setSections(sections.toArray(dummy));
        rvDiscover.setAdapter(mSectionedAdapter);
    }

    @Override
    protected void injectDependencies() {
        // The component is built from the application component and an activity module, so
        // getActivity() must not be null here. inject then fills navigator, imageService and the
        // inherited members.
        component = DaggerDiscoverComponent.builder()
                .applicationComponent(((App)getActivity().getApplication()).getApplicationComponent())
                .activityModule(new ActivityModule(getActivity()))
                .build();
        component.inject(this);
    }

    @Override
    public void showDiscover(DiscoverSearchPlaceholderViewModel discovers) {
        // Each call replaces the model and rebuilds both adapters, so the list shows only the
        // newest tags and sections.
        discoverViewModel = discovers;
        initAdapter();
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
}
