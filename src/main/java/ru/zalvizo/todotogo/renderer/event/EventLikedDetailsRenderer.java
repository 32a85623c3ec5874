/*
 * Draws a liked event by keeping all of BaseEventRenderer's behaviour and only swapping in the
 * discover event row layout, whose views are bound with Butter Knife after inflation.
 */
package ru.zalvizo.todotogo.renderer.event;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.todotogo.R;

/**
 * Renderer of a liked event, using the discover event row layout.
 */
public class EventLikedDetailsRenderer extends BaseEventRenderer {

    public EventLikedDetailsRenderer(Context context, Navigator navigator, ImageService imageService) {
        super(context, navigator, imageService);
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.row_discover_event, parent, false);
        // Binding follows inflation so the inherited annotated fields refer to views of this
        // layout.
        ButterKnife.bind(this, view);

        return view;
    }

}
