/*
 * Shows one Tag as a row in a discover list. inflate creates the row layout and binds the view
 * fields. render then fills in, in order, the cover image, a circular icon, a color tint and the
 * title from the current content. Cover and icon URLs come from imageService, sized to the
 * discover tag width and height dimensions. A click on the row container opens that tag's details
 * through navigator.
 */
package ru.zalvizo.todotogo.renderer.tag;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pedrogomez.renderers.Renderer;

import ru.zalvizo.domain.model.Cover;
import ru.zalvizo.domain.model.Image;
import ru.zalvizo.domain.model.Tag;
import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.todotogo.R;

public class TagRenderer extends Renderer<Tag> {

    @Bind(R.id.iv_cover)
    SimpleDraweeView ivCover;
    @Bind(R.id.image)
    SimpleDraweeView ivIcon;
    @Bind(R.id.iv_color_filter)
    ImageView ivColorFilter;
    @Bind(R.id.tv_title)
    TextView tvTitle;

    protected final Context context;
    protected final Navigator navigator;
    protected final ImageService imageService;

    /**
     * Screen density is read once in the constructor and used only to turn the icon corner radius
     * into pixels.
     */
    private float density;

    public TagRenderer(Context context, Navigator navigator, ImageService imageService) {
        this.context = context;
        this.navigator = navigator;
        this.imageService = imageService;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        density = dm.density;
    }

    @Override
    protected void setUpView(View rootView) {

    }

    @Override
    protected void hookListeners(View rootView) {

    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.row_discover_tag, parent, false);
        // The @Bind fields stay null until this runs, so render depends on inflate having run
        // first.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void render() {

        Tag tag = getContent();
        renderCover(tag);
        renderIcon(tag);
        renderColorFilter(tag);
        renderTitle(tag);

    }

    private Tag renderCover(Tag tag) {
        Cover cover = tag.getCover();
        if (cover != null) {
            // The name stays empty when the cover type is not IMAGE_TYPE or it has no image, yet
            // it is still passed to imageService.
            String imageName = "";
            if (cover.getType().equals(Cover.IMAGE_TYPE)) {
                Image image = cover.getImage();
                if (image != null) {
                    imageName = image.getName();
                }
            }
            Uri imageUri = Uri.parse(imageService.getUrlImageWithCustomSize(imageName,
                    (int) context.getResources().getDimension(R.dimen.discover_horizontal_tag_width),
                    (int) context.getResources().getDimension(R.dimen.discover_horizontal_tag_height)));
            ivCover.setImageURI(imageUri);
        } else {
            String imageName = "";
            ivCover.setImageURI(imageName);
        }
        return tag;
    }


    private Tag renderIcon(Tag tag) {
        Image icon = tag.getIcon();
        if (icon != null) {
            String imageName = icon.getName();
            Uri imageUri = Uri.parse(imageService.getUrlImageWithCustomSize(imageName,
                    (int) context.getResources().getDimension(R.dimen.discover_horizontal_tag_width),
                    (int) context.getResources().getDimension(R.dimen.discover_horizontal_tag_height)));

            // The radius is multiplied by density to get pixels, but setRoundAsCircle(true) then
            // makes the icon a circle whatever the radius.
            RoundingParams roundingParams = RoundingParams.fromCornersRadius(132 * density);
            roundingParams.setRoundAsCircle(true);
            ivIcon.getHierarchy().setRoundingParams(roundingParams);
            ivIcon.setImageURI(imageUri);
        } else {
            // placeholder drawable resource
            String imageName = "res:/" + R.drawable.tag_placeholder;
            ivIcon.setImageURI(Uri.parse(imageName));

        }
        return tag;
    }

    private void renderTitle(Tag tag) {
        // With a null title the method does nothing, so any text already in tvTitle stays.
        // toUpperCase uses the default locale.
        if (tag.getTitle() != null) {
            tvTitle.setText(tag.getTitle().toUpperCase());
        }
    }

    private void renderColorFilter(Tag tag) {
        // getRandomColor must give bare hex digits: for example "FF8800" becomes "#FF8800".
        // Color.parseColor throws IllegalArgumentException for any other string.
        String tagColor = "#" + tag.getRandomColor();
        ivColorFilter.setColorFilter(Color.parseColor(tagColor));
    }

    @OnClick(R.id.row_container)
    public void onClickRnderer() {
        // Reads the content at click time, so the id is that of the tag now shown in the row.
        Tag tag = getContent();
        navigator.openTagDetails(tag.getId());
    }


}
