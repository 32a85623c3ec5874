/*
 * Gives day boundaries and the time zone name, using a zone ID read from local storage under
 * DateTimeKey.TIMEZONEKEY, or Europe/Moscow when none is stored. Each method rereads the stored
 * zone, so a change takes effect on the next call. getClosest builds on getStartOfDay to find the
 * start of today in that zone. It then scans a schedule for the first item on or after that start.
 */
package ru.zalvizo.todotogo.service;

import obnozo.ru.localstorage.LocalStorageService;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import ru.zalvizo.domain.model.SeanceScheduleItem;
import ru.zalvizo.domain.service.DateTimeKey;
import ru.zalvizo.domain.service.DateTimeService;
import ru.zalvizo.todotogo.utils.date.DateUtil;

public class DateTimeServiceImpl implements DateTimeService {

    /**
     * This fallback zone ID is also passed to DateTimeZone.forID in getClosest, so it must be a
     * valid zone ID.
     */
    private final String DEFAULT_TIMEZONE = "Europe/Moscow";
    private final LocalStorageService localStorageService;

    public DateTimeServiceImpl(LocalStorageService localStorageService) {
        this.localStorageService = localStorageService;
    }

    @Override
    public Long getStartOfDay(long timestamp) {
        String timezone = localStorageService.getData(DateTimeKey.TIMEZONEKEY.getValue(), DEFAULT_TIMEZONE);
        return DateUtil.getStartOfDay(timestamp, timezone);
    }

    @Override
    public Long getEndOfDay(long timestamp) {
        String timezone = localStorageService.getData(DateTimeKey.TIMEZONEKEY.getValue(), DEFAULT_TIMEZONE);
        return DateUtil.getEndOfDay(timestamp, timezone);
    }

    @Override
    public String getTimeZone() {
        String timezone = localStorageService.getData(DateTimeKey.TIMEZONEKEY.getValue(), DEFAULT_TIMEZONE);
        return timezone;
    }

    // Returns the first schedule item from today on, or the last one if all are in the past
    @Override
    public SeanceScheduleItem getClosest(List<SeanceScheduleItem> seancesSchedule) {
        SeanceScheduleItem closest = null;
        long millisInDay = 24 * 60 * 60 * 1000;
        // withZone only changes how the instant is viewed, so getMillis is still the current epoch
        // millis.
        long currentTime = new DateTime().withZone(DateTimeZone.forID(getTimeZone())).getMillis();
        long dateOnly = getStartOfDay(currentTime);
        // Wraps the start-of-day millis, so todayDate.getMillis below returns that same value.
        DateTime todayDate = new DateTime(dateOnly, DateTimeZone.forID(getTimeZone()));
        if (seancesSchedule != null && seancesSchedule.size() > 0) {
            long todayTimestamp = todayDate.getMillis();
            // Items are scanned in list order, so days [yesterday, tomorrow, today] give tomorrow.
            // The result is the earliest upcoming item only if the list is sorted by day.
            for (SeanceScheduleItem scheduleItem : seancesSchedule) {
                long dateTimestamp = scheduleItem.getDay();
                // An item whose getDay equals the start of today qualifies, whatever time of day
                // it is.
                if (dateTimestamp >= todayTimestamp) {
                    closest = scheduleItem;
                    break;
                }
            }
            // No item falls on today or later, so the last item in the list is returned. A null or
            // empty list skips this block and returns null.
            if (closest == null) {
                closest = seancesSchedule.get(seancesSchedule.size() - 1);
            }
        }

        return closest;
    }
}
