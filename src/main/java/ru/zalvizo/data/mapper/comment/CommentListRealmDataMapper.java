/*
 * Rebuilds domain Message objects from stored MessageRealm records. Plain fields are copied
 * directly. The sender, the attachments and the attachments being uploaded are stored as JSON
 * strings and decoded by the three injected JSON mappers. The list overload applies this per
 * record and drops nulls.
 */
package ru.zalvizo.data.mapper.comment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.zalvizo.data.model.message.MessageRealm;
import ru.zalvizo.domain.model.Attachment;
import ru.zalvizo.domain.model.LocalAttachment;
import ru.zalvizo.domain.model.Message;
import ru.zalvizo.domain.model.Sender;
import ru.zalvizo.localservice_realm.RealmEntityDataMapper;

public class CommentListRealmDataMapper implements RealmEntityDataMapper<List<Message>, List<MessageRealm>> {

    /**
     * Decoders for the three JSON columns, one per target type; each returns null when parsing
     * fails.
     */
    private final SenderJsonMapper senderJsonMapper;
    private final AttachmentJsonMapper attachmentJsonMapper;
    private final AttachmentUploadingJsonMapper attachmentUploadingJsonMapper;

    @Inject
    public CommentListRealmDataMapper(
            SenderJsonMapper senderJsonMapper,
            AttachmentJsonMapper attachmentJsonMapper,
            AttachmentUploadingJsonMapper attachmentUploadingJsonMapper
    ) {
        this.senderJsonMapper = senderJsonMapper;
        this.attachmentJsonMapper = attachmentJsonMapper;
        this.attachmentUploadingJsonMapper = attachmentUploadingJsonMapper;
    }

    /**
     * Returns null for a null record. A null JSON string skips the matching setter, while a string
     * that fails to parse still calls the setter, with null.
     */
    public Message transform(MessageRealm messageRealm) {
        Message message = null;
        if (messageRealm != null) {
            message = new Message();
            message.setId(messageRealm.getId());
            message.setLocalId(messageRealm.getLocalId());
            message.setSendedMessage(messageRealm.isSendedMessage());
            message.setText(messageRealm.getText());
            message.setCreateDate(messageRealm.getCreateDate());

            String senderJson = messageRealm.getSenderJson();
            if (senderJson != null) {
                Sender sender = senderJsonMapper.transform(senderJson);
                message.setSender(sender);
            }

            String attachmentsJson = messageRealm.getAttachmentsJson();
            if (attachmentsJson != null) {
                List<Attachment> attachments = attachmentJsonMapper.transform(attachmentsJson);
                message.setAttachments(attachments);
            }

            String attachmentsUploadingJson = messageRealm.getAttachmentsUploadingJson();
            if (attachmentsUploadingJson != null) {
                List<LocalAttachment> attachmentsUploading = attachmentUploadingJsonMapper.transform(attachmentsUploadingJson);
                message.setAttachmentsUploading(attachmentsUploading);
            }
        }
        return message;
    }

    /**
     * The collection must not be null. The result is a new list in input order, minus null
     * records.
     */
    @Override
    public List<Message> transform(List<MessageRealm> collection) {
        List<Message> messages = new ArrayList<>();
        for (MessageRealm messageRealm : collection) {
            Message message = transform(messageRealm);
            if (message != null) {
                messages.add(message);
            }
        }
        return messages;
    }
}
