/*
 * Builds CommentListPresenter instances for the dependency graph. It holds one provider per
 * constructor argument plus a members injector. Each get call pulls a fresh value from every
 * provider in constructor order, constructs the presenter, then runs member injection on it.
 */
package ru.zalvizo.todotogo.presenter.comment;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.facade.message.SendMessageFacade;
import ru.zalvizo.domain.interactor.article.GetArticleDetailsInteractor;
import ru.zalvizo.domain.interactor.comment.GetCommentsForUploadingInteractor;
import ru.zalvizo.domain.interactor.comment.GetCommentsWithPaging;
import ru.zalvizo.domain.interactor.comment.RemoveMessageInteractor;
import ru.zalvizo.domain.interactor.event.GetEventDetailsInteractor;
import ru.zalvizo.domain.interactor.place.GetPlaceDetailsInteractor;
import ru.zalvizo.domain.service.AuthService;
import ru.zalvizo.todotogo.mapper.comment.CommentToCommentModelMapper;
import ru.zalvizo.todotogo.mapper.comment.StringToCommentLocalMapper;

/**
 * Each call to get constructs a new presenter; the factory itself caches nothing.
 */
public final class CommentListPresenter_Factory implements Factory<CommentListPresenter> {
  /**
   * Applied after construction to fill any injectable fields or methods on the new instance.
   */
  private final MembersInjector<CommentListPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<GetCommentsWithPaging> getCommentsWithPagingProvider;

  private final Provider<SendMessageFacade> sendMessageFacadeProvider;

  private final Provider<GetEventDetailsInteractor> getEventDetailsInteractorProvider;

  private final Provider<GetPlaceDetailsInteractor> getPlaceDetailsInteractorProvider;

  private final Provider<GetArticleDetailsInteractor> getArticleDetailsInteractorProvider;

  private final Provider<GetCommentsForUploadingInteractor>
      getCommentsForUploadingInteractorProvider;

  private final Provider<RemoveMessageInteractor> removeMessageInteractorProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<CommentToCommentModelMapper> commentToCommentModelMapperProvider;

  private final Provider<StringToCommentLocalMapper> stringToCommentLocalMapperProvider;

  public CommentListPresenter_Factory(
      MembersInjector<CommentListPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<GetCommentsWithPaging> getCommentsWithPagingProvider,
      Provider<SendMessageFacade> sendMessageFacadeProvider,
      Provider<GetEventDetailsInteractor> getEventDetailsInteractorProvider,
      Provider<GetPlaceDetailsInteractor> getPlaceDetailsInteractorProvider,
      Provider<GetArticleDetailsInteractor> getArticleDetailsInteractorProvider,
      Provider<GetCommentsForUploadingInteractor> getCommentsForUploadingInteractorProvider,
      Provider<RemoveMessageInteractor> removeMessageInteractorProvider,
      Provider<AuthService> authServiceProvider,
      Provider<CommentToCommentModelMapper> commentToCommentModelMapperProvider,
      Provider<StringToCommentLocalMapper> stringToCommentLocalMapperProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider
    // fails later, inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert getCommentsWithPagingProvider != null;
    this.getCommentsWithPagingProvider = getCommentsWithPagingProvider;
    assert sendMessageFacadeProvider != null;
    this.sendMessageFacadeProvider = sendMessageFacadeProvider;
    assert getEventDetailsInteractorProvider != null;
    this.getEventDetailsInteractorProvider = getEventDetailsInteractorProvider;
    assert getPlaceDetailsInteractorProvider != null;
    this.getPlaceDetailsInteractorProvider = getPlaceDetailsInteractorProvider;
    assert getArticleDetailsInteractorProvider != null;
    this.getArticleDetailsInteractorProvider = getArticleDetailsInteractorProvider;
    assert getCommentsForUploadingInteractorProvider != null;
    this.getCommentsForUploadingInteractorProvider = getCommentsForUploadingInteractorProvider;
    assert removeMessageInteractorProvider != null;
    this.removeMessageInteractorProvider = removeMessageInteractorProvider;
    assert authServiceProvider != null;
    this.authServiceProvider = authServiceProvider;
    assert commentToCommentModelMapperProvider != null;
    this.commentToCommentModelMapperProvider = commentToCommentModelMapperProvider;
    assert stringToCommentLocalMapperProvider != null;
    this.stringToCommentLocalMapperProvider = stringToCommentLocalMapperProvider;
  }

  /**
   * Calling get on a provider can itself build a dependency, so this method may create a whole
   * subgraph.
   */
  @Override
  public CommentListPresenter get() {
    // The argument order must match the presenter constructor exactly, because several parameters
    // are interfaces that could be swapped without a type error only if their types coincided.
    CommentListPresenter instance =
        new CommentListPresenter(
            contextProvider.get(),
            getCommentsWithPagingProvider.get(),
            sendMessageFacadeProvider.get(),
            getEventDetailsInteractorProvider.get(),
            getPlaceDetailsInteractorProvider.get(),
            getArticleDetailsInteractorProvider.get(),
            getCommentsForUploadingInteractorProvider.get(),
            removeMessageInteractorProvider.get(),
            authServiceProvider.get(),
            commentToCommentModelMapperProvider.get(),
            stringToCommentLocalMapperProvider.get());
    // Injection runs on the fully constructed instance, so injected members are not yet set while
    // the constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that just wraps the constructor; it takes the same arguments in the same
   * order.
   */
  public static Factory<CommentListPresenter> create(
      MembersInjector<CommentListPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<GetCommentsWithPaging> getCommentsWithPagingProvider,
      Provider<SendMessageFacade> sendMessageFacadeProvider,
      Provider<GetEventDetailsInteractor> getEventDetailsInteractorProvider,
      Provider<GetPlaceDetailsInteractor> getPlaceDetailsInteractorProvider,
      Provider<GetArticleDetailsInteractor> getArticleDetailsInteractorProvider,
      Provider<GetCommentsForUploadingInteractor> getCommentsForUploadingInteractorProvider,
      Provider<RemoveMessageInteractor> removeMessageInteractorProvider,
      Provider<AuthService> authServiceProvider,
      Provider<CommentToCommentModelMapper> commentToCommentModelMapperProvider,
      Provider<StringToCommentLocalMapper> stringToCommentLocalMapperProvider) {
    return new CommentListPresenter_Factory(
        membersInjector,
        contextProvider,
        getCommentsWithPagingProvider,
        sendMessageFacadeProvider,
        getEventDetailsInteractorProvider,
        getPlaceDetailsInteractorProvider,
        getArticleDetailsInteractorProvider,
        getCommentsForUploadingInteractorProvider,
        removeMessageInteractorProvider,
        authServiceProvider,
        commentToCommentModelMapperProvider,
        stringToCommentLocalMapperProvider);
  }
}
