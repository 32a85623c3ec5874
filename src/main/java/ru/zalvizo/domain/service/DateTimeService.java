/*
 * Declares time-zone lookup, the day-start and day-end bounds for a timestamp, and picking one
 * schedule item from a list.
 */
package ru.zalvizo.domain.service;

import java.util.List;

import ru.zalvizo.domain.model.SeanceScheduleItem;

public interface DateTimeService {
    String getTimeZone();
    Long getStartOfDay(long time);
    Long getEndOfDay(long time);
    SeanceScheduleItem getClosest(List<SeanceScheduleItem> seances);
}
