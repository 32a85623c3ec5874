/*
 * Builds SendMessageFacade from five dependencies through CommentModule.provideSendMessageFacade.
 * The constructor captures the module plus providers for AddMessageLocal, the local and remote
 * user interactors, the thread executor and the post-execution thread. get() resolves all five and
 * passes them in that order. Unlike the other comment factories, two of its inputs are other use
 * cases rather than infrastructure, so each facade is built from whatever AddMessageLocal and user
 * interactor instances those providers hand out.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.facade.message.SendMessageFacade;
import ru.zalvizo.domain.interactor.comment.AddMessageLocal;
import ru.zalvizo.domain.interactor.user.GetUserLocalInteractor;
import ru.zalvizo.domain.interactor.user.GetUserRemoteInteractor;

public final class CommentModule_ProvideSendMessageFacadeFactory implements Factory<SendMessageFacade> {

  private final CommentModule module;
  private final Provider<AddMessageLocal> addMessageLocalProvider;
  private final Provider<GetUserLocalInteractor> getUserLocalInteractorProvider;
  private final Provider<GetUserRemoteInteractor> getUserRemoteInteractorProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CommentModule_ProvideSendMessageFacadeFactory(
      CommentModule module,
      Provider<AddMessageLocal> addMessageLocalProvider,
      Provider<GetUserLocalInteractor> getUserLocalInteractorProvider,
      Provider<GetUserRemoteInteractor> getUserRemoteInteractorProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Six asserts cover the module and all five providers, but they run only under -ea. Otherwise
    // a null is stored and fails when get() calls it.
    assert module != null;
    this.module = module;
    assert addMessageLocalProvider != null;
    this.addMessageLocalProvider = addMessageLocalProvider;
    assert getUserLocalInteractorProvider != null;
    this.getUserLocalInteractorProvider = getUserLocalInteractorProvider;
    assert getUserRemoteInteractorProvider != null;
    this.getUserRemoteInteractorProvider = getUserRemoteInteractorProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SendMessageFacade get() {
    // The module method's @Named qualifiers are not repeated here. The providers given to the
    // constructor are expected to already be the bindings named AddMessageLocalImpl,
    // GetUserLocalInteractor and GetUserRemoteInteractor.
    SendMessageFacade provided = module.provideSendMessageFacade(addMessageLocalProvider.get(), getUserLocalInteractorProvider.get(), getUserRemoteInteractorProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // A null facade from the non-@Nullable method is rejected with a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * This static factory method returns the Factory interface type and otherwise matches the
   * constructor argument for argument.
   */
  public static Factory<SendMessageFacade> create(
      CommentModule module,
      Provider<AddMessageLocal> addMessageLocalProvider,
      Provider<GetUserLocalInteractor> getUserLocalInteractorProvider,
      Provider<GetUserRemoteInteractor> getUserRemoteInteractorProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CommentModule_ProvideSendMessageFacadeFactory(module, addMessageLocalProvider, getUserLocalInteractorProvider, getUserRemoteInteractorProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
