/*
 * Renders the title row of an event details page: the event name, and the category name in upper
 * case. Both come from the view model once inflate has bound the two text views. A tap on the
 * category opens the details screen of the event's category tag through the navigator.
 */
package ru.zalvizo.todotogo.renderer.event;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ru.zalvizo.domain.model.Event;
import ru.zalvizo.domain.model.Tag;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.viewmodel.EventViewModel;
import ru.todotogo.R;

public class EventDetailsInfoRenderer extends EventDetailsItemRenderer {
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_category_name)
    TextView tvCategoryName;

    private final Navigator navigator;

    public EventDetailsInfoRenderer(Context context, Navigator navigator) {
        super(context);
        this.navigator = navigator;
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.row_event_details_title, parent, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void render() {
        EventViewModel eventViewModel = getContent();
        renderTitle(eventViewModel);
        renderCategoryName(eventViewModel);
    }

    protected void renderTitle(EventViewModel eventViewModel) {
        tvName.setText(eventViewModel.getEventName());
    }

    protected void renderCategoryName(EventViewModel eventViewModel) {
        // A null category skips the update, so the view keeps whatever text it held before.
        // Otherwise "Music" shows as "MUSIC", using the default locale's case rules.
        String categoryName = eventViewModel.getCategory();
        if (categoryName != null) {
            tvCategoryName.setText(categoryName.toUpperCase());
        }
    }

    @OnClick(R.id.tv_category_name)
    public void onCategoryClick() {
        // The view model, its event and the event's category tag may each be null, and any null
        // ends the tap without navigating.
        EventViewModel eventViewModel = getContent();
        if (eventViewModel != null) {
            Event event = eventViewModel.getEvent();
            if (event != null) {
                Tag tag = event.getCategory();
                if (tag != null) {
                    navigator.openTagDetails(tag.getId());
                }
            }

        }
    }
}
