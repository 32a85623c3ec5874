/*
 * Base interactor, built on OffsetLimitInteractor, that carries an id, a start time and a list of
 * schedule items, all set through chaining setters. It also offers helpers for the first and last
 * millisecond of a local day.
 */
package ru.zalvizo.domain.interactor.event;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.common.OffsetLimitInteractor;
import ru.zalvizo.domain.model.SeanceScheduleItem;

public abstract class GetEventVenueInteractor extends OffsetLimitInteractor {

    protected int id;
    protected long start;
    protected List<SeanceScheduleItem> actualItems;

    protected GetEventVenueInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    /**
     * Returns this for chaining, but the static type is the base class, so a subclass-only method
     * called after it needs a cast.
     */
    public GetEventVenueInteractor setId(int id) {
        this.id = id;
        return this;
    }

    public GetEventVenueInteractor setStart(long start) {
        this.start = start;
        return this;
    }

    public GetEventVenueInteractor setActualItems(List<SeanceScheduleItem> actualItems) {
        this.actualItems = actualItems;
        return this;
    }

    /**
     * Local midnight of the given date in the default time zone; for example, a date at 14:30
     * gives that same day's 00:00:00.000.
     */
    protected long getStartOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Last millisecond of the same local day, 23:59:59.999, so start and end together bound the
     * whole day inclusively.
     */
    protected long getEndOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }
}
