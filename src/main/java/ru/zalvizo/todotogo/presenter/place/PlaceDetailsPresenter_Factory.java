/*
 * Builds PlaceDetailsPresenter instances for the Dagger graph by holding one Provider for each
 * constructor argument plus a MembersInjector. get() asks each provider for a value and passes the
 * values in constructor order. It then runs member injection on the new presenter. Whether
 * repeated get() calls share dependencies depends on how each provider is scoped.
 */
package ru.zalvizo.todotogo.presenter.place;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.interactor.UseCase;
import ru.zalvizo.domain.interactor.comment.RemoveMessageInteractor;
import ru.zalvizo.domain.interactor.common.ViewInteractor;
import ru.zalvizo.domain.interactor.place.GetPlaceDetailsFacade;
import ru.zalvizo.domain.interactor.place.PlaceDetailsLikeInteractor;
import ru.zalvizo.todotogo.config.AppConfig;
import ru.zalvizo.todotogo.mapper.comment.CommentToCommentModelMapper;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.service.SocketServiceBinding;

public final class PlaceDetailsPresenter_Factory implements Factory<PlaceDetailsPresenter> {
  /**
   * Applied after the constructor returns, so members it injects are not yet set while the
   * constructor runs.
   */
  private final MembersInjector<PlaceDetailsPresenter> membersInjector;

  private final Provider<PlaceDetailsLikeInteractor> placeDetailsLikeInteractorProvider;

  private final Provider<UseCase> getSelectedLocaleProvider;

  private final Provider<ViewInteractor> viewInteractorProvider;

  private final Provider<GetPlaceDetailsFacade> getPlaceDetailsFacadeProvider;

  private final Provider<RemoveMessageInteractor> removeMessageInteractorProvider;

  private final Provider<CommentToCommentModelMapper> commentToCommentModelMapperProvider;

  private final Provider<SocketServiceBinding> socketServiceBindingProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AppConfig> appConfigProvider;

  public PlaceDetailsPresenter_Factory(
      MembersInjector<PlaceDetailsPresenter> membersInjector,
      Provider<PlaceDetailsLikeInteractor> placeDetailsLikeInteractorProvider,
      Provider<UseCase> getSelectedLocaleProvider,
      Provider<ViewInteractor> viewInteractorProvider,
      Provider<GetPlaceDetailsFacade> getPlaceDetailsFacadeProvider,
      Provider<RemoveMessageInteractor> removeMessageInteractorProvider,
      Provider<CommentToCommentModelMapper> commentToCommentModelMapperProvider,
      Provider<SocketServiceBinding> socketServiceBindingProvider,
      Provider<Navigator> navigatorProvider,
      Provider<AppConfig> appConfigProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and fails later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert placeDetailsLikeInteractorProvider != null;
    this.placeDetailsLikeInteractorProvider = placeDetailsLikeInteractorProvider;
    assert getSelectedLocaleProvider != null;
    this.getSelectedLocaleProvider = getSelectedLocaleProvider;
    assert viewInteractorProvider != null;
    this.viewInteractorProvider = viewInteractorProvider;
    assert getPlaceDetailsFacadeProvider != null;
    this.getPlaceDetailsFacadeProvider = getPlaceDetailsFacadeProvider;
    assert removeMessageInteractorProvider != null;
    this.removeMessageInteractorProvider = removeMessageInteractorProvider;
    assert commentToCommentModelMapperProvider != null;
    this.commentToCommentModelMapperProvider = commentToCommentModelMapperProvider;
    assert socketServiceBindingProvider != null;
    this.socketServiceBindingProvider = socketServiceBindingProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public PlaceDetailsPresenter get() {
    PlaceDetailsPresenter instance =
        new PlaceDetailsPresenter(
            placeDetailsLikeInteractorProvider.get(),
            getSelectedLocaleProvider.get(),
            viewInteractorProvider.get(),
            getPlaceDetailsFacadeProvider.get(),
            removeMessageInteractorProvider.get(),
            commentToCommentModelMapperProvider.get(),
            socketServiceBindingProvider.get(),
            navigatorProvider.get(),
            appConfigProvider.get());
    // Completes injection of any annotated fields or methods before the instance is handed out.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that just forwards the same providers, in the same order, to the
   * constructor.
   */
  public static Factory<PlaceDetailsPresenter> create(
      MembersInjector<PlaceDetailsPresenter> membersInjector,
      Provider<PlaceDetailsLikeInteractor> placeDetailsLikeInteractorProvider,
      Provider<UseCase> getSelectedLocaleProvider,
      Provider<ViewInteractor> viewInteractorProvider,
      Provider<GetPlaceDetailsFacade> getPlaceDetailsFacadeProvider,
      Provider<RemoveMessageInteractor> removeMessageInteractorProvider,
      Provider<CommentToCommentModelMapper> commentToCommentModelMapperProvider,
      Provider<SocketServiceBinding> socketServiceBindingProvider,
      Provider<Navigator> navigatorProvider,
      Provider<AppConfig> appConfigProvider) {
    return new PlaceDetailsPresenter_Factory(
        membersInjector,
        placeDetailsLikeInteractorProvider,
        getSelectedLocaleProvider,
        viewInteractorProvider,
        getPlaceDetailsFacadeProvider,
        removeMessageInteractorProvider,
        commentToCommentModelMapperProvider,
        socketServiceBindingProvider,
        navigatorProvider,
        appConfigProvider);
  }
}
