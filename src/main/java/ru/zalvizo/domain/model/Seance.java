/*
 * Holds a seance start as a primitive long and a day as a boxed Long that can be null.
 */
package ru.zalvizo.domain.model;

public class Seance {
    private long start;
    private Long day;

    public long getStart() {
        return start;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public Long getDay() {
        return day;
    }

    public void setDay(Long day) {
        this.day = day;
    }
}
