/*
 * Shows the details screen for one article: a collapsing app bar with cover image, avatar, title
 * and like and share buttons, above a RecyclerView of article content items. The factory stores
 * the article and conversation ids in the arguments. Once the view exists, the fragment builds the
 * list adapter and passes those ids to the presenter. Results come back through the view callbacks
 * such as articleLoaded, which render the header and refill the list. App-bar offset changes fade
 * the title and the scream image, list scrolling shrinks the Bezier curve strip, and each
 * lifecycle step is forwarded to the presenter.
 */
package ru.zalvizo.todotogo.view.fragment.article;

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
import ru.zalvizo.domain.model.Article;
import ru.zalvizo.domain.model.Image;
import ru.zalvizo.domain.model.Message;
import ru.zalvizo.domain.service.AuthService;
import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.services.share.ShareService;
import ru.zalvizo.todotogo.di.components.MainComponent;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.presenter.article.ArticleDetailsPresenter;
import ru.zalvizo.todotogo.renderer.article.ArticleDetailsItemCollection;
import ru.zalvizo.todotogo.renderer.article.ArticleDetailsRendererBuilder;
import ru.zalvizo.todotogo.renderer.comment.MessageRendererListener;
import ru.zalvizo.todotogo.view.ArticleDetailsView;
import ru.zalvizo.todotogo.view.fragment.BaseFragment;
import ru.zalvizo.todotogo.viewmodel.ArticleDetailViewModel;
import ru.zalvizo.todotogo.widget.BezierCurve;
import ru.todotogo.R;

public class ArticleDetailsFragment extends BaseFragment<ArticleDetailsView, ArticleDetailsPresenter> implements ArticleDetailsView, AppBarLayout.OnOffsetChangedListener, MessageRendererListener {

    private static final String ARGUMENT_KEY_ARTICLE_ID = "ARGUMENT_ARTICLE_ID";
    private static final String ARGUMENT_KEY_CONVERSATION_ID = "ARGUMENT_CONVERSATION_ID";
    /**
     * Screen density, set in onCreateView; it converts dp values to pixels in the scroll listener
     * and in the avatar rounding.
     */
    private float density;
    private RVRendererAdapter adapter;
    /**
     * Fraction of the app bar's total scroll range, from 0 (fully expanded) to 1 (fully
     * collapsed), past which the title is faded in.
     */
    private static final float PERCENTAGE_TO_HIDE_TITLE_DETAILS = 0.9f;
    private static final float PERCENTAGE_TO_HIDE_CURVE = 0.9f;
    private static final int ALPHA_ANIMATIONS_DURATION = 200;
    private static final int ALPHA_IMAGE_SCREAM_ANIMATIONS_DURATION = 300;

    /**
     * Starts true, but initialize sets it to false before any offset callback runs. As a result
     * the title stays hidden until the bar first collapses past the threshold.
     */
    private boolean mIsTheTitleContainerVisible = true;
    /**
     * True while the scream image is in its faded-out state. handleAlphaOnCurve clears it when it
     * fades the image in.
     */
    private boolean mIsTheCurveVisible = true;

    private int conversationId;
    private int articleId;

    /**
     * Starts empty, so the adapter shows no rows until articleLoaded replaces this with the loaded
     * content.
     */
    private ArticleDetailsItemCollection articleDetailViewModelCollection = new ArticleDetailsItemCollection(new ArrayList<>());

    @Bind(R.id.space_chat)
    Space spaceChat;
    @Bind(R.id.space_like)
    Space spaceLike;
    @Bind(R.id.btn_like)
    ImageButton btnLike;
    @Bind(R.id.btn_share)
    ImageButton btnShare;

    @Bind(R.id.ll_bezier)
    LinearLayout bezierLayout;
    @Bind(R.id.app_bar)
    AppBarLayout appBarLayout;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.toolbar_layout)
    CollapsingToolbarLayout collapsingToolbar;
    @Bind(R.id.toolbarImage)
    SimpleDraweeView toolbarImage;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.btn_follow_in_container)
    Button btnFollowInContainer;
    @Bind(R.id.avatar)
    SimpleDraweeView avatar;
    @Bind(R.id.recycler_view)
    RecyclerView rvArticleDetails;
    @Bind(R.id.scream_image)
    FrameLayout screamImage;
    @Bind(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;
    @Bind(R.id.button_set)
    LinearLayout buttonSet;
    @Bind(R.id.space_margin)
    Space spaceMargin;
    @Inject
    LocalStorageService localStorageService;
    @Inject
    ImageService imageService;
    @Inject
    Navigator navigator;
    @Inject
    ShareService shareService;
    @Inject
    AuthService authService;
    DisplayMetrics displayMetrics;

    /**
     * Puts the ids in the arguments Bundle rather than in fields, so they survive fragment
     * recreation; initialize reads them back.
     */
    public static ArticleDetailsFragment newInstance(int articleId, int conversationId) {

        ArticleDetailsFragment placeDetailsFragment = new ArticleDetailsFragment();

        Bundle argumentsBundle = new Bundle();
        argumentsBundle.putInt(ARGUMENT_KEY_ARTICLE_ID, articleId);
        argumentsBundle.putInt(ARGUMENT_KEY_CONVERSATION_ID, conversationId);
        placeDetailsFragment.setArguments(argumentsBundle);

        return placeDetailsFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after onCreateView has bound the views. initAdapter runs before initialize, so the
        // adapter is attached before the presenter receives the ids and starts loading.
        super.onViewCreated(view, savedInstanceState);
        super.showNavigationBottom();
        initAdapter();
        initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_article_details, container, false);
        // Binding must happen before any @Bind field is touched below, or those fields are still
        // null.
        ButterKnife.bind(this, view);
        BezierCurve bezierCurve = new BezierCurve(getContext());
        bezierLayout.addView(bezierCurve);
        initRecyclerView();
        rvArticleDetails.setLayoutManager(new LinearLayoutManager(getContext()));
        // On first creation adapter is still null here; initAdapter in onViewCreated creates it
        // and attaches it.
        rvArticleDetails.setAdapter(adapter);
        rvArticleDetails.setHasFixedSize(true);
        rvArticleDetails.setItemAnimator(new DefaultItemAnimator());
        appBarLayout.addOnOffsetChangedListener(this);
        // Keep the metrics, because renderCoverAndImage later uses widthPixels as the requested
        // cover width.
        displayMetrics = getResources().getDisplayMetrics();
        density = displayMetrics.density;
        rvArticleDetails.addOnScrollListener(onScrollListener);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the two listeners registered in onCreateView so they do not outlive the view
        // they touch.
        rvArticleDetails.removeOnScrollListener(onScrollListener);
        appBarLayout.removeOnOffsetChangedListener(this);
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    protected void injectDependencies() {
        ((MainComponent) getComponent(MainComponent.class)).inject(this);
    }

    @Override
    public void articleLoaded(ArticleDetailViewModel articleDetailViewModel, List<ArticleDetailViewModel> articlesContent) {
        // Both the view model and its article may be null; in either case nothing is rendered and
        // the list keeps its previous items.
        if (articleDetailViewModel != null) {
            Article article = articleDetailViewModel.getArticle();
            if (article != null) {
                articleDetailViewModelCollection = new ArticleDetailsItemCollection(articlesContent);
                renderPlaceholder(article);
                renderCoverAndImage(article);
                renderTitle(article);
                renderLikeButton(article);
                initAdapter();
            }
        }
    }

    @Override
    public void share(String text) {
        shareService.share(text);
    }


    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int maxScroll = appBarLayout.getTotalScrollRange();
        // Example: with a scroll range of 400 px and an offset of -380, percentage is 0.95, past
        // both 0.9 thresholds.
        float percentage = (float) Math.abs(verticalOffset) / (float) maxScroll;
        handleAlphaOnTitle(percentage);
        handleAlphaOnCurve(percentage);
    }

    @Override
    public void showMessage(String message) {
        showToastWithMessage(message);
    }

    @Override
    public void showLoading() {
        showProgressWheel();
    }

    @Override
    public void hideLoading() {
        hideProgressWheel();
    }

    @OnClick(R.id.btn_like)
    public void onClickButton() {
        // Only reports the click; the like icon changes when renderLikeButton runs again on a
        // later articleLoaded.
        presenter.like();
    }

    @OnClick(R.id.btn_share)
    public void onClickShar() {
        presenter.shareClick();
    }

    /**
     * Keeps its measured sizes between calls. A value of 0 means the size is not measured yet, so
     * each lookup is retried on later scrolls until a nonzero height comes back.
     */
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {

        int heightInfoContainer;
        int heightButtonContainer;
        int heightButtonInFirstItem;
        int heightSpaceButtonMargin;
        int heightSpaceButtonContainer;
        int widthButton;
        int widthSpaceMarginButton;
        int bezierLayoutHeight;
        float coefBezier;
        Button btnInFirstItem;
        int maxSpaceWidth = 0;
        int newOffset = 0;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int firstItemVisible = linearLayoutManager.findFirstVisibleItemPosition();

            if (heightInfoContainer == 0) {
                // Returns 0 while item 0 is not laid out, so this stays 0 and is fetched again on
                // the next scroll.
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

            if (widthSpaceMarginButton == 0) {
                widthSpaceMarginButton = getWidthButtonSpaceMargin();
            }

            maxSpaceWidth = (widthButton / 2 + widthSpaceMarginButton * 2) / 2;

            // Pixels the list has scrolled from its top; this drives the three-way choice of curve
            // height below.
            newOffset = rvArticleDetails.computeVerticalScrollOffset();
            int positionStartButton = heightInfoContainer - (heightButtonInFirstItem + heightSpaceButtonMargin);

            int buttonCenter = positionStartButton + heightButtonInFirstItem / 2;

            int fiftyDp = (int) (50 * density);
            int seventyFiveDp = (int) (75 * density);

            int avatarTop = positionStartButton - avatar.getHeight() / 2;

            int halfSpaceWidth = (widthButton / 2 + widthSpaceMarginButton * 2) / 2;
            int maxBezier = (int) (20 * density);

            // shrink the curve from maxBezier down to 0 over the first 15 px of scroll
            if (newOffset > 0 && newOffset <= 15) {

                coefBezier = 0;

                // coefBezier was just reset to 0, so this is newOffset / 15. Example: density 2
                // gives maxBezier 40; newOffset 6 gives 0.4, and the next lines set the height to
                // 40 + 0.4 * -40 = 24 px.
                float positionProportion = (float) (newOffset - coefBezier) / 15;
                float marginProportion = (0 - maxBezier) / (int) 1;
                coefBezier = maxBezier + positionProportion * marginProportion;
                bezierLayout.setLayoutParams(new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        (int) coefBezier
                ));
            }

            // At the top of the list the strip gets its full 20 dp height.
            if (newOffset <= 0) {
                bezierLayout.setLayoutParams(new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        maxBezier
                ));
            }

            // Past 15 px of scroll the strip collapses to zero height.
            if (newOffset > 15) {
                bezierLayout.setLayoutParams(new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        0
                ));
            }

        }
    };

    /**
     * Measures the info container inside the first adapter item. It returns 0 when that item is
     * not attached or lacks the container, and the view must be a LinearLayout or the cast throws.
     */
    private int getHeightContentItem(LinearLayoutManager linearLayoutManager) {
        int heightInfoContainer = 0;
        View viewContainer = linearLayoutManager.findViewByPosition(0);

        if (viewContainer != null) {
            LinearLayout llContainer = (LinearLayout) viewContainer.findViewById(R.id.ll_info_container);
            if (llContainer != null) {
                heightInfoContainer = llContainer.getHeight();
            }

        }
        return heightInfoContainer;
    }

    /**
     * Same lookup as getHeightContentItem, but for the button container in item 0; it returns 0 if
     * either view is missing.
     */
    private int getHeightButtonItem(LinearLayoutManager linearLayoutManager) {
        int heightButtonContainer = 0;
        View viewContainer = linearLayoutManager.findViewByPosition(0);

        if (viewContainer != null) {
            LinearLayout llContainer = (LinearLayout) viewContainer.findViewById(R.id.btn_container);
            if (llContainer != null) {
                heightButtonContainer = llContainer.getHeight();
            }

        }
        return heightButtonContainer;
    }

    /**
     * Height of the margin Space inside item 0, or 0 when that item or view is not available.
     */
    private int getHeightSpaceButtonMarginItem(LinearLayoutManager linearLayoutManager) {
        int heightSpaceButtonMargin = 0;
        View viewContainer = linearLayoutManager.findViewByPosition(0);

        if (viewContainer != null) {
            Space space = (Space) viewContainer.findViewById(R.id.space_button_margin);
            if (space != null) {
                heightSpaceButtonMargin = space.getHeight();
            }

        }
        return heightSpaceButtonMargin;
    }

    /**
     * Reads the width of the header's margin Space; before layout this is 0, so the caller keeps
     * asking until it is measured.
     */
    private int getWidthButtonSpaceMargin() {
        return spaceMargin.getWidth();
    }

    private void setOpacity(View v, float opacity) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            float alpha = opacity / 255.0f;
            v.setAlpha(alpha);
        } else {
            AlphaAnimation alphaAnim = new AlphaAnimation(opacity, opacity);
            alphaAnim.setDuration(0);
            alphaAnim.setFillAfter(true);
            v.startAnimation(alphaAnim);
        }
    }

    /**
     * Must run after injection and view creation because it calls the presenter. The cleared title
     * flag keeps the title hidden until the first full collapse.
     */
    private void initialize() {
        mIsTheTitleContainerVisible = false;
        articleId = getArguments().getInt(ARGUMENT_KEY_ARTICLE_ID);
        conversationId = getArguments().getInt(ARGUMENT_KEY_CONVERSATION_ID);
        presenter.initialize(articleId, conversationId);
    }

    private void initRecyclerView() {
        // Vertical and not reversed, so item 0 (the info container measured by the scroll
        // listener) sits at the top.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvArticleDetails.setLayoutManager(layoutManager);
    }

    private void initAdapter() {
        // Set before building the renderers so the navigator they receive uses this fragment's
        // navigation controller.
        navigator.setNavigationController(fragmentNavigation);
        ArticleDetailsRendererBuilder rendererBuilder = new ArticleDetailsRendererBuilder(getContext(), imageService, navigator, this, authService, localStorageService);
        // The first call creates and attaches the adapter. Later calls, from articleLoaded, reuse
        // it and swap its contents, followed by a full notifyDataSetChanged.
        if (adapter == null) {
            adapter = new RVRendererAdapter<>(rendererBuilder, articleDetailViewModelCollection);
            rvArticleDetails.setAdapter(adapter);
        } else {
            adapter.clear();
            adapter.addAll(articleDetailViewModelCollection);
            adapter.notifyDataSetChanged();
        }
    }

    private void renderPlaceholder(Article article) {
        Image image = article.getImage();
        Image coverImage = article.getCoverFromImage();
        String averageColor = null;
        // Prefers the cover's average color and falls back to the main image's. If neither exists,
        // the toolbar keeps its layout colors.
        if (coverImage != null) {
            averageColor = coverImage.getAverageColor();
        } else if (image != null) {
            averageColor = image.getAverageColor();
        }
        if (averageColor != null) {
            // The stored color is expected without a leading '#', so "3366CC" becomes "#3366CC".
            // An invalid value makes Color.parseColor throw IllegalArgumentException.
            collapsingToolbar.setBackgroundColor(Color.parseColor(String.format("#%s", averageColor)));
            collapsingToolbar.setContentScrimColor(Color.parseColor(String.format("#%s", averageColor)));
        }
    }

    private void renderCoverAndImage(Article article) {
        Image image = article.getImage();
        Image coverFromImage = article.getCoverFromImage();

        if (image != null) {
            // Requests a square avatar sized by the place_details_avatar_size dimension, converted
            // from a float dimension to whole pixels.
            Uri imageUri = Uri.parse(imageService.getUrlImageWithCustomSize(image.getName(), (int) getContext().getResources().getDimension(R.dimen.place_details_avatar_size), (int) getContext().getResources().getDimension(R.dimen.place_details_avatar_size)));
            avatar.setImageURI(imageUri);

            // The corner radius scales with density (30 dp); the 4 px border width does not.
            RoundingParams roundingParams = RoundingParams.fromCornersRadius(30f * density);
            roundingParams.setBorderWidth(4f);
            roundingParams.setBorderColor(Color.WHITE);
            avatar.getHierarchy().setRoundingParams(roundingParams);
        }

        Image cover = article.getCoverFromImage();

        // The cover falls back to the main image. It is requested at the full screen width in
        // pixels and a fixed height of 360.
        if (cover == null) {
            cover = article.getImage();
        }
        if (cover != null) {
            Uri imageUri = Uri.parse(imageService.getUrlImageWithCustomSize(cover.getName(), displayMetrics.widthPixels, 360));
            toolbarImage.setImageURI(imageUri);
        }

    }

    private void renderTitle(Article article) {
        tvTitle.setText(article.getTitle());
    }

    private void renderLikeButton(Article article) {
        ActionInfo actions = article.getActions();
        // If the article has no action info, the icon is left as it was. Missing like info, or a
        // like not yet done, shows the empty icon.
        if (actions != null) {
            ActionInfoItem likes = actions.getLikes();
            if (likes != null && likes.isDone()) {
                btnLike.setImageResource(R.drawable.favorite_fill);
            } else {
                btnLike.setImageResource(R.drawable.favorite);
            }
        }
    }

    private void handleAlphaOnTitle(float percentage) {
        // Below or at 90% collapse the title is faded out once, and above it faded in once. The
        // flag stops the animation from restarting on every offset callback.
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

    private void handleAlphaOnCurve(float percentage) {
        // Works the opposite way from the title: the scream image fades in once the bar is at
        // least 90% collapsed and fades out below that.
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
     * The visibility argument only picks the fade direction; the view's actual visibility is never
     * changed. setFillAfter keeps the final alpha after the animation ends.
     */
    private static void startAlphaAnimation(View v, long duration, int visibility) {
        AlphaAnimation alphaAnimation = (visibility == View.VISIBLE)
                ? new AlphaAnimation(0f, 1f)
                : new AlphaAnimation(1f, 0f);

        alphaAnimation.setDuration(duration);
        alphaAnimation.setFillAfter(true);
        v.startAnimation(alphaAnimation);
    }

    @Override
    public void onClick(final Message message) {


        // Holds a single action, so the only index the click listener can report is 0.
        CharSequence actions[] = new CharSequence[]{getActivity().getString(R.string.remove)};

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getActivity().getString(R.string.comment));
        builder.setItems(actions, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    // Uses the conversation id from the fragment arguments together with the
                    // clicked message's own id.
                    presenter.removeMessage(conversationId, message.getId());
                }
            }
        });

        builder.show();

    }
}
