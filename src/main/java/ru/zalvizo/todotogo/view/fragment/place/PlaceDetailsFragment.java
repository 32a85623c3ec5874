/*
 * Shows one place's details: a collapsing header with cover, avatar, title, like and share
 * buttons, over a RecyclerView of details and messages. onCreateView binds views, adds the curve
 * and wires scroll and app-bar listeners. onViewCreated builds the adapter and passes the place
 * and conversation ids to the presenter. The presenter answers through placeLoaded, which fills
 * the header and refills the adapter, and through share, showMessage and loading calls. Scroll and
 * collapse offsets drive the curve height and the alpha of the title and scream image.
 */
package ru.zalvizo.todotogo.view.fragment.place;

import android.content.DialogInterface;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pedrogomez.renderers.RVRendererAdapter;

import obnozo.ru.localstorage.LocalStorageService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.zalvizo.domain.model.ActionInfo;
import ru.zalvizo.domain.model.ActionInfoItem;
import ru.zalvizo.domain.model.Image;
import ru.zalvizo.domain.model.Message;
import ru.zalvizo.domain.model.Place;
import ru.zalvizo.domain.service.AuthService;
import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.services.share.ShareService;
import ru.zalvizo.todotogo.di.components.MainComponent;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.presenter.place.PlaceDetailsPresenter;
import ru.zalvizo.todotogo.renderer.comment.MessageRendererListener;
import ru.zalvizo.todotogo.renderer.place.PlaceDetailsItemCollection;
import ru.zalvizo.todotogo.renderer.place.PlaceDetailsRendererBuilder;
import ru.zalvizo.todotogo.view.PlaceDetailsView;
import ru.zalvizo.todotogo.view.fragment.BaseFragment;
import ru.zalvizo.todotogo.viewmodel.PlaceViewModel;
import ru.zalvizo.todotogo.widget.BezierCurve;
import ru.todotogo.R;

/**
 * Acts as the presenter's view, listens to the app bar's collapse offset, and receives message
 * taps from the list renderers.
 */
public class PlaceDetailsFragment extends BaseFragment<PlaceDetailsView, PlaceDetailsPresenter>
        implements PlaceDetailsView, AppBarLayout.OnOffsetChangedListener, MessageRendererListener {

    /**
     * Bundle keys written by newInstance and read back in initialize; both must match or getInt
     * silently yields 0.
     */
    private static final String ARGUMENT_KEY_PLACE_ID = "ARGUMENT_PLACE_ID";
    private static final String ARGUMENT_KEY_CONVERSATION_ID = "ARGUMENT_CONVERSATION_ID";

    /**
     * Fade length in milliseconds for the title; the scream image uses the longer value below.
     */
    private static final int ALPHA_ANIMATIONS_DURATION = 200;
    private static final int ALPHA_IMAGE_SCREAM_ANIMATIONS_DURATION = 300;

    @Inject
    Navigator navigator;
    @Inject
    ShareService shareService;
    @Inject
    ImageService imageService;
    @Inject
    AuthService authService;
    @Inject
    LocalStorageService localStorageService;
    @Bind(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;
    @Bind(R.id.app_bar)
    AppBarLayout appBarLayout;
    @Bind(R.id.toolbar_layout)
    CollapsingToolbarLayout collapsingToolbar;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.avatar)
    SimpleDraweeView avatar;
    @Bind(R.id.toolbarImage)
    SimpleDraweeView toolbarImage;
    @Bind(R.id.space_margin)
    Space spaceMargin;
    @Bind(R.id.scream_image)
    FrameLayout screamImage;
    @Bind(R.id.button_set)
    LinearLayout buttonSet;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.btn_like)
    ImageButton btnLike;
    @Bind(R.id.btn_share)
    ImageButton btnShare;
    @Bind(R.id.space_like)
    Space spaceLike;
    @Bind(R.id.space_chat)
    Space spaceChat;
    @Bind(R.id.ll_bezier)
    LinearLayout bezierLayout;
    @Bind(R.id.recycler_view)
    RecyclerView rvPlaceDetails;

    private RVRendererAdapter adapter;
    /**
     * Starts empty so initAdapter has a collection before the presenter delivers data; placeLoaded
     * replaces it.
     */
    private PlaceDetailsItemCollection placeDetailsItemCollection = new PlaceDetailsItemCollection(new ArrayList<>());

    /**
     * Filled from the arguments in initialize; conversationId is reused later when a message is
     * removed.
     */
    private int placeId;
    private int conversationId;

    /**
     * Cached in onCreateView; its widthPixels sizes the cover request and its density scales dp
     * values.
     */
    DisplayMetrics displayMetrics;


    /**
     * Stores the ids in the arguments bundle rather than fields, so the framework can restore them
     * when it recreates the fragment.
     */
    public static PlaceDetailsFragment newInstance(int placeId, int conversationId) {
        PlaceDetailsFragment placeDetailsFragment = new PlaceDetailsFragment();
        Bundle argumentsBundle = new Bundle();
        argumentsBundle.putInt(ARGUMENT_KEY_PLACE_ID, placeId);
        argumentsBundle.putInt(ARGUMENT_KEY_CONVERSATION_ID, conversationId);
        placeDetailsFragment.setArguments(argumentsBundle);
        return placeDetailsFragment;
    }


    /**
     * Runs after onCreateView, so the bound views exist before the adapter is created and the
     * presenter is started with the ids.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        super.showNavigationBottom();
        // Injected fields may be absent, so the navigation controller is only set when injection
        // supplied a navigator.
        if (navigator != null) {
            navigator.setNavigationController(fragmentNavigation);
        }
        this.initAdapter();
        this.initialize();
    }

    /**
     * Each lifecycle callback calls super first and then forwards the same event to the presenter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.presenter.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        this.presenter.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        this.presenter.onStop();
    }

    @Override
    public String getTitle() {
        return null;
    }

    /**
     * Like taps only notify the presenter; the heart icon changes only when renderLikeButton runs
     * on the next placeLoaded.
     */
    @OnClick(R.id.btn_like)
    public void onClickButton() {
        presenter.like();
    }

    @OnClick(R.id.btn_share)
    public void onClickShare() {
        presenter.shareClick();
    }

    /**
     * Screen density from displayMetrics, used to turn dp values such as the curve height and
     * avatar corner radius into pixels.
     */
    private float density;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        final View view = inflater.inflate(R.layout.fragment_place_details, container, false);
        ButterKnife.bind(this, view);
        // The curve is added programmatically into bezierLayout, whose height the scroll listener
        // then changes.
        BezierCurve bezierCurve = new BezierCurve(getContext());

        bezierLayout.addView(bezierCurve);

        initRecyclerView();

        rvPlaceDetails.setLayoutManager(new LinearLayoutManager(getContext()));
        rvPlaceDetails.setAdapter(adapter);
        rvPlaceDetails.setHasFixedSize(true);
        rvPlaceDetails.setItemAnimator(new DefaultItemAnimator());
        // Collapse progress reaches onOffsetChanged, which fades the title and scream image.
        appBarLayout.addOnOffsetChangedListener(this);

        displayMetrics = getResources().getDisplayMetrics();
        density = displayMetrics.density;

        // Sizes from the first list item are cached lazily: a value of 0 means that item was not
        // laid out yet, so it is measured again on the next scroll event and kept once non-zero.
        rvPlaceDetails.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int newOffset = 0;
            private int widthSpaceMarginButton;
            private int widthButton;
            private int maxSpaceWidth = 0;
            private int heightButtonInFirstItem;
            private int heightInfoContainer;
            private int heightButtonContainer;
            private int heightSpaceButtonContainer;
            private int heightSpaceButtonMargin;
            private float coefBezier;
            private Button btnInFirstItem;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                linearLayoutManager.findFirstVisibleItemPosition();

                // Height RV Items
                if (heightButtonInFirstItem == 0) {
                    heightButtonInFirstItem =
                            getHeightButton(linearLayoutManager);
                }

                if (heightInfoContainer == 0) {
                    heightInfoContainer = getHeightContentItem(linearLayoutManager);
                }

                if (heightButtonContainer == 0) {
                    heightButtonContainer = getHeightButtonItem(linearLayoutManager);
                }

                if (heightSpaceButtonMargin == 0) {
                    heightSpaceButtonMargin =
                            getHeightSpaceButtonMarginItem(linearLayoutManager);
                }

                if (heightSpaceButtonContainer == 0) {

                }

                // Width RV Items
                if (widthButton == 0) {
                    widthButton = getWidthButton(linearLayoutManager);
                }

                if (widthSpaceMarginButton == 0) {
                    widthSpaceMarginButton = getWidthButtonSpaceMargin();
                }
                // Half of half the button width plus two margins; with a 200 px button and 16 px
                // margin, (100 + 32) / 2 = 66.
                maxSpaceWidth = (widthButton / 2 + widthSpaceMarginButton * 2) / 2;

                // Offset in pixels from the top of the list content, so 0 means fully scrolled up.
                newOffset = rvPlaceDetails.computeVerticalScrollOffset();

                // Full curve height is 20 dp; at density 2 that is 40 px.
                int maxBezier = (int) (20 * density);

                int start = 0;
                int end = 15;
                // In the first 15 px of scroll the curve shrinks linearly; at density 2 and offset
                // 6, coff is 0.4 and the height is 40 + 0.4 * (0 - 40) = 24 px.
                if (newOffset > 0 && newOffset <= 15) {
                    coefBezier = interpolate(start, end, 0, maxBezier, (int) newOffset);
                    bezierLayout.setLayoutParams(new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT, (int) coefBezier));
                }

                // Looked up from the fragment root and cached once found, so later events skip the
                // search.
                if (btnInFirstItem == null) {
                    btnInFirstItem = (Button) view.findViewById(R.id.btn_follow);
                }

                // At the top the curve is restored to full height, and past 15 px it collapses to
                // 0, so fast flings that skip the interpolated range still end in a defined state.
                if (newOffset <= 0) {
                    bezierLayout.setLayoutParams(new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT, (int) maxBezier));
                }

                if (newOffset > end) {
                    bezierLayout.setLayoutParams(new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT, 0));
                }
            }
        });
        return view;
    }

    /**
     * Uses the same lazy measuring as the inline listener and adds avatar fading and button
     * spacing driven by where the follow button sits in the first item.
     */
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        private int newOffset = 0;
        private int widthSpaceMarginButton;
        private int widthButton;
        private int maxSpaceWidth = 0;
        private int heightButtonInFirstItem;
        private int heightInfoContainer;
        private int heightButtonContainer;
        private int heightSpaceButtonContainer;
        private int heightSpaceButtonMargin;
        private float coefBezier;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            // Variables
            int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();

            // Height RV Items
            if (heightButtonInFirstItem == 0) {
                heightButtonInFirstItem =
                        getHeightButton(linearLayoutManager);
            }

            if (heightInfoContainer == 0) {
                heightInfoContainer = getHeightContentItem(linearLayoutManager);
            }

            if (heightButtonContainer == 0) {
                heightButtonContainer = getHeightButtonItem(linearLayoutManager);
            }

            if (heightSpaceButtonMargin == 0) {
                heightSpaceButtonMargin =
                        getHeightSpaceButtonMarginItem(linearLayoutManager);
            }

            if (heightSpaceButtonContainer == 0) {

            }

            // Width RV Items
            if (widthButton == 0) {
                widthButton = getWidthButton(linearLayoutManager);
            }

            if (widthSpaceMarginButton == 0) {
                widthSpaceMarginButton = getWidthButtonSpaceMargin();
            }
            maxSpaceWidth = (widthButton / 2 + widthSpaceMarginButton * 2) / 2;

            newOffset = rvPlaceDetails.computeVerticalScrollOffset();

            // Scroll offset at which the follow button's top reaches the top of the list; with a
            // 600 px info container, 96 px button and 24 px margin it is 480, and the middle point
            // is 528.
            int possitionStartButton = heightInfoContainer - (heightButtonInFirstItem + heightSpaceButtonMargin);
            int possitionMiddleButton = possitionStartButton + heightButtonInFirstItem / 2;

            int minMarginTop = (int) (50 * density);
            int maxMarginTop = (int) (75 * density);

            // The avatar window starts half an avatar height earlier; a 160 px avatar gives a
            // window of 400 to 480.
            int possitionStartAvatarAnim = possitionStartButton - avatar.getHeight() / 2;
            int possitionEndAvatarAnim = possitionStartButton;

            int possitionStartButtonsAnim = possitionStartButton - avatar.getHeight() / 2;
            int possitionEndButtonsAnim = possitionStartButton;

            int minSpace = (widthButton / 2 + widthSpaceMarginButton * 2) / 2;

            int maxBezier = (int) (20 * density);

            int start = 0;
            int end = 15;
            if (newOffset > 0 && newOffset <= 15) {
                coefBezier = interpolate(start, end, 0, maxBezier, (int) newOffset);
                bezierLayout.setLayoutParams(new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, (int) coefBezier));
            }

            if (newOffset >= possitionStartAvatarAnim
                    && newOffset <= possitionEndAvatarAnim
                    && firstVisibleItemPosition == 0) {
                // Inside the window opacity runs from 255 at the start to 0 at the end; at offset
                // 440 it is 127.5.
                float opacity = interpolate(possitionStartAvatarAnim, possitionEndAvatarAnim, 0, 255, (int) newOffset);
                setOpacity(avatar, opacity);

                // The like and chat spacers grow the other way, from 0 at the window start to
                // minSpace at its end, e.g. 0 to 66 px.
                float width = interpolate(possitionStartButtonsAnim, possitionEndButtonsAnim, minSpace, 0, (int) newOffset);
                spaceChat.setLayoutParams(new LinearLayout.LayoutParams((int) width, 0));
                spaceLike.setLayoutParams(new LinearLayout.LayoutParams((int) width, 0));
            }

            if (newOffset >= possitionStartButton
                    && newOffset <= possitionMiddleButton
                    && firstVisibleItemPosition == 0) {
                float marginTop = interpolate(possitionStartButton, possitionMiddleButton, minMarginTop, maxMarginTop, (int) newOffset);
            }

            if (newOffset <= 0) {
                bezierLayout.setLayoutParams(new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, (int) maxBezier));
            }

            if (newOffset > end) {
                bezierLayout.setLayoutParams(new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, 0));
            }
        }
    };

    /**
     * Linear mapping that returns b when position equals start and a when position equals end:
     * result is b + (position - start) / (end - start) * (a - b), so callers pass the end value
     * first and the start value second.
     */
    private float interpolate(int start, int end, int a, int b, int position) {
        float coff = ((float) position - start) / ((float) end - start);
        float postBorder = a - b / 1;
        return b + coff * postBorder;
    }

    /**
     * Each height and width helper finds the view at adapter position 0 through the layout
     * manager, which yields null when that item is not laid out, and then a child by id; any
     * missing view gives 0, which the scroll listeners treat as not yet measured.
     */
    private int getHeightContentItem(LinearLayoutManager linearLayoutManager) {
        View buttonsContainer =
                linearLayoutManager.findViewByPosition(0);
        int heightButton = 0;
        if (buttonsContainer != null) {
            LinearLayout btn = (LinearLayout) buttonsContainer.findViewById(R.id.ll_info_container);
            if (btn != null) {
                heightButton = btn.getHeight();
            }
        }

        return heightButton;
    }

    private int getHeightButtonItem(LinearLayoutManager linearLayoutManager) {
        View buttonsContainer =
                linearLayoutManager.findViewByPosition(0);
        int heightButton = 0;
        if (buttonsContainer != null) {
            LinearLayout btn = (LinearLayout) buttonsContainer.findViewById(R.id.btn_container);
            if (btn != null) {
                heightButton = btn.getHeight();
            }
        }

        return heightButton;
    }

    private int getHeightSpaceButtonMarginItem(LinearLayoutManager linearLayoutManager) {
        View buttonsContainer =
                linearLayoutManager.findViewByPosition(0);
        int heightButton = 0;
        if (buttonsContainer != null) {
            Space btn = (Space) buttonsContainer.findViewById(R.id.space_button_margin);
            if (btn != null) {
                heightButton = btn.getHeight();
            }
        }

        return heightButton;
    }

    private int getHeightButton(LinearLayoutManager linearLayoutManager) {
        View buttonsContainer =
                linearLayoutManager.findViewByPosition(0);
        int heightButton = 0;
        if (buttonsContainer != null) {
            Button btn = (Button) buttonsContainer.findViewById(R.id.btn_follow);
            if (btn != null) {
                heightButton = btn.getHeight();
            }
        }

        return heightButton;
    }


    private int getWidthButton(LinearLayoutManager linearLayoutManager) {
        View buttonsContainer =
                linearLayoutManager.findViewByPosition(0);
        int widthButton = 0;
        if (buttonsContainer != null) {
            Button btn = (Button) buttonsContainer.findViewById(R.id.btn_follow);
            if (btn != null) {
                widthButton = btn.getWidth();
            }
        }

        return widthButton;
    }

    /**
     * Width of the fragment-level margin spacer; 0 until that view has been laid out.
     */
    private int getWidthButtonSpaceMargin() {
        return spaceMargin.getWidth();
    }

    /**
     * Takes opacity on a 0 to 255 scale; on API 11 and later it is divided by 255 into the 0 to 1
     * alpha that setAlpha expects.
     */
    public void setOpacity(View v, float opacity) {

        if (Build.VERSION.SDK_INT >= 11) {
            float alpha = opacity / 255;
            v.setAlpha(alpha);
        } else {
            AlphaAnimation alpha = new AlphaAnimation(opacity, opacity);
            alpha.setDuration(0); // Make animation instant
            alpha.setFillAfter(true); // Tell it to persist after the animation ends
            v.startAnimation(alpha);
        }
    }

    /**
     * Reads the ids stored by newInstance; the arguments bundle must be set, since getArguments()
     * is dereferenced directly.
     */
    private void initialize() {
        this.placeId = getArguments().getInt(ARGUMENT_KEY_PLACE_ID);
        this.conversationId = getArguments().getInt(ARGUMENT_KEY_CONVERSATION_ID);
        this.presenter.initialize(this.placeId, this.conversationId);
    }

    @Override
    protected void injectDependencies() {
        ((MainComponent) getComponent(MainComponent.class)).inject(this);
    }

    /**
     * Only a non-null view model wrapping a non-null Place is rendered; otherwise the screen keeps
     * its previous state. The new list is installed before initAdapter so the adapter is refilled
     * with it.
     */
    @Override
    public void placeLoaded(PlaceViewModel place, List<PlaceViewModel> placeViewModelList) {
        if (place != null) {
            Place placeModel = place.getPlace();
            if (placeModel != null) {
                this.placeDetailsItemCollection = new PlaceDetailsItemCollection(placeViewModelList);
                this.renderPlaceholder(placeModel);
                this.renderCoverAndImage(placeModel);
                this.renderTitle(placeModel);
                this.renderLikeButton(placeModel);
                this.initAdapter();
            }
        }
    }

    @Override
    public void share(String link) {
        this.shareService.share(link);
    }

    @Override
    public void showMessage(String errorMessage) {
        super.showToastWithMessage(errorMessage);
    }

    @Override
    public void showLoading() {
        super.showProgressWheel();
    }

    @Override
    public void hideLoading() {
        super.hideProgressWheel();
    }


    /**
     * Offset is negative while collapsing, so its absolute value over the total scroll range gives
     * 0 when expanded and 1 when fully collapsed; with a 300 px range and offset -285 the fraction
     * is 0.95.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        int maxScroll = appBarLayout.getTotalScrollRange();
        float percentage = (float) Math.abs(offset) / maxScroll;
        handleAlphaOnTitle(percentage);
        handleAlphaOnCurve(percentage);
    }

    /**
     * Builds a new renderer builder each call, but the adapter is created only once; later calls
     * clear it and add the current collection, then notify so all rows rebind.
     */
    private void initAdapter() {
        PlaceDetailsRendererBuilder rendererBuilder =
                new PlaceDetailsRendererBuilder(this.getContext(), this.imageService, this.presenter,
                        this.navigator, this, this.authService, this.localStorageService
                );
        if (this.adapter == null) {
            this.adapter = new RVRendererAdapter<>(rendererBuilder, placeDetailsItemCollection);
            this.rvPlaceDetails.setAdapter(this.adapter);
        } else {
            this.adapter.clear();
            this.adapter.addAll(placeDetailsItemCollection);
            this.adapter.notifyDataSetChanged();
        }
    }


    /**
     * Prefers the cover's average colour and falls back to the main photo's; the stored value is
     * prefixed with '#', and Color.parseColor throws IllegalArgumentException if the result is not
     * a colour it accepts.
     */
    private void renderPlaceholder(Place place) {
        Image mainPhoto = place.getImage();

        Image coverImage = place.getCoverFromImage();

        String averageColor = null;
        if (coverImage != null) {
            averageColor = coverImage.getAverageColor();
        } else {
            if (mainPhoto != null) {
                averageColor = mainPhoto.getAverageColor();
            }
        }


        if (averageColor != null) {
            // Background and content scrim get the same colour, so the bar keeps that tint while
            // the image loads and after it collapses.
            collapsingToolbar.setBackgroundColor(Color.parseColor(String.format("#%s", averageColor)));
            collapsingToolbar.setContentScrimColor(Color.parseColor(String.format("#%s", averageColor)));
        }
    }

    private void renderCoverAndImage(Place place) {
        Image placeImage = place.getImage();
        if (placeImage != null) {
            // The avatar is requested square at the avatar dimension in pixels, so the server-side
            // size matches the view.
            Uri uri = Uri.parse(imageService.getUrlImageWithCustomSize(placeImage.getName(),
                    (int) getContext().getResources().getDimension(R.dimen.place_details_avatar_size),
                    (int) getContext().getResources().getDimension(R.dimen.place_details_avatar_size)));
            avatar.setImageURI(uri);

            // Corner radius is 30 dp; the border is 4 raw pixels in opaque white (-0x1 is
            // 0xFFFFFFFF).
            RoundingParams roundingParams = RoundingParams.fromCornersRadius(30f * density);
            roundingParams.setBorderWidth(4f);
            roundingParams.setBorderColor(-0x1);

            avatar.getHierarchy().setRoundingParams(roundingParams);
        }

        Image coverImage = place.getCoverFromImage();

        // Without a cover image the main image doubles as the toolbar background, requested at
        // screen width and 360 px high.
        if (coverImage == null) {
            coverImage = place.getImage();
        }
        if (coverImage != null) {
            Uri uri = Uri.parse(imageService.getUrlImageWithCustomSize(coverImage.getName(),
                    displayMetrics.widthPixels, 360));
            toolbarImage.setImageURI(uri);
        }
    }

    private void renderTitle(Place place) {
        tvTitle.setText(place.getName());
    }

    /**
     * Shows the filled heart only when the likes item exists and is done; without an actions
     * object the icon is left unchanged.
     */
    private void renderLikeButton(Place place) {
        ActionInfo actions = place.getActions();
        if (actions != null) {
            ActionInfoItem actionItemLike = actions.getLikes();
            if (actionItemLike != null && actionItemLike.isDone()) {
                btnLike.setImageResource(R.drawable.favorite_fill);
            } else {
                btnLike.setImageResource(R.drawable.favorite);
            }
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        rvPlaceDetails.setLayoutManager(layoutManager);
    }

    /**
     * Tracks the last fade applied so each animation starts once per threshold crossing instead of
     * on every offset callback.
     */
    private boolean mIsTheTitleContainerVisible = true;
    private static final float PERCENTAGE_TO_HIDE_TITLE_DETAILS = 0.9f;

    /**
     * At 90% collapse or less the title fades out; beyond 90% it fades back in.
     */
    private void handleAlphaOnTitle(float percentage) {
        if (percentage <= PERCENTAGE_TO_HIDE_TITLE_DETAILS) {
            if (mIsTheTitleContainerVisible) {
                startAlphaAnimation(tvTitle, ALPHA_ANIMATIONS_DURATION, View.INVISIBLE);
                mIsTheTitleContainerVisible = false;
            }
        } else {
            if (!mIsTheTitleContainerVisible) {
                startAlphaAnimation(tvTitle, ALPHA_ANIMATIONS_DURATION, View.VISIBLE);
                mIsTheTitleContainerVisible = true;
            }
        }
    }

    /**
     * Despite its name, true here means the scream image was last faded out or never faded in; it
     * starts true, so nothing animates until 90% collapse is first reached.
     */
    private boolean mIsTheCurveVisible = true;
    private static final float PERCENTAGE_TO_HIDE_CURVE = 0.9f;

    /**
     * At 90% collapse or more the scream image fades in; below that it fades out again.
     */
    private void handleAlphaOnCurve(float percentage) {
        if (percentage >= PERCENTAGE_TO_HIDE_CURVE) {
            if (mIsTheCurveVisible) {
                startAlphaAnimation(screamImage, ALPHA_IMAGE_SCREAM_ANIMATIONS_DURATION, View.VISIBLE);
                mIsTheCurveVisible = false;
            }
        } else {
            if (!mIsTheCurveVisible) {
                startAlphaAnimation(screamImage, ALPHA_IMAGE_SCREAM_ANIMATIONS_DURATION, View.INVISIBLE);
                mIsTheCurveVisible = true;
            }
        }
    }

    /**
     * setFillAfter keeps the final alpha after the animation ends; the view's visibility flag
     * itself is never changed, only its drawn alpha.
     */
    private static void startAlphaAnimation(View v, long duration, int visibility) {
        AlphaAnimation alphaAnimation = (visibility == View.VISIBLE)
                ? new AlphaAnimation(0f, 1f)
                : new AlphaAnimation(1f, 0f);

        alphaAnimation.setDuration(duration);
        alphaAnimation.setFillAfter(true);
        v.startAnimation(alphaAnimation);
    }

    /**
     * A tapped message opens a dialog with a single remove action; index 0 is that action and
     * removes the message from this fragment's conversation through the presenter.
     */
    @Override
    public void onClick(final Message message) {
        final CharSequence[] actions = {
                getActivity().getString(R.string.remove)
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getActivity().getString(R.string.comment));
        builder.setItems(actions, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    presenter.removeMessage(conversationId, message.getId());
                }
            }
        });
        builder.show();
    }
}
