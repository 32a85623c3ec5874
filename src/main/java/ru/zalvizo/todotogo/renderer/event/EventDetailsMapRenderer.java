/*
 * Renders the map row of an event details page. inflate creates a row_event_details_map layout and
 * binds its map image and address text, and render passes a non-null view model on to
 * renderAddress.
 */
package ru.zalvizo.todotogo.renderer.event;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import ru.zalvizo.todotogo.viewmodel.EventViewModel;
import ru.todotogo.R;

public class EventDetailsMapRenderer extends EventDetailsItemRenderer {
    @Bind(R.id.iv_map)
    ImageView ivMap;
    @Bind(R.id.tv_address)
    TextView tvAddress;

    public EventDetailsMapRenderer(Context context) {
        super(context);
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.row_event_details_map, parent, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void render() {
        EventViewModel eventViewModel = getContent();
        // A null view model leaves the address view untouched.
        if (eventViewModel != null) {
            renderAddress(eventViewModel);
        }
    }

    private void renderAddress(EventViewModel eventViewModel) {
        tvAddress.setText("");
    }
}
