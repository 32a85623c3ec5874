/*
 * Shows one image from a content item in a box sized from the screen width, loads it with Picasso
 * from an ImageService URL, and opens the gallery screen on tap. inflate must run before render:
 * it computes containerWidth and containerHeight, which render uses for both the requested URL
 * size and the resize. The image is the item's own image or, failing that, the first gallery
 * entry. A click resolves it again from the current content.
 */
package ru.zalvizo.todotogo.renderer.content;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.zalvizo.domain.model.ContentItem;
import ru.zalvizo.domain.model.Image;
import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.mapper.image.ImageToImageModelMapper;
import ru.zalvizo.todotogo.model.image.ImageModel;
import ru.zalvizo.todotogo.view.activity.gallery.ViewPagerActivity;
import ru.zalvizo.todotogo.viewmodel.ContentItemViewModel;
import ru.todotogo.R;

public class ContentImageRenderer extends ContentItemRenderer {

    private final ImageService imageService;

    private final Context context;

    @Bind(R.id.iv_image)
    ImageView imageView;

    DisplayMetrics dm;
    private float density;

    public ContentImageRenderer(Context context, ImageService imageService) {
        super(context);
        this.imageService = imageService;
        this.context = context;

        dm = context.getResources().getDisplayMetrics();
        density = dm.density;
    }

    @Override
    public View inflate(LayoutInflater inflater, ViewGroup parent) {

        View view = inflater.inflate(R.layout.row_content_image, parent, false);

        // Same proportions as the images in the gallery
        int leftAndRightMargin = 32;
        float imageProportionCoefficient = 0.72f;

        // Width is screen pixels minus 32, and height is 0.72 of that width; for example, 1080
        // pixels wide gives 1048 by (int) 754.56 = 754.
        containerWidth = dm.widthPixels - leftAndRightMargin;
        containerHeight = (int) (containerWidth * imageProportionCoefficient);

        ButterKnife.bind(this, view);

        // The container and the image get the same fixed height, so the row keeps that size while
        // the image loads.
        LinearLayout layoutBackgroundImage = ((LinearLayout) view.findViewById(R.id.ll_image_container));
        if (layoutBackgroundImage != null) {
            layoutBackgroundImage.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, containerHeight));
        }
        if (imageView != null){
            imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, containerHeight));
        }

        return view;
    }

    private int containerWidth;
    /**
     * Zero until inflate runs.
     */
    private int containerHeight;

    @Override
    public void render() {
        Image image = getImage();
        renderImage(image);
    }

    @OnClick(R.id.iv_image)
    public void onImageClick() {
        openGallery(0);
    }

    protected void renderPlaceholder(Image image) {
        // The average color gets a '#' prefix, so a value such as A1B2C3 becomes #A1B2C3;
        // Color.parseColor throws IllegalArgumentException for text it cannot parse.
        if (image != null && image.getAverageColor() != null) {
            imageView.setBackgroundColor(Color.parseColor(String.format("#%s", image.getAverageColor())));
        }
    }

    private void renderImage(Image image) {
        // A null image loads nothing, so the view keeps what it showed before. Width 0 in resize
        // lets Picasso keep the aspect ratio while scaling to containerHeight, and the gray color
        // shows until loading ends.
        if (image != null) {
            Picasso.with(context)
                    .load(imageService.getUrlImageWithCustomSize(image.getName(), containerWidth, containerHeight))
                    .placeholder(R.color.gray)
                    .resize(0, containerHeight)
                    .into(imageView);

        }
    }

    /**
     * Returns null when the view model or its item is missing, or when the item has no image and
     * its gallery is null or empty.
     */
    private Image getImage() {
        Image image = null;
        ContentItemViewModel contentItemViewModel = getContent();
        if (contentItemViewModel != null) {
            ContentItem contentItem = contentItemViewModel.getContentItem();
            if (contentItem != null) {
                image = contentItem.getImage();
                if (image == null) {
                    List<Image> images = contentItem.getGallery();
                    if (images != null && images.size() > 0) {
                        image = images.get(0);
                    }
                }
            }
        }
        return image;
    }

    /**
     * The gallery gets a one-element list holding only the resolved image, so position 0 is its
     * only valid index.
     */
    private void openGallery(int position) {
        ImageToImageModelMapper mapper = new ImageToImageModelMapper();
        ArrayList<ImageModel> imageModels = new ArrayList<>(Arrays.asList(mapper.transform(getImage())));
        Intent intent = ViewPagerActivity.getLaunchIntent(context, imageModels, position);
        context.startActivity(intent);
    }
}
