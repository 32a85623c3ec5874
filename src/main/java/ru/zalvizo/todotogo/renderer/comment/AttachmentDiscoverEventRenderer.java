/*
 * Renders a discover event with a layout for attachments. It keeps the rendering inherited from
 * DiscoverEventRenderer, but inflates row_attachment_discover_event and binds this instance to
 * that layout.
 */
package ru.zalvizo.todotogo.renderer.comment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.renderer.discover.DiscoverEventRenderer;
import ru.todotogo.R;

public class AttachmentDiscoverEventRenderer extends DiscoverEventRenderer {
    public AttachmentDiscoverEventRenderer(Context context, Navigator navigator, ImageService imageService) {
        super(context, navigator, imageService);
    }

    @Override
    public View inflate(LayoutInflater inflater, ViewGroup parent) {
        View inflatedView = inflater.inflate(R.layout.row_attachment_discover_event, parent, false);
        // Binding searches the new layout by id, so that layout must provide each view the event
        // bindings require.
        ButterKnife.bind(this, inflatedView);
        return inflatedView;
    }

}
