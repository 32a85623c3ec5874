/*
 * Renders an event entry inside a pager using the event renderer's sequence, with three changes:
 * the pager layout, a cover request as wide as the screen, and no date text. Screen metrics are
 * read once in the constructor. render runs the parent's full sequence and then calls the date
 * hook again, which here does nothing.
 */
package ru.zalvizo.todotogo.renderer.discover;

import android.content.Context;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import ru.zalvizo.domain.model.Event;
import ru.zalvizo.domain.model.Image;
import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.model.discover.DiscoverModel;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.todotogo.R;

public class DiscoverEventInPagerRenderer extends DiscoverEventRenderer {

    /**
     * Only widthPixels is read, as the width of the cover request.
     */
    DisplayMetrics displayMetrics;

    public DiscoverEventInPagerRenderer(Context context, Navigator navigator, ImageService imageService) {
        super(context, navigator, imageService);
        displayMetrics = context.getResources().getDisplayMetrics();
    }

    @Override
    public void setContent(DiscoverModel content) {
        super.setContent(content);
    }

    @Override
    public View inflate(LayoutInflater inflater, ViewGroup parent) {
        View inflatedView = inflater.inflate(R.layout.row_discover_event_pager, parent, false);
        ButterKnife.bind(this, inflatedView);
        return inflatedView;
    }

    @Override
    public void render() {
        super.render();

        DiscoverModel discoverModel = getContent();
        event = discoverModel.getEvent();
        if (event != null) {
            renderDate(event);
        }
    }

    /**
     * Empty so pager rows never set the date text, even though both render methods call it.
     */
    @Override
    protected void renderDate(Event event) {

    }

    @Override
    protected Event renderCover(Event event) {
        Image image;
        image = event.getCoverFromImage();
        if (image == null) {
            image = event.getImage();
        }
        if (image != null) {
            // A 720-pixel-wide screen yields a 720 by 360 request, where the base event row asks
            // for 240 by 360.
            Uri imageUrl = Uri.parse(imageService.getUrlImageWithCustomSize(image.getName(), displayMetrics.widthPixels, 360));
            ivCover.setImageURI(imageUrl);
        }
        return event;
    }
}
