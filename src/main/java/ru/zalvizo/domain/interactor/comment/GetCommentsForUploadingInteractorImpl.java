/*
 * Fetches the messages awaiting upload for the chosen conversation from MessageDataProvider.
 */
package ru.zalvizo.domain.interactor.comment;

import ru.zalvizo.domain.dataprovider.MessageDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;

import rx.Observable;

public class GetCommentsForUploadingInteractorImpl extends GetCommentsForUploadingInteractor {

    private final MessageDataProvider messageDataProvider;

    public GetCommentsForUploadingInteractorImpl(MessageDataProvider messageDataProvider, ThreadExecutor threadExecutor,
                                                 PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.messageDataProvider = messageDataProvider;
    }

    @Override
    public Observable buildUseCaseObservable() {
        // conversationId is read when the observable is built, so it must be set first. take(1)
        // completes after the first emission, keeping a single snapshot of the pending messages.
        return messageDataProvider.getMessagesForUploading(conversationId).take(1);
    }
}
