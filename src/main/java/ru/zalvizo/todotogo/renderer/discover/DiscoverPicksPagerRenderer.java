/*
 * Shows a swipeable set of picks, each page being a place, an article or an event, with a row of
 * dots marking the current page. render reads the pick list from the model, sets numPages from its
 * size, then rebuilds the adapter and the dots. The adapter builds each page on demand: it creates
 * the matching pager renderer, gives it a one-item DiscoverModel, then inflates and renders it.
 * pickEntities, numPages and dots are shared between the outer renderer and the inner adapter, so
 * render must run before the pager asks for pages.
 */
package ru.zalvizo.todotogo.renderer.discover;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pedrogomez.renderers.Renderer;

import java.util.ArrayList;
import java.util.List;

import ru.zalvizo.domain.model.PickItem;
import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.model.discover.DiscoverModel;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.todotogo.R;

public class DiscoverPicksPagerRenderer extends Renderer<DiscoverModel> {

    @Bind(R.id.pager)
    ViewPager viewPager;
    @Bind(R.id.dots)
    LinearLayout ll_dots;
    /**
     * Handed to every page renderer that the adapter creates.
     */
    ImageService imageService;
    private final Context         context;
    private final Navigator       navigator;
    private       List<ImageView> dots;
    private       CustomPagerAdapter adapter;
    private List<PickItem> pickEntities;
    /**
     * Number of pages and of dots. It is set from the pick list in render and read by getCount,
     * addDots and selectDot.
     */
    private int            numPages;
    private static final int DEFAULT_NUM_PAGES = 3;

    public DiscoverPicksPagerRenderer(Context context, Navigator navigator, ImageService imageService) {
        this.context = context;
        this.navigator = navigator;
        this.imageService = imageService;
    }

    @Override
    public void render() {
        DiscoverModel discoverModel = getContent();

        pickEntities = discoverModel.getPagerPickEntities();
        // An empty list gives zero pages and zero dots. A null list makes size() throw
        // NullPointerException.
        numPages = pickEntities.size();

        initPager();
    }

    @Override
    protected void setUpView(View rootView) {
    }

    @Override
    protected void hookListeners(View rootView) {
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        // The layout must contain R.id.pager and R.id.dots, or the binder's required lookups fail.
        View view = inflater.inflate(R.layout.row_discover_places, parent, false);
        ButterKnife.bind(this, view);
        return view;
    }

    private void initPager() {
        // A new adapter on each render makes the pager request its pages again from the current
        // pickEntities.
        CustomPagerAdapter adapter = new CustomPagerAdapter(context);
        viewPager.setAdapter(adapter);
        // Old dots are removed before new ones are added, so a repeated render does not leave
        // indicators from an earlier list.
        clearDots();
        addDots();
        // Marks the first dot as selected right after the pager is given its adapter.
        selectDot(0);
    }

    private void clearDots() {
        ll_dots.removeAllViews();
    }

    private void addDots() {
        dots = new ArrayList<ImageView>();
        for (int i = 0; i < numPages; i++) {
            ImageView dot = new ImageView(context);

            // Every dot starts with the not-selected drawable; selectDot changes one of them
            // afterwards.
            dot.setImageDrawable(context.getResources().getDrawable(R.drawable.pager_dot_not_selected));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margins are 4 raw pixels on the left and right, with no dp conversion.
            params.setMargins(4, 0, 4, 0);

            ll_dots.addView(dot, params);

            // Index i in dots matches page i, which selectDot relies on.
            dots.add(dot);
        }

        // Only onPageSelected does work, moving the highlight to the newly selected page; the
        // scroll callbacks are empty.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Walks all numPages dots and gives the selected drawable only to the one at idx. For example,
     * with 3 pages and idx 1, dots 0 and 2 get pager_dot_not_selected and dot 1 gets
     * pager_dot_selected. An idx outside 0..numPages-1 leaves every dot unselected.
     */
    private void selectDot(int idx) {
        Resources res = context.getResources();
        for (int i = 0; i < numPages; i++) {
            int drawableId = (i == idx) ? (R.drawable.pager_dot_selected) : (R.drawable.pager_dot_not_selected);
            Drawable drawable = res.getDrawable(drawableId);
            dots.get(i).setImageDrawable(drawable);
        }
    }

    /**
     * Reads the outer renderer's numPages and pickEntities, so the pages it serves change whenever
     * render replaces those fields.
     */
    class CustomPagerAdapter extends PagerAdapter {

        Context context;
        LayoutInflater mLayoutInflater;

        public CustomPagerAdapter(Context context) {
            this.context = context;
            mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return numPages;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are identified by the View itself, which instantiateItem returns and
            // destroyItem removes.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            PickItem pickItem;

            pickItem = pickEntities.get(position);
            // Defaults to the container itself, which is returned for a null pick or an
            // unrecognised type.
            View view = container;
            if (pickItem != null) {
                // A type that matches none of the three constants adds no page view. A null type
                // makes equals throw.
                String pickType = pickItem.getType();

                if (pickType.equals(PickItem.PLACE_TYPE)) {
                    DiscoverPlaceInPagerRenderer discoverPlaceRenderer =
                            new DiscoverPlaceInPagerRenderer(context, navigator, imageService);
                    DiscoverModel discoverPlaceModel = new DiscoverModel();
                    discoverPlaceModel.setPlace(pickItem.getPlace());
                    discoverPlaceRenderer.setContent(discoverPlaceModel);
                    // Inflated against the container but not attached, then added explicitly
                    // below. render runs after inflate because inflate binds the views that render
                    // fills.
                    view = discoverPlaceRenderer.inflate(mLayoutInflater, container);
                    discoverPlaceRenderer.render();
                    container.addView(view);
                } else if (pickType.equals(PickItem.ARTICLE_TYPE)) {
                    DiscoverArticleInPagerRenderer discoverArticleRenderer =
                            new DiscoverArticleInPagerRenderer(context, navigator, imageService);
                    DiscoverModel discoverArticleModel = new DiscoverModel();
                    discoverArticleModel.setArticle(pickItem.getArticle());
                    discoverArticleRenderer.setContent(discoverArticleModel);
                    view = discoverArticleRenderer.inflate(mLayoutInflater, container);
                    discoverArticleRenderer.render();
                    container.addView(view);
                } else if (pickType.equals(PickItem.EVENT_TYPE)) {
                    DiscoverEventInPagerRenderer discoverEventRenderer =
                            new DiscoverEventInPagerRenderer(context, navigator, imageService);
                    DiscoverModel discoverEventModel = new DiscoverModel();
                    discoverEventModel.setEvent(pickItem.getEvent());
                    discoverEventRenderer.setContent(discoverEventModel);
                    view = discoverEventRenderer.inflate(mLayoutInflater, container);
                    discoverEventRenderer.render();
                    container.addView(view);
                }
            }
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view that instantiateItem returned, once the pager no longer needs
            // it.
            container.removeView((View) object);
        }
    }
}
