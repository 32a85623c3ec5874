/*
 * Holds the input for posting a message and lets callers set it through chained setters that each
 * return this. A subclass reads these fields when it builds the actual request.
 */
package ru.zalvizo.domain.interactor.comment;

import java.util.List;

import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.UseCase;
import ru.zalvizo.domain.model.Attachment;

public abstract class PostMessageInteractor extends UseCase {

    /**
     * Client-side id assigned to the message before the server knows it.
     */
    protected int localId;
    protected int conversationId;
    protected List<Attachment> attachments;
    protected String text;
    protected long createDate;

    protected PostMessageInteractor(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread
    ) {
        super(threadExecutor, postExecutionThread);
    }

    public PostMessageInteractor setLocalId(int messageId) {
        this.localId = messageId;
        return this;
    }

    public PostMessageInteractor setConversationId(int conversationId) {
        this.conversationId = conversationId;
        return this;
    }

    public PostMessageInteractor setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
        return this;
    }

    public PostMessageInteractor setText(String text) {
        // Empty text is stored as null, so subclasses see either null or non-empty text; ""
        // becomes null while " " is kept.
        this.text = text != null && text.isEmpty() ? null : text;
        return this;
    }
}
