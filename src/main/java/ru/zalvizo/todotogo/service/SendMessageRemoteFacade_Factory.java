/*
 * Dagger factory that builds SendMessageRemoteFacade from three providers, one per constructor
 * argument.
 */
package ru.zalvizo.todotogo.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.data.mapper.comment.LocalAttachmentToAttachmentMapper;
import ru.zalvizo.domain.interactor.comment.PostMessageInteractor;

public final class SendMessageRemoteFacade_Factory implements Factory<SendMessageRemoteFacade> {
  private final Provider<Context> contextProvider;

  private final Provider<LocalAttachmentToAttachmentMapper> localAttachmentToAttachmentMapperProvider;

  private final Provider<PostMessageInteractor> postMessageInteractorProvider;

  public SendMessageRemoteFacade_Factory(
      Provider<Context> contextProvider,
      Provider<LocalAttachmentToAttachmentMapper> localAttachmentToAttachmentMapperProvider,
      Provider<PostMessageInteractor> postMessageInteractorProvider) {
    // assert runs only when assertions are enabled; otherwise a null provider is stored as is and
    // fails only later in get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert localAttachmentToAttachmentMapperProvider != null;
    this.localAttachmentToAttachmentMapperProvider = localAttachmentToAttachmentMapperProvider;
    assert postMessageInteractorProvider != null;
    this.postMessageInteractorProvider = postMessageInteractorProvider;
  }

  @Override
  public SendMessageRemoteFacade get() {
    return new SendMessageRemoteFacade(
        contextProvider.get(),
        localAttachmentToAttachmentMapperProvider.get(),
        postMessageInteractorProvider.get());
  }

  /**
   * Static entry point that wraps the three providers in a new factory.
   */
  public static Factory<SendMessageRemoteFacade> create(
      Provider<Context> contextProvider,
      Provider<LocalAttachmentToAttachmentMapper> localAttachmentToAttachmentMapperProvider,
      Provider<PostMessageInteractor> postMessageInteractorProvider) {
    return new SendMessageRemoteFacade_Factory(
        contextProvider, localAttachmentToAttachmentMapperProvider, postMessageInteractorProvider);
  }
}
