/*
 * Use case that returns the data provider's local user observable as it is, with no null filtering
 * and no remote source merged in, unlike the details use case.
 */
package ru.zalvizo.domain.interactor.user;

import ru.zalvizo.domain.dataprovider.UserDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.UseCase;

import rx.Observable;

public class GetUserLocalInteractor extends UseCase {
    private final UserDataProvider userDataProvider;

    public GetUserLocalInteractor(UserDataProvider userDataProvider,
                                  ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userDataProvider = userDataProvider;
    }

    @Override
    public Observable buildUseCaseObservable() {
        // Whatever the provider emits, including a null user, reaches subscribers unchanged.
        return userDataProvider.getUserLocal();
    }
}
