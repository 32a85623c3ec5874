/*
 * Carries a new counter value as one immutable int.
 */
package ru.zalvizo.todotogo.event;

public class CounterChangedEvent {

    public final int count;

    public CounterChangedEvent(int count) {
        this.count = count;
    }
}
