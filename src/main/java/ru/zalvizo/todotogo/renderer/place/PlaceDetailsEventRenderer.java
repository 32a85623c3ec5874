/*
 * Renders a place's events as a horizontal strip, with an upper-cased header and a counter for
 * events not yet loaded. render does nothing unless both the view model and its event list are
 * non-null. When both are present, it configures the recycler once, creates or refills the
 * adapter, and then updates the counter and the header. The counter text and the all button both
 * call the navigator with the place id.
 */
package ru.zalvizo.todotogo.renderer.place;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pedrogomez.renderers.RVRendererAdapter;

import java.util.List;

import ru.zalvizo.domain.model.Event;
import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.renderer.event.EventCollection;
import ru.zalvizo.todotogo.renderer.event.EventRendererBuilder;
import ru.zalvizo.todotogo.viewmodel.PlaceViewModel;
import ru.todotogo.R;

public class PlaceDetailsEventRenderer extends PlaceDetailsItemRenderer {

    @Bind(R.id.rv_events)
    protected RecyclerView rvEvents;
    @Bind(R.id.tv_header)
    protected TextView tvHeader;
    @Bind(R.id.tv_counter)
    protected TextView tvCounter;
    @Bind(R.id.btn_all)
    protected Button btnAll;

    protected final ImageService imageService;
    protected final Navigator navigator;
    /**
     * Holds the constructor's context on this class; initRecyclerView, renderBackground and
     * renderCounter read this field.
     */
    protected final Context context;
    protected RVRendererAdapter adapter;

    protected LinearLayoutManager recyclerViewLayoutManager;

    public PlaceDetailsEventRenderer(Context context,
                                     Navigator navigator,
                                     ImageService imageService) {
        super(context);
        this.context = context;
        this.navigator = navigator;
        this.imageService = imageService;
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.row_events_horizontal_in_place_details, parent, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void hookListeners(View rootView) {
    }

    @Override
    protected void setUpView(View rootView) {
    }

    @Override
    public void render() {
        PlaceViewModel placeViewModel = getContent();
        if (placeViewModel != null) {
            List<Event> events = placeViewModel.getEvents();
            if (events != null) {
                initRecyclerView();
                placeViewModel.getTags();
                renderEvents(events);
                renderCounter(placeViewModel);
                renderBackground();
            }
        }
    }

    @OnClick(R.id.btn_all)
    public void onClick() {
        openPlaceDetailsEvents();
    }

    @OnClick(R.id.tv_counter)
    public void onCounterClick() {
        openPlaceDetailsEvents();
    }

    private void openPlaceDetailsEvents() {
        // Expects content to be set. If the view model has no place, the tap is ignored.
        if(getContent().getPlace()!=null) {
            navigator.openPlaceDetailsEvents(getContent().getPlace().getId());
        }
    }

    private void initRecyclerView() {
        // Configured only on the first render that has events; later renders reuse this layout
        // manager.
        if (recyclerViewLayoutManager == null) {
            recyclerViewLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            recyclerViewLayoutManager.supportsPredictiveItemAnimations();
            rvEvents.setLayoutManager(recyclerViewLayoutManager);
            rvEvents.setNestedScrollingEnabled(false);
            rvEvents.setHasFixedSize(true);
        }
    }

    private void renderEvents(List<Event> events) {
        EventRendererBuilder craftEventRendererBuilder = new EventRendererBuilder(getContext(), navigator, imageService);
        EventCollection eventCollection = new EventCollection(events);
        // The first call creates and attaches the adapter. Later calls clear it, add the new
        // events and notify, so the recycler keeps the same adapter.
        if (adapter == null) {
            adapter = new RVRendererAdapter<Event>(craftEventRendererBuilder, eventCollection);
            rvEvents.setAdapter(adapter);
        } else {
            adapter.clear();
            adapter.addAll(eventCollection);
            adapter.notifyDataSetChanged();
        }
    }

    private void renderBackground() {
        // Upper-cases the events string resource with the default locale and shows it as the
        // header.
        tvHeader.setText(context.getResources().getText(R.string.events).toString().toUpperCase());
    }

    private void renderCounter(PlaceViewModel placeViewModel) {
        // Worked case: with a total of 12 and 5 loaded events, notLoadSize is 7. The counter and
        // the all button are then shown, and the template is filled with 7 and the plural form for
        // 7. A total of 5 or less hides both views.
        int size = placeViewModel.getEvents() != null ? placeViewModel.getEvents().size() : 0;
        int notLoadSize = placeViewModel.getTotal() - size;
        if(notLoadSize> 0) {
            tvCounter.setVisibility(View.VISIBLE);
            btnAll.setVisibility(View.VISIBLE);
            tvCounter.setText(String.format(
                                    (String) context.getResources().getText(R.string.count_events_template), notLoadSize, context.getResources().getQuantityString(R.plurals.numberOfEvent, notLoadSize)));
        } else {
            tvCounter.setVisibility(View.GONE);
            btnAll.setVisibility(View.GONE);
        }
    }

    }
