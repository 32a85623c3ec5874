/*
 * A count paired with a done flag; the two default to 0 and false when unset.
 */
package ru.zalvizo.domain.model;

public class ActionInfoItem {
    private int total;
    private boolean done;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }
}
