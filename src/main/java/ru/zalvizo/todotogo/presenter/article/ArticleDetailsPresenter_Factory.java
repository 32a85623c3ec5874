/*
 * Builds ArticleDetailsPresenter instances for Dagger. It holds one Provider for each of the ten
 * constructor dependencies, plus a MembersInjector. Each get() calls every provider once, passes
 * the values to the constructor in its parameter order, then runs member injection on the new
 * presenter. Whether each dependency is a new object or a shared one depends on the providers, not
 * on this class. The static create method is the way a component gets a factory, typed as the
 * Factory interface.
 */
package ru.zalvizo.todotogo.presenter.article;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.interactor.UseCase;
import ru.zalvizo.domain.interactor.article.ArticleDetailsLikeInteractor;
import ru.zalvizo.domain.interactor.article.GetArticleDetailsFacade;
import ru.zalvizo.domain.interactor.article.GetArticleDetailsInteractor;
import ru.zalvizo.domain.interactor.comment.RemoveMessageInteractor;
import ru.zalvizo.domain.interactor.common.ViewInteractor;
import ru.zalvizo.todotogo.config.AppConfig;
import ru.zalvizo.todotogo.mapper.comment.CommentToCommentModelMapper;
import ru.zalvizo.todotogo.mapper.discover.ContentToContentViewModelMapper;
import ru.zalvizo.todotogo.service.SocketServiceBinding;

public final class ArticleDetailsPresenter_Factory implements Factory<ArticleDetailsPresenter> {
  /**
   * Applied to every instance after construction, so any injected fields or methods of the
   * presenter are filled only once its constructor has returned.
   */
  private final MembersInjector<ArticleDetailsPresenter> membersInjector;

  private final Provider<GetArticleDetailsInteractor> getArticleDetailsInteractorProvider;

  private final Provider<GetArticleDetailsFacade> getArticleDetailsFacadeProvider;

  private final Provider<ArticleDetailsLikeInteractor> articleDetailsLikeInteractorProvider;

  private final Provider<UseCase> getSelectedLocaleProvider;

  private final Provider<ViewInteractor> viewInteractorProvider;

  private final Provider<RemoveMessageInteractor> removeMessageInteractorProvider;

  private final Provider<ContentToContentViewModelMapper> contentViewModelMapperProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<CommentToCommentModelMapper> commentToCommentModelMapperProvider;

  private final Provider<SocketServiceBinding> socketServiceBindingProvider;

  /**
   * The asserts reject null providers only when assertions are enabled at run time; without them a
   * null is stored and fails later in get().
   */
  public ArticleDetailsPresenter_Factory(
      MembersInjector<ArticleDetailsPresenter> membersInjector,
      Provider<GetArticleDetailsInteractor> getArticleDetailsInteractorProvider,
      Provider<GetArticleDetailsFacade> getArticleDetailsFacadeProvider,
      Provider<ArticleDetailsLikeInteractor> articleDetailsLikeInteractorProvider,
      Provider<UseCase> getSelectedLocaleProvider,
      Provider<ViewInteractor> viewInteractorProvider,
      Provider<RemoveMessageInteractor> removeMessageInteractorProvider,
      Provider<ContentToContentViewModelMapper> contentViewModelMapperProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<CommentToCommentModelMapper> commentToCommentModelMapperProvider,
      Provider<SocketServiceBinding> socketServiceBindingProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert getArticleDetailsInteractorProvider != null;
    this.getArticleDetailsInteractorProvider = getArticleDetailsInteractorProvider;
    assert getArticleDetailsFacadeProvider != null;
    this.getArticleDetailsFacadeProvider = getArticleDetailsFacadeProvider;
    assert articleDetailsLikeInteractorProvider != null;
    this.articleDetailsLikeInteractorProvider = articleDetailsLikeInteractorProvider;
    assert getSelectedLocaleProvider != null;
    this.getSelectedLocaleProvider = getSelectedLocaleProvider;
    assert viewInteractorProvider != null;
    this.viewInteractorProvider = viewInteractorProvider;
    assert removeMessageInteractorProvider != null;
    this.removeMessageInteractorProvider = removeMessageInteractorProvider;
    assert contentViewModelMapperProvider != null;
    this.contentViewModelMapperProvider = contentViewModelMapperProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert commentToCommentModelMapperProvider != null;
    this.commentToCommentModelMapperProvider = commentToCommentModelMapperProvider;
    assert socketServiceBindingProvider != null;
    this.socketServiceBindingProvider = socketServiceBindingProvider;
  }

  @Override
  public ArticleDetailsPresenter get() {
    // Arguments are positional and must follow the presenter constructor's order; the named
    // qualifiers on that constructor are resolved by whoever supplies these providers.
    ArticleDetailsPresenter instance =
        new ArticleDetailsPresenter(
            getArticleDetailsInteractorProvider.get(),
            getArticleDetailsFacadeProvider.get(),
            articleDetailsLikeInteractorProvider.get(),
            getSelectedLocaleProvider.get(),
            viewInteractorProvider.get(),
            removeMessageInteractorProvider.get(),
            contentViewModelMapperProvider.get(),
            appConfigProvider.get(),
            commentToCommentModelMapperProvider.get(),
            socketServiceBindingProvider.get());
    // Member injection runs after the constructor, so the constructor cannot rely on anything set
    // here.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Passes every argument straight to the constructor and returns a new factory on each call.
   */
  public static Factory<ArticleDetailsPresenter> create(
      MembersInjector<ArticleDetailsPresenter> membersInjector,
      Provider<GetArticleDetailsInteractor> getArticleDetailsInteractorProvider,
      Provider<GetArticleDetailsFacade> getArticleDetailsFacadeProvider,
      Provider<ArticleDetailsLikeInteractor> articleDetailsLikeInteractorProvider,
      Provider<UseCase> getSelectedLocaleProvider,
      Provider<ViewInteractor> viewInteractorProvider,
      Provider<RemoveMessageInteractor> removeMessageInteractorProvider,
      Provider<ContentToContentViewModelMapper> contentViewModelMapperProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<CommentToCommentModelMapper> commentToCommentModelMapperProvider,
      Provider<SocketServiceBinding> socketServiceBindingProvider) {
    return new ArticleDetailsPresenter_Factory(
        membersInjector,
        getArticleDetailsInteractorProvider,
        getArticleDetailsFacadeProvider,
        articleDetailsLikeInteractorProvider,
        getSelectedLocaleProvider,
        viewInteractorProvider,
        removeMessageInteractorProvider,
        contentViewModelMapperProvider,
        appConfigProvider,
        commentToCommentModelMapperProvider,
        socketServiceBindingProvider);
  }
}
