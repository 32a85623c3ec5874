/*
 * Abstract use case that holds the conversation id for subclasses to read when they build their
 * stream; setConversationId returns the same instance so calls can be chained.
 */
package ru.zalvizo.domain.interactor.comment;

import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.UseCase;

public abstract class GetLastComments extends UseCase {

    protected int conversationId;

    protected GetLastComments(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    public GetLastComments setConversationId(int conversationId) {
        this.conversationId = conversationId;
        return this;
    }
}
