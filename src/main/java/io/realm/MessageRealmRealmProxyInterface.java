/*
 * Declares Realm accessor pairs for a stored message: server id and a separate localId, owning
 * conversation id and type, creation time, two boolean state flags, and sender, attachments and
 * actions kept as JSON strings next to plain text.
 */
package io.realm;

public interface MessageRealmRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$conversationId();
    public void realmSet$conversationId(int value);
    public String realmGet$conversationType();
    public void realmSet$conversationType(String value);
    public int realmGet$localId();
    public void realmSet$localId(int value);
    public long realmGet$createDate();
    public void realmSet$createDate(long value);
    public boolean realmGet$isLocalMessage();
    public void realmSet$isLocalMessage(boolean value);
    public boolean realmGet$isSendedMessage();
    public void realmSet$isSendedMessage(boolean value);
    public String realmGet$senderJson();
    public void realmSet$senderJson(String value);
    /**
     * Attachments still uploading and finished attachments are held in two separate JSON string
     * fields.
     */
    public String realmGet$attachmentsUploadingJson();
    public void realmSet$attachmentsUploadingJson(String value);
    public String realmGet$attachmentsJson();
    public void realmSet$attachmentsJson(String value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public String realmGet$actionsJson();
    public void realmSet$actionsJson(String value);
}
