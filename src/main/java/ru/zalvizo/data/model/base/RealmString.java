/*
 * Wraps one String in a Realm object, so strings can be held in a RealmList.
 */
package ru.zalvizo.data.model.base;

import io.realm.RealmObject;

public class RealmString extends RealmObject {

    private String val;

    /**
     * Realm needs this no-argument constructor to create instances. When it is used, val stays
     * null.
     */
    @SuppressWarnings("unused")
    public RealmString() {
    }

    public RealmString(String i) {
        this.val = i;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }
}
