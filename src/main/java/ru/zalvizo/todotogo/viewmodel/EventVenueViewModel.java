/*
 * One row of an event's venue list. It is either a date header, optionally tagged with a
 * HeaderType, or a venue entry, and the constructor used decides which fields are set.
 */
package ru.zalvizo.todotogo.viewmodel;

import java.util.List;

import ru.zalvizo.domain.model.Seance;
import ru.zalvizo.domain.model.Venue;

public class EventVenueViewModel {

    private List<Venue> venues;

    private List<Seance> seances;

    private Venue venue;

    private boolean isHeader;

    private HeaderType headerType;

    private long dateTimestamp;

    public EventVenueViewModel(List<Venue> venues) {
        this.venues = venues;
    }

    public EventVenueViewModel(Venue venue) {
        this.venue = venue;
    }

    public EventVenueViewModel(Venue venue, long date) {
        this.venue = venue;
        this.dateTimestamp = date;
    }

    /**
     * A header built this way has no HeaderType, so getHeaderType returns null.
     */
    public EventVenueViewModel(long date) {
        this.isHeader = true;
        this.dateTimestamp = date;
    }

    public EventVenueViewModel(HeaderType headerType, long date) {
        this.headerType = headerType;
        this.dateTimestamp = date;
        this.isHeader = true;
    }

    public List<Venue> getVenues() {
        return venues;
    }

    /**
     * Reads seances from the venue, unlike getSeances, which returns a separately set list.
     * Requires a venue, so header rows cannot use it.
     */
    public List<Seance> getEventSeances(){
        return venue.getSeances();
    }

    public boolean isHeader(){
        return isHeader;
    }

    /**
     * Boxes the stored primitive, which is 0 when no date was passed in.
     */
    public Long getDateTimestamp(){
        return dateTimestamp;
    }

    public Venue getVenue() {
        return venue;
    }

    public void setVenue(Venue venue) {
        this.venue = venue;
    }

    public List<Seance> getSeances() {
        return seances;
    }

    public void setSeances(List<Seance> seances) {
        this.seances = seances;
    }

    public HeaderType getHeaderType() {
        return headerType;
    }

    public enum HeaderType {TODAY, TOMORROW, THIS_WEEK, BEGIN_DATE};
}
