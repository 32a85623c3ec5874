/*
 * Carries a list of Action objects with a total and a flag. The no-argument constructor sets that
 * flag to ask for the list to be cleared.
 */
package ru.zalvizo.domain.wrapper;

import java.util.List;

import ru.zalvizo.domain.model.Action;

public class ActionListWrapper {
    private List<Action> actionList;
    private boolean needClearList = false;
    private int total;

    public ActionListWrapper(List<Action> actionList) {
        this.actionList = actionList;
        this.needClearList = false;
    }

    /**
     * This form leaves actionList null and sets needClearList, so getActionList returns null.
     */
    public ActionListWrapper() {
        this.needClearList = true;
    }

    public List<Action> getActionList() {
        return actionList;
    }

    public boolean isNeedClearList() {
        return needClearList;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
