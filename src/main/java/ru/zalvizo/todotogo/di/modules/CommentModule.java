/*
 * Supplies the comment and message use cases to a Dagger graph. Each provider method takes its
 * collaborators as parameters, which Dagger resolves from other bindings, and returns a new
 * implementation behind its interface type. Most bindings need the same three inputs: a
 * MessageDataProvider, a ThreadExecutor and a PostExecutionThread. Those three must therefore be
 * bound somewhere in the component. The send facade is built from this module's own
 * AddMessageLocal binding, and GetLastComments also takes the LocalCounterCache bound at the
 * bottom.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.Provides;

import javax.inject.Named;

import ru.zalvizo.domain.dataprovider.MessageDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.facade.message.SendMessageFacade;
import ru.zalvizo.domain.interactor.UseCase;
import ru.zalvizo.domain.interactor.comment.AddMessageLocal;
import ru.zalvizo.domain.interactor.comment.AddMessageLocalImpl;
import ru.zalvizo.domain.interactor.comment.GetCommentsForUploadingInteractor;
import ru.zalvizo.domain.interactor.comment.GetCommentsForUploadingInteractorImpl;
import ru.zalvizo.domain.interactor.comment.GetCommentsWithPaging;
import ru.zalvizo.domain.interactor.comment.GetCommentsWithPagingImpl;
import ru.zalvizo.domain.interactor.comment.GetLastComments;
import ru.zalvizo.domain.interactor.comment.GetLastCommentsImpl;
import ru.zalvizo.domain.interactor.comment.PostMessageInteractor;
import ru.zalvizo.domain.interactor.comment.PostMessageInteractorImpl;
import ru.zalvizo.domain.interactor.comment.RemoveMessageInteractor;
import ru.zalvizo.domain.interactor.comment.RemoveMessageInteractorImpl;
import ru.zalvizo.domain.interactor.comment.ResetStatusMessagesInteractorImpl;
import ru.zalvizo.domain.interactor.user.GetUserLocalInteractor;
import ru.zalvizo.domain.interactor.user.GetUserRemoteInteractor;
import ru.zalvizo.domain.service.LocalCounterCache;
import ru.zalvizo.domain.service.LocalCounterCacheImpl;
import ru.zalvizo.todotogo.di.PerActivity;

@dagger.Module
public class CommentModule {

    @Provides
    @PerActivity
    @Named("GetLastCommentsImplInteractor")
    GetLastComments provideGetLastCommentsImpl(MessageDataProvider messageDataProvider, LocalCounterCache localCounterCache, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new GetLastCommentsImpl(messageDataProvider, localCounterCache, threadExecutor, postExecutionThread);
    }

    @Provides
    @PerActivity
    @Named("GetCommentsForUploadingInteractorImpl")
    GetCommentsForUploadingInteractor provideGetCommentsForUploadingInteractorImpl(MessageDataProvider messageDataProvider, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new GetCommentsForUploadingInteractorImpl(messageDataProvider, threadExecutor, postExecutionThread);
    }

    @Provides
    @PerActivity
    @Named("GetCommentsWithPaging")
    GetCommentsWithPaging provideGetCommentsWithPaging(MessageDataProvider messageDataProvider, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new GetCommentsWithPagingImpl(messageDataProvider, threadExecutor, postExecutionThread);
    }

    /**
     * This is bound under AddMessageLocalImpl, the name provideSendMessageFacade asks for, so the
     * facade receives this scoped instance.
     */
    @Provides
    @PerActivity
    @Named("AddMessageLocalImpl")
    AddMessageLocal providePostUploadingComment(MessageDataProvider messageDataProvider, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new AddMessageLocalImpl(messageDataProvider, threadExecutor, postExecutionThread);
    }

    @Provides
    @PerActivity
    @Named("PostMessageInteractorImpl")
    PostMessageInteractor providePostMessageInteractor(MessageDataProvider messageDataProvider, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new PostMessageInteractorImpl(messageDataProvider, threadExecutor, postExecutionThread);
    }

    @Provides
    @PerActivity
    @Named("RemoveMessageInteractorImpl")
    RemoveMessageInteractor provideRemoveMessageInteractorImpl(MessageDataProvider messageDataProvider, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new RemoveMessageInteractorImpl(messageDataProvider, threadExecutor, postExecutionThread);
    }

    /**
     * The two user interactors, named GetUserLocalInteractor and GetUserRemoteInteractor, are not
     * provided in this module. They must come from another module of the same component under
     * those exact names.
     */
    @Provides
    @PerActivity
    @Named("SendMessageFacade")
    SendMessageFacade provideSendMessageFacade(@Named("AddMessageLocalImpl") AddMessageLocal addMessageLocal, @Named("GetUserLocalInteractor") GetUserLocalInteractor getUserLocalInteractor, @Named("GetUserRemoteInteractor") GetUserRemoteInteractor getUserRemoteInteractor, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new SendMessageFacade(addMessageLocal, getUserLocalInteractor, getUserRemoteInteractor, threadExecutor, postExecutionThread);
    }

    /**
     * This is exposed only as the general UseCase type. A consumer must inject UseCase qualified
     * with ResetStatusMessagesInteractor, or it will not match this binding.
     */
    @Provides
    @PerActivity
    @Named("ResetStatusMessagesInteractor")
    UseCase provideResetStatusMessagesInteractor(MessageDataProvider messageDataProvider, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new ResetStatusMessagesInteractorImpl(messageDataProvider, threadExecutor, postExecutionThread);
    }

    @Provides
    @PerActivity
    LocalCounterCache provideLocalCounterCache() {
        return new LocalCounterCacheImpl();
    }
}
