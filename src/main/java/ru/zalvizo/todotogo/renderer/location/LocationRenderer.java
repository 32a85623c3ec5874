/*
 * Shows a MapPosition as a row with a static map image and a tinted marker overlay, and opens a
 * full map on tap. inflate binds the image fields and reads the screen density. render asks
 * ImageService for a static map URL sized from the screen and loads it with Picasso, and
 * onMapClicked hands the stored coordinates to the Navigator. inflate must run before render,
 * since both the bound views and density come from it.
 */
package ru.zalvizo.todotogo.renderer.location;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pedrogomez.renderers.Renderer;
import com.squareup.picasso.Picasso;

import java.util.List;

import ru.zalvizo.domain.model.MapPosition;
import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.todotogo.R;

public class LocationRenderer extends Renderer<MapPosition> {

    protected final Context context;
    protected final ImageService imageService;
    /**
     * Stays 1 until inflate reads the display density; a subclass whose inflate does not set it
     * keeps 1.
     */
    protected float density = 1;
    @Bind(R.id.iv_map)
    ImageView ivMap;
    @Bind(R.id.iv_marker)
    ImageView ivMarker;
    private final Navigator navigator;

    public LocationRenderer(ImageService imageService, Context context,Navigator navigator) {
        this.context = context;
        this.imageService = imageService;
        this.navigator = navigator;
    }

    @Override
    public void setContent(MapPosition map) {
        super.setContent(map);
    }

    @Override
    protected void setUpView(View rootView) {

    }

    @Override
    protected void hookListeners(View rootView) {

    }

    @Override
    public View inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.row_location, parent, false);
        ButterKnife.bind(this, view);
        density = context.getResources().getDisplayMetrics().density;
        return view;
    }

    @Override
    public void render() {
        MapPosition map = getContent();
        if (map != null) {
            renderMap(map);
            renderMarker();
        }
    }

    protected void renderMap(MapPosition map) {
        // Expects at least two coordinates, with element 0 passed first and element 1 second, in
        // the order onMapClicked reads as latitude and longitude. Both sizes are pixel values
        // scaled again by density: a 1080px-wide screen at density 3.0 asks for width 3240.
        String url = imageService.getUrlImageStaticMap(map.getCoordinates().get(0), map.getCoordinates().get(1),
                (int) (context.getResources().getDisplayMetrics().widthPixels * density),
                (int) (context.getResources().getDimension(R.dimen.map_in_message_height) * density));

        // fit delays the load until ivMap has been laid out, and centerCrop then fills it without
        // distortion.
        Picasso.with(context)
                .load(url)
                .fit()
                .centerCrop()
                .into(ivMap);
    }

    private void renderMarker() {
        ivMarker.setColorFilter(ContextCompat.getColor(context, R.color.light_blue));
    }

    @OnClick(R.id.iv_map)
    protected void onMapClicked() {
        MapPosition mapPosition = getContent();
        if (mapPosition != null) {
            List<Double> coordinates = mapPosition.getCoordinates();
            if (coordinates != null) {
                double lng = coordinates.get(1);
                double lat = coordinates.get(0);
                navigator.openMapActivity(lat, lng);
            }
        }
    }
}
