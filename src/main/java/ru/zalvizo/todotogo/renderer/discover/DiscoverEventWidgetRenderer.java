/*
 * Renders an event as a full-size tile. It inflates the event row layout, stretches the container,
 * cover and mask to fill their parent, and shows the description text. Cover images are requested
 * square at 360 by 360. The event's cover image is preferred, with its main image as the fallback.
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

import ru.zalvizo.domain.model.Event;
import ru.zalvizo.domain.model.Image;
import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.model.discover.DiscoverModel;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.todotogo.R;

public class DiscoverEventWidgetRenderer extends DiscoverEventRenderer {

    @Bind(R.id.v_row_container)
    RelativeLayout container;
    @Bind(R.id.iv_mask)
    ImageView     ivMask;
    @Bind(R.id.tv_desc)
    TextView      tvDesc;

    /**
     * Kept here as well as passed to the superclass so that renderCover can build its own sized
     * URL.
     */
    protected final ImageService imageService;
    protected       Event        event;

    public DiscoverEventWidgetRenderer(Context context, Navigator navigator, ImageService imageService) {
        super(context, navigator, imageService);
        this.imageService = imageService;
    }

    @Override
    public void setContent(DiscoverModel content) {
        super.setContent(content);
    }

    @Override
    public View inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.row_discover_event, parent, false);
        // Binding must happen before the layout params below, because container, ivCover and
        // ivMask stay null until ButterKnife fills them.
        ButterKnife.bind(this, view);

        // MATCH_PARENT on all three layers makes the cover and the mask fill the whole tile,
        // replacing the sizes the row layout gives them.
        container.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        ivCover.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        ivMask.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        // Made visible because this variant fills the view in renderDescription.
        tvDesc.setVisibility(View.VISIBLE);

        return view;
    }

    @Override
    protected Event renderCover(Event event) {
        Image coverImage = event.getCoverFromImage();
        // The explicit cover image comes first, then the general image. With neither, ivCover
        // keeps whatever it already showed.
        if (coverImage == null) {
            coverImage = event.getImage();
        }
        if (coverImage != null) {
            // Always requested at 360 x 360, whatever size the view is measured at.
            Uri coverImageUri = Uri.parse(imageService.getUrlImageWithCustomSize(coverImage.getName(), 360, 360));
            ivCover.setImageURI(coverImageUri);
        }
        return event;
    }

    @Override
    protected void renderDescription(Event event) {
        tvDesc.setText(event.getDescription());
    }
}
