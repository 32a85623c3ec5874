/*
 * Wraps one int in a Realm object. EventRealm uses it to keep place ids in a RealmList.
 */
package ru.zalvizo.data.model.base;

import io.realm.RealmObject;

public class RealmInt extends RealmObject{

    private int val;

    public RealmInt(){}

    public RealmInt(int val) {
        this.val = val;
    }

    public int getVal() {
        return val;
    }

    public void setVal(int val) {
        this.val = val;
    }
}
