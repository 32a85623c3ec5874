/*
 * Renders one venue row of an event's schedule: the date as day and month label, the venue name
 * and address, and a horizontal list of showing times. render reads the EventVenueViewModel, fills
 * the date first, then the venue parts only if a venue is present. The nested list is set up once
 * per renderer and its adapter reused on later renders, since the same renderer is rebound to
 * other rows. Tapping the row opens the venue's place details when the venue carries a place.
 */
package ru.zalvizo.todotogo.renderer.seance;

import android.content.Context;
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
import com.pedrogomez.renderers.Renderer;

import java.util.List;

import org.joda.time.DateTime;

import ru.zalvizo.domain.model.Location;
import ru.zalvizo.domain.model.Place;
import ru.zalvizo.domain.model.Seance;
import ru.zalvizo.domain.model.Venue;
import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.viewmodel.EventVenueViewModel;
import ru.todotogo.R;

public class EventSeanceRenderer extends Renderer<EventVenueViewModel> {

    @Bind(R.id.tv_name)
    TextView tvName;

    @Bind(R.id.tv_day)
    TextView tvDay;

    @Bind(R.id.tv_month)
    TextView tvMonth;

    @Bind(R.id.tv_address)
    TextView tvAddress;

    @Bind(R.id.rv_schedules)
    RecyclerView rvSchedules;

    private Place place;
    private Location location;

    /**
     * Created lazily in initRecyclerView; while it is null the nested list has not been set up
     * yet.
     */
    private LinearLayoutManager seancesRecyclerViewLayoutManager;
    /**
     * Created on the first render that has seances and reused afterwards, so later rows only swap
     * its data.
     */
    private RVRendererAdapter<Seance> seancesAdapter;

    private final Context context;
    private final ImageService imageService;
    private final Navigator navigator;

    public EventSeanceRenderer(Context context, ImageService imageService, Navigator navigator) {
        this.context = context;
        this.imageService = imageService;
        this.navigator = navigator;
    }

    @Override
    protected void setUpView(View rootView) {

    }

    @Override
    protected void hookListeners(View rootView) {

    }

    /**
     * Inflates the row layout and binds its views with ButterKnife.
     *
     * @param layoutInflater to inflate views for this renderer.
     * @return the view inflated
     */
    @Override
    protected View inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        View inflatedView = layoutInflater.inflate(R.layout.row_event_seance, parent, false);
        ButterKnife.bind(this, inflatedView);
        return inflatedView;
    }

    private void initRecyclerView() {
        // The guard keeps the layout manager and list settings from being applied again each time
        // this renderer is rebound.
        if (seancesRecyclerViewLayoutManager == null) {
            seancesRecyclerViewLayoutManager = new LinearLayoutManager(context,
                    LinearLayoutManager.HORIZONTAL, false);

            seancesRecyclerViewLayoutManager.supportsPredictiveItemAnimations();

            rvSchedules.setLayoutManager(seancesRecyclerViewLayoutManager);
            rvSchedules.setHasFixedSize(true);
            // Turning nested scrolling off keeps the horizontal list from taking part in the
            // parent's nested scrolling.
            rvSchedules.setNestedScrollingEnabled(false);
        }
    }

    /**
     * This method is just intended to render the content.
     * Here you should set up the contents of the views.
     */
    @Override
    public void render() {

        // Runs first so rvSchedules has its layout manager before any adapter is attached.
        initRecyclerView();

        EventVenueViewModel eventSeance = getContent();

        Venue venue = eventSeance.getVenue();

        long dateTimestamp = eventSeance.getDateTimestamp();

        renderDate(dateTimestamp);

        // When the venue is null only the date is updated; the name, address and times keep
        // whatever they last showed.
        if (venue != null) {
            renderTitle(venue);
            renderAddess(venue);
            renderSeances(eventSeance.getSeances());
        }

    }

    private void renderSeances(List<Seance> seances) {
        // A null list likewise leaves the times from the previous binding in place.
        if (seances != null) {
            SeancesRendererBuilder rendererBuilder = new SeancesRendererBuilder(context);

            SeancesCollection seancesCollection = new SeancesCollection(seances);

            // The first call creates the adapter from a fresh collection; later calls clear the
            // existing adapter, add the new list and notify, so rows are rebuilt without replacing
            // the adapter.
            if (seancesAdapter == null) {
                seancesAdapter = new RVRendererAdapter<Seance>(rendererBuilder, seancesCollection);
                rvSchedules.setAdapter(seancesAdapter);
            } else {
                seancesAdapter.clear();
                seancesAdapter.addAll(seances);
                seancesAdapter.notifyDataSetChanged();
            }
        }
    }

    private void renderDate(long date) {
        // The timestamp is read as milliseconds since the epoch in the device's default zone; for
        // instance one falling on day 5 of month 3 sets tvDay to "5" and tvMonth to the label
        // getMonthName gives for 3.
        DateTime dateTime = new DateTime(date);

        int day = dateTime.getDayOfMonth();
        String month = getMonthName(dateTime.getMonthOfYear());

        tvDay.setText(String.valueOf(day));
        tvMonth.setText(month);
    }

    private void renderTitle(Venue venue) {
        String venueType = venue.getType();

        // Place venues show the place's name; location venues show the location's address as the
        // title, or leave it unchanged when the location is null. Any other type sets nothing.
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

    private void renderAddess(Venue venue) {
        String venueType = venue.getType();

        // Place venues show the place address; location venues get an empty address line while
        // their address appears as the title.
        if (venueType.equals("place")) {
            Place place = venue.getPlace();
            tvAddress.setText(place.getAddress());
        } else if (venueType.equals("location")) {
            venue.getLocation();
            tvAddress.setText("");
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

    @OnClick(R.id.ll_container)
    public void onContainerClick() {
        // Reads the venue afresh from the current content, so the click acts on whatever row this
        // renderer was last bound to.
        Venue venue = getContent().getVenue();

        if (venue != null) {
            Place place = venue.getPlace();
            if (place != null) {
                // Opens the place's details with its id and the conversation id for argument 0; a
                // venue without a place does nothing.
                navigator.openPlaceDetailsActivity(place.getId(), place.getConversationId(0));
            }
        }

    }

    /**
     * Maps a month number from 1 to 12 to its short label; any other value yields an empty string.
     */
    public static String getMonthName(int month) {
        String monthName = "";

        switch (month) {
            case 1:
                monthName = "ЯНВ";
                break;
            case 2:
                monthName = "ФЕВ";
                break;
            case 3:
                monthName = "МАРТ";
                break;
            case 4:
                monthName = "АПР";
                break;
            case 5:
                monthName = "МАЙ";
                break;
            case 6:
                monthName = "ИЮН";
                break;
            case 7:
                monthName = "ИЮЛ";
                break;
            case 8:
                monthName = "АВГ";
                break;
            case 9:
                monthName = "СЕН";
                break;
            case 10:
                monthName = "ОКТ";
                break;
            case 11:
                monthName = "НОЯ";
                break;
            case 12:
                monthName = "ДЕК";
                break;
        }

        return monthName;
    }
}
