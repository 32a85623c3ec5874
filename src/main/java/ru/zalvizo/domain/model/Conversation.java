/*
 * Conversation reference whose JSON "id" key is read into conversationId.
 */
package ru.zalvizo.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Conversation {
    /**
     * Keeps the JSON key "id" even though the field is named conversationId.
     */
    @JsonProperty("id")
    private int conversationId;

    public int getConversationId() {
        return conversationId;
    }

    public void setConversationId(int conversationId) {
        this.conversationId = conversationId;
    }
}
