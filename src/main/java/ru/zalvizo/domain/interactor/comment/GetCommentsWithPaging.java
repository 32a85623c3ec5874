/*
 * Abstract use case built on OffsetLimitInteractor that adds the conversation whose comments are
 * paged. setConversationId returns this so it can be chained.
 */
package ru.zalvizo.domain.interactor.comment;

import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.common.OffsetLimitInteractor;

public abstract class GetCommentsWithPaging extends OffsetLimitInteractor {
    /**
     * Defaults to 0 until set.
     */
    protected int conversationId;

    protected GetCommentsWithPaging(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    public GetCommentsWithPaging setConversationId(int conversationId) {
        this.conversationId = conversationId;
        return this;
    }
}
