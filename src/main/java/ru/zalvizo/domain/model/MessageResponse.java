/*
 * Carries one page of messages with a total and an offset, both plain ints that read 0 until set
 * and are not checked against the list's size.
 */
package ru.zalvizo.domain.model;

import java.util.List;

public class MessageResponse {
    private List<Message> messages;
    private int total;
    private int offset;

    public List<Message> getMessages() {
        return messages;
    }

    public void setMessages(List<Message> messages) {
        this.messages = messages;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
