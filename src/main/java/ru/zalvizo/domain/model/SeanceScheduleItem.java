/*
 * Holds one schedule row: a day, a start and an end, all as long, and an int count. Nothing here
 * checks that start comes before end.
 */
package ru.zalvizo.domain.model;

public class SeanceScheduleItem {
    private long day;
    private long start;
    private long end;
    private int count;

    public long getDay() {
        return day;
    }

    public void setDay(long day) {
        this.day = day;
    }

    public long getStart() {
        return start;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public long getEnd() {
        return end;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
