/*
 * Pairs a sender type string with a User; type is not checked against whether user is set.
 */
package ru.zalvizo.domain.model;

public class Sender {
    private String type;
    private User user;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
