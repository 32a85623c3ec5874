/*
 * Holds one chat message with two ids, a sent flag, text, a long creation time and its Sender. It
 * also keeps two separate attachment lists, one of Attachment and one of LocalAttachment, that are
 * never merged.
 */
package ru.zalvizo.domain.model;

import java.util.List;

public class Message {
    private int id;
    /**
     * localId is a second int kept beside id; both read 0 until set, so 0 cannot tell an unset id
     * from a real one here.
     */
    private int localId;
    private boolean sendedMessage;
    private String text;
    private long createDate;
    private Sender sender;
    private List<Attachment> attachments;
    /**
     * Both lists stay null until their setters run, and the getters return the stored reference
     * itself.
     */
    private List<LocalAttachment> attachmentsUploading;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLocalId() {
        return localId;
    }

    public void setLocalId(int localId) {
        this.localId = localId;
    }

    public boolean isSendedMessage() {
        return sendedMessage;
    }

    public void setSendedMessage(boolean sendedMessage) {
        this.sendedMessage = sendedMessage;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public Sender getSender() {
        return sender;
    }

    public void setSender(Sender sender) {
        this.sender = sender;
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
    }

    public List<LocalAttachment> getAttachmentsUploading() {
        return attachmentsUploading;
    }

    public void setAttachmentsUploading(List<LocalAttachment> attachmentsUploading) {
        this.attachmentsUploading = attachmentsUploading;
    }
}
