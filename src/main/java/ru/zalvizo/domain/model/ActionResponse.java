/*
 * A list of actions with a total that is set separately and never computed from the list size.
 */
package ru.zalvizo.domain.model;

import java.util.List;

public class ActionResponse {
    private List<Action> actions;
    private int total;

    public List<Action> getActions() {
        return actions;
    }

    public void setActions(List<Action> actions) {
        this.actions = actions;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
