/*
 * Use case that emits the locally stored user while a remote fetch runs alongside it, so only the
 * local result reaches subscribers.
 */
package ru.zalvizo.domain.interactor.user;

import ru.zalvizo.domain.dataprovider.UserDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.UseCase;

import rx.Observable;

public class GetUserDetailsInteractor extends UseCase {
    private final UserDataProvider userDataProvider;
    private final int userId;

    public GetUserDetailsInteractor(int userId,
                                    ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread,
                                    UserDataProvider userDataProvider) {
        super(threadExecutor, postExecutionThread);
        this.userDataProvider = userDataProvider;
        this.userId = userId;
    }

    @Override
    public Observable buildUseCaseObservable() {
        // Merge subscribes to both sources at once. Null local users are filtered out, and
        // ignoreElements drops every remote item so that only the remote completion or error
        // passes through. A remote error therefore ends the merged stream with that error.
        return Observable.merge(
                userDataProvider.getUserLocal().filter(user -> user != null),
                userDataProvider.getUserRemote().ignoreElements()
        );
    }
}
