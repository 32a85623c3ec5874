/*
 * Renders a swipeable strip of places with a row of indicator dots. render takes the place list
 * from the DiscoverModel, installs a fresh PlacesPagerAdapter, rebuilds one dot per place and
 * highlights the first dot. The page listener added once in hookListeners keeps the highlighted
 * dot in step with the visible page. Each page is drawn by a new DiscoverPlaceInPagerRenderer that
 * receives the shared Context, Navigator and ImageService. The places and dots fields are shared
 * state that render replaces and that the adapter and listener read at call time.
 */
package ru.zalvizo.todotogo.renderer.discover;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pedrogomez.renderers.Renderer;

import java.util.ArrayList;
import java.util.List;

import ru.zalvizo.domain.model.Place;
import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.model.discover.DiscoverModel;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.todotogo.R;

public class DiscoverPlacesPagerRenderer extends Renderer<DiscoverModel> {

    @Bind(R.id.pager)
    ViewPager viewPager;
    @Bind(R.id.dots)
    LinearLayout ll_dots;
    private final Context      context;
    private final Navigator    navigator;
    private final ImageService imageService;
    /**
     * Rebuilt on every render; selectDot indexes into it, so it must hold exactly one view per
     * place.
     */
    private List<ImageView> dots;
    /**
     * Read by the adapter whenever the pager asks for it, so replacing this field without setting
     * a new adapter would leave the pager's count out of date.
     */
    private List<Place>     places;

    public DiscoverPlacesPagerRenderer(Context context, Navigator navigator, ImageService imageService) {
        this.context = context;
        this.navigator = navigator;
        this.imageService = imageService;
    }

    @Override
    public void render() {
        // Must be assigned before the adapter is created and before addDots, since both read it.
        places = getContent().getPagerPlaces();

        viewPager.setAdapter(new PlacesPagerAdapter());
        // Clearing first stops dots from earlier renders building up when this renderer is reused
        // for another item; without it, 3 places rendered twice would show 6 dots.
        ll_dots.removeAllViews();
        addDots();
        // Marks the first dot so the indicator shows a selection before any page-change callback
        // arrives.
        selectDot(0);
    }

    @Override
    protected void setUpView(View rootView) {
    }

    /**
     * Registered once per inflated view; the callback reads the dots field when it fires, so it
     * still works after later renders replace the list.
     */
    @Override
    protected void hookListeners(View rootView) {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.row_discover_places, parent, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Dots get no drawable here; selectDot assigns every image. The margins are in pixels, passed
     * straight to setMargins.
     */
    private void addDots() {
        dots = new ArrayList<>();
        for (int i = 0; i < places.size(); i++) {
            ImageView dot = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(4, 0, 4, 0);
            ll_dots.addView(dot, params);
            dots.add(dot);
        }
    }

    /**
     * Example with 3 dots and idx 1: dot 1 gets the selected drawable, dots 0 and 2 the unselected
     * one. An idx outside the range leaves every dot unselected.
     */
    private void selectDot(int idx) {
        for (int i = 0; i < dots.size(); i++) {
            int drawableId = (i == idx) ? R.drawable.pager_dot_selected : R.drawable.pager_dot_not_selected;
            dots.get(i).setImageDrawable(context.getResources().getDrawable(drawableId));
        }
    }

    /**
     * Inner adapter that reads the outer renderer's places field, so it always reflects the list
     * from the latest render.
     */
    class PlacesPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return places.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key object, so identity
            // comparison is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new renderer is built for each instantiated page and is not reused, so every page
            // inflates its own view.
            DiscoverPlaceInPagerRenderer placeRenderer =
                    new DiscoverPlaceInPagerRenderer(context, navigator, imageService);
            // Wraps the single place in its own DiscoverModel, because the page renderer takes a
            // DiscoverModel rather than a Place.
            DiscoverModel placeModel = new DiscoverModel();
            placeModel.setPlace(places.get(position));
            placeRenderer.setContent(placeModel);
            // Inflate has to run before render so the page renderer's views exist; the view is
            // added to the container only after it is filled.
            View view = placeRenderer.inflate(LayoutInflater.from(context), container);
            placeRenderer.render();
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem added and returned as the page key.
            container.removeView((View) object);
        }
    }
}
