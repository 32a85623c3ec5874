/*
 * Holds a list of actions together with a total count.
 */
package ru.zalvizo.data.model.action;

import java.util.List;

public class ActionResponseEntity {

    private List<ActionEntity> actions;
    /**
     * The total is set separately; nothing here keeps it equal to the size of actions, and actions
     * stays null until it is set.
     */
    private int total;

    public List<ActionEntity> getActions() {
        return actions;
    }

    public void setActions(List<ActionEntity> actions) {
        this.actions = actions;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
