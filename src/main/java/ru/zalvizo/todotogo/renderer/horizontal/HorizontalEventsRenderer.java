/*
 * Renders one horizontal profile row of events. render reads the UserProfileViewModel, and only
 * when it carries a non-null event list does it set up both horizontal lists, fill the tags and
 * events, and write the counter and header text. Layout managers and adapters are created on the
 * first render and reused afterwards. Later renders swap new data into the existing adapters
 * instead of rebuilding the lists. The views come from the row layout that the base class inflates
 * and binds.
 */
package ru.zalvizo.todotogo.renderer.horizontal;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;

import com.pedrogomez.renderers.RVRendererAdapter;

import java.util.List;

import ru.zalvizo.domain.model.Event;
import ru.zalvizo.domain.model.Tag;
import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.renderer.event.EventCollection;
import ru.zalvizo.todotogo.renderer.event.EventRendererBuilder;
import ru.zalvizo.todotogo.viewmodel.UserProfileViewModel;
import ru.todotogo.R;

public class HorizontalEventsRenderer extends HorizontalRenderer {

    @Bind(R.id.rv_events)
    protected RecyclerView rvEvents;
    @Bind(R.id.tv_header)
    protected TextView tvHeader;
    @Bind(R.id.tv_counter)
    protected TextView tvCounter;

    private LinearLayoutManager recyclerViewLayoutManager;
    private RVRendererAdapter adapter;

    public HorizontalEventsRenderer(Context context, Navigator navigator, ImageService imageService) {
        super(context, navigator, imageService);
    }

    @Override
    public void render() {
        UserProfileViewModel model = getContent();

        // A null model or a null event list leaves every view untouched, so a reused row keeps
        // what it showed before; an empty list still renders an empty list plus the counter and
        // header.
        if (model != null) {
            List<Event> events = model.getEvents();

            if (events != null) {
                // Both init calls run before any adapter is set, so each list already has its
                // horizontal layout manager when the data arrives.
                initRecyclerView();
                initTagsRecyclerView();
                List<Tag> tags = model.getTags();
                renderTags(tags);
                renderEvents(events);
                renderCounter(model);
                renderBackground();
            }
        }
    }

    private void initRecyclerView() {
        // The null check applies the manager and list settings once per renderer instance, however
        // often render runs.
        if (recyclerViewLayoutManager == null) {
            recyclerViewLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            recyclerViewLayoutManager.supportsPredictiveItemAnimations();
            rvEvents.setLayoutManager(recyclerViewLayoutManager);
            rvEvents.setNestedScrollingEnabled(false);
            rvEvents.setHasFixedSize(true);
        }
    }

    private void renderEvents(List<Event> events) {
        EventRendererBuilder rendererBuilder = new EventRendererBuilder(getContext(), navigator, imageService);

        EventCollection eventCollection = new EventCollection(events);

        // The first render wraps the collection in a new adapter; later renders clear that
        // adapter, add the new items and notify it, so the same adapter stays attached to the
        // list.
        if (adapter == null) {
            adapter = new RVRendererAdapter<>(rendererBuilder, eventCollection);
            rvEvents.setAdapter(adapter);
        } else {
            adapter.clear();
            adapter.addAll(eventCollection);
            adapter.notifyDataSetChanged();
        }
    }

    private void renderBackground() {
        // The header is the events string resource upper-cased: a resource text of "Events" shows
        // "EVENTS".
        tvHeader.setText(context.getResources().getText(R.string.events).toString().toUpperCase());
    }

    private void renderCounter(UserProfileViewModel model) {
        // The counter shows the model's getTotal value as a plain number, so a total of 7 displays
        // "7"; it is not counted from the event list.
        tvCounter.setText(String.valueOf(model.getTotal()));
    }

}
