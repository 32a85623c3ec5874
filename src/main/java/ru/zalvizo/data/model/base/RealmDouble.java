/*
 * Wraps a single double in a Realm object, so it can be stored as its own row.
 */
package ru.zalvizo.data.model.base;

import io.realm.RealmObject;

public class RealmDouble extends RealmObject {

    private double val;

    public RealmDouble(){}

    public RealmDouble(double val) {
        this.val = val;
    }

    public double getVal() {
        return val;
    }

    public void setVal(double val) {
        this.val = val;
    }
}
