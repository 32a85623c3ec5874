/*
 * Full-screen image gallery. Callers build the launch intent with a serializable image list and a
 * start index. onCreate inflates the pager, binds views, injects ImageService through a gallery
 * component, reads the list back and installs an adapter that creates one ImageView per page. Each
 * page loads its image with Picasso: uploading images from their stored path, all others from a
 * URL that ImageService builds from the image name.
 */
package ru.zalvizo.todotogo.view.activity.gallery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import javax.inject.Inject;

import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.di.components.DaggerGalleryComponent;
import ru.zalvizo.todotogo.di.modules.ActivityModule;
import ru.zalvizo.todotogo.model.image.ImageModel;
import ru.zalvizo.todotogo.view.activity.BaseActivity;
import ru.todotogo.R;

public class ViewPagerActivity extends BaseActivity {

    /**
     * Extra keys shared by getLaunchIntent and onCreate, which must match.
     */
    private static final String IMAGES_KEY = "IMAGES_KEY";
    private static final String POSITION_KEY = "POSITION_KEY";

    @Inject
    ImageService imageService;

    @Bind(R.id.view_pager)
    ViewPager viewPager;

    private ArrayList<ImageModel> images;

    public static Intent getLaunchIntent(Context context, ArrayList<ImageModel> images, int position) {
        Intent intent = new Intent(context, ViewPagerActivity.class);
        // The list travels as a Serializable extra, so each ImageModel in it must be serializable.
        intent.putExtra(IMAGES_KEY, images);
        intent.putExtra(POSITION_KEY, position);
        return intent;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pager);
        ButterKnife.bind(this);
        DaggerGalleryComponent.builder()
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
        // The activity must be started through getLaunchIntent, because getCount reads this list
        // with no null check.
        images = (ArrayList<ImageModel>) getIntent().getSerializableExtra(IMAGES_KEY);
        viewPager.setAdapter(new ImagePagerAdapter());
        // A missing position extra opens the first page. The index is set after the adapter, so
        // the pager has pages to move to.
        viewPager.setCurrentItem(getIntent().getIntExtra(POSITION_KEY, 0));
    }

    private String getImageUrl(ImageModel image) {
        // Uploading-type images are shown from their path; all other types get the service URL for
        // their name.
        if (ImageModel.TYPE_UPLOADING.equals(image.getType())) {
            return image.getImagePath();
        }
        return imageService.getUrlImage(image.getName());
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new ImageView is created for each page; pages removed by destroyItem are not
            // reused.
            ImageView imageView = new ImageView(ViewPagerActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            Picasso.with(ViewPagerActivity.this).load(getImageUrl(images.get(position))).into(imageView);
            // The view itself is the page key, which isViewFromObject compares by identity.
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
