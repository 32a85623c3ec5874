/*
 * Holds a locale record: an int id, text fields for system name, display name, timezone and
 * region, and an active flag, all set and read through plain accessors.
 */
package ru.zalvizo.domain.model;

public class Locale {
    private int id;
    private String sysName;
    private String name;
    private String timezone;
    private String region;
    /**
     * active is a boxed Boolean, so it is null until set, and unboxing getActive() into a boolean
     * then throws a NullPointerException.
     */
    private Boolean active;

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

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }
}
