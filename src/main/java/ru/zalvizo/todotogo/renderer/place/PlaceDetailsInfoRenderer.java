/*
 * Fills the title row of place details with the place name, the upper-cased category and the
 * address, and turns taps on the category and the address into navigation. render reads the
 * PlaceViewModel from the base renderer. The click handlers read the underlying Place again at tap
 * time.
 */
package ru.zalvizo.todotogo.renderer.place;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import ru.zalvizo.domain.model.MapPosition;
import ru.zalvizo.domain.model.Place;
import ru.zalvizo.domain.model.Tag;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.viewmodel.PlaceViewModel;
import ru.todotogo.R;

public class PlaceDetailsInfoRenderer extends PlaceDetailsItemRenderer {

    @Bind(R.id.tv_category_name)
    TextView tvCategoryName;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_address)
    TextView tvAddress;

    Navigator navigator;

    public PlaceDetailsInfoRenderer(Context context, Navigator navigator) {
        super(context);
        this.navigator = navigator;
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.row_place_details_title, parent, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void render() {
        // Expects content to be set before render runs.
        PlaceViewModel placeViewModel = getContent();
        renderTitle(placeViewModel);
        renderCategoryName(placeViewModel);
        renderAddress(placeViewModel);
    }

    protected void renderTitle(PlaceViewModel placeViewModel) {
        tvName.setText(placeViewModel.getPlaceName());
    }

    @OnClick(R.id.tv_category_name)
    public void onCategoryClick() {
        // Each step is null-checked, so a missing view model, place or category just ignores the
        // tap.
        PlaceViewModel placeViewModel = getContent();
        if(placeViewModel!=null) {
            Place place = placeViewModel.getPlace();
            if(place!=null) {
                Tag category = place.getCategory();
                if(category!=null) {
                    navigator.openTagDetails(category.getId());
                }
            }
        }
    }
    protected void renderCategoryName(PlaceViewModel placeViewModel) {
        String category = placeViewModel.getCategory();
        // A null category leaves the view's current text unchanged; otherwise the text is
        // upper-cased with the default locale.
        if (category != null) {
            tvCategoryName.setText(category.toUpperCase());
        }
    }

    private void renderAddress(PlaceViewModel place) {
        tvAddress.setText(place.getAddress());
    }

    @OnClick(R.id.tv_address)
    public void addressOnClick() {
        // Expects content with a place. Coordinates start as an empty list, so a missing map
        // position or coordinate list skips navigation.
        Place place = getContent().getPlace();
        MapPosition mapPosition = place.getMapPosition();
        List<Double> coordinates = new ArrayList<>();
        if (mapPosition != null && mapPosition.getCoordinates() != null) {
            coordinates = mapPosition.getCoordinates();
        }
        // Needs at least two values. Index 0 goes in as latitude and index 1 as longitude, so
        // [10.0, 20.0] opens the map at latitude 10.0 and longitude 20.0.
        if (coordinates != null && coordinates.size() > 1) {
            double longitude = coordinates.get(1);
            double latitude = coordinates.get(0);
            navigator.openMapActivity(latitude, longitude);
        }
    }
}
