/*
 * Abstract upload use case that holds the image bytes to send. Callers set them with the chainable
 * setter, and the subclass reads them when it builds its observable.
 */
package ru.zalvizo.domain.interactor.upload;

import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.UseCase;

public abstract class UploadInteractor extends UseCase {
    protected byte[] imageBytes;

    protected UploadInteractor(ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    public UploadInteractor setImageBytes(byte[] imageBytes) {
        this.imageBytes = imageBytes;
        return this;
    }
}
