/*
 * Locale record read from JSON: a numeric id from the "_id" key plus four text fields, none of
 * them validated.
 */
package ru.zalvizo.data.model.locale;

import com.fasterxml.jackson.annotation.JsonProperty;

public class LocaleEntity {

    @JsonProperty("_id")
    private int id;
    private String sysName;
    private String name;
    private String region;
    /**
     * A plain string; this class neither checks nor parses it as a time zone, so an unknown value
     * passes through unchanged.
     */
    private String timezone;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSysName() {
        return sysName;
    }

    public void setSysName(String sysName) {
        this.sysName = sysName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }
}
