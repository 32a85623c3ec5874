/*
 * Draws one row of an event details list: the date of the event's closest seance, the venue's name
 * and address, a horizontal strip of that venue's seances and a load-more label. inflate loads the
 * layout and binds its views. render then runs on each bind and reads an EventViewModel carrying a
 * venue, an event and a venues count. The seance strip's layout manager and adapter are created on
 * the first render and reused afterwards, with only the adapter's data replaced. A click on the
 * container opens the event's venues screen through the navigator.
 */
package ru.zalvizo.todotogo.renderer.event;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pedrogomez.renderers.RVRendererAdapter;

import java.util.List;

import org.joda.time.DateTime;

import ru.zalvizo.domain.model.Event;
import ru.zalvizo.domain.model.Location;
import ru.zalvizo.domain.model.Place;
import ru.zalvizo.domain.model.Seance;
import ru.zalvizo.domain.model.SeanceScheduleItem;
import ru.zalvizo.domain.model.Venue;
import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.renderer.seance.SeancesCollection;
import ru.zalvizo.todotogo.renderer.seance.SeancesRendererBuilder;
import ru.zalvizo.todotogo.viewmodel.EventViewModel;
import ru.todotogo.R;

/**
 * Renders the closest seance date, the venue and its seances of an event.
 */
public class EventDetailsSeanceRenderer extends EventDetailsItemRenderer {

    private final Context context;
    private final ImageService imageService;
    private final Navigator navigator;

    @Bind(R.id.tv_day)
    TextView tvDay;
    @Bind(R.id.tv_month)
    TextView tvMonth;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_load_more)
    TextView tvLoadMore;
    @Bind(R.id.rv_schedules)
    RecyclerView rvSchedules;

    private Place place;
    private Location location;

    /**
     * Created on the first render and kept for the life of this renderer, so later binds only swap
     * data.
     */
    private LinearLayoutManager seancesRecyclerViewLayoutManager;
    private RVRendererAdapter seancesAdapter;

    public EventDetailsSeanceRenderer(Context context, ImageService imageService, Navigator navigator) {
        super(context);
        this.context = context;
        this.imageService = imageService;
        this.navigator = navigator;
    }


    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.row_event_seance_in_event_details, parent, false);
        // Binding here fills the annotated fields and attaches the container click; render relies
        // on these fields being set.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void hookListeners(View rootView) {
    }

    @Override
    protected void setUpView(View rootView) {
    }

    private void initRecyclerView() {
        // The null check makes this setup run once, even though render is called for every bind.
        if (seancesRecyclerViewLayoutManager == null) {

            seancesRecyclerViewLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            seancesRecyclerViewLayoutManager.supportsPredictiveItemAnimations();
            rvSchedules.setLayoutManager(seancesRecyclerViewLayoutManager);
            // Tells the RecyclerView its size does not depend on adapter content, and keeps it out
            // of nested scrolling with the parent.
            rvSchedules.setHasFixedSize(true);
            rvSchedules.setNestedScrollingEnabled(false);

        }

    }


    @Override
    public void render() {

        // Runs first so the strip has its layout manager before renderSeances attaches an adapter.
        initRecyclerView();

        EventViewModel eventSeance = getContent();

        Venue venue = eventSeance.getVenue();
        Event event = eventSeance.getEvent();

        long dateTimestamp;
        // The date is drawn only when there is an event with a closest schedule item; its start is
        // read as epoch milliseconds.
        if (event != null) {
            SeanceScheduleItem seanceScheduleItem = event.getClosest();
            if (seanceScheduleItem != null) {
                dateTimestamp = seanceScheduleItem.getStart();
                renderDate(dateTimestamp);
            }
        }

        // Title, address, seances and the load-more label all depend on the venue; with no venue,
        // none of them is updated.
        if (venue != null) {
            renderTitle(venue);
            renderAddess(venue);
            renderSeances(venue.getSeances());
            renderLoadMore(event, eventSeance.getVenuesCount());
        }

    }

    /**
     * A null list leaves the strip as it was. The first non-null list creates the adapter around a
     * SeancesCollection. Later lists clear that adapter, add the new seances and signal a full
     * data change.
     */
    private void renderSeances(List<Seance> seances) {
        if (seances != null) {
            SeancesRendererBuilder rendererBuilder = new SeancesRendererBuilder(context);
            SeancesCollection seancesCollection = new SeancesCollection(seances);
            if (seancesAdapter == null) {
                seancesAdapter = new RVRendererAdapter<>(rendererBuilder, seancesCollection);
                rvSchedules.setAdapter(seancesAdapter);
            } else {
                seancesAdapter.clear();
                seancesAdapter.addAll(seances);
                seancesAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Converts epoch milliseconds to a DateTime in the default time zone and shows the day of the
     * month and a short month label. A date earlier than now turns the month gray; a current or
     * future date turns it light blue, while the day is gray in both cases. For example, a start
     * on 15 March shows 15 and the label for month 3.
     */
    private void renderDate(long date) {
        DateTime selectedDateTime = new DateTime(date);
        DateTime nowDateTime = new DateTime();

        int dayOfMonth = selectedDateTime.getDayOfMonth();
        String month = getMonthName(selectedDateTime.getMonthOfYear());

        if (selectedDateTime.getMillis() < nowDateTime.getMillis()) {
            tvDay.setTextColor(ContextCompat.getColor(context, R.color.gray));
            tvMonth.setTextColor(ContextCompat.getColor(context, R.color.gray));
        } else {
            tvDay.setTextColor(ContextCompat.getColor(context, R.color.gray));
            tvMonth.setTextColor(ContextCompat.getColor(context, R.color.light_blue));
        }
        tvDay.setText(String.valueOf(dayOfMonth));
        tvMonth.setText(month);
    }


    /**
     * getType must be non-null because equals is called on it. A place venue shows the place name.
     * A location venue shows the location's address, or leaves the title unchanged when there is
     * no location; any other type also leaves the title unchanged.
     */
    private void renderTitle(Venue venue) {
        String venueType = venue.getType();
        if (venueType.equals("place")) {
            Place place = venue.getPlace();
            tvName.setText(place.getName());
        } else if (venueType.equals("location")) {
            Location location = venue.getLocation();
            if (location != null) {
                tvName.setText(location.getAddress());
            }
        }
    }

    /**
     * For a location venue the address line is emptied, so the location's address appears only in
     * the title.
     */
    private void renderAddess(Venue venue) {
        String venueType = venue.getType();
        if (venueType.equals("place")) {
            Place place = venue.getPlace();
            tvAddress.setText(place.getAddress());
        } else if (venueType.equals("location")) {
            venue.getLocation();
            tvAddress.setText("");
        }
    }


    /**
     * Shows the label when the event's actual schedule list exists and either has more than one
     * item or the venues count exceeds one. For example, one item with 3 venues shows it and one
     * item with 1 venue hides it. A null event or null list hides it whatever the count.
     */
    private void renderLoadMore(Event event, int totalVenueCount) {
        boolean needShowLoadMore = false;
        List<SeanceScheduleItem> items = event != null ? event.getActualSeanceScheduleItems() : null;
        if (items != null) {
            int itemCount = items.size();
            if (itemCount > 1 || totalVenueCount > 1) {
                needShowLoadMore = true;
            } else {
                needShowLoadMore = false;
            }
        } else {
            needShowLoadMore = false;
        }

        if (needShowLoadMore) {
            tvLoadMore.setVisibility(View.VISIBLE);
        } else {
            tvLoadMore.setVisibility(View.GONE);
        }

    }

    private void setPlaceAndLocation(Venue venue) {
        if (venue != null) {
            String venueType = venue.getType();
            if (venueType.equals("place")) {
                place = venue.getPlace();
            } else if (venueType.equals("location")) {
                location = venue.getLocation();
            }
        }
    }

    /**
     * Bound to the container click; does nothing when the row's view model has no event.
     */
    @OnClick(R.id.ll_container)
    public void onContainerClick() {
        Event event = getContent().getEvent();
        if (event != null) {
            navigator.openEventVenuesFragment(event.getId());
        }
    }

    /**
     * Maps a month number from 1 to 12 to a short uppercase label; any other value, such as 0 or
     * 13, yields an empty string.
     */
    public static String getMonthName(int month) {
        switch (month) {

            case 1:
                return "ЯНВ";
            case 2:
                return "ФЕВ";
            case 3:
                return "МАРТ";
            case 4:
                return "АПР";
            case 5:
                return "МАЙ";
            case 6:
                return "ИЮН";
            case 7:
                return "ИЮЛ";
            case 8:
                return "АВГ";
            case 9:
                return "СЕН";
            case 10:
                return "ОКТ";
            case 11:
                return "НОЯ";
            case 12:
                return "ДЕК";
        }
        return "";
    }

}
