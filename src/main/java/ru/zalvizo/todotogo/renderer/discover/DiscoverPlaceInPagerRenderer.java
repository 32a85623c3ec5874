/*
 * Adapts the place renderer for use as a pager page. It inflates the pager-specific place layout,
 * skips the address, and sizes the cover request to the screen width. The parent's render order is
 * kept, so only the overridden steps differ.
 */
package ru.zalvizo.todotogo.renderer.discover;

import android.content.Context;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import ru.zalvizo.domain.model.Image;
import ru.zalvizo.domain.model.Place;
import ru.zalvizo.domain.model.Tag;
import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.todotogo.R;

public class DiscoverPlaceInPagerRenderer extends DiscoverPlaceRenderer {

    ImageService imageService;
    /**
     * Read once in the constructor; its widthPixels becomes the requested cover width.
     */
    DisplayMetrics displayMetrics;
    public DiscoverPlaceInPagerRenderer(Context context, Navigator navigator, ImageService imageService) {
        super(context, navigator, imageService);
        this.imageService = imageService;
        displayMetrics = context.getResources().getDisplayMetrics();
    }

    @Override
    public View inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.row_discover_place_pager, parent, false);
        // The parent's inflate is not called, so its pre-draw size listener is never registered
        // for pager pages.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    protected void renderCategoryName(Place place) {
        // Sets the category title in upper case. A null category or title leaves the text
        // unchanged.
        super.renderCategoryName(place);

        Tag tag = place.getCategory();
        if (tag != null && tag.getTitle() != null) {
            tvCategoryName.setText(tag.getTitle().toUpperCase());
        }
    }

    @Override
    protected void renderAddress(Place place) {
    }

    @Override
    protected Place renderCover(Place place) {
        Image coverImage = place.getCoverFromImage();
        if (coverImage == null) {
            coverImage = place.getImage();
        }

        if (coverImage != null) {
            // For example, on a 1080-pixel-wide screen this requests 1080 x 360.
            Uri coverImageUri = Uri.parse(imageService.getUrlImageWithCustomSize(coverImage.getName(),
                    displayMetrics.widthPixels, 360));
            ivCover.setImageURI(coverImageUri);
        }
        return place;
    }

}
