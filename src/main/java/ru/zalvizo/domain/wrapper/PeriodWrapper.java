/*
 * Holds a period as two longs, start and end, fixed at construction with no setters and no order
 * check.
 */
package ru.zalvizo.domain.wrapper;

public class PeriodWrapper {
    private long start;
    private long end;

    public long getStart() {
        return start;
    }

    public long getEnd() {
        return end;
    }

    public PeriodWrapper(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
