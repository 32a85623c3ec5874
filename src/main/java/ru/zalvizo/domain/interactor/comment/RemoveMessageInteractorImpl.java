/*
 * Removes a message from a conversation. It always deletes the stored copy through
 * MessageDataProvider. For ids above zero, it first deletes the message on the server and only
 * then runs the local removal.
 */
package ru.zalvizo.domain.interactor.comment;

import ru.zalvizo.domain.dataprovider.MessageDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;

import rx.Observable;

public class RemoveMessageInteractorImpl extends RemoveMessageInteractor {

    MessageDataProvider messageDataProvider;

    public RemoveMessageInteractorImpl(
            MessageDataProvider messageDataProvider,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread
    ) {
        super(threadExecutor, postExecutionThread);
        this.messageDataProvider = messageDataProvider;
    }

    @Override
    public Observable buildUseCaseObservable() {
        Observable removeRemote =
                messageDataProvider.removeMessageRemote(conversationId, messageId);
        Observable removeLocal =
                messageDataProvider.removeMessageLocal(conversationId, messageId);
        // Only messages with a positive id are removed on the server before the local removal.
        if (messageId > 0) {
            // concatMap subscribes to the local removal only after the remote call emits, so a
            // failed remote removal leaves the stored message in place.
            return removeRemote.concatMap(r -> removeLocal);
        }
        // Example: messageId 0 or -4 skips the server entirely and only the local copy is removed.
        return removeLocal;
    }
}
