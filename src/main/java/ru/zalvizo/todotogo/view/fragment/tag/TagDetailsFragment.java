/*
 * Shows a tag's detail screen: a collapsing header with avatar, cover image, title, colour
 * gradient and counters, a horizontal row of similar tags, and a two-column grid of picks. The
 * fragment binds its views and layout managers in onCreateView, then in onViewCreated reads screen
 * metrics, hands the navigator its controller, attaches the picks adapter and asks the presenter
 * to load data for the tag id. The presenter calls back through tagLoaded, picksLoaded and
 * clearAllPicks. Counter taps go to the presenter, which calls back to open the lists. App bar
 * offset changes drive the title, counter and avatar animations.
 */
package ru.zalvizo.todotogo.view.fragment.tag;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pedrogomez.renderers.RVRendererAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import javax.inject.Inject;

import ru.zalvizo.domain.model.Counter;
import ru.zalvizo.domain.model.Cover;
import ru.zalvizo.domain.model.Image;
import ru.zalvizo.domain.model.Tag;
import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.di.components.MainComponent;
import ru.zalvizo.todotogo.model.discover.DiscoverModel;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.presenter.tag.TagDetailsPresenter;
import ru.zalvizo.todotogo.renderer.adapter.DiscoverModelRvRendererAdapter;
import ru.zalvizo.todotogo.renderer.discover.DiscoverCollection;
import ru.zalvizo.todotogo.renderer.tag.TagCollection;
import ru.zalvizo.todotogo.renderer.tag.TagCompactInDetailRendererBuilder;
import ru.zalvizo.todotogo.renderer.tag.TagDetailsRendererBuilder;
import ru.zalvizo.todotogo.utils.ui.UiUtil;
import ru.zalvizo.todotogo.view.TagDetailsView;
import ru.zalvizo.todotogo.view.fragment.BaseFragment;
import ru.zalvizo.todotogo.viewmodel.DiscoverViewModel;
import ru.zalvizo.todotogo.widget.rv.ScrollObservable;
import ru.zalvizo.todotogo.widget.rv.SpacesItemDecoration;
import ru.zalvizo.todotogo.widget.rv.WrapContentGridLayoutManager;
import ru.todotogo.R;

public class TagDetailsFragment extends BaseFragment<TagDetailsView, TagDetailsPresenter>
        implements TagDetailsView, AppBarLayout.OnOffsetChangedListener {

    /**
     * Collapse fraction at or above which the avatar scales down to nothing; below it the avatar
     * scales back to full size.
     */
    private static final float PERCENTAGE_TO_SHOW_IMAGE = 0.1f;
    private static final String ARGUMENT_KEY_TAG_ID = "ARGUMENT_TAG_ID";

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.app_bar)
    AppBarLayout appBarLayout;
    @Bind(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @Bind(R.id.scream_image)
    FrameLayout flScreamImage;
    @Bind(R.id.recycler_view)
    RecyclerView rvPicks;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    @Bind(R.id.rv_tags)
    RecyclerView rvTags;
    @Bind(R.id.pb_loading)
    ProgressBar pbLoading;
    @Bind(R.id.iv_gradient)
    ImageView ivGradient;
    @Bind(R.id.avatar)
    CircleImageView avatar;
    @Bind(R.id.iv_placeholder)
    ImageView placeholder;
    @Bind(R.id.tv_category_name)
    TextView tvCategoryName;
    @Bind(R.id.toolbarImage)
    ImageView toolbarImage;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_place_counter)
    TextView tvPlaceCounter;
    @Bind(R.id.tv_place_string)
    TextView tvPlaceString;
    @Bind(R.id.tv_event_counter)
    TextView tvEventCounter;
    @Bind(R.id.tv_event_string)
    TextView tvEventString;
    @Bind(R.id.tv_article_counter)
    TextView tvArticleCounter;
    @Bind(R.id.tv_article_string)
    TextView tvArticleString;
    @Bind(R.id.ll_container_counter)
    LinearLayout llContainerCounter;
    @Inject
    Navigator navigator;
    @Inject
    ImageService imageService;

    private int tagId;
    private RVRendererAdapter tagsAdapter;
    private int widthScreen;
    private float density;
    private LinearLayoutManager tagsRecyclerViewLayoutManager;
    private WrapContentGridLayoutManager gridLayoutManager;

    private DiscoverModelRvRendererAdapter adapter;
    private DiscoverCollection discoverCollection;
    /**
     * Tracks which of title and counter container was last faded in, so an animation starts only
     * when the collapse fraction crosses the threshold, not on every offset callback.
     */
    private boolean isTheTitleContainerVisible = true;
    /**
     * Tracks whether the avatar is currently scaled to zero, so each scale animation fires once
     * per threshold crossing.
     */
    private boolean isImageHidden = false;
    /**
     * Offset last reported with picks; it is passed back to the presenter by initialize when the
     * view is created again.
     */
    private int initialOffset;

    /**
     * Backs the picks collection; it lives on the fragment instance, so it outlives a destroyed
     * and recreated view.
     */
    private DiscoverViewModel discoverViewModel = new DiscoverViewModel();


    /**
     * Puts the tag id into the arguments bundle, which Android restores when it recreates the
     * fragment; initialize reads the id back from there.
     */
    public static TagDetailsFragment newInstance(int tagId) {

        TagDetailsFragment tagDetailsFragment = new TagDetailsFragment();
        Bundle argumentsBundle = new Bundle();
        argumentsBundle.putInt(ARGUMENT_KEY_TAG_ID, tagId);
        tagDetailsFragment.setArguments(argumentsBundle);
        return tagDetailsFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tag_details, container, false);
        ButterKnife.bind(this, view);
        // Layout managers and decoration are set here, before onViewCreated attaches the adapter
        // and starts the presenter.
        initRecyclerView();
        initTagsRecyclerView();
        renderStatusBarColor(R.color.transparent);
        // From here on every app bar scroll step calls onOffsetChanged.
        appBarLayout.addOnOffsetChangedListener(this);
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Density and width must be set before the presenter can deliver a tag, because
        // renderCoverAndImage sizes the cover from them.
        density = getResources().getDisplayMetrics().density;
        widthScreen = getResources().getDisplayMetrics().widthPixels;
        // The navigator gets its controller before initAdapter passes it to the renderer builder.
        navigator.setNavigationController(fragmentNavigation);
        initAdapter();
        initialize();
    }

    @Override
    public String getTitle() {
        return null;
    }


    private void initialize() {
        // Marks the counters as already shown, so a bar that is not fully collapsed starts no fade
        // until it passes the hide threshold.
        isTheTitleContainerVisible = false;

        // tagId is set here and is later used by the open methods for navigation.
        tagId = getArguments().getInt(ARGUMENT_KEY_TAG_ID);
        // Passes the offset saved by an earlier picksLoaded (zero the first time) and a stream of
        // the picks list's scroll events; distinctUntilChanged drops repeated equal values.
        presenter.initialize(tagId, initialOffset, ScrollObservable.from(rvPicks).distinctUntilChanged());

    }

    @Override
    protected void injectDependencies() {
        MainComponent component = (MainComponent) getComponent(MainComponent.class);
        component.inject(this);
    }


    @Override
    public void tagLoaded(Tag tag, int localeId) {
        // A null tag leaves the header as it is.
        if (tag != null) {
            renderCoverAndImage(tag);
            renderCategoryName(tag);
            renderTags(tag.getSimilar());
            renderTitle(tag);
            renderCounters(tag, localeId);
            renderColors(tag);

        }

    }

    @Override
    public void picksLoaded(List<DiscoverModel> picks, int initialOffset) {
        // Keeps the offset so that a later initialize resumes from it; the picks are appended, not
        // replaced.
        this.initialOffset = initialOffset;
        adapter.addAll(picks);
        adapter.notifyDataSetChanged();


        Log.d("RemoteTag", "Inserted picks: " + picks.size());
    }

    @Override
    public void clearAllPicks() {
        // Empties the adapter, and so the collection it wraps, before a fresh load.
        adapter.clear();
        adapter.notifyDataSetChanged();
        Log.d("RemoteTag", "Clear All picks");
    }


    @Override
    public void openEvents() {
        navigator.openTagDetailsEventListActivity(tagId);
    }

    @Override
    public void openPlaces() {
        navigator.openTagDetailsPlaceListActivity(tagId);
    }

    @Override
    public void openArticles() {
        navigator.openTagDetailsArticleListActivity(tagId);
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void hideEmpty() {

    }


    @OnClick(R.id.tv_event_counter)
    public void eventCounterClick() {
        // The presenter decides what to do and calls back through openEvents; the place and
        // article counters below follow the same route.
        presenter.onEventsClick();
    }

    @OnClick(R.id.tv_place_counter)
    public void placeCounterClick() {
        presenter.onPlacesClick();
    }

    @OnClick(R.id.tv_article_counter)
    public void articleCounterClick() {
        presenter.onArticlesClick();
    }


    @Override
    public void showMessage(String message) {
        super.showToastWithMessage(message);
    }


    @Override
    public void showLoading() {
        pbLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        pbLoading.setVisibility(View.GONE);
    }


    private void renderCoverAndImage(Tag tag) {
        Image icon = tag.getIcon();
        // The icon is requested square, both sides from the same dimension; getDimension returns
        // pixels as a float, which the cast truncates.
        if (icon != null) {
            String iconName = icon.getName();
            Uri imageUri = Uri.parse(imageService.getUrlImageWithCustomSize(
                    iconName,
                    (int) getContext().getResources().getDimension(R.dimen.place_details_avatar_size),
                    (int) getContext().getResources().getDimension(R.dimen.place_details_avatar_size)));
            avatar.setImageURI(imageUri);
        }
        Cover cover = tag.getCover();
        if (cover != null) {
            // If the cover is not an image, or its image is null, the URL is still built and set
            // using this empty name.
            String coverName = "";
            if (cover.getType().equals(Cover.IMAGE_TYPE)) {
                Image image = cover.getImage();
                if (image != null) {
                    coverName = image.getName();
                }
            }
            // Sizes are multiplied by density; for the height, 200 at density 3.0 requests 600
            // pixels.
            Uri imageUri = Uri.parse(imageService.getUrlImageWithCustomSize(
                    coverName,
                    (int) (widthScreen * density),
                    (int) (200 * density)));
            toolbarImage.setImageURI(imageUri);
        }
    }

    private void renderTitle(Tag tag) {
        final String title = tag.getTitle();
        // The title is lower-cased with only its first character raised, so "CAFE BAR" shows as
        // "Cafe bar"; an empty title would make setCharAt(0) throw, so a non-empty title is
        // required.
        StringBuilder titleSb = new StringBuilder(title.toLowerCase());
        titleSb.setCharAt(0, Character.toUpperCase(titleSb.charAt(0)));
        tvTitle.setText(titleSb);
    }

    private void renderColors(Tag tag) {
        final String RANDOM_TAG_COLOR = tag.getRandomColor();
        // Colour precedence: the cover image's average colour when the cover is an image and has
        // one; otherwise, only when there is no cover at all, the icon's average colour; otherwise
        // the tag's random colour. A cover of another type keeps the random colour even when an
        // icon exists.
        String tagColor = RANDOM_TAG_COLOR;
        Cover cover = tag.getCover();
        Image icon = tag.getIcon();
        if (cover != null) {
            String type = cover.getType();
            if (type.equals(Cover.IMAGE_TYPE)) {
                Image image = cover.getImage();
                if (image != null) {
                    tagColor = image.getAverageColor();
                }
            }
        }else if(icon!=null){
            tagColor = icon.getAverageColor();
        }

        flScreamImage.setBackgroundColor(UiUtil.fixColor(Color.parseColor("#4e6c93")));
        toolbarLayout.setBackgroundColor(UiUtil.fixColor(Color.parseColor("#4e6c93")));

        // Colours arrive as six hex digits without a hash; "#FF" prefixes full opacity before
        // fixColor adjusts the value.
        int fixedUiColor = UiUtil.fixColor(Color.parseColor(String.format("#FF%s", tagColor)));
        // Masking with 0xFFFFFF drops the alpha byte so exactly six digits remain; for 0xFF12AB34
        // this gives "#12AB34", and the substring below strips the hash to leave "12AB34".
        String fixedHexColor = String.format("#%06X", (0xFFFFFF & fixedUiColor));
        fixedHexColor = fixedHexColor.substring(1, fixedHexColor.length());
        // Three evenly spaced stops: the top starts at alpha 0x32 out of 0xFF, and from the middle
        // down the colour is fully opaque, so with "12AB34" the stops are #3212AB34, #FF12AB34,
        // #FF12AB34.
        GradientDrawable drawable = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{
                        Color.parseColor(String.format("#32%s", fixedHexColor)),
                        Color.parseColor(String.format("#FF%s", fixedHexColor)),
                        Color.parseColor(String.format("#FF%s", fixedHexColor))

                });
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        // setBackground exists only from API 16 (Jelly Bean); older devices need the deprecated
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            ivGradient.setBackgroundDrawable(drawable);
        } else {
            ivGradient.setBackground(drawable);
        }
    }

    /**
     * Counts are maps keyed by the locale id as a string; a missing counter object or a missing
     * key shows 0.
     */
    private void renderCounters(Tag tag, int localeId) {
        int eventCount = 0;
        int placeCount = 0;
        int articlesCounter = 0;

        Counter counter = tag.getCounters();
        if (counter != null) {
            if (counter.getEvents().containsKey(String.valueOf(localeId)))
                eventCount = counter.getEvents().get(String.valueOf(localeId));
            if (counter.getPlaces().containsKey(String.valueOf(localeId)))
                placeCount = counter.getPlaces().get(String.valueOf(localeId));
            if (counter.getArticles().containsKey(String.valueOf(localeId)))
                articlesCounter = counter.getArticles().get(String.valueOf(localeId));
        }
        tvEventCounter.setText(String.valueOf(eventCount));
        // getQuantityString picks the plural form that matches the count, so 1 and 5 events can
        // show different words.
        tvEventString.setText(getResources().getQuantityString(R.plurals.numberOfEvent, eventCount));
        tvPlaceCounter.setText(String.valueOf(placeCount));
        tvPlaceString.setText(getResources().getQuantityString(R.plurals.numberOfPlace, placeCount));
        tvArticleCounter.setText(String.valueOf(articlesCounter));
        tvArticleString.setText(getResources().getQuantityString(R.plurals.numberOfArticle, articlesCounter));
    }

    /**
     * Same capitalisation as renderTitle, shown in the category label.
     */
    private void renderCategoryName(Tag tag) {

        final String title = tag.getTitle();
        StringBuilder titleSb = new StringBuilder(title.toLowerCase());
        titleSb.setCharAt(0, Character.toUpperCase(titleSb.charAt(0)));
        String tagTitle = titleSb.toString();
        tvCategoryName.setText(titleSb);
    }

    private void renderStatusBarColor(int colorResource) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        }
    }


    private void initTagsRecyclerView() {
        // Similar tags scroll horizontally in a single row.
        tagsRecyclerViewLayoutManager = new LinearLayoutManager(getActivity().getBaseContext(), LinearLayoutManager.HORIZONTAL, false);
        if (tagsRecyclerViewLayoutManager.supportsPredictiveItemAnimations()) ;
        rvTags.setLayoutManager(tagsRecyclerViewLayoutManager);
        rvTags.setHasFixedSize(true);
    }

    @SuppressWarnings("unchecked")
    private void renderTags(List<Tag> tags) {
        // A null or empty list hides the row entirely.
        if (tags != null && tags.size() > 0) {
            rvTags.setVisibility(View.VISIBLE);
            TagCompactInDetailRendererBuilder rendererBuilder = new TagCompactInDetailRendererBuilder(getContext(), navigator);
            TagCollection tagCollection = new TagCollection(tags);
            // The adapter is created once and then refilled. After the view is recreated the new
            // RecyclerView has no adapter, so the kept one is attached again before its contents
            // are replaced.
            if (tagsAdapter == null) {
                tagsAdapter = new RVRendererAdapter<>(rendererBuilder, tagCollection);
                rvTags.setAdapter(tagsAdapter);
            } else {
                if (rvTags.getAdapter() == null) {
                    rvTags.setAdapter(tagsAdapter);
                }
                tagsAdapter.clear();
                tagsAdapter.addAll(tagCollection);
                tagsAdapter.notifyDataSetChanged();
            }
        } else {
            rvTags.setVisibility(View.GONE);
        }
    }

    private void initRecyclerView() {
        // Two-column grid; by default each pick takes one column.
        gridLayoutManager = new WrapContentGridLayoutManager(getActivity(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Exactly one position spans both columns, chosen from the item count minus one: 2
                // items widen position 0, 3 or 4 items widen position 2, and any other count
                // widens position 4. For example, 10 picks give two half-width rows, then a
                // full-width item at position 4.
                int itemPosition = 4;
                int sizeCollection = gridLayoutManager.getItemCount() - 1;

                if (sizeCollection == 1) {
                    itemPosition = 0;
                } else if (sizeCollection == 2) {
                    itemPosition = 2;
                } else if (sizeCollection == 3) {
                    itemPosition = 2;
                }

                return position == itemPosition ? gridLayoutManager.getSpanCount() : 1;
            }
        });
        if (gridLayoutManager.supportsPredictiveItemAnimations()) ;
        rvPicks.setLayoutManager(gridLayoutManager);
        rvPicks.setHasFixedSize(true);
        // Adds spacing between grid cells, with 1 for each argument.
        rvPicks.addItemDecoration(new SpacesItemDecoration(1, 1));
    }

    @SuppressWarnings("unchecked")
    private void initAdapter() {

        TagDetailsRendererBuilder rendererBuilder = new TagDetailsRendererBuilder(getContext(), navigator, imageService);

        // The collection wraps the view model's list, so picks added through the adapter live in
        // that list.
        discoverCollection = new DiscoverCollection(discoverViewModel.getDiscoverModels());

        if (adapter != null) {
        }

        // On the first call this creates the adapter. When the view is recreated, the existing
        // adapter is attached to the new RecyclerView, so picks already loaded remain.
        if (adapter == null) {
            adapter = new DiscoverModelRvRendererAdapter(rendererBuilder, discoverCollection);
            rvPicks.setAdapter(adapter);
        } else if (rvPicks.getAdapter() == null) {
            rvPicks.setAdapter(adapter);
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Converts the offset into a collapse fraction: offset -300 with a scroll range of 600
        // gives 0.5, which fades the title out, shows the counters, and hides the avatar because
        // 0.5 is at least 0.1.
        int maxScroll = appBarLayout.getTotalScrollRange();
        float percentage = (float) Math.abs(verticalOffset) / (float) maxScroll;
        handleAlphaOnTitle(percentage);
        handleImage(percentage);

    }


    /**
     * The title returns only when the bar is more than 99% collapsed; at or below that fraction
     * the counters are shown instead.
     */
    private static final float PERCENTAGE_TO_HIDE_TITLE_DETAILS = 0.99f;
    private static final int ALPHA_ANIMATIONS_DURATION = 200;

    /**
     * Title and counter container swap: while expanded the counters are visible, and when nearly
     * fully collapsed the title fades in and the counters fade out.
     */
    private void handleAlphaOnTitle(float percentage) {
        if (percentage <= PERCENTAGE_TO_HIDE_TITLE_DETAILS) {
            if (isTheTitleContainerVisible) {
                startAlphaAnimation(tvTitle, ALPHA_ANIMATIONS_DURATION, View.INVISIBLE);
                startAlphaAnimation(llContainerCounter, ALPHA_ANIMATIONS_DURATION, View.VISIBLE);
                isTheTitleContainerVisible = false;
            }
        } else {
            if (!isTheTitleContainerVisible) {
                startAlphaAnimation(tvTitle, ALPHA_ANIMATIONS_DURATION, View.VISIBLE);
                startAlphaAnimation(llContainerCounter, ALPHA_ANIMATIONS_DURATION, View.INVISIBLE);
                isTheTitleContainerVisible = true;
            }
        }
    }

    private void handleImage(float percentage) {

        // The two checks use complementary conditions on the fraction together with the flag, so
        // at most one of them animates per call.
        if ((percentage >= PERCENTAGE_TO_SHOW_IMAGE) && !isImageHidden) {
            isImageHidden = true;
            ViewCompat.animate(avatar)
                    .scaleY(0)
                    .scaleX(0)
                    .start();

        }

        if ((percentage < PERCENTAGE_TO_SHOW_IMAGE) && isImageHidden) {
            isImageHidden = false;
            ViewCompat.animate(avatar)
                    .scaleY(1)
                    .scaleX(1)
                    .start();
        }

    }

    /**
     * Only view alpha is animated; the visibility argument picks fade-in or fade-out, and the
     * view's visibility property is left unchanged.
     */
    private static void startAlphaAnimation(View v, long duration, int visibility) {
        AlphaAnimation alphaAnimation = (visibility == View.VISIBLE)
                ? new AlphaAnimation(0f, 1f)
                : new AlphaAnimation(1f, 0f);

        alphaAnimation.setDuration(duration);
        // Keeps the final alpha after the animation ends; without it the view would snap back to
        // fully opaque.
        alphaAnimation.setFillAfter(true);
        v.startAnimation(alphaAnimation);
    }
}
