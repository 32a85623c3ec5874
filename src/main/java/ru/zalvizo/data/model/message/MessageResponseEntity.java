/*
 * Holds a page of messages together with a total count.
 */
package ru.zalvizo.data.model.message;

import java.util.List;

public class MessageResponseEntity {

    private List<MessageEntity> messages;
    private int total;

    public List<MessageEntity> getMessages() {
        return messages;
    }

    /**
     * setEvents assigns the given list directly to messages, which getMessages then returns.
     */
    public void setEvents(List<MessageEntity> comments) {
        messages = comments;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
