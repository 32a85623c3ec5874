/*
 * Builds EventDetailsPresenter instances for the dependency graph. It holds one Provider per
 * constructor argument plus a MembersInjector. Each get() call pulls a value from every provider,
 * constructs the presenter, and then runs member injection on it. The static create method wires
 * the providers in, and the constructor asserts that each one is non-null.
 */
package ru.zalvizo.todotogo.presenter.event;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.domain.interactor.UseCase;
import ru.zalvizo.domain.interactor.comment.RemoveMessageInteractor;
import ru.zalvizo.domain.interactor.common.ViewInteractor;
import ru.zalvizo.domain.interactor.event.EventDetailsLikeInteractor;
import ru.zalvizo.domain.interactor.event.GetEventDetailsFacade;
import ru.zalvizo.todotogo.config.AppConfig;
import ru.zalvizo.todotogo.mapper.comment.CommentToCommentModelMapper;
import ru.zalvizo.todotogo.navigation.Navigator;

public final class EventDetailsPresenter_Factory implements Factory<EventDetailsPresenter> {
  /**
   * Applied only after construction, so any field or method injection on the presenter happens
   * after its constructor has run.
   */
  private final MembersInjector<EventDetailsPresenter> membersInjector;

  private final Provider<UseCase> getSelectedLocaleProvider;

  private final Provider<EventDetailsLikeInteractor> eventDetailsLikeProvider;

  private final Provider<ViewInteractor> viewInteractorProvider;

  private final Provider<GetEventDetailsFacade> getEventDetailsFacadeProvider;

  private final Provider<RemoveMessageInteractor> removeMessageInteractorProvider;

  private final Provider<CommentToCommentModelMapper> commentToCommentModelMapperProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Context> contextProvider;

  /**
   * Keeps each provider for later use; nothing is requested from them until get() is called.
   */
  public EventDetailsPresenter_Factory(
      MembersInjector<EventDetailsPresenter> membersInjector,
      Provider<UseCase> getSelectedLocaleProvider,
      Provider<EventDetailsLikeInteractor> eventDetailsLikeProvider,
      Provider<ViewInteractor> viewInteractorProvider,
      Provider<GetEventDetailsFacade> getEventDetailsFacadeProvider,
      Provider<RemoveMessageInteractor> removeMessageInteractorProvider,
      Provider<CommentToCommentModelMapper> commentToCommentModelMapperProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Context> contextProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider surfaces
    // as a NullPointerException on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert getSelectedLocaleProvider != null;
    this.getSelectedLocaleProvider = getSelectedLocaleProvider;
    assert eventDetailsLikeProvider != null;
    this.eventDetailsLikeProvider = eventDetailsLikeProvider;
    assert viewInteractorProvider != null;
    this.viewInteractorProvider = viewInteractorProvider;
    assert getEventDetailsFacadeProvider != null;
    this.getEventDetailsFacadeProvider = getEventDetailsFacadeProvider;
    assert removeMessageInteractorProvider != null;
    this.removeMessageInteractorProvider = removeMessageInteractorProvider;
    assert commentToCommentModelMapperProvider != null;
    this.commentToCommentModelMapperProvider = commentToCommentModelMapperProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  /**
   * Each provider is queried once per call, and the values are passed in the presenter
   * constructor's parameter order. Whether two calls share dependency instances depends on how the
   * supplied providers are scoped.
   */
  @Override
  public EventDetailsPresenter get() {
    EventDetailsPresenter instance =
        new EventDetailsPresenter(
            getSelectedLocaleProvider.get(),
            eventDetailsLikeProvider.get(),
            viewInteractorProvider.get(),
            getEventDetailsFacadeProvider.get(),
            removeMessageInteractorProvider.get(),
            commentToCommentModelMapperProvider.get(),
            appConfigProvider.get(),
            navigatorProvider.get(),
            contextProvider.get());
    // Member injection runs on the fully constructed instance before it is returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor; it returns the result typed as the Factory
   * interface.
   */
  public static Factory<EventDetailsPresenter> create(
      MembersInjector<EventDetailsPresenter> membersInjector,
      Provider<UseCase> getSelectedLocaleProvider,
      Provider<EventDetailsLikeInteractor> eventDetailsLikeProvider,
      Provider<ViewInteractor> viewInteractorProvider,
      Provider<GetEventDetailsFacade> getEventDetailsFacadeProvider,
      Provider<RemoveMessageInteractor> removeMessageInteractorProvider,
      Provider<CommentToCommentModelMapper> commentToCommentModelMapperProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Context> contextProvider) {
    return new EventDetailsPresenter_Factory(
        membersInjector,
        getSelectedLocaleProvider,
        eventDetailsLikeProvider,
        viewInteractorProvider,
        getEventDetailsFacadeProvider,
        removeMessageInteractorProvider,
        commentToCommentModelMapperProvider,
        appConfigProvider,
        navigatorProvider,
        contextProvider);
  }
}
