/*
 * Holds the conversation and message ids for a removal use case, set through chained setters that
 * return this, so a subclass can build the removal from them.
 */
package ru.zalvizo.domain.interactor.comment;

import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.UseCase;

public abstract class RemoveMessageInteractor extends UseCase {

    protected int messageId;
    protected int conversationId;

    protected RemoveMessageInteractor(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread
    ) {
        super(threadExecutor, postExecutionThread);
    }

    public RemoveMessageInteractor setMessageId(int messageId) {
        this.messageId = messageId;
        return this;
    }

    public RemoveMessageInteractor setConversationId(int conversationId) {
        this.conversationId = conversationId;
        return this;
    }
}
