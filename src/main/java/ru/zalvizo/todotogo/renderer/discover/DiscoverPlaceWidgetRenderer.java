/*
 * Renders a place as a full-size tile built from the standard place row layout. The container,
 * cover and ivMask view are stretched to fill the parent, and the description is shown. Only the
 * cover and description steps of the parent's render sequence change, and the cover is requested
 * at 360 by 360.
 */
package ru.zalvizo.todotogo.renderer.discover;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import ru.zalvizo.domain.model.Image;
import ru.zalvizo.domain.model.Place;
import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.model.discover.DiscoverModel;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.todotogo.R;

public class DiscoverPlaceWidgetRenderer extends DiscoverPlaceRenderer {

    @Bind(R.id.v_row_container)
    RelativeLayout container;
    @Bind(R.id.iv_place)
    ImageView      ivMask;
    @Bind(R.id.tv_desc)
    TextView       tvDesc;

    protected final ImageService imageService;
    protected       Place        place;

    public DiscoverPlaceWidgetRenderer(Context context, Navigator navigator, ImageService imageService) {
        super(context, navigator, imageService);
        this.imageService = imageService;
    }

    @Override
    public void setContent(DiscoverModel content) {
        super.setContent(content);
    }

    @Override
    public View inflate(LayoutInflater inflater, ViewGroup parent) {
        // Uses the same layout as the parent row, but the parent's inflate is not called, so no
        // pre-draw listener is added.
        View view = inflater.inflate(R.layout.row_discover_place, parent, false);
        // Must come before the layout-param calls, which need the bound fields.
        ButterKnife.bind(this, view);

        container.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        ivCover.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        // Here ivMask is the iv_place view from the layout.
        ivMask.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        tvDesc.setVisibility(View.VISIBLE);

        return view;
    }

    @Override
    protected Place renderCover(Place place) {
        Image coverImage = place.getCoverFromImage();
        // The general image is the fallback. With neither image, ivCover is left unchanged.
        if (coverImage == null) {
            coverImage = place.getImage();
        }
        if (coverImage != null) {
            // A square 360 x 360 request, replacing the parent's 240 x 360.
            Uri coverImageUri = Uri.parse(imageService.getUrlImageWithCustomSize(coverImage.getName(), 360, 360));
            ivCover.setImageURI(coverImageUri);
        }
        return place;
    }

    @Override
    protected void renderDescription(Place place) {
        // Fills the description that the parent's renderDescription leaves empty.
        tvDesc.setText(place.getDescription());
    }

}
