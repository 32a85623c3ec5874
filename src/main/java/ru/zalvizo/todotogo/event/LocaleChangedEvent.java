/*
 * Carries the id of the newly chosen locale as an int.
 */
package ru.zalvizo.todotogo.event;

public class LocaleChangedEvent {

    public final int localeId;

    public LocaleChangedEvent(int localeId) {
        this.localeId = localeId;
    }
}
