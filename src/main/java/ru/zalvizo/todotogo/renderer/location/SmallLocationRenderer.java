/*
 * Compact variant of LocationRenderer for attachment rows. It inflates a smaller layout and
 * requests a square static map sized by one dimension resource, while keeping the parent's render,
 * marker tint and tap handling.
 */
package ru.zalvizo.todotogo.renderer.location;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import ru.zalvizo.domain.model.MapPosition;
import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.todotogo.R;

public class SmallLocationRenderer extends LocationRenderer {


    public SmallLocationRenderer(ImageService imageService, Context context, Navigator navigator) {
        super(imageService, context, navigator);
    }

    @Override
    public View inflate(LayoutInflater inflater, ViewGroup parent) {
        // Unlike the parent, this inflate does not read density, so the field keeps its default of
        // 1.
        View view = inflater.inflate(R.layout.row_attachment_location, parent, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void renderMap(MapPosition map) {
        // With density 1, an attach_entity_cover_height of 120px requests a 120 by 120 map.
        String url = imageService.getUrlImageStaticMap(map.getCoordinates().get(0), map.getCoordinates().get(1),
                (int) (context.getResources().getDimension(R.dimen.attach_entity_cover_height) * density),
                (int) (context.getResources().getDimension(R.dimen.attach_entity_cover_height) * density));

        Picasso.with(context)
                .load(url)
                .fit()
                .centerCrop()
                .into(ivMap);
    }
}
