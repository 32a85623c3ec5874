/*
 * Provides user-related interactors for an activity-scoped Dagger component. They cover user
 * details, local and remote user loading, liked items, sign-out, profile patching and uploads.
 * Each method builds its interactor from the ThreadExecutor and PostExecutionThread plus a data
 * provider or service. The six liked-item methods all return BaseActionsInteractor, so their
 * @Named qualifiers are the only thing that tells them apart. The userId passed at construction
 * reaches only the user details interactor.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.Provides;

import javax.inject.Named;

import ru.zalvizo.domain.dataprovider.ActionDataProvider;
import ru.zalvizo.domain.dataprovider.UserDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.UseCase;
import ru.zalvizo.domain.interactor.action.BaseActionsInteractor;
import ru.zalvizo.domain.interactor.action.GetUserLikedArticleInteractor;
import ru.zalvizo.domain.interactor.action.GetUserLikedArticlePagingInteractor;
import ru.zalvizo.domain.interactor.action.GetUserLikedEventInteractor;
import ru.zalvizo.domain.interactor.action.GetUserLikedEventPagingInteractor;
import ru.zalvizo.domain.interactor.action.GetUserLikedInteractor;
import ru.zalvizo.domain.interactor.action.GetUserLikedPlaceInteractor;
import ru.zalvizo.domain.interactor.action.GetUserLikedPlacePagingInteractor;
import ru.zalvizo.domain.interactor.auth.SignoutInteractor;
import ru.zalvizo.domain.interactor.upload.UploadInteractor;
import ru.zalvizo.domain.interactor.upload.UploadInteractorImpl;
import ru.zalvizo.domain.interactor.user.GetUserDetailsInteractor;
import ru.zalvizo.domain.interactor.user.GetUserLocalInteractor;
import ru.zalvizo.domain.interactor.user.GetUserRemoteInteractor;
import ru.zalvizo.domain.interactor.user.PatchUserInteractor;
import ru.zalvizo.domain.interactor.user.PatchUserInteractorImpl;
import ru.zalvizo.domain.service.AuthService;
import ru.zalvizo.domain.service.UploadService;
import ru.zalvizo.todotogo.di.PerActivity;

@dagger.Module
public class UserModule {

    /**
     * Stays -1 when the no-argument constructor is used, and that -1 is then passed straight to
     * GetUserDetailsInteractor.
     */
    int userId = -1;

    public UserModule() {
    }

    /**
     * Use this constructor when the component must load a specific user's details. Nothing in this
     * class writes the field again.
     */
    public UserModule(int userId) {
        this.userId = userId;
    }

    /**
     * The return type is the plain UseCase, which the sign-out binding also uses, so a consumer
     * must inject UseCase with this exact name.
     */
    @Named("GetUserDetailsInteractor")
    @Provides
    @PerActivity
    UseCase provideGetUserDetailsInteractor(ThreadExecutor threadExecutor,
                                            PostExecutionThread postExecutionThread,
                                            UserDataProvider userDataProvider) {
        // userId is read when Dagger calls this method. With @PerActivity, the value seen on the
        // first call is kept for the component's life.
        return new GetUserDetailsInteractor(userId, threadExecutor, postExecutionThread, userDataProvider);
    }

    @Named("GetUserLocalInteractor")
    @Provides
    @PerActivity
    GetUserLocalInteractor provideGetUserLocalInteractor(ThreadExecutor threadExecutor,
                                                         PostExecutionThread postExecutionThread,
                                                         UserDataProvider userDataProvider) {
        // GetUserLocalInteractor takes the data provider before the executors, the reverse of this
        // method's parameter order.
        return new GetUserLocalInteractor(userDataProvider, threadExecutor, postExecutionThread);
    }

    /**
     * Takes the same inputs as the local variant and differs only in the class built and its
     * qualifier.
     */
    @Named("GetUserRemoteInteractor")
    @Provides
    @PerActivity
    GetUserRemoteInteractor provideGetUserRemoteInteractor(ThreadExecutor threadExecutor,
                                                           PostExecutionThread postExecutionThread,
                                                           UserDataProvider userDataProvider) {
        return new GetUserRemoteInteractor(userDataProvider, threadExecutor, postExecutionThread);
    }

    @Named("GetUserLikedEventInteractor")
    @Provides
    @PerActivity
    BaseActionsInteractor provideGetUserLikedEventInteractor(ActionDataProvider actionDataProvider,
                                                             ThreadExecutor threadExecutor,
                                                             PostExecutionThread postExecutionThread) {
        return new GetUserLikedEventInteractor(
                actionDataProvider,
                threadExecutor,
                postExecutionThread);
    }

    @Named("GetUserLikedPlaceInteractor")
    @Provides
    @PerActivity
    BaseActionsInteractor provideGetUserLikedPlaceInteractor(ActionDataProvider actionDataProvider,
                                                             ThreadExecutor threadExecutor,
                                                             PostExecutionThread postExecutionThread) {
        return new GetUserLikedPlaceInteractor(
                actionDataProvider,
                threadExecutor,
                postExecutionThread);
    }

    @Named("GetUserLikedArticleInteractor")
    @Provides
    @PerActivity
    BaseActionsInteractor provideGetUserLikedArticleInteractor(ActionDataProvider actionDataProvider,
                                                               ThreadExecutor threadExecutor,
                                                               PostExecutionThread postExecutionThread) {
        return new GetUserLikedArticleInteractor(
                actionDataProvider,
                threadExecutor,
                postExecutionThread);
    }

    @Named("GetUserLikedInteractor")
    @Provides
    @PerActivity
    GetUserLikedInteractor provideGetUserLikedInteractor(
            @Named("GetUserLikedEventInteractor") BaseActionsInteractor getUserLikedEventInteractor,
            @Named("GetUserLikedPlaceInteractor") BaseActionsInteractor getUserLikedPlaceInteractor,
            @Named("GetUserLikedArticleInteractor") BaseActionsInteractor getUserLikedArticleInteractor,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        // The constructor order is event, place, article, then the executors. Swapping two of the
        // first three would still compile, since all share one type.
        return new GetUserLikedInteractor(
                getUserLikedEventInteractor,
                getUserLikedPlaceInteractor,
                getUserLikedArticleInteractor,
                threadExecutor,
                postExecutionThread);
    }

    /**
     * No method in this module consumes the paging variants. They are reachable only by injecting
     * BaseActionsInteractor with their own qualifier.
     */
    @Named("GetUserLikedEventPagingInteractor")
    @Provides
    @PerActivity
    BaseActionsInteractor provideGetUserLikedEventPagingInteractor(ActionDataProvider actionDataProvider,
                                                             ThreadExecutor threadExecutor,
                                                             PostExecutionThread postExecutionThread) {
        return new GetUserLikedEventPagingInteractor(
                actionDataProvider,
                threadExecutor,
                postExecutionThread);
    }

    @Named("GetUserLikedArticlePagingInteractor")
    @Provides
    @PerActivity
    BaseActionsInteractor provideGetUserLikedArticlePagingInteractor(ActionDataProvider actionDataProvider,
                                                               ThreadExecutor threadExecutor,
                                                               PostExecutionThread postExecutionThread) {
        return new GetUserLikedArticlePagingInteractor(
                actionDataProvider,
                threadExecutor,
                postExecutionThread);
    }

    @Named("GetUserLikedPlacePagingInteractor")
    @Provides
    @PerActivity
    BaseActionsInteractor provideGetUserLikedPlacePagingInteractor(ActionDataProvider actionDataProvider,
                                                               ThreadExecutor threadExecutor,
                                                               PostExecutionThread postExecutionThread) {
        return new GetUserLikedPlacePagingInteractor(
                actionDataProvider,
                threadExecutor,
                postExecutionThread);
    }

    /**
     * Sign-out needs only AuthService besides the executors. It is exposed as UseCase, so only its
     * qualifier separates it from the details binding.
     */
    @Named("SignoutInteractor")
    @Provides
    @PerActivity
    UseCase provideSignoutInteractor(AuthService authService,
                                     ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread) {
        return new SignoutInteractor(authService, threadExecutor, postExecutionThread);
    }

    /**
     * Binds the PatchUserInteractor interface to PatchUserInteractorImpl, which receives both the
     * user data provider and the upload service.
     */
    @Named("PatchUserInteractor")
    @Provides
    @PerActivity
    PatchUserInteractor providePatchUserInteractor(ThreadExecutor threadExecutor,
                                                   PostExecutionThread postExecutionThread,
                                                   UserDataProvider userDataProvider,
                                                   UploadService uploadService) {
        return new PatchUserInteractorImpl(threadExecutor, postExecutionThread, userDataProvider, uploadService);
    }

    @Named("UploadInteractor")
    @Provides
    @PerActivity
    UploadInteractor provideUploadInteractor(ThreadExecutor threadExecutor,
                                             PostExecutionThread postExecutionThread,
                                             UploadService uploadService) {
        // UploadInteractorImpl takes the upload service first, while the patch implementation
        // takes it last. Keep each order when editing these calls.
        return new UploadInteractorImpl(uploadService, threadExecutor, postExecutionThread);
    }
}
