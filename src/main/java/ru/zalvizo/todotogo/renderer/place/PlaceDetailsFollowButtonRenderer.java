/*
 * Shows a follow button as one row of the place details list.
 */
package ru.zalvizo.todotogo.renderer.place;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import ru.todotogo.R;

public class PlaceDetailsFollowButtonRenderer extends PlaceDetailsItemRenderer {

    @Bind(R.id.btn_follow)
    Button btnFollow;

    public PlaceDetailsFollowButtonRenderer(Context context) {
        super(context);
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.row_place_details_button_follow, parent, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Sets nothing from the content; the button keeps what the layout defines and gets no click
     * handling here.
     */
    @Override
    public void render() {

    }
}
