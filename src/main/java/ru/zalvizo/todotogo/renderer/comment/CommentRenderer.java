/*
 * Renders one comment row from a CommentViewModel. The row shows the message text as HTML with
 * clickable links, the sender's avatar or a colored initials placeholder, the sender's name and a
 * relative date. It also shows a preview of an image being uploaded, a menu button that appears
 * only on the current user's own messages, and the attachments as nested widgets. inflate must run
 * first, because it binds the view fields and records the screen width that widget sizing uses.
 * Each attachment is drawn by creating, inflating and rendering a separate renderer into
 * rlContainer, and menu taps go to the MessageRendererListener with the row's message.
 */
package ru.zalvizo.todotogo.renderer.comment;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pedrogomez.renderers.Renderer;

import obnozo.ru.localstorage.LocalStorageService;

import java.util.List;

import ru.zalvizo.domain.model.Attachment;
import ru.zalvizo.domain.model.ContentItem;
import ru.zalvizo.domain.model.Image;
import ru.zalvizo.domain.model.MapPosition;
import ru.zalvizo.domain.model.Message;
import ru.zalvizo.domain.model.Sender;
import ru.zalvizo.domain.model.User;
import ru.zalvizo.domain.service.AuthService;
import ru.zalvizo.domain.service.DateTimeKey;
import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.model.discover.DiscoverModel;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.renderer.content.ContentGalleryRenderer;
import ru.zalvizo.todotogo.renderer.discover.DiscoverArticleRenderer;
import ru.zalvizo.todotogo.renderer.discover.DiscoverArticleWidgetRenderer;
import ru.zalvizo.todotogo.renderer.discover.DiscoverEventRenderer;
import ru.zalvizo.todotogo.renderer.discover.DiscoverEventWidgetRenderer;
import ru.zalvizo.todotogo.renderer.discover.DiscoverPlaceRenderer;
import ru.zalvizo.todotogo.renderer.discover.DiscoverPlaceWidgetRenderer;
import ru.zalvizo.todotogo.renderer.location.LocationRenderer;
import ru.zalvizo.todotogo.utils.date.DateUtil;
import ru.zalvizo.todotogo.utils.ui.UiUtil;
import ru.zalvizo.todotogo.viewmodel.CommentViewModel;
import ru.zalvizo.todotogo.viewmodel.ContentItemViewModel;
import ru.todotogo.R;

public class CommentRenderer extends Renderer<CommentViewModel> {

    @Bind(R.id.tv_comment)
    public TextView tvComment;
    @Bind(R.id.tv_user_name)
    TextView tvUsername;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.avatar)
    SimpleDraweeView avatar;
    @Bind(R.id.iv_attached_image)
    ImageView ivAttachedImage;
    @Bind(R.id.tv_avatar_placeholder)
    TextView tvAvatarPlaceholder;
    @Bind(R.id.rl_container)
    ViewGroup rlContainer;
    @Bind(R.id.iv_menu)
    ImageView ivMenu;
    @Bind(R.id.container)
    public ViewGroup container;

    /**
     * Placeholder colors chosen by the user's gender; they pass through UiUtil.fixColor before
     * being applied.
     */
    private final String maleColor = "#4f94e7";
    private final String femaleColor = "#7f1878";
    private float density = 1;
    /**
     * Full screen width in pixels, set in inflate. prepareView uses it as the height of place,
     * event and article widgets, so each widget is as tall as the screen is wide.
     */
    private int containerWidth;

    public final Context context;
    private final ImageService imageService;
    private final Navigator navigator;
    private final MessageRendererListener messageRendererListener;
    private final AuthService authService;
    private final LocalStorageService localStorageService;

    public CommentRenderer(Context context, Navigator navigator,
                           ImageService imageService,
                           MessageRendererListener messageRendererListener,
                           AuthService authService,
                           LocalStorageService localStorageService) {
        this.context = context;
        this.imageService = imageService;
        this.navigator = navigator;
        this.messageRendererListener = messageRendererListener;
        this.authService = authService;
        this.localStorageService = localStorageService;
    }

    @Override
    protected void setUpView(View rootView) {

    }

    @Override
    protected void hookListeners(View rootView) {

    }

    @Override
    public View inflate(LayoutInflater inflater, ViewGroup parent) {
        View inflatedView = inflater.inflate(R.layout.row_comment, parent, false);
        density = context.getResources().getDisplayMetrics().density;
        ButterKnife.bind(this, inflatedView);
        // prepareView reads this value, so rendering a row that was never inflated would give
        // those widgets a height of 0.
        containerWidth = context.getResources().getDisplayMetrics().widthPixels;
        return inflatedView;
    }

    @Override
    public void setContent(CommentViewModel content) {
        super.setContent(content);
    }

    @Override
    public void render() {
        CommentViewModel commentViewModel = getContent();
        if (commentViewModel != null) {
            // This runs before the message check, so the upload preview is refreshed even when the
            // message is null; a null bitmap clears it.
            renderImageToUpload(commentViewModel);
            Message message = commentViewModel.getMessage();
            if (message != null) {
                renderCommentText(message);
                Sender sender = message.getSender();
                // Without a sender, the avatar and name views are left untouched, and a recycled
                // row keeps the previous sender's values.
                if (sender != null) {
                    renderCommentSenderAvatar(sender);
                    renderCommentSenderName(sender);
                }
                // renderMenuButton repeats its own sender checks, so it runs whether or not a
                // sender exists.
                renderMenuButton(message);
                List<Attachment> attachments = message.getAttachments();
                renderAttachments(attachments);
                renderCommentDate(message);
            }
        }
    }

    /**
     * Flashes the row background from light gray to white over 250 ms the first time a just-sent
     * message is shown. The message's local id is then stored in the SENDED_MESSAGE_KEY set, so a
     * rebind does not flash again. After that the local id is zeroed and the sent flag cleared, so
     * later calls take the white branch. Any other message just gets a white background.
     */
    private void renderEffect(Message message) {
        if (message.isSendedMessage() && !localStorageService.isContains("SENDED_MESSAGE_KEY", String.valueOf(message.getLocalId()))) {
            // Sets the start color immediately, because the first animation update only arrives on
            // a later frame.
            container.setBackgroundColor(ContextCompat.getColor(context, R.color.light_gray));
            int colorFrom = ContextCompat.getColor(context, R.color.light_gray);
            int colorTo = ContextCompat.getColor(context, R.color.white);
            ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
            colorAnimation.setDuration(250); // milliseconds
            colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    container.setBackgroundColor((int) animator.getAnimatedValue());
                }
            });
            colorAnimation.start();
            localStorageService.addToSet("SENDED_MESSAGE_KEY", String.valueOf(message.getLocalId()));
            message.setLocalId(0);
            message.setSendedMessage(false);
        } else {
            container.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }
    }

    /**
     * The button is hidden first and shown only when the sender's user id equals authService's
     * user id, so every rebind resets it. For example, sender id 42 with logged-in id 42 shows the
     * menu, while a missing sender or user keeps it hidden.
     */
    protected void renderMenuButton(Message message) {
        Sender sender = message.getSender();
        ivMenu.setVisibility(View.GONE);
        if (sender != null) {
            User senderUser = sender.getUser();
            if (senderUser != null) {
                if (senderUser.getId() == authService.getUserId()) {
                    ivMenu.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Parses the text as HTML so that tags and links display formatted, and LinkMovementMethod
     * makes those links respond to taps. A null text sets an empty string, so a recycled row does
     * not show an old comment.
     */
    protected void renderCommentText(Message message) {
        if (message.getText() != null) {
            tvComment.setText(Html.fromHtml(message.getText()));
            tvComment.setMovementMethod(LinkMovementMethod.getInstance());
            tvComment.setLinksClickable(true);
        } else {
            tvComment.setText("");
        }
    }

    /**
     * Uses an avatar image only for senders of type "user" that have a user with an avatar. The
     * image is requested at the user_avatar_in_comment size for both width and height. Otherwise
     * the image is cleared, and if a user exists, a colored circle with the user's initials is
     * shown instead.
     */
    protected void renderCommentSenderAvatar(Sender sender) {
        String senderType = sender.getType();
        String avatarImageName = null;
        User user = null;
        if (senderType != null && senderType.equals("user")) {
            user = sender.getUser();
            if (user != null) {
                Image avatarImage = user.getAvatar();
                if (avatarImage != null) {
                    avatarImageName = avatarImage.getName();
                }
            }
        }
        if (avatarImageName != null) {
            // getDimension returns pixels as a float, and the cast truncates; for example, 40.5
            // becomes 40.
            int size = (int) context.getResources().getDimension(R.dimen.user_avatar_in_comment);
            Uri avatarUri = Uri.parse(imageService.getUrlImageWithCustomSize(avatarImageName, size, size));
            avatar.setImageURI(avatarUri);
            tvAvatarPlaceholder.setVisibility(View.GONE);
        } else {
            avatar.setImageURI("");
            if (user != null) {
                // User.FEMALE selects femaleColor, and any other gender value gets maleColor.
                String avatarColor = user.getGender().equals(User.FEMALE) ? femaleColor : maleColor;
                int colorForBackGround = UiUtil.fixColor(Color.parseColor(avatarColor));
                // Masking with 0xFFFFFF drops the alpha byte, and %06X pads to six hex digits, so
                // the reparsed color is fully opaque. For example, 0x80123456 becomes "#123456".
                String hexColor = String.format("#%06X", (0xFFFFFF & colorForBackGround));
                tvAvatarPlaceholder.setVisibility(View.VISIBLE);
                String firstLetters = user.getFirstLetters();
                // When the user has no initials, the placeholder stays visible with its previous
                // text and color.
                if (firstLetters != null) {
                    tvAvatarPlaceholder.setTextColor(Color.WHITE);
                    ((GradientDrawable) tvAvatarPlaceholder.getBackground()).setColor(Color.parseColor(hexColor));
                    tvAvatarPlaceholder.setText(firstLetters);
                }
            }
        }
    }

    /**
     * Only a "user" sender with a user and a non-null full name changes the text; otherwise
     * tvUsername keeps its previous value.
     */
    protected void renderCommentSenderName(Sender sender) {
        String senderType = sender.getType();
        String senderName = null;
        if (senderType != null && senderType.equals("user")) {
            User user = sender.getUser();
            if (user != null) {
                senderName = user.getFullName();
            }
        }
        if (senderName != null) {
            tvUsername.setText(senderName);
        }
    }

    /**
     * Takes the time zone from local storage under the TIMEZONEKEY key, with "Europe/Moscow" when
     * none is stored. DateUtil then turns the creation timestamp into a relative string for that
     * zone.
     */
    protected void renderCommentDate(Message message) {
        String timeZone = localStorageService.getData(DateTimeKey.TIMEZONEKEY.getValue(), "Europe/Moscow");
        Long createDate = message.getCreateDate();
        String relativeDate = DateUtil.getRelativeDateForMessage(context, createDate, timeZone).toString();
        tvDate.setText(relativeDate);
        tvDate.setText(relativeDate);
    }

    /**
     * Shows the bitmap of an image still uploading with this comment; a null bitmap clears
     * ivAttachedImage.
     */
    private void renderImageToUpload(CommentViewModel comment) {
        Bitmap previewUploadingImage = comment.getPreviewUploadingImage();
        ivAttachedImage.setImageBitmap(previewUploadingImage);
    }

    /**
     * Empties rlContainer first, so rebinding a recycled row does not stack old attachment views.
     * Each non-null attachment yields at most one view, checked in the order gallery, place,
     * event, article, map position. An attachment with several of these set shows only the first
     * match, and one with none adds nothing.
     */
    private void renderAttachments(List<Attachment> attachments) {
        rlContainer.removeAllViews();
        if (attachments != null) {
            for (Attachment attachment : attachments) {
                if (attachment != null) {
                    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    List<Image> gallery = attachment.getGallery();
                    if (gallery != null) {
                        ContentGalleryRenderer contentGalleryRenderer = new ContentGalleryRenderer(context, imageService);
                        ContentItemViewModel contentItemViewModel = new ContentItemViewModel();
                        // The gallery renderer takes a ContentItem, so the attachment's images are
                        // wrapped in a new ContentItem typed "gallery" inside a fresh view model.
                        ContentItem contentItem = new ContentItem();
                        contentItem.setGallery(gallery);
                        contentItem.setType("gallery");
                        contentItemViewModel.setContentItem(contentItem);
                        contentGalleryRenderer.setContent(contentItemViewModel);
                        View view = contentGalleryRenderer.inflate(inflater, rlContainer);
                        UiUtil.setMargins(view, 0, 16, 0, 16);
                        contentGalleryRenderer.render();
                        rlContainer.addView(view);
                    } else if (attachment.getPlace() != null) {
                        // Each widget renderer receives a fresh DiscoverModel holding only the one
                        // item it displays.
                        DiscoverPlaceRenderer discoverPlaceRenderer = new DiscoverPlaceWidgetRenderer(context, navigator, imageService);
                        DiscoverModel discoverModel = new DiscoverModel();
                        discoverModel.setPlace(attachment.getPlace());
                        discoverPlaceRenderer.setContent(discoverModel);
                        View view = discoverPlaceRenderer.inflate(inflater, rlContainer);
                        // prepareView replaces the layout params and applies the margins itself,
                        // so no separate margin call is needed here.
                        prepareView(view);
                        discoverPlaceRenderer.render();
                        rlContainer.addView(view);
                    } else if (attachment.getEvent() != null) {
                        DiscoverEventRenderer discoverEventRenderer = new DiscoverEventWidgetRenderer(context, navigator, imageService);
                        DiscoverModel discoverModel = new DiscoverModel();
                        discoverModel.setEvent(attachment.getEvent());
                        discoverEventRenderer.setContent(discoverModel);
                        View view = discoverEventRenderer.inflate(inflater, rlContainer);
                        prepareView(view);
                        discoverEventRenderer.render();
                        rlContainer.addView(view);
                    } else if (attachment.getArticle() != null) {
                        DiscoverArticleRenderer discoverArticleRenderer = new DiscoverArticleWidgetRenderer(context, navigator, imageService);
                        DiscoverModel discoverModel = new DiscoverModel();
                        discoverModel.setArticle(attachment.getArticle());
                        discoverArticleRenderer.setContent(discoverModel);
                        View view = discoverArticleRenderer.inflate(inflater, rlContainer);
                        prepareView(view);
                        discoverArticleRenderer.render();
                        rlContainer.addView(view);
                    } else if (attachment.getMapPosition() != null) {
                        addLocationView(attachment.getMapPosition(), inflater);
                    }
                }
            }
        }
    }

    /**
     * Builds a location renderer from the map position. Unlike place, event and article widgets,
     * its height comes from its own layout rather than from containerWidth.
     */
    protected void addLocationView(MapPosition mapPosition, LayoutInflater inflater) {
        LocationRenderer locationRenderer = new LocationRenderer(imageService, context, navigator);
        locationRenderer.setContent(mapPosition);
        View view = locationRenderer.inflate(inflater, rlContainer);
        locationRenderer.render();
        UiUtil.setMargins(view, 0, 16, 0, 16);
        rlContainer.addView(view);
    }

    /**
     * Forces the widget to fill the container's width and to be containerWidth pixels tall, for
     * example 1080 pixels on a 1080-pixel-wide screen.
     */
    protected void prepareView(View view) {
        if (view != null) {
            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, containerWidth));
        }
        // Applied after the new layout params, because replacing the params would discard margins
        // set earlier.
        UiUtil.setMargins(view, 0, 16, 0, 16);
    }

    /**
     * Reached through the iv_menu click listener, and passes the row's current message to the
     * listener. getContent().getMessage() is dereferenced directly, so the row must have content
     * when tapped.
     */
    @OnClick(R.id.iv_menu)
    void onMenuClick() {
        messageRendererListener.onClick(getContent().getMessage());
    }

}
