/*
 * Shows one event's details: a collapsing app bar with cover image, rounded avatar, title and like
 * and share buttons above a RecyclerView whose items come from EventDetailsRendererBuilder.
 * newInstance stores an event id and a conversation id, and once the view exists initialize hands
 * them to the presenter. The presenter then calls back eventLoaded to fill the header and list,
 * and eventSeancesLoaded to swap in the seances entry. Scrolling the list shrinks the bezier curve
 * strip and fades the avatar as the first item's follow button nears the top, while app bar offset
 * changes fade the title and the scream image. Lifecycle events and clicks on like, share, follow
 * and comments are passed on to the presenter.
 */
package ru.zalvizo.todotogo.view.fragment.event;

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
import android.util.Log;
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

import obnozo.ru.localstorage.LocalStorageService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.zalvizo.domain.model.ActionInfo;
import ru.zalvizo.domain.model.ActionInfoItem;
import ru.zalvizo.domain.model.Event;
import ru.zalvizo.domain.model.Image;
import ru.zalvizo.domain.model.Message;
import ru.zalvizo.domain.service.AuthService;
import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.services.share.ShareService;
import ru.zalvizo.todotogo.di.components.MainComponent;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.presenter.event.EventDetailsPresenter;
import ru.zalvizo.todotogo.renderer.adapter.ExtendedRVRendererAdapter;
import ru.zalvizo.todotogo.renderer.collection.ExtendedListAdapteeCollection;
import ru.zalvizo.todotogo.renderer.comment.MessageRendererListener;
import ru.zalvizo.todotogo.renderer.event.EventDetailsRendererBuilder;
import ru.zalvizo.todotogo.view.EventDetailsView;
import ru.zalvizo.todotogo.view.fragment.BaseFragment;
import ru.zalvizo.todotogo.viewmodel.EventViewModel;
import ru.zalvizo.todotogo.widget.BezierCurve;
import ru.todotogo.R;

/**
 * Serves as the EventDetailsView for its presenter, follows AppBarLayout offsets to fade the title
 * and scream image, and receives comment clicks from message renderers.
 */
public class EventDetailsFragment extends BaseFragment<EventDetailsView, EventDetailsPresenter>
        implements EventDetailsView, AppBarLayout.OnOffsetChangedListener, MessageRendererListener {

    /**
     * Fade time in milliseconds for the title in handleAlphaOnTitle.
     */
    private static final int ALPHA_ANIMATIONS_DURATION = 200;
    /**
     * Fade time in milliseconds for screamImage in handleAlphaOnCurve.
     */
    private static final int ALPHA_IMAGE_SCREAM_ANIMATIONS_DURATION = 300;
    /**
     * Fraction of app bar collapse, 0 expanded to 1 fully collapsed, at which the title fade
     * switches; compared with <= in handleAlphaOnTitle.
     */
    private static final float PERCENTAGE_TO_HIDE_TITLE_DETAILS = 0.9f;
    /**
     * Collapse fraction at which handleAlphaOnCurve switches; it is compared with >=, so exactly
     * 0.9 already counts as past it.
     */
    private static final float PERCENTAGE_TO_HIDE_CURVE = 0.9f;
    /**
     * Bundle key written by newInstance and read back in initialize; both sides must use this same
     * constant.
     */
    private static final String ARGUMENT_KEY_EVENT_ID = "ARGUMENT_EVENT_ID";
    private static final String ARGUMENT_KEY_CONVERSATION_ID = "ARGUMENT_CONVERSATION_ID";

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
    @Bind(R.id.scream_image)
    FrameLayout screamImage;
    @Bind(R.id.ll_bezier)
    LinearLayout bezierLayout;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.toolbarImage)
    SimpleDraweeView toolbarImage;
    @Bind(R.id.button_set)
    LinearLayout buttonSet;
    @Bind(R.id.space_chat)
    Space spaceChat;
    @Bind(R.id.space_like)
    Space spaceLike;
    @Bind(R.id.space_margin)
    Space spaceMargin;
    @Bind(R.id.btn_like)
    ImageButton btnLike;
    @Bind(R.id.btn_share)
    ImageButton btnShare;
    @Bind(R.id.recycler_view)
    RecyclerView rvEventDetails;

    /**
     * Remembers the state the title was last animated to, so a fade starts once per threshold
     * crossing rather than on every offset callback.
     */
    private boolean mIsTheTitleContainerVisible = true;
    /**
     * Flipped by handleAlphaOnCurve each time screamImage is faded, so each fade runs once per
     * crossing of PERCENTAGE_TO_HIDE_CURVE.
     */
    private boolean mIsTheCurveVisible = true;
    /**
     * Built on the first initAdapter call; later calls reuse it and replace its contents.
     */
    private ExtendedRVRendererAdapter adapter;
    /**
     * Starts empty so the initAdapter call in onViewCreated has a collection to wrap; eventLoaded
     * replaces it with the loaded events.
     */
    private ExtendedListAdapteeCollection eventDetailsItemCollection = new ExtendedListAdapteeCollection<>(new ArrayList<>());
    /**
     * Screen density factor set in onCreateView, used to turn dp values into pixels for the curve
     * height and the avatar corner radius.
     */
    private float density;

    @Inject
    Navigator navigator;
    @Inject
    AuthService authService;
    @Inject
    LocalStorageService localStorageService;
    @Inject
    ImageService imageService;
    @Inject
    ShareService shareService;
    /**
     * Kept for widthPixels, which sizes the cover image request in renderCoverAndImage.
     */
    DisplayMetrics displayMetrics;

    /**
     * Read from the arguments in initialize; eventId opens the venues list in showSchedule and
     * conversationId is used when a comment is removed.
     */
    private int eventId;
    private int conversationId;

    public EventDetailsFragment() {
    }

    /**
     * Values travel in the arguments Bundle so they survive when the framework recreates the
     * fragment through the empty constructor; initialize reads them back.
     */
    public static EventDetailsFragment newInstance(int eventId, int conversationId) {
        EventDetailsFragment eventDetailsFragment = new EventDetailsFragment();
        Bundle argumentsBundle = new Bundle();
        argumentsBundle.putInt(ARGUMENT_KEY_EVENT_ID, eventId);
        argumentsBundle.putInt(ARGUMENT_KEY_CONVERSATION_ID, conversationId);
        eventDetailsFragment.setArguments(argumentsBundle);
        return eventDetailsFragment;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Declared final because the scroll listener below looks up the follow button through this
        // view.
        final View view = inflater.inflate(R.layout.fragment_event_details, container, false);
        ButterKnife.bind(this, view);

        // The curve widget is added in code into bezierLayout, whose height the scroll listener
        // later changes.
        BezierCurve bezierCurve = new BezierCurve(getContext());
        bezierLayout.addView(bezierCurve);

        // initRecyclerView installs a vertical LinearLayoutManager, and the next line sets another
        // default vertical one, which is the one the list keeps.
        initRecyclerView();
        rvEventDetails.setLayoutManager(new LinearLayoutManager(getContext()));
        // On first creation adapter is still null here; initAdapter in onViewCreated builds it and
        // attaches it to the list.
        rvEventDetails.setAdapter(adapter);
        rvEventDetails.setHasFixedSize(true);
        rvEventDetails.setItemAnimator(new DefaultItemAnimator());

        // Makes onOffsetChanged run as the app bar collapses and expands.
        appBarLayout.addOnOffsetChangedListener(this);

        // Density is read here, before any scroll event, so the listener's dp conversions already
        // have a value.
        displayMetrics = getResources().getDisplayMetrics();
        density = displayMetrics.density;

        // shrinks the curve on scroll and wires the follow button of the first item
        rvEventDetails.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Sizes are cached in the listener across scroll events; each stays 0 until the first
            // item's views have been laid out.
            int heightButtonContainer;
            int heightInfoContainer;
            int heightSpaceButtonContainer;
            int heightButtonInFirstItem;
            int heightSpaceButtonMargin;
            int bezierLayoutHeight;
            int widthButton;
            int widthSpaceMarginButton;
            float coefBezier;
            int maxSpaceWidth = 0;
            int newOffset = 0;
            Button btnInFirstItem;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Index of the first visible adapter item; the avatar fade below only runs while
                // item 0 is on screen.
                int fistViewPosition = linearLayoutManager.findFirstVisibleItemPosition();

                // Each getter returns 0 while item 0 is off screen or not measured yet, so these
                // if-zero guards keep retrying until real sizes arrive.
                if (heightButtonInFirstItem == 0) {
                    heightButtonInFirstItem = getHeightButton(linearLayoutManager);
                }

                if (heightInfoContainer == 0) {
                    heightInfoContainer = getHeightContentItem(linearLayoutManager);
                }

                if (heightButtonContainer == 0) {
                    heightButtonContainer = getHeightButtonItem(linearLayoutManager);
                }

                if (heightSpaceButtonMargin == 0) {
                    heightSpaceButtonMargin = getHeightSpaceButtonMarginItem(linearLayoutManager);
                }

                if (heightSpaceButtonContainer == 0) {
                }

                if (widthButton == 0) {
                    widthButton = getWidthButton(linearLayoutManager);
                }

                if (widthSpaceMarginButton == 0) {
                    widthSpaceMarginButton = getWidthButtonSpaceMargin();
                }

                maxSpaceWidth = (widthButton / 2 + widthSpaceMarginButton * 2) / 2;

                // get Y offset recyclerview
                newOffset = rvEventDetails.computeVerticalScrollOffset();

                //  Y position space button margin
                int positionStartButton = heightInfoContainer - (heightButtonInFirstItem + heightSpaceButtonMargin);

                //  Y position button
                int buttonCenter = positionStartButton + heightButtonInFirstItem / 2;

                int fiftyDp = (int) (50 * density);
                int seventyFiveDp = (int) (75 * density);

                // The avatar fade covers half the avatar height and ends where the button area
                // starts; e.g. positionStartButton 400 px and an avatar 120 px tall give a range
                // of 340 to 400 px of scroll.
                int positionStartAvatarAnim = positionStartButton - avatar.getHeight() / 2;
                int positionEndAvatarAnim = positionStartButton;

                int positionStartButtonsAnim = positionStartButton - avatar.getHeight() / 2;
                int positionEndButtonsAnim = positionStartButton;

                int minSpace = (widthButton / 2 + widthSpaceMarginButton * 2) / 2;
                // Full curve height is 20 dp, e.g. 60 px at density 3.0.
                int maxBezier = (int) (20 * density);

                // Within the first 15 px of scroll the curve follows interpolate(0, 15, 0,
                // maxBezier, offset), running from maxBezier at 0 down to 0 at 15; with maxBezier
                // 60 an offset of 5 gives 60 + (5/15)(0 - 60) = 40 px.
                if (newOffset > 0 && newOffset <= 15) {
                    coefBezier = interpolate(0, 15, 0, maxBezier, newOffset);
                    // A fresh LayoutParams with the computed height makes the curve strip relayout
                    // at that height.
                    bezierLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) coefBezier));
                }

                // The follow button lives inside the first list item, which may not be bound on
                // early scrolls, so the lookup repeats until it is found and the click listener is
                // attached just once.
                if (btnInFirstItem == null) {
                    btnInFirstItem = (Button) view.findViewById(R.id.btn_follow);
                    if (btnInFirstItem != null) {
                        btnInFirstItem.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                presenter.scheduleClick();
                            }
                        });
                    }
                }

                // Inside the fade range the opacity follows interpolate(start, end, 0, 255,
                // offset), going from 255 at the range start to 0 at its end; with the 340 to 400
                // example, an offset of 370 gives 127.5, about half visible.
                if (newOffset >= positionStartAvatarAnim && newOffset <= positionEndAvatarAnim && fistViewPosition == 0) {
                    float avatarOpacity = interpolate(positionStartAvatarAnim, positionEndAvatarAnim, 0, 255, newOffset);
                    setOpacity(avatar, avatarOpacity);

                    float buttonsValue = interpolate(positionStartButtonsAnim, positionEndButtonsAnim, minSpace, 0, newOffset);
                }

                // Outside the range the avatar is pinned fully visible before it and fully hidden
                // after it, so a fling that jumps over the range still ends in the right state.
                if (newOffset < positionStartAvatarAnim) {
                    setOpacity(avatar, 255);
                }
                if (newOffset > positionEndAvatarAnim) {
                    setOpacity(avatar, 0);
                }

                // At the top of the list the curve gets its full height back, and past 15 px it is
                // collapsed to zero, matching the two ends of the interpolation above.
                if (newOffset <= 0) {
                    bezierLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, maxBezier));
                }

                if (newOffset > 15) {
                    bezierLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
                }

                if (newOffset < positionStartButtonsAnim) {
                }
                if (newOffset > positionEndButtonsAnim) {
                }
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        super.showNavigationBottom();
        // The adapter is built before initialize, so it exists when the presenter starts
        // delivering data; eventSeancesLoaded uses it directly.
        initAdapter();

        initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    /**
     * The presenter is started and stopped together with the fragment, and onDestroy gives it its
     * final call.
     */
    @Override
    public void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.onStop();
    }

    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {

        int heightButtonContainer;
        int heightInfoContainer;
        int heightSpaceButtonContainer;
        int heightButtonInFirstItem;
        int heightSpaceButtonMargin;
        int bezierLayoutHeight;
        int widthButton;
        int widthSpaceMarginButton;
        float coefBezier;
        int maxSpaceWidth = 0;
        int newOffset = 0;
        Button btnInFirstItem;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int fistViewPosition = linearLayoutManager.findFirstVisibleItemPosition();

            if (heightButtonInFirstItem == 0) {
                heightButtonInFirstItem = getHeightButton(linearLayoutManager);
            }

            if (heightInfoContainer == 0) {
                heightInfoContainer = getHeightContentItem(linearLayoutManager);
            }

            if (heightButtonContainer == 0) {
                heightButtonContainer = getHeightButtonItem(linearLayoutManager);
            }

            if (heightSpaceButtonMargin == 0) {
                heightSpaceButtonMargin = getHeightSpaceButtonMarginItem(linearLayoutManager);
            }

            if (heightSpaceButtonContainer == 0) {
            }

            if (widthButton == 0) {
                widthButton = getWidthButton(linearLayoutManager);
            }

            if (widthSpaceMarginButton == 0) {
                widthSpaceMarginButton = getWidthButtonSpaceMargin();
            }

            maxSpaceWidth = (widthButton / 2 + widthSpaceMarginButton * 2) / 2;

            // get Y offset recyclerview
            newOffset = rvEventDetails.computeVerticalScrollOffset();

            //  Y position space button margin
            int positionStartButton = heightInfoContainer - (heightButtonInFirstItem + heightSpaceButtonMargin);

            //  Y position button
            int buttonCenter = positionStartButton + heightButtonInFirstItem / 2;

            int fiftyDp = (int) (50 * density);
            int seventyFiveDp = (int) (75 * density);

            int positionStartAvatarAnim = positionStartButton - avatar.getHeight() / 2;
            int positionEndAvatarAnim = positionStartButton;

            int positionStartButtonsAnim = positionStartButton - avatar.getHeight() / 2;
            int positionEndButtonsAnim = positionStartButton;

            int minSpace = (widthButton / 2 + widthSpaceMarginButton * 2) / 2;
            int maxBezier = (int) (20 * density);

            if (newOffset > 0 && newOffset <= 15) {
                coefBezier = interpolate(0, 15, 0, maxBezier, newOffset);
                bezierLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) coefBezier));
            }

            if (newOffset >= positionStartAvatarAnim && newOffset <= positionEndAvatarAnim && fistViewPosition == 0) {
                float avatarOpacity = interpolate(positionStartAvatarAnim, positionEndAvatarAnim, 0, 255, newOffset);
                setOpacity(avatar, avatarOpacity);

                float buttonsValue = interpolate(positionStartButtonsAnim, positionEndButtonsAnim, minSpace, 0, newOffset);
            }

            if (newOffset < positionStartAvatarAnim) {
                setOpacity(avatar, 255);
            }
            if (newOffset > positionEndAvatarAnim) {
                setOpacity(avatar, 0);
            }

            if (newOffset <= 0) {
                bezierLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, maxBezier));
            }

            if (newOffset > 15) {
                bezierLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            }

            if (newOffset < positionStartButtonsAnim) {
            }
            if (newOffset > positionEndButtonsAnim) {
            }
        }
    };

    /**
     * Linear map from a scroll range onto a value range in reverse: at fromScrollPosition it
     * returns toTargetValue and at toScrollPosition it returns fromTargetValue. E.g.
     * interpolate(0, 15, 0, 60, 5) = 60 + (5/15)(0 - 60) = 40. Offsets outside the range
     * extrapolate past the targets, so callers check the range first.
     */
    private float interpolate(int fromScrollPosition, int toScrollPosition,
                              int fromTargetValue, int toTargetValue,
                              int currentOffset) {

        float fromAndToScrollProportion = (float) (currentOffset - fromScrollPosition) / (float) (toScrollPosition - fromScrollPosition);
        float fromAndToValueProportion = (float) (fromTargetValue - toTargetValue) / 1f;
        float value = toTargetValue + fromAndToScrollProportion * fromAndToValueProportion;
        return value;
    }

    /**
     * Height of ll_info_container in adapter item 0, or 0 when that item is not attached or lacks
     * the view; the scroll listener reads 0 as not yet measured.
     */
    private int getHeightContentItem(LinearLayoutManager linearLayoutManager) {
        View viewContainer = linearLayoutManager.findViewByPosition(0);
        int heightInfoContainer = 0;
        if (viewContainer != null) {
            LinearLayout llContainer = (LinearLayout) viewContainer.findViewById(R.id.ll_info_container);
            if (llContainer != null) {
                heightInfoContainer = llContainer.getHeight();
            }

        }
        return heightInfoContainer;
    }

    /**
     * Height of btn_container in item 0, or 0 when it cannot be found yet.
     */
    private int getHeightButtonItem(LinearLayoutManager linearLayoutManager) {
        View viewContainer = linearLayoutManager.findViewByPosition(0);
        int heightButtonContainer = 0;
        if (viewContainer != null) {
            LinearLayout llContainer = (LinearLayout) viewContainer.findViewById(R.id.btn_container);
            if (llContainer != null) {
                heightButtonContainer = llContainer.getHeight();
            }
        }
        return heightButtonContainer;
    }

    /**
     * Height of the space_button_margin spacer in item 0, used to place the button start; 0 until
     * it can be found.
     */
    private int getHeightSpaceButtonMarginItem(LinearLayoutManager linearLayoutManager) {
        View viewContainer = linearLayoutManager.findViewByPosition(0);
        int heightSpaceButtonMargin = 0;
        if (viewContainer != null) {
            Space space = (Space) viewContainer.findViewById(R.id.space_button_margin);
            if (space != null) {
                heightSpaceButtonMargin = space.getHeight();
            }
        }
        return heightSpaceButtonMargin;
    }

    /**
     * Height of the follow button in item 0, or 0 when the item is not attached.
     */
    private int getHeightButton(LinearLayoutManager linearLayoutManager) {
        View viewContainer = linearLayoutManager.findViewByPosition(0);
        int height = 0;
        if (viewContainer != null) {
            Button button = (Button) viewContainer.findViewById(R.id.btn_follow);
            if (button != null) {
                height = button.getHeight();
            }
        }
        return height;
    }

    /**
     * Width of the follow button in item 0, or 0 when the item is not attached.
     */
    private int getWidthButton(LinearLayoutManager linearLayoutManager) {
        View viewContainer = linearLayoutManager.findViewByPosition(0);
        int widthButton = 0;
        if (viewContainer != null) {
            Button button = (Button) viewContainer.findViewById(R.id.btn_follow);
            if (button != null) {
                widthButton = button.getWidth();
            }
        }
        return widthButton;
    }

    /**
     * Width of the spaceMargin view in the app bar, which is 0 before layout.
     */
    private int getWidthButtonSpaceMargin() {
        return spaceMargin.getWidth();
    }

    /**
     * Opacity is given on a 0 to 255 scale; on API 11 and later it is divided by 255 for setAlpha,
     * e.g. 127.5 becomes 0.5.
     */
    public void setOpacity(View view, float opacity) {
        if (Build.VERSION.SDK_INT >= 11) {
            float alpha = opacity / 255;
            view.setAlpha(alpha);
        } else {
            final AlphaAnimation alphaAnim = new AlphaAnimation(opacity, opacity);
            alphaAnim.setDuration(0);
            alphaAnim.setFillAfter(true);
            view.startAnimation(alphaAnim);
        }
    }

    /**
     * Reads the Bundle set in newInstance; a missing key reads as 0 under Bundle.getInt.
     */
    private void initialize() {
        eventId = getArguments().getInt(ARGUMENT_KEY_EVENT_ID);
        conversationId = getArguments().getInt(ARGUMENT_KEY_CONVERSATION_ID);
        presenter.initialize(eventId, conversationId);
    }

    @Override
    protected void injectDependencies() {
        ((MainComponent) getComponent(MainComponent.class)).inject(this);
    }

    /**
     * Nothing changes when the view model or its event is null. Otherwise the list data is
     * replaced by events, the header parts are drawn from the event, and initAdapter reloads the
     * adapter from the new collection.
     */
    @Override
    public void eventLoaded(EventViewModel eventViewModel, List<EventViewModel> events) {
        Log.d("EventVenues", "eventLoaded");
        if (eventViewModel != null) {
            Event event = eventViewModel.getEvent();
            if (event != null) {
                eventDetailsItemCollection = new ExtendedListAdapteeCollection<>(events);
                renderPlaceholder(event);
                renderCoverAndImage(event);
                renderTitle(event);
                renderLikeButton(event);
                initAdapter();
            }
        }
    }

    @Override
    public void eventSeancesLoaded(EventViewModel eventSeances) {
        // Index 1 of the list holds the seances entry: the old one is removed and the new one is
        // inserted at the same index, so an item must already be there.
        Log.d("EventVenues", String.format("eventSeancesLoaded, in adapter elements: %s", adapter.getItemCount()));

        adapter.remove(1);
        adapter.add(1, eventSeances);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void share(String text) {
        shareService.share(text);
    }

    @Override
    public void showSchedule() {
        // Pushes the venues list for this event onto the fragment navigation stack.
        fragmentNavigation.pushFragment(EventVenuesFragment.newInstance(eventId));
    }

    @Override
    public void showMessage(String message) {
        super.showToastWithMessage(message);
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
     * Like and share clicks are bound through ButterKnife and only notify the presenter, which
     * decides what follows.
     */
    @OnClick(R.id.btn_like)
            public void onClickButton(){
        presenter.like();
    }

    @OnClick(R.id.btn_share)
    public void onClickShare(){
        presenter.shareClick();
    }


    /**
     * verticalOffset is 0 when the bar is expanded and negative while it collapses, so its
     * absolute value over getTotalScrollRange gives the collapsed fraction; e.g. an offset of -270
     * with a range of 300 gives 0.9.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int maxScroll = appBarLayout.getTotalScrollRange();
        float percentage = (float) Math.abs(verticalOffset) / (float) maxScroll;

        handleAlphaOnTitle(percentage);
        handleAlphaOnCurve(percentage);

    }

    /**
     * Filled heart when the likes action is marked done, outline heart otherwise; if the event has
     * no actions the icon stays as it is.
     */
    private void renderLikeButton(Event event) {
        ActionInfo actions = event.getActions();
        if (actions != null) {
            ActionInfoItem likes = actions.getLikes();
            if (likes != null && likes.isDone()) {
                btnLike.setImageResource(R.drawable.favorite_fill);
            } else {
                btnLike.setImageResource(R.drawable.favorite);
            }
        }
    }

    /**
     * The navigator gets fragmentNavigation before the builder receives it. On the first call the
     * adapter is created and attached; on later calls it is cleared, refilled from the current
     * collection and told to redraw.
     */
    private void initAdapter() {
        navigator.setNavigationController(fragmentNavigation);
        EventDetailsRendererBuilder rendererBuilder =
                new EventDetailsRendererBuilder(getContext(), imageService, presenter, navigator, this, authService, localStorageService);
        if (adapter == null) {
            adapter = new ExtendedRVRendererAdapter<>(rendererBuilder, eventDetailsItemCollection);
            rvEventDetails.setAdapter(adapter);
        } else {
            adapter.clear();
            adapter.addAll(eventDetailsItemCollection);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The cover's average color wins over the main image's. It is a hex string without '#', so one
     * is prefixed before parseColor, and both the background and the content scrim get it so the
     * collapsed bar keeps the same color.
     */
    private void renderPlaceholder(Event event) {
        Image image = event.getImage();
        Image coverImage = event.getCoverFromImage();
        String averageColor = null;
        if (coverImage != null) {
            averageColor = coverImage.getAverageColor();
        } else {
            if (image != null) {
                averageColor = image.getAverageColor();
            }
        }
        if (averageColor != null) {
            collapsingToolbar.setBackgroundColor(Color.parseColor(String.format("#%s", averageColor)));
            collapsingToolbar.setContentScrimColor(Color.parseColor(String.format("#%s", averageColor)));
        }
    }


    /**
     * The avatar shows the main image at the avatar dimension in both directions, rounded with a
     * 30 dp corner radius and a 4 px white border. The header shows the cover, falling back to the
     * main image, at the screen width and 360 px tall.
     */
    private void renderCoverAndImage(Event event) {
        Image image = event.getImage();
        String imageUrl = null;
        if (image != null) {
            imageUrl = image.getName();
        }
        if (imageUrl != null) {
            Uri imageUri = Uri.parse(imageService.getUrlImageWithCustomSize(imageUrl,
                    (int) getContext().getResources().getDimension(R.dimen.place_details_avatar_size),
                    (int) getContext().getResources().getDimension(R.dimen.place_details_avatar_size)));
            avatar.setImageURI(imageUri);
            RoundingParams roundingParams =
                    RoundingParams.fromCornersRadius(30f * density);
            roundingParams.setBorderWidth(4f);
            roundingParams.setBorderColor(Color.WHITE);
            avatar.getHierarchy().setRoundingParams(roundingParams);
        }

        Image cover = event.getCoverFromImage();
        if (cover == null) {
            cover = event.getImage();
        }
        if (cover != null) {
            Uri url = Uri.parse(imageService.getUrlImageWithCustomSize(cover.getName(), displayMetrics.widthPixels, 360));
            toolbarImage.setImageURI(url);
        }
    }

    private void renderTitle(Event event) {
        tvTitle.setText(event.getTitle());
    }


    /**
     * Vertical, non-reversed layout manager for the details list.
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvEventDetails.setLayoutManager(layoutManager);
    }


    /**
     * The title fades out at or below 90% collapse and back in above it; the flag keeps a running
     * fade from being restarted.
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
     * screamImage fades in at 90% collapse or more and out below it; the flag is set false when it
     * fades in and true when it fades out.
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
     * Runs a full fade toward the requested state; fillAfter keeps the final alpha after the
     * animation ends, while the view's visibility property itself is left unchanged.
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
     * Called from the message renderers: opens a dialog with a single remove option, and choosing
     * it asks the presenter to delete that message from this screen's conversation.
     */
    @Override
    public void onClick(final Message message) {
        CharSequence options[] = new CharSequence[]{getActivity().getString(R.string.remove)};
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getActivity().getString(R.string.comment));
        builder.setItems(options, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    presenter.removeMessage(conversationId, message.getId());
                }
            }
        });
        builder.show();
    }
}
