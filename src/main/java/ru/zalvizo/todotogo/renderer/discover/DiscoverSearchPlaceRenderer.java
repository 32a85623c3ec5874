/*
 * Draws one place result in the discover search list and reports taps on it. inflate creates the
 * shared search row and binds its avatar and title views. render takes the DiscoverModel from the
 * current search item and, in order, resets and tints the avatar background, loads or clears the
 * avatar image, and sets the place name as title when the type is 3. A tap on the row container
 * passes the place id and a conversation id to the SearchRendererListener supplied at
 * construction.
 */
package ru.zalvizo.todotogo.renderer.discover;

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
import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.model.discover.DiscoverModel;
import ru.zalvizo.todotogo.model.discover.DiscoverSearchModel;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.todotogo.R;

public class DiscoverSearchPlaceRenderer extends Renderer<DiscoverSearchModel> {

    @Bind(R.id.iv_avatar)
    SimpleDraweeView ivAvatar;

    @Bind(R.id.tv_title)
    TextView tvTitle;

    protected final Context context;
    protected final Navigator navigator;
    protected final ImageService imageService;
    protected final SearchRendererListener searchRendererListener;

    public DiscoverSearchPlaceRenderer(Context context, Navigator navigator, ImageService imageService,  SearchRendererListener searchRendererListener) {
        super();
        this.context = context;
        this.navigator = navigator;
        this.imageService = imageService;
        this.searchRendererListener = searchRendererListener;
    }

    @Override
    public View inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passing false leaves attaching the row to the list. Binding immediately after inflation
        // ensures the view fields are set before render.
        View inflatedView = layoutInflater.inflate(R.layout.row_discover_search, viewGroup, false);
        ButterKnife.bind(this, inflatedView);

        return inflatedView;
    }

    @Override
    protected void setUpView(View rootView) {
        // Nothing needed here
    }

    @Override
    protected void hookListeners(View rootView) {

    }

    @Override
    public void render() {
        DiscoverModel discoverModel = getContent().getDiscoverModel();
        if (discoverModel != null) {
            // The placeholder step comes first, so the background color is already in place while
            // the avatar image loads over it.
            renderPlaceholder(discoverModel);
            renderAvatar(discoverModel);
            renderTitle(discoverModel);
        }
    }

    /**
     * Because rows are recycled, the background is cleared to transparent before the optional
     * tint, so a place without color data never shows an earlier row's color. A stored average
     * color such as 3a6f9c becomes #3a6f9c for Color.parseColor.
     */
    protected void renderPlaceholder(DiscoverModel discoverModel) {
        ivAvatar.setBackgroundColor(Color.TRANSPARENT);
        Place place = discoverModel.getPlace();
        if (place != null) {
            Image image = place.getImage();
            if (image != null && image.getAverageColor() != null) {
                ivAvatar.setBackgroundColor(Color.parseColor(String.format("#%s", image.getAverageColor())));
            }
        }
    }

    /**
     * For type 3, builds a 100 by 100 image URL from the place image's name. Otherwise, or when
     * the image is absent, it sets a null URI so a reused row drops its previous image.
     */
    protected void renderAvatar(DiscoverModel discoverModel) {
        Image image = null;
        if (discoverModel.getType() == 3) {
            image = discoverModel.getPlace().getImage();
        }
        if (image != null) {
            Uri imageUri = Uri.parse(imageService.getUrlImageWithCustomSize(image.getName(), 100, 100));
            ivAvatar.setImageURI(imageUri);
        } else {
            ivAvatar.setImageURI((Uri) null);
        }
    }

    /**
     * The title is the place name, and it is set only when the type is 3.
     */
    protected void renderTitle(DiscoverModel discoverModel) {
        if (discoverModel.getType() == 3) {
            tvTitle.setText(discoverModel.getPlace().getName());
        }
    }

    /**
     * Passes the place id and the result of getConversationId(0) to the listener. Nothing happens
     * when the DiscoverModel or place is missing.
     */
    @OnClick({R.id.container})
    void onCoverClicked() {
        DiscoverModel discoverModel = getContent().getDiscoverModel();
        if (discoverModel != null) {
            Place place = discoverModel.getPlace();
            if (place != null) {
                searchRendererListener.onClickPlace(place.getId(), place.getConversationId(0));
            }
        }
    }
}
