/*
 * Renders an event entry of the discover feed. inflate builds the event row and binds its views.
 * render takes the Event from the current DiscoverModel and fills placeholder color, cover, title,
 * category, description and date in that order, and a tap on the cover opens the event details.
 * The event field carries the last rendered event from render to the click handler. The date step
 * reads the stored time zone and picks a wording by whether the closest seance is today, later
 * this year or in another year.
 */
package ru.zalvizo.todotogo.renderer.discover;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import obnozo.ru.localstorage.LocalStorageService;
import obnozo.ru.localstorage.LocalStorageServiceImpl;

import ru.zalvizo.domain.model.Event;
import ru.zalvizo.domain.model.Image;
import ru.zalvizo.domain.model.SeanceScheduleItem;
import ru.zalvizo.domain.model.Tag;
import ru.zalvizo.domain.service.DateTimeKey;
import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.model.discover.DiscoverModel;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.utils.date.DateUtil;
import ru.todotogo.R;

public class DiscoverEventRenderer extends DiscoverRenderer {

    @Bind(R.id.v_row_container)
    RelativeLayout container;

    @Bind(R.id.tv_category_name)
    TextView tvCategoryName;
    @Bind(R.id.tv_date)
    TextView tvDate;

    protected final ImageService imageService;
    /**
     * Set by each render, possibly to null; onCoverClicked reads it.
     */
    protected Event event;

    public DiscoverEventRenderer(Context context, Navigator navigator, ImageService imageService) {
        super(context, navigator);
        this.imageService = imageService;
    }

    @Override
    public void setContent(DiscoverModel content) {
        super.setContent(content);
    }

    @Override
    public View inflate(LayoutInflater inflater, ViewGroup parent) {
        View inflatedView = inflater.inflate(R.layout.row_discover_event, parent, false);
        ButterKnife.bind(this, inflatedView);
        return inflatedView;
    }

    @OnClick(R.id.iv_cover)
    void onCoverClicked() {
        // Needs render to have stored a non-null event before the tap.
        navigator.openEventDetailsActivity(event.getId(), event.getConversationId(0));
    }

    @Override
    public void render() {

        DiscoverModel discoverModel = getContent();
        event = discoverModel.getEvent();
        // With no event in the model nothing is updated, so a recycled row keeps its old contents.
        if (event != null) {
            renderPlaceholder(event);
            renderCover(event);
            renderTitle(event);
            renderCategoryName(event);
            renderDescription(event);
            renderDate(event);

        }
    }

    protected Event renderPlaceholder(Event event) {
        Image image = event.getImage();
        if (image != null && image.getAverageColor() != null) {
            // The average color gets a # prefix for Color.parseColor, so 336699 becomes #336699.
            ivCover.setBackgroundColor(Color.parseColor(String.format("#%s", image.getAverageColor())));
        }
        return event;
    }

    /**
     * Uses the cover image first and the main image as fallback, requested at 240 by 360.
     */
    protected Event renderCover(Event event) {
        Image image;
        image = event.getCoverFromImage();
        if (image == null) {
            image = event.getImage();
        }
        if (image != null) {
            Uri imageUrl = Uri.parse(imageService.getUrlImageWithCustomSize(image.getName(), 240, 360));
            ivCover.setImageURI(imageUrl);
        }
        return event;
    }

    protected void renderTitle(Event event) {
        tvTitle.setText(event.getTitle());
    }

    protected void renderCategoryName(Event event) {
        Tag category = event.getCategory();
        if (category != null) {
            String categoryName = category.getTitle();
            if (categoryName != null) {
                tvCategoryName.setText(categoryName.toUpperCase());
            }
        }
    }

    protected void renderDescription(Event event) {
    }

    protected void renderDate(Event event) {

        // A new storage service is created on each call. The time-zone id it returns, with
        // "Europe/Moscow" passed as the second argument, is used for every date and time string
        // below.
        LocalStorageService localStorageService = new LocalStorageServiceImpl();
        String timeZoneStr = localStorageService.getData(DateTimeKey.TIMEZONEKEY.getValue(), "Europe/Moscow");

        String strDate = null;
        String textDate = null;
        // Only the closest seance is shown; without one the date text is cleared.
        SeanceScheduleItem closestSeance = event.getClosest();
        if (closestSeance != null) {
            strDate = DateUtil.getRelativeDate(closestSeance.getStart(), timeZoneStr);
            String startTime = DateUtil.getRelativeTime(closestSeance.getStart(), timeZoneStr);
            // For a seance today, one that has not started yet shows its relative date and start
            // time. One that has already started shows its end date, the seance count with its
            // plural word, and the end time.
            if (DateUtil.isToday(closestSeance.getStart())) {
                long now = DateUtil.getNow();
                long closestStartTime = closestSeance.getStart();
                boolean isFutureDate = closestStartTime > now;
                if (isFutureDate) {
                    if (closestSeance.getCount() - 1 > 1) {
                        textDate = String.format("%s, %s", strDate, startTime);
                    } else
                        textDate = String.format("%s, %s", strDate, startTime);
                } else {
                    String endDate = DateUtil.getRelativeDate(closestSeance.getEnd(), timeZoneStr);
                    String endTime = DateUtil.getRelativeTime(closestSeance.getEnd(), timeZoneStr);
                    String plurals = context.getResources().getQuantityString(R.plurals.numberOfSeance, closestSeance.getCount());
                    // With a count of 3 the text is the end date, a comma, "3", the plural form
                    // for 3, the Russian "до" (until) and the end time.
                    textDate = String.format("%s, %s %s до %s", endDate, closestSeance.getCount(), plurals, endTime);
                }
            } else if (DateUtil.isThisYear(closestSeance.getStart(), timeZoneStr)) {
                textDate = String.format("%s, %s", strDate, startTime);
            } else {
                // A seance in another year shows the year in place of the start time, after the
                // relative date.
                int year = DateUtil.getYear(closestSeance.getStart(), timeZoneStr);
                textDate = String.format("%s %s", strDate, year);
            }
            // When getRelativeDate returns null the view is left untouched and keeps any earlier
            // text.
            if (strDate != null) {
                tvDate.setText(textDate);
            }
        } else {
            tvDate.setText("");
        }
    }
}
