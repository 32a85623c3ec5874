/*
 * Concrete upload use case that passes the stored image bytes to the upload service and returns
 * that service's observable unchanged.
 */
package ru.zalvizo.domain.interactor.upload;

import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.service.UploadService;

import rx.Observable;

public class UploadInteractorImpl extends UploadInteractor {
    private final UploadService uploadService;

    public UploadInteractorImpl(UploadService uploadService,
                                ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.uploadService = uploadService;
    }

    @Override
    public Observable buildUseCaseObservable() {
        // Reads imageBytes only when the observable is built, so setImageBytes has to be called
        // before this runs; if it never was, the service receives null.
        return uploadService.uploadImage(imageBytes);
    }
}
