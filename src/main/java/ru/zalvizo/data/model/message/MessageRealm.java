/*
 * Realm-stored chat message keyed by an integer id. Nested data for actions, attachments, the
 * sender and attachments still uploading are kept as single String fields rather than linked Realm
 * objects, so parsing them is left to the code that reads them. Conversation id and type, text,
 * creation time and two status flags sit alongside as plain values.
 */
package ru.zalvizo.data.model.message;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class MessageRealm extends RealmObject {
    /**
     * Realm keeps this id unique across stored messages; localId below has no such guarantee.
     */
    @PrimaryKey
    private int id;
    private String actionsJson;
    private String attachmentsJson;
    /**
     * The conversation is referenced only by its id and type values, not by a Realm link, so
     * finding a conversation's messages means querying on these fields.
     */
    private int conversationId;
    private String conversationType;
    private String text;
    /**
     * The creation time is a plain long with no unit fixed here, so every writer and reader must
     * agree on it.
     */
    private long createDate;
    private String senderJson;
    /**
     * Realm names stored fields after the Java fields, so the stored names keep the is prefix even
     * though the setters drop it.
     */
    private boolean isLocalMessage;
    private String attachmentsUploadingJson;
    /**
     * Unlike id, this value is not a primary key, so Realm does not stop two messages from sharing
     * it.
     */
    private int localId;
    private boolean isSendedMessage;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getActionsJson() {
        return actionsJson;
    }

    public void setActionsJson(String actionsJson) {
        this.actionsJson = actionsJson;
    }

    public String getAttachmentsJson() {
        return attachmentsJson;
    }

    public void setAttachmentsJson(String attachmentsJson) {
        this.attachmentsJson = attachmentsJson;
    }

    public int getConversationId() {
        return conversationId;
    }

    public void setConversationId(int conversationId) {
        this.conversationId = conversationId;
    }

    public String getConversationType() {
        return conversationType;
    }

    public void setConversationType(String conversationType) {
        this.conversationType = conversationType;
    }

    public String getSenderJson() {
        return senderJson;
    }

    public void setSenderJson(String senderJson) {
        this.senderJson = senderJson;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public String getAttachmentsUploadingJson() {
        return attachmentsUploadingJson;
    }

    public void setAttachmentsUploadingJson(String attachmentsUploadingJson) {
        this.attachmentsUploadingJson = attachmentsUploadingJson;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isLocalMessage() {
        return isLocalMessage;
    }

    public void setLocalMessage(boolean localMessage) {
        isLocalMessage = localMessage;
    }

    public int getLocalId() {
        return localId;
    }

    public void setLocalId(int localId) {
        this.localId = localId;
    }

    public boolean isSendedMessage() {
        return isSendedMessage;
    }

    public void setSendedMessage(boolean sendedMessage) {
        isSendedMessage = sendedMessage;
    }
}
