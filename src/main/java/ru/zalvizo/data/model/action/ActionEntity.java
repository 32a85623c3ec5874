/*
 * Holds an action's integer id, which is 0 until it is set.
 */
package ru.zalvizo.data.model.action;

public class ActionEntity {

    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
