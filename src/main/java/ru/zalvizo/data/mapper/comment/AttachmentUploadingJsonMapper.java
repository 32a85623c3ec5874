/*
 * Parses a JSON string into a list of LocalAttachment objects through a ListResultHandler bound to
 * the LocalAttachment class.
 */
package ru.zalvizo.data.mapper.comment;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.zalvizo.dataprovider_realm.ListResultHandler;
import ru.zalvizo.domain.model.LocalAttachment;

@Singleton
public class AttachmentUploadingJsonMapper {

    @Inject
    public AttachmentUploadingJsonMapper() {
    }

    /**
     * A new handler is made per call. On IOException the stack trace is printed and null is
     * returned rather than an empty list.
     */
    public List<LocalAttachment> transform(String json) {
        List<LocalAttachment> attachments = null;
        try {
            ListResultHandler<LocalAttachment> attachmentListResultHandler = new ListResultHandler<>(LocalAttachment.class);
            attachments = attachmentListResultHandler.handleResult(json);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return attachments;
    }
}
