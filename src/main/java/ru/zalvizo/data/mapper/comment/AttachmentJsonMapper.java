/*
 * Parses a JSON string into a list of Attachment objects through a ListResultHandler bound to the
 * Attachment class.
 */
package ru.zalvizo.data.mapper.comment;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.zalvizo.dataprovider_realm.ListResultHandler;
import ru.zalvizo.domain.model.Attachment;

@Singleton
public class AttachmentJsonMapper {

    @Inject
    public AttachmentJsonMapper() {
    }


    /**
     * A new handler is built on each call. If handleResult throws IOException, the stack trace is
     * printed and null is returned, so callers must handle a null list.
     */
    public List<Attachment> transform(String json) {
        List<Attachment> attachments = null;
        try {
            ListResultHandler<Attachment> attachmentListResultHandler = new ListResultHandler<>(Attachment.class);
            attachments = attachmentListResultHandler.handleResult(json);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return attachments;
    }
}
