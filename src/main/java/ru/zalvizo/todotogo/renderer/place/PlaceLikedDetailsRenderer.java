/*
 * Renders a liked place as a row, keeping all of BasePlaceRenderer's behaviour and only supplying
 * the discover place row layout.
 */
package ru.zalvizo.todotogo.renderer.place;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.todotogo.R;

public class PlaceLikedDetailsRenderer extends BasePlaceRenderer {

    public PlaceLikedDetailsRenderer(Context context, Navigator navigator,
                                     ImageService imageService) {
        super(context, navigator, imageService);
    }

    /**
     * Inflates the row layout and binds its views with ButterKnife.
     *
     * @return the view inflated
     */
    @Override
    protected View inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        // Passing false leaves attaching the row to its parent to the adapter.
        View inflatedView = layoutInflater.inflate(R.layout.row_discover_place, parent, false);
        // Binding must follow inflation, since ButterKnife looks the annotated views up in the
        // inflated tree.
        ButterKnife.bind(this, inflatedView);
        return inflatedView;
    }
}
