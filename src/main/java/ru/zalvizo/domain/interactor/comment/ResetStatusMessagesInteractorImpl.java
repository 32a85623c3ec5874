/*
 * Runs a single provider call, MessageDataProvider.resetLocaleId, as a use case. The threading
 * comes from the injected executor and post-execution thread, and no input has to be set before
 * running it.
 */
package ru.zalvizo.domain.interactor.comment;

import ru.zalvizo.domain.dataprovider.MessageDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.UseCase;

import rx.Observable;

public class ResetStatusMessagesInteractorImpl extends UseCase {

    private final MessageDataProvider messageDataProvider;

    public ResetStatusMessagesInteractorImpl(
            MessageDataProvider messageDataProvider,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread
    ) {
        super(threadExecutor, postExecutionThread);
        this.messageDataProvider = messageDataProvider;
    }

    @Override
    public Observable buildUseCaseObservable() {
        // No setters exist here, so every run calls the provider with the same null argument.
        return messageDataProvider.resetLocaleId(null);
    }
}
