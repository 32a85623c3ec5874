/*
 * Shows the place address in the map row of the place details list, using a layout that also holds
 * a map image view.
 */
package ru.zalvizo.todotogo.renderer.place;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import ru.zalvizo.todotogo.viewmodel.PlaceViewModel;
import ru.todotogo.R;

public class PlaceDetailsMapRenderer extends PlaceDetailsItemRenderer {

    @Bind(R.id.iv_map)
    ImageView ivMap;
    @Bind(R.id.tv_address)
    TextView tvAddress;

    public PlaceDetailsMapRenderer(Context context) {
        super(context);
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.row_place_details_map, parent, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void render() {
        // Passes the current content straight through, so it must be set. Only the address text is
        // filled.
        renderAddress(getContent());
    }

    private void renderAddress(PlaceViewModel place) {
        tvAddress.setText(place.getAddress());
    }
}
