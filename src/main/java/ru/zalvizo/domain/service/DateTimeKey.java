/*
 * Holds one settings key whose stored string, returned by getValue, names the selected time zone.
 */
package ru.zalvizo.domain.service;

public enum DateTimeKey {

    TIMEZONEKEY("selectedTimezone");

    private final String value;

    DateTimeKey(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
