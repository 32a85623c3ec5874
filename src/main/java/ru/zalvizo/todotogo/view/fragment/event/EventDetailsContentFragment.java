/*
 * Shows an event's content items as a vertical list driven by a renderer adapter. newInstance
 * stores the event id in the arguments. onCreateView inflates and binds the layout and configures
 * the RecyclerView. onViewCreated builds the adapter, then reads the id and hands it to the
 * presenter. The presenter answers through eventLoaded, which sets the title and swaps in a new
 * ContentCollection. initAdapter then refills the existing adapter rather than creating another,
 * so the adapter field and the collection field are the state shared by these methods.
 */
package ru.zalvizo.todotogo.view.fragment.event;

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

import ru.zalvizo.domain.model.Event;
import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.di.components.MainComponent;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.presenter.event.EventDetailsContentPresenter;
import ru.zalvizo.todotogo.renderer.content.ContentCollection;
import ru.zalvizo.todotogo.renderer.content.ContentRendererBuilder;
import ru.zalvizo.todotogo.view.EventDetailsContentView;
import ru.zalvizo.todotogo.view.fragment.BaseFragment;
import ru.zalvizo.todotogo.viewmodel.ContentItemViewModel;
import ru.zalvizo.todotogo.viewmodel.EventViewModel;
import ru.todotogo.R;

public class EventDetailsContentFragment extends BaseFragment<EventDetailsContentView, EventDetailsContentPresenter> implements EventDetailsContentView {

    /**
     * newInstance writes this key and initialize reads it, so both must use the same constant.
     */
    private static final String ARGUMENT_KEY_EVENT_ID = "ARGUMENT_EVENT_ID";

    @Bind(R.id.recycler_view)
    RecyclerView rvEventContent;

    private RVRendererAdapter adapter;
    private int eventId;

    @Inject
    ImageService imageService;
    @Inject
    Navigator navigator;

    /**
     * Starts as an empty collection so the adapter built in onViewCreated has something to wrap
     * before any data arrives. Each load replaces this object rather than changing it.
     */
    private ContentCollection contentItemCollectiom = new ContentCollection(new ArrayList<>());

    /**
     * The parameter is named placeId, but it is stored under the event-id key that initialize
     * reads back.
     */
    public static EventDetailsContentFragment newInstance(int placeId){
        EventDetailsContentFragment placeDetailsContentFragment = new EventDetailsContentFragment();
        Bundle argumentsBundle = new Bundle();
        argumentsBundle.putInt(ARGUMENT_KEY_EVENT_ID, placeId);
        placeDetailsContentFragment.setArguments(argumentsBundle);
        return placeDetailsContentFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_place_details_content, container, false);
        ButterKnife.bind(this, view);
        initRecyclerView();
        rvEventContent.setLayoutManager(new LinearLayoutManager(getContext()));
        // On a first creation the adapter is still null here, and initAdapter in onViewCreated
        // attaches the real one. When the view is recreated, the existing adapter and its items
        // are reattached at once.
        rvEventContent.setAdapter(adapter);
        rvEventContent.setHasFixedSize(true);
        rvEventContent.setItemAnimator(new DefaultItemAnimator());
        return view;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is set up before initialize asks the presenter to load. A result arriving
        // through eventLoaded then refills this adapter instead of creating a second one.
        initAdapter();
        initialize();
    }

    @Override
    public String getTitle() {
        // There is no fixed title; eventLoaded sets the event's own title once it arrives.
        return null;
    }

    @Override
    protected void injectDependencies() {
        MainComponent component = getComponent(MainComponent.class);
        component.inject(this);
    }


    @Override
    public void eventLoaded(EventViewModel eventViewModel, List<ContentItemViewModel> contentItemViewModels) {
        Event event;
        if (eventViewModel != null) {
            event = eventViewModel.getEvent();
        } else return;
        if (event != null) {
            setTitle(event.getTitle());
            contentItemCollectiom = new ContentCollection(contentItemViewModels);
            initAdapter();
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
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvEventContent.setLayoutManager(layoutManager);
    }

    private void initialize() {
        // This relies on the fragment being created through newInstance; without arguments
        // getArguments returns null and this line throws.
        eventId = getArguments().getInt(ARGUMENT_KEY_EVENT_ID);
        presenter.initialize(eventId);
    }

    /**
     * The first call wraps the current collection in a new adapter and attaches it. Later calls
     * keep that adapter and copy the current collection into it. The renderer builder is created
     * on every call, but only the first call uses it.
     */
    private void initAdapter() {
        ContentRendererBuilder rendererBuilder = new ContentRendererBuilder(getContext(), imageService, navigator);
        if (adapter == null) {
            adapter = new RVRendererAdapter<>(rendererBuilder, contentItemCollectiom);
            rvEventContent.setAdapter(adapter);
        } else {
            // The items are cleared before the new collection is added, so the adapter holds only
            // the latest load and not an accumulation of loads.
            adapter.clear();
            adapter.addAll(contentItemCollectiom);
            adapter.notifyDataSetChanged();
        }
    }
}
