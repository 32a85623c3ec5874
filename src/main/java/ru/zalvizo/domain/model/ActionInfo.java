/*
 * Holds two counters of the same item type, one for likes and one for views, and each stays null
 * until set.
 */
package ru.zalvizo.domain.model;

public class ActionInfo {
    private ActionInfoItem likes;
    private ActionInfoItem views;

    public ActionInfoItem getLikes() {
        return likes;
    }

    public void setLikes(ActionInfoItem likes) {
        this.likes = likes;
    }

    public ActionInfoItem getViews() {
        return views;
    }

    public void setViews(ActionInfoItem views) {
        this.views = views;
    }
}
