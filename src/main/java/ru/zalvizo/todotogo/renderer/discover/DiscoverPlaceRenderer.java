/*
 * Renders one place into a discover row. render reads the place from the model and runs the
 * placeholder, cover, title, category, description and address steps in that order. Each step is a
 * protected hook that a subclass overrides to change one part. Tapping the cover opens the place
 * details screen through the navigator.
 */
package ru.zalvizo.todotogo.renderer.discover;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ru.zalvizo.domain.model.Image;
import ru.zalvizo.domain.model.Place;
import ru.zalvizo.domain.model.Tag;
import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.model.discover.DiscoverModel;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.todotogo.R;

public class DiscoverPlaceRenderer extends DiscoverRenderer {

    @Bind(R.id.tv_category_name)
    TextView      tvCategoryName;
    @Bind(R.id.tv_address)
    TextView      tvAddress;

    /**
     * The place from the latest render call.
     */
    private       Place        place;
    private final ImageService imageService;
    private int heigth;
    private int width;

    public DiscoverPlaceRenderer(Context context, Navigator navigator, ImageService imageService) {
        super(context, navigator);
        this.imageService = imageService;

    }

    @Override
    public void setContent(DiscoverModel content) {
        super.setContent(content);
    }

    @Override
    public View inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.row_discover_place, parent, false);
        // Searches the parent for an existing iv_cover. When one is found, a one-shot pre-draw
        // listener stores its measured height and width in heigth and width.
        final ImageView imageView = (ImageView) parent.findViewById(R.id.iv_cover);
        if(imageView!=null){
            ViewTreeObserver vto = imageView.getViewTreeObserver();
            vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removed on its first call so the size is captured once. Returning true lets
                    // the draw go ahead.
                    imageView.getViewTreeObserver().removeOnPreDrawListener(this);
                    heigth = imageView.getMeasuredHeight();
                    width = imageView.getMeasuredWidth();
                    return true;
                }
            });
        }

        // Fields are bound from the newly inflated view, so they refer to this row's own views.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void render() {
        DiscoverModel discoverModel = getContent();

        place = discoverModel.getPlace();

        // renderPlaceholder runs first so the background colour is set before renderCover assigns
        // the image.
        renderPlaceholder(place);
        renderCover(place);
        renderTitle(place);
        renderCategoryName(place);
        renderDescription(place);
        renderAddress(place);
    }

    @OnClick(R.id.iv_cover)
    void onCoverClicked() {
        // Reads the place from the current content rather than the cached field, and passes its id
        // and getConversationId(0).
        navigator.openPlaceDetailsActivity(getContent().getPlace().getId(), getContent().getPlace().getConversationId(0));
    }

    protected Place renderPlaceholder(Place place) {
        Image coverImage = place.getImage();
        // The average colour is stored without a '#', so one is prefixed before parsing; for
        // example "ff8800" becomes "#ff8800". A value Color.parseColor cannot read throws
        // IllegalArgumentException.
        if (coverImage != null && coverImage.getAverageColor() != null) {
            ivCover.setBackgroundColor(Color.parseColor(String.format("#%s", coverImage.getAverageColor())));
        }
        return place;
    }

    protected Place renderCover(Place place) {
        Image coverImage = place.getCoverFromImage();
        if (coverImage == null) {
            coverImage = place.getImage();
        }
        if (coverImage != null) {
            // Default rows request an image 240 wide by 360 high. As in the subclasses, the cover
            // image is tried first and then the main image.
            Uri coverImageUri = Uri.parse(imageService.getUrlImageWithCustomSize(coverImage.getName(), 240, 360));
            ivCover.setImageURI(coverImageUri);
        }
        return place;
    }

    protected void renderTitle(Place place) {
        tvTitle.setText(place.getName());
    }

    protected void renderCategoryName(Place place) {
        Tag tag = place.getCategory();
        // A null category or null title leaves the previous text in place.
        if (tag != null && tag.getTitle() != null) {
            tvCategoryName.setText(tag.getTitle().toUpperCase());
        }
    }

    /**
     * Empty by default, so plain rows show no description; the widget subclass fills one.
     */
    protected void renderDescription(Place place) {
    }

    protected void renderAddress(Place place) {
        tvAddress.setText(place.getAddress());
    }
}
