/*
 * Use case that updates the user's profile and emits the local user. It optionally uploads a new
 * avatar first and passes the upload result to the patch call as the avatar argument.
 */
package ru.zalvizo.domain.interactor.user;

import ru.zalvizo.domain.dataprovider.UserDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.service.UploadService;

import rx.Observable;

public class PatchUserInteractorImpl extends PatchUserInteractor {
    private final UserDataProvider userDataProvider;
    private final UploadService uploadService;

    public PatchUserInteractorImpl(ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread,
                                   UserDataProvider userDataProvider,
                                   UploadService uploadService) {
        super(threadExecutor, postExecutionThread);
        this.userDataProvider = userDataProvider;
        this.uploadService = uploadService;
    }

    @Override
    public Observable buildUseCaseObservable() {
        Observable result;
        // With an avatar, the patch can only run after the upload emits, because the response,
        // cast to String, becomes its avatar argument. One merge starts for each upload emission.
        if (avatar != null) {
            result = uploadService.uploadImage(avatar).flatMap(response -> Observable.merge(
                    userDataProvider.getUserLocal().filter(user -> user != null),
                    userDataProvider.patchUser(firstName, secondName, gender, (String) response).ignoreElements()
            ));
        } else {
            // Without an avatar the patch receives null for that argument. In both branches only
            // non-null local users are emitted, and the patch adds only its completion or error.
            result = Observable.merge(
                    userDataProvider.getUserLocal().filter(user -> user != null),
                    userDataProvider.patchUser(firstName, secondName, gender, null).ignoreElements()
            );
        }
        return result;
    }
}
