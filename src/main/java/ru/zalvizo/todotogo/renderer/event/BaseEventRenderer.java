/*
 * Renders an event row: a cover image, a background colour taken from an image's average colour,
 * the title, the upper-cased category name, and a date label. The date label is built from the
 * event's closest seance in the stored time zone. render reads the content, keeps it in the event
 * field and draws each part in turn. A tap on the cover later uses that stored event to open the
 * event details screen. The render steps are protected, so subclasses can override or reuse them.
 */
package ru.zalvizo.todotogo.renderer.event;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pedrogomez.renderers.Renderer;

import obnozo.ru.localstorage.LocalStorageService;
import obnozo.ru.localstorage.LocalStorageServiceImpl;

import ru.zalvizo.domain.model.Event;
import ru.zalvizo.domain.model.Image;
import ru.zalvizo.domain.model.SeanceScheduleItem;
import ru.zalvizo.domain.model.Tag;
import ru.zalvizo.domain.service.DateTimeKey;
import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.utils.date.DateUtil;
import ru.todotogo.R;

public class BaseEventRenderer extends Renderer<Event> {

    @Bind(R.id.tv_category_name)
    TextView tvCategoryName;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.iv_cover)
    ImageView ivCover;
    @Bind(R.id.tv_title)
    TextView tvTitle;

    protected final Context context;
    protected final Navigator navigator;
    protected final ImageService imageService;

    /**
     * Set by render and read by onCoverClicked, so the click handler depends on at least one
     * render having happened.
     */
    protected Event event;

    public BaseEventRenderer(Context context, Navigator navigator, ImageService imageService) {
        this.context = context;
        this.navigator = navigator;
        this.imageService = imageService;

    }

    @Override
    public void setContent(Event model) {
        super.setContent(model);
    }


    @Override
    protected void setUpView(View view) {
    }

    @Override
    protected void hookListeners(View view) {
    }

    @Override
    protected View inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.row_horizontal_event, viewGroup, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void render() {
        Event event = getContent();
        this.event = event;
        // When the content is null, nothing is redrawn and every view keeps what it showed before.
        if (this.event != null) {
            // Both the cover and the placeholder act on ivCover: renderCover sets the image and
            // renderPlaceholder sets the background.
            renderCover(this.event);

            renderPlaceholder(this.event);
            renderTitle(this.event);
            renderCategoryName(this.event);
            renderDate(this.event);
        }
    }


    protected Event renderPlaceholder(Event event) {
        Image coverFromImage = event.getCoverFromImage();
        Image contentImage = event.getImage();
        // The cover-from-image colour takes priority over the content image's colour. The average
        // colour is expected without a leading '#', so "ff8800" becomes "#ff8800" before parsing.
        // Color.parseColor throws IllegalArgumentException on a string it can't parse. If neither
        // image has a colour, the background is left unchanged.
        if (coverFromImage != null && coverFromImage.getAverageColor() != null) {
            ivCover.setBackgroundColor(Color.parseColor(String.format("#%s", coverFromImage.getAverageColor())));
        } else if (contentImage != null && contentImage.getAverageColor() != null) {
            ivCover.setBackgroundColor(Color.parseColor(String.format("#%s", contentImage.getAverageColor())));
        }
        return event;
    }

    protected Event renderCover(Event event) {
        Image contentImage = event.getImage();
        if (contentImage != null) {
            // Asks the image service for a URL for the image's name, passing the fixed custom size
            // given here.
            Uri coverUri = Uri.parse(imageService.getUrlImageWithCustomSize(contentImage.getName(), 240, 360));
            ivCover.setImageURI(coverUri);
        } else {
            ivCover.setImageURI(Uri.parse(""));
        }

        return event;
    }

    protected void renderTitle(Event event) {
        tvTitle.setText(event.getTitle());
    }

    protected void renderCategoryName(Event event) {
        Tag category = event.getCategory();
        if (category != null) {
            String title = category.getTitle();
            // If the category or its title is null, the category view keeps its previous text.
            if (title != null) {
                tvCategoryName.setText(title.toUpperCase());
            }
        }
    }

    protected void renderDate(Event event) {
        LocalStorageService localStorageService = new LocalStorageServiceImpl();
        // Uses the time zone id stored under the date-time key, falling back to "Europe/Moscow"
        // when none is stored.
        String timeZoneKey = localStorageService.getData(DateTimeKey.TIMEZONEKEY.getValue(), "Europe/Moscow");
        SeanceScheduleItem seanceScheduleItem = event.getClosest();
        if (seanceScheduleItem != null) {
            // relativeDate and date are the start's date part and time part in that time zone. The
            // branches below combine them into one label.
            String relativeDate = DateUtil.getRelativeDate(seanceScheduleItem.getStart(), timeZoneKey);
            String timeInterval = null;

            String date = DateUtil.getRelativeTime(seanceScheduleItem.getStart(), timeZoneKey);

            // There are three cases. If the seance started today and is already under way, the
            // label describes the end. If it is today but not yet started, or later this year, the
            // label is "relativeDate, time". If it falls in another year, the label is the
            // relative date followed by the year.
            if (DateUtil.isToday(seanceScheduleItem.getStart())) {
                // Once now has reached the start, the label switches to the end date and end time
                // together with the seance count.
                if (DateUtil.getNow() >= seanceScheduleItem.getStart()) {

                    String endDate = DateUtil.getRelativeDate(seanceScheduleItem.getEnd(), timeZoneKey);
                    String endTime = DateUtil.getRelativeTime(seanceScheduleItem.getEnd(), timeZoneKey);

                    // The count appears twice: once as the number printed, and once as the
                    // quantity that selects the plural form of numberOfSeance. For example, a
                    // count of 3 picks the resource's plural form for 3.
                    timeInterval = String.format("%s, %s %s до %s", endDate,
                            seanceScheduleItem.getCount(),
                            context.getResources().getQuantityString(R.plurals.numberOfSeance,
                                    seanceScheduleItem.getCount()),
                            endTime);

                } else {
                    if (seanceScheduleItem.getCount() - 1 > 1) {
                        timeInterval = String.format("%s, %s", relativeDate, date);
                    } else {
                        timeInterval = String.format("%s, %s", relativeDate, date);
                    }
                }

            } else {
                if (DateUtil.isThisYear(seanceScheduleItem.getStart(), timeZoneKey)) {
                    timeInterval = String.format("%s, %s", relativeDate, date);
                } else {
                    timeInterval = String.format("%s %s", relativeDate,
                            DateUtil.getYear(seanceScheduleItem.getStart(), timeZoneKey));
                }
            }

            // The label is only set when relativeDate is non-null; otherwise tvDate keeps its
            // previous text.
            if (relativeDate != null) {
                tvDate.setText(timeInterval);
            }
        } else {
            // No closest seance means the date label is blanked.
            tvDate.setText("");
        }
    }

    @OnClick(R.id.iv_cover)
    void onCoverClicked() {
        // Opens details for the event saved by the last render, so a recycled row navigates to the
        // event it currently shows.
        navigator.openEventDetailsActivity(event.getId(), event.getConversationId(0));
    }

}
