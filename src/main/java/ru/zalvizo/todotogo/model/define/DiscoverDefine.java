/*
 * Integer codes for discover item categories, numbered separately from DiscoverModel's type
 * constants.
 */
package ru.zalvizo.todotogo.model.define;

public class DiscoverDefine {

    public static final int TAG = 0;
    public static final int PLACE = 1;
    public static final int EVENT = 2;
    public static final int ARTICLE = 3;
    public static final int HOT = 4;
}
