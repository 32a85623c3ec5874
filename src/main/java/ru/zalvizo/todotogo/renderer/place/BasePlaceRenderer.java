/*
 * Renders a Place as a horizontal card: a cover image with an average-color placeholder, a title,
 * an uppercase category and an address. render pulls the content, stores it for click handling and
 * fills each view in turn through overridable steps. A tap on the cover asks the Navigator to open
 * that place's details.
 */
package ru.zalvizo.todotogo.renderer.place;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pedrogomez.renderers.Renderer;

import ru.zalvizo.domain.model.Image;
import ru.zalvizo.domain.model.Place;
import ru.zalvizo.domain.model.Tag;
import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.todotogo.R;

public class BasePlaceRenderer extends Renderer<Place> {

    protected final Context context;
    protected final ImageService imageService;
    protected final Navigator navigator;
    /**
     * Holds the last rendered place, which onCoverClicked reads, so a click before render would
     * find it null.
     */
    private Place place;

    @Bind(R.id.tv_category_name)
    TextView tvCategoryName;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.iv_cover)
    SimpleDraweeView ivCover;
    @Bind(R.id.tv_title)
    TextView tvTitle;

    public BasePlaceRenderer(Context context, Navigator navigator, ImageService imageService) {
        this.context = context;
        this.navigator = navigator;
        this.imageService = imageService;
    }

    @Override
    public void setContent(Place place) {
        super.setContent(place);
    }


    @Override
    protected void setUpView(View rootView) {

    }

    @Override
    protected void hookListeners(View rootView) {

    }

    @Override
    protected View inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View v = layoutInflater.inflate(R.layout.row_horizontal_place, viewGroup, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void render() {
        place = getContent();
        // The placeholder step runs before the cover so the color is already set as the view's
        // background under the image.
        renderPlaceholder(place);
        renderCover(place);
        renderTitle(place);
        renderCategoryName(place);
        renderAddress(place);

    }

    protected Place renderPlaceholder(Place place) {
        Image image = place.getImage();
        if (image != null && image.getAverageColor() != null) {
            // The average color is formatted with a leading hash, so "ff8800" becomes "#ff8800";
            // Color.parseColor throws IllegalArgumentException on a value it cannot read.
            ivCover.setBackgroundColor(Color.parseColor(String.format("#%s", image.getAverageColor())));
        }
        return place;
    }

    protected Place renderCover(Place place) {
        Image image = place.getImage();
        if (image != null) {
            // Requests a 240 by 360 version of the image by its name.
            Uri uri = Uri.parse(imageService.getUrlImageWithCustomSize(image.getName(), 240, 360));
            ivCover.setImageURI(uri);
        } else {
            // Clearing both the image and the background keeps a reused row from showing the
            // previous place's cover or color.
            ivCover.setImageURI((Uri) null);
            ivCover.setBackgroundColor(Color.TRANSPARENT);
        }
        return place;
    }

    protected void renderTitle(Place place) {
        tvTitle.setText(place.getName());
    }

    protected void renderCategoryName(Place place) {
        Tag category = place.getCategory();
        if (category != null) {
            // Uppercasing uses the default locale; the else branch blanks text left over from an
            // earlier place.
            tvCategoryName.setText(category.getTitle().toUpperCase());
        } else {
            tvCategoryName.setText("");
        }
    }

    protected void renderAddress(Place place) {
        tvAddress.setText(place.getAddress());
    }


    @OnClick(R.id.iv_cover)
    void onCoverClicked() {
        navigator.openPlaceDetailsActivity(place.getId(), place.getConversationId(0));
    }

}
