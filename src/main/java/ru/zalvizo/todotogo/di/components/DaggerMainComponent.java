/*
 * Builds the object graph for the main screens of the app. It takes the services exposed by a
 * parent ApplicationComponent and a set of module objects, wraps them as providers, and chains
 * those providers into interactors, facades and presenters. At the end of each chain sits a
 * members injector that fills the fields of an activity or fragment. Construction goes from
 * Builder.build to the private constructor, which runs initialize, initialize1 and initialize2 in
 * that order; each step stores providers in fields that later steps read, so a provider must be
 * assigned before any factory that takes it. Providers wrapped in ScopedProvider hand out one
 * shared instance for the life of this component, while the others create or fetch an object on
 * every get(). After build, the inject overloads are the only way in, and each forwards to one
 * prepared injector.
 */
package ru.zalvizo.todotogo.di.components;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import zalvizo.ru.mvp.BaseMvpFragment;
import zalvizo.ru.mvp.BaseMvpFragment_MembersInjector;

import obnozo.ru.localstorage.LocalStorageService;

import javax.inject.Provider;

import ru.zalvizo.domain.dataprovider.ActionDataProvider;
import ru.zalvizo.domain.dataprovider.ArticleDataProvider;
import ru.zalvizo.domain.dataprovider.EventDataProvider;
import ru.zalvizo.domain.dataprovider.EventVenuesDataProvider;
import ru.zalvizo.domain.dataprovider.LocaleDataProvider;
import ru.zalvizo.domain.dataprovider.MessageDataProvider;
import ru.zalvizo.domain.dataprovider.PickDataProvider;
import ru.zalvizo.domain.dataprovider.PlaceDataProvider;
import ru.zalvizo.domain.dataprovider.TagDataProvider;
import ru.zalvizo.domain.dataprovider.UserDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.facade.message.SendMessageFacade;
import ru.zalvizo.domain.interactor.UseCase;
import ru.zalvizo.domain.interactor.action.BaseActionsInteractor;
import ru.zalvizo.domain.interactor.action.GetUserLikedInteractor;
import ru.zalvizo.domain.interactor.article.ArticleDetailsLikeInteractor;
import ru.zalvizo.domain.interactor.article.GetArticleDetailsFacade;
import ru.zalvizo.domain.interactor.article.GetArticleDetailsInteractor;
import ru.zalvizo.domain.interactor.auth.SigninEmailInteractor;
import ru.zalvizo.domain.interactor.auth.SigninSocialInteractor;
import ru.zalvizo.domain.interactor.comment.AddMessageLocal;
import ru.zalvizo.domain.interactor.comment.GetCommentsForUploadingInteractor;
import ru.zalvizo.domain.interactor.comment.GetCommentsWithPaging;
import ru.zalvizo.domain.interactor.comment.GetLastComments;
import ru.zalvizo.domain.interactor.comment.RemoveMessageInteractor;
import ru.zalvizo.domain.interactor.common.SearchInteractor;
import ru.zalvizo.domain.interactor.common.ViewInteractor;
import ru.zalvizo.domain.interactor.event.EventDetailsLikeInteractor;
import ru.zalvizo.domain.interactor.event.GetEventDetailsFacade;
import ru.zalvizo.domain.interactor.event.GetEventDetailsInteractor;
import ru.zalvizo.domain.interactor.event.GetEventForSeancesInteractor;
import ru.zalvizo.domain.interactor.event.GetEventVenueInteractor;
import ru.zalvizo.domain.interactor.event.GetEventsForPlaceDetailsInteractor;
import ru.zalvizo.domain.interactor.locale.BaseLocaleInteractor;
import ru.zalvizo.domain.interactor.locale.SetSelectedLocaleInteractor;
import ru.zalvizo.domain.interactor.pick.GetPickListFromEntitiesRemoteInteractor;
import ru.zalvizo.domain.interactor.pick.GetPickListInteractorForTagImpl;
import ru.zalvizo.domain.interactor.place.GetPlaceDetailsFacade;
import ru.zalvizo.domain.interactor.place.GetPlaceDetailsInteractor;
import ru.zalvizo.domain.interactor.place.PlaceDetailsLikeInteractor;
import ru.zalvizo.domain.interactor.search.GetEntitiesWithPagingBySearchTermInteractorImpl;
import ru.zalvizo.domain.interactor.tag.GetByTagIdInteractor;
import ru.zalvizo.domain.interactor.tag.GetTagDetailsInteractor;
import ru.zalvizo.domain.interactor.upload.UploadInteractor;
import ru.zalvizo.domain.interactor.user.GetUserLocalInteractor;
import ru.zalvizo.domain.interactor.user.GetUserRemoteInteractor;
import ru.zalvizo.domain.interactor.user.PatchUserInteractor;
import ru.zalvizo.domain.service.AuthService;
import ru.zalvizo.domain.service.LocalCounterCache;
import ru.zalvizo.domain.service.UploadService;
import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.services.share.ShareService;
import ru.zalvizo.todotogo.MainActivity;
import ru.zalvizo.todotogo.config.AppConfig;
import ru.zalvizo.todotogo.config.ImageConfig;
import ru.zalvizo.todotogo.di.modules.ActivityModule;
import ru.zalvizo.todotogo.di.modules.ActivityModule_ProvideImageConfigFactory;
import ru.zalvizo.todotogo.di.modules.ActivityModule_ProvideImageServiceFactory;
import ru.zalvizo.todotogo.di.modules.ActivityModule_ProvideNavigatorFactory;
import ru.zalvizo.todotogo.di.modules.ActivityModule_ProvideShareServiceFactory;
import ru.zalvizo.todotogo.di.modules.ArticleModule;
import ru.zalvizo.todotogo.di.modules.ArticleModule_ProvideArticleDetailsLikeInteractorFactory;
import ru.zalvizo.todotogo.di.modules.ArticleModule_ProvideGetArticleDetailsFacadeFactory;
import ru.zalvizo.todotogo.di.modules.ArticleModule_ProvideGetArticleDetailsFactory;
import ru.zalvizo.todotogo.di.modules.ArticleModule_ProvideGetArticleLocalFactory;
import ru.zalvizo.todotogo.di.modules.ArticleModule_ProvideGetTagDetailsArticleListInteractorImplFactory;
import ru.zalvizo.todotogo.di.modules.ArticleModule_ProvideViewArticleInteractorFactory;
import ru.zalvizo.todotogo.di.modules.AuthModule;
import ru.zalvizo.todotogo.di.modules.AuthModule_ProvideSigninEmailInteractorFactory;
import ru.zalvizo.todotogo.di.modules.AuthModule_ProvideSigninSocialInteractorFactory;
import ru.zalvizo.todotogo.di.modules.CommentModule;
import ru.zalvizo.todotogo.di.modules.CommentModule_ProvideGetCommentsForUploadingInteractorImplFactory;
import ru.zalvizo.todotogo.di.modules.CommentModule_ProvideGetCommentsWithPagingFactory;
import ru.zalvizo.todotogo.di.modules.CommentModule_ProvideGetLastCommentsImplFactory;
import ru.zalvizo.todotogo.di.modules.CommentModule_ProvideLocalCounterCacheFactory;
import ru.zalvizo.todotogo.di.modules.CommentModule_ProvidePostUploadingCommentFactory;
import ru.zalvizo.todotogo.di.modules.CommentModule_ProvideRemoveMessageInteractorImplFactory;
import ru.zalvizo.todotogo.di.modules.CommentModule_ProvideSendMessageFacadeFactory;
import ru.zalvizo.todotogo.di.modules.EventModule;
import ru.zalvizo.todotogo.di.modules.EventModule_ProvideEventDetailsLikeInteractorFactory;
import ru.zalvizo.todotogo.di.modules.EventModule_ProvideGetByTagIdInteractorFactory;
import ru.zalvizo.todotogo.di.modules.EventModule_ProvideGetEventDetailsFacadeFactory;
import ru.zalvizo.todotogo.di.modules.EventModule_ProvideGetEventDetailsFactory;
import ru.zalvizo.todotogo.di.modules.EventModule_ProvideGetEventDetailsInteractorFactory;
import ru.zalvizo.todotogo.di.modules.EventModule_ProvideGetEventForSeancesInteractorFactory;
import ru.zalvizo.todotogo.di.modules.EventModule_ProvideGetEventVenueInteractorFactory;
import ru.zalvizo.todotogo.di.modules.EventModule_ProvideGetEventVenueInteractorWithEventFactory;
import ru.zalvizo.todotogo.di.modules.EventModule_ProvideGetEventsForPlaceDetailsInteractorFactory;
import ru.zalvizo.todotogo.di.modules.EventModule_ProvideGetEventsForPlacePagingInteractorFactory;
import ru.zalvizo.todotogo.di.modules.EventModule_ProvideViewEventInteractorFactory;
import ru.zalvizo.todotogo.di.modules.LocaleModule;
import ru.zalvizo.todotogo.di.modules.LocaleModule_ProvideBaseLocaleInteractorFactory;
import ru.zalvizo.todotogo.di.modules.LocaleModule_ProvideGetLocaleListInteractorFactory;
import ru.zalvizo.todotogo.di.modules.LocaleModule_ProvideGetSelectedLocaleInteractorFactory;
import ru.zalvizo.todotogo.di.modules.LocaleModule_ProvideSetSelectedLocaleInteractorFactory;
import ru.zalvizo.todotogo.di.modules.PickModule;
import ru.zalvizo.todotogo.di.modules.PickModule_ProvideGetPickListFromEntitiesRemoteInteractorFactory;
import ru.zalvizo.todotogo.di.modules.PickModule_ProvideGetPickListInteractorForTagImplFactory;
import ru.zalvizo.todotogo.di.modules.PlaceModule;
import ru.zalvizo.todotogo.di.modules.PlaceModule_ProvideGetEventListByOffsetLimitInteractorFactory;
import ru.zalvizo.todotogo.di.modules.PlaceModule_ProvideGetPlaceDetailsFacadeFactory;
import ru.zalvizo.todotogo.di.modules.PlaceModule_ProvideGetPlaceDetailsFactory;
import ru.zalvizo.todotogo.di.modules.PlaceModule_ProvideGetPlaceLocalInteractorFactory;
import ru.zalvizo.todotogo.di.modules.PlaceModule_ProvidePlaceDetailsLikeInteractorFactory;
import ru.zalvizo.todotogo.di.modules.PlaceModule_ProvideViewPlaceInteractorFactory;
import ru.zalvizo.todotogo.di.modules.SearchModule;
import ru.zalvizo.todotogo.di.modules.SearchModule_ProvideGetArticlesSearchInteractorImplFactory;
import ru.zalvizo.todotogo.di.modules.SearchModule_ProvideGetEntitiesBySearchTermInteractorImplFactory;
import ru.zalvizo.todotogo.di.modules.SearchModule_ProvideGetEventsSearchInteractorImplFactory;
import ru.zalvizo.todotogo.di.modules.SearchModule_ProvideGetPlacesSearchInteractorImplFactory;
import ru.zalvizo.todotogo.di.modules.TagModule;
import ru.zalvizo.todotogo.di.modules.TagModule_ProvideGetTagDetailsInteractorFactory;
import ru.zalvizo.todotogo.di.modules.UserModule;
import ru.zalvizo.todotogo.di.modules.UserModule_ProvideGetUserDetailsInteractorFactory;
import ru.zalvizo.todotogo.di.modules.UserModule_ProvideGetUserLikedArticleInteractorFactory;
import ru.zalvizo.todotogo.di.modules.UserModule_ProvideGetUserLikedArticlePagingInteractorFactory;
import ru.zalvizo.todotogo.di.modules.UserModule_ProvideGetUserLikedEventInteractorFactory;
import ru.zalvizo.todotogo.di.modules.UserModule_ProvideGetUserLikedEventPagingInteractorFactory;
import ru.zalvizo.todotogo.di.modules.UserModule_ProvideGetUserLikedInteractorFactory;
import ru.zalvizo.todotogo.di.modules.UserModule_ProvideGetUserLikedPlaceInteractorFactory;
import ru.zalvizo.todotogo.di.modules.UserModule_ProvideGetUserLikedPlacePagingInteractorFactory;
import ru.zalvizo.todotogo.di.modules.UserModule_ProvideGetUserLocalInteractorFactory;
import ru.zalvizo.todotogo.di.modules.UserModule_ProvideGetUserRemoteInteractorFactory;
import ru.zalvizo.todotogo.di.modules.UserModule_ProvidePatchUserInteractorFactory;
import ru.zalvizo.todotogo.di.modules.UserModule_ProvideSignoutInteractorFactory;
import ru.zalvizo.todotogo.di.modules.UserModule_ProvideUploadInteractorFactory;
import ru.zalvizo.todotogo.mapper.comment.CommentToCommentModelMapper_Factory;
import ru.zalvizo.todotogo.mapper.comment.StringToCommentLocalMapper_Factory;
import ru.zalvizo.todotogo.mapper.discover.ArticleToDiscoverModelMapper_Factory;
import ru.zalvizo.todotogo.mapper.discover.ContentToContentViewModelMapper_Factory;
import ru.zalvizo.todotogo.mapper.discover.DiscoverSearchModelDataMapper_Factory;
import ru.zalvizo.todotogo.mapper.discover.EventToDiscoverModelMapper_Factory;
import ru.zalvizo.todotogo.mapper.discover.PickToDiscoverModelMapper_Factory;
import ru.zalvizo.todotogo.mapper.discover.PlaceToDiscoverModelMapper_Factory;
import ru.zalvizo.todotogo.mapper.discover.TagToDiscoverModelMapper_Factory;
import ru.zalvizo.todotogo.mapper.locale.LocaleToLocaleModelMapper_Factory;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.presenter.article.ArticleDetailsPresenter;
import ru.zalvizo.todotogo.presenter.article.ArticleDetailsPresenter_Factory;
import ru.zalvizo.todotogo.presenter.auth.LoginPresenter;
import ru.zalvizo.todotogo.presenter.auth.LoginPresenter_Factory;
import ru.zalvizo.todotogo.presenter.auth.LoginWithEmailPresenter;
import ru.zalvizo.todotogo.presenter.auth.LoginWithEmailPresenter_Factory;
import ru.zalvizo.todotogo.presenter.auth.RegistrationPresenter;
import ru.zalvizo.todotogo.presenter.auth.RegistrationPresenter_Factory;
import ru.zalvizo.todotogo.presenter.auth.RestorePasswordPresenter;
import ru.zalvizo.todotogo.presenter.auth.RestorePasswordPresenter_Factory;
import ru.zalvizo.todotogo.presenter.comment.CommentListPresenter;
import ru.zalvizo.todotogo.presenter.comment.CommentListPresenter_Factory;
import ru.zalvizo.todotogo.presenter.event.EventDetailsContentPresenter;
import ru.zalvizo.todotogo.presenter.event.EventDetailsContentPresenter_Factory;
import ru.zalvizo.todotogo.presenter.event.EventDetailsPresenter;
import ru.zalvizo.todotogo.presenter.event.EventDetailsPresenter_Factory;
import ru.zalvizo.todotogo.presenter.event.EventVenuesPresenter;
import ru.zalvizo.todotogo.presenter.event.EventVenuesPresenter_Factory;
import ru.zalvizo.todotogo.presenter.locale.LocaleListPresenter;
import ru.zalvizo.todotogo.presenter.locale.LocaleListPresenter_Factory;
import ru.zalvizo.todotogo.presenter.main.MainPresenter;
import ru.zalvizo.todotogo.presenter.main.MainPresenter_Factory;
import ru.zalvizo.todotogo.presenter.place.PlaceDetailsContentPresenter;
import ru.zalvizo.todotogo.presenter.place.PlaceDetailsContentPresenter_Factory;
import ru.zalvizo.todotogo.presenter.place.PlaceDetailsEventsPresenter;
import ru.zalvizo.todotogo.presenter.place.PlaceDetailsEventsPresenter_Factory;
import ru.zalvizo.todotogo.presenter.place.PlaceDetailsPresenter;
import ru.zalvizo.todotogo.presenter.place.PlaceDetailsPresenter_Factory;
import ru.zalvizo.todotogo.presenter.search.ChooserByArticlePresenter;
import ru.zalvizo.todotogo.presenter.search.ChooserByArticlePresenter_Factory;
import ru.zalvizo.todotogo.presenter.search.ChooserByEventPresenter;
import ru.zalvizo.todotogo.presenter.search.ChooserByEventPresenter_Factory;
import ru.zalvizo.todotogo.presenter.search.ChooserByPlacePresenter;
import ru.zalvizo.todotogo.presenter.search.ChooserByPlacePresenter_Factory;
import ru.zalvizo.todotogo.presenter.search.SearchByArticlePresenter;
import ru.zalvizo.todotogo.presenter.search.SearchByArticlePresenter_Factory;
import ru.zalvizo.todotogo.presenter.search.SearchByEntityPresenter;
import ru.zalvizo.todotogo.presenter.search.SearchByEntityPresenter_Factory;
import ru.zalvizo.todotogo.presenter.search.SearchByEventPresenter;
import ru.zalvizo.todotogo.presenter.search.SearchByEventPresenter_Factory;
import ru.zalvizo.todotogo.presenter.search.SearchByPlacePresenter;
import ru.zalvizo.todotogo.presenter.search.SearchByPlacePresenter_Factory;
import ru.zalvizo.todotogo.presenter.search.SearchCommonPresenter;
import ru.zalvizo.todotogo.presenter.search.SearchCommonPresenter_Factory;
import ru.zalvizo.todotogo.presenter.tag.TagDetailsArticleListPresenter;
import ru.zalvizo.todotogo.presenter.tag.TagDetailsArticleListPresenter_Factory;
import ru.zalvizo.todotogo.presenter.tag.TagDetailsEventListPresenter;
import ru.zalvizo.todotogo.presenter.tag.TagDetailsEventListPresenter_Factory;
import ru.zalvizo.todotogo.presenter.tag.TagDetailsPlaceListPresenter;
import ru.zalvizo.todotogo.presenter.tag.TagDetailsPlaceListPresenter_Factory;
import ru.zalvizo.todotogo.presenter.tag.TagDetailsPresenter;
import ru.zalvizo.todotogo.presenter.tag.TagDetailsPresenter_Factory;
import ru.zalvizo.todotogo.presenter.user.ProfileLikedArticlePresenter;
import ru.zalvizo.todotogo.presenter.user.ProfileLikedArticlePresenter_Factory;
import ru.zalvizo.todotogo.presenter.user.ProfileLikedEventPresenter;
import ru.zalvizo.todotogo.presenter.user.ProfileLikedEventPresenter_Factory;
import ru.zalvizo.todotogo.presenter.user.ProfileLikedPlacePresenter;
import ru.zalvizo.todotogo.presenter.user.ProfileLikedPlacePresenter_Factory;
import ru.zalvizo.todotogo.presenter.user.UserEditProfilePresenter;
import ru.zalvizo.todotogo.presenter.user.UserEditProfilePresenter_Factory;
import ru.zalvizo.todotogo.presenter.user.UserProfilePresenter;
import ru.zalvizo.todotogo.presenter.user.UserProfilePresenter_Factory;
import ru.zalvizo.todotogo.service.SocketServiceBinding;
import ru.zalvizo.todotogo.service.SocketServiceBinding_Factory;
import ru.zalvizo.todotogo.view.ArticleDetailsView;
import ru.zalvizo.todotogo.view.CommentListView;
import ru.zalvizo.todotogo.view.EventDetailsContentView;
import ru.zalvizo.todotogo.view.EventDetailsView;
import ru.zalvizo.todotogo.view.EventVenuesView;
import ru.zalvizo.todotogo.view.LocaleListView;
import ru.zalvizo.todotogo.view.LoginView;
import ru.zalvizo.todotogo.view.LoginWithEmailView;
import ru.zalvizo.todotogo.view.MainView;
import ru.zalvizo.todotogo.view.PlaceDetailsContentView;
import ru.zalvizo.todotogo.view.PlaceDetailsEventsView;
import ru.zalvizo.todotogo.view.PlaceDetailsView;
import ru.zalvizo.todotogo.view.ProfileLikedArticlesView;
import ru.zalvizo.todotogo.view.ProfileLikedEventsView;
import ru.zalvizo.todotogo.view.ProfileLikedPlacesView;
import ru.zalvizo.todotogo.view.RegistrationView;
import ru.zalvizo.todotogo.view.RestorePasswordView;
import ru.zalvizo.todotogo.view.SearchByEntityView;
import ru.zalvizo.todotogo.view.SearchCommonView;
import ru.zalvizo.todotogo.view.TagDetailsArticleListView;
import ru.zalvizo.todotogo.view.TagDetailsEventListView;
import ru.zalvizo.todotogo.view.TagDetailsPlaceListView;
import ru.zalvizo.todotogo.view.TagDetailsView;
import ru.zalvizo.todotogo.view.UserProfileView;
import ru.zalvizo.todotogo.view.activity.BaseMvpActivity;
import ru.zalvizo.todotogo.view.activity.BaseMvpActivity_MembersInjector;
import ru.zalvizo.todotogo.view.activity.auth.AuthActivity;
import ru.zalvizo.todotogo.view.activity.chooser.ChooserActivity;
import ru.zalvizo.todotogo.view.fragment.BaseFragment;
import ru.zalvizo.todotogo.view.fragment.article.ArticleDetailsFragment;
import ru.zalvizo.todotogo.view.fragment.article.ArticleDetailsFragment_MembersInjector;
import ru.zalvizo.todotogo.view.fragment.auth.LoginFragment;
import ru.zalvizo.todotogo.view.fragment.auth.LoginFragment_MembersInjector;
import ru.zalvizo.todotogo.view.fragment.auth.LoginWithEmailFragment;
import ru.zalvizo.todotogo.view.fragment.auth.RegistrationFragment;
import ru.zalvizo.todotogo.view.fragment.auth.RestorePasswordFragment;
import ru.zalvizo.todotogo.view.fragment.comment.CommentListFragment;
import ru.zalvizo.todotogo.view.fragment.comment.CommentListFragment_MembersInjector;
import ru.zalvizo.todotogo.view.fragment.event.EventDetailsContentFragment;
import ru.zalvizo.todotogo.view.fragment.event.EventDetailsContentFragment_MembersInjector;
import ru.zalvizo.todotogo.view.fragment.event.EventDetailsFragment;
import ru.zalvizo.todotogo.view.fragment.event.EventDetailsFragment_MembersInjector;
import ru.zalvizo.todotogo.view.fragment.event.EventVenuesFragment;
import ru.zalvizo.todotogo.view.fragment.event.EventVenuesFragment_MembersInjector;
import ru.zalvizo.todotogo.view.fragment.locale.LocaleListFragment;
import ru.zalvizo.todotogo.view.fragment.place.PlaceDetailsContentFragment;
import ru.zalvizo.todotogo.view.fragment.place.PlaceDetailsContentFragment_MembersInjector;
import ru.zalvizo.todotogo.view.fragment.place.PlaceDetailsEventsFragment;
import ru.zalvizo.todotogo.view.fragment.place.PlaceDetailsEventsFragment_MembersInjector;
import ru.zalvizo.todotogo.view.fragment.place.PlaceDetailsFragment;
import ru.zalvizo.todotogo.view.fragment.place.PlaceDetailsFragment_MembersInjector;
import ru.zalvizo.todotogo.view.fragment.profile.ProfileEditFragment;
import ru.zalvizo.todotogo.view.fragment.profile.ProfileEditFragment_MembersInjector;
import ru.zalvizo.todotogo.view.fragment.profile.ProfileFragment;
import ru.zalvizo.todotogo.view.fragment.profile.ProfileFragment_MembersInjector;
import ru.zalvizo.todotogo.view.fragment.profile.ProfileLikedArticlesFragment;
import ru.zalvizo.todotogo.view.fragment.profile.ProfileLikedArticlesFragment_MembersInjector;
import ru.zalvizo.todotogo.view.fragment.profile.ProfileLikedEventsFragment;
import ru.zalvizo.todotogo.view.fragment.profile.ProfileLikedEventsFragment_MembersInjector;
import ru.zalvizo.todotogo.view.fragment.profile.ProfileLikedPlacesFragment;
import ru.zalvizo.todotogo.view.fragment.profile.ProfileLikedPlacesFragment_MembersInjector;
import ru.zalvizo.todotogo.view.fragment.search.ChooserArticleEntityFragment;
import ru.zalvizo.todotogo.view.fragment.search.ChooserEventEntityFragment;
import ru.zalvizo.todotogo.view.fragment.search.ChooserPlaceEntityFragment;
import ru.zalvizo.todotogo.view.fragment.search.SearchArticleEntityFragment;
import ru.zalvizo.todotogo.view.fragment.search.SearchByEntityFragment;
import ru.zalvizo.todotogo.view.fragment.search.SearchByEntityFragment_MembersInjector;
import ru.zalvizo.todotogo.view.fragment.search.SearchCommonFragment;
import ru.zalvizo.todotogo.view.fragment.search.SearchCommonFragment_MembersInjector;
import ru.zalvizo.todotogo.view.fragment.search.SearchEntityBaseFragment;
import ru.zalvizo.todotogo.view.fragment.search.SearchEntityBaseFragment_MembersInjector;
import ru.zalvizo.todotogo.view.fragment.search.SearchEventEntityFragment;
import ru.zalvizo.todotogo.view.fragment.search.SearchPlaceEntityFragment;
import ru.zalvizo.todotogo.view.fragment.tag.TagDetailsArticleListFragment;
import ru.zalvizo.todotogo.view.fragment.tag.TagDetailsArticleListFragment_MembersInjector;
import ru.zalvizo.todotogo.view.fragment.tag.TagDetailsEventListFragment;
import ru.zalvizo.todotogo.view.fragment.tag.TagDetailsEventListFragment_MembersInjector;
import ru.zalvizo.todotogo.view.fragment.tag.TagDetailsFragment;
import ru.zalvizo.todotogo.view.fragment.tag.TagDetailsFragment_MembersInjector;
import ru.zalvizo.todotogo.view.fragment.tag.TagDetailsPlaceListFragment;
import ru.zalvizo.todotogo.view.fragment.tag.TagDetailsPlaceListFragment_MembersInjector;

/**
 * Each instance is its own scope for every ScopedProvider field below. Two components built from
 * the same Builder share its module objects, but each creates its own scoped interactors,
 * presenters and services.
 */
public final class DaggerMainComponent implements MainComponent {
  /**
   * Unscoped, so every get() builds a fresh MainPresenter from the user data provider. Its only
   * consumer is baseMvpActivityMembersInjector, so each MainActivity injection gets its own
   * presenter.
   */
  private Provider<MainPresenter> mainPresenterProvider;

  /**
   * Fills the presenter member that BaseMvpActivity declares, typed for MainView and
   * MainPresenter. The no-op supertype injector passed in initialize means nothing above
   * BaseMvpActivity is injected.
   */
  private MembersInjector<BaseMvpActivity<MainView, MainPresenter>>
      baseMvpActivityMembersInjector;

  /**
   * This is the same object as baseMvpActivityMembersInjector, reached through delegatingTo.
   * MainActivity therefore receives only the members its base class declares.
   */
  private MembersInjector<MainActivity> mainActivityMembersInjector;

  /**
   * Re-asks the parent component on every get() and never caches. It feeds the sign-in and
   * sign-out interactors, the profile presenters, the comment list presenter and several detail
   * fragments.
   */
  private Provider<AuthService> authServiceProvider;

  /**
   * Background executor from the parent component. Most module factories in this file that build
   * an interactor or facade take it together with postExecutionThreadProvider.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * Second half of the executor pair handed to interactor and facade factories. The parent
   * component supplies it afresh on every get().
   */
  private Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * A Provider of UserDataProvider, despite the field name. It feeds the main presenter, both
   * sign-in interactors and the user details, local, remote and patch interactors.
   */
  private Provider<UserDataProvider> userDataProvider;

  /**
   * Scoped, so one SigninSocialInteractor serves every LoginPresenter this component creates, even
   * though the presenter itself is unscoped.
   */
  private Provider<SigninSocialInteractor> provideSigninSocialInteractorProvider;

  /**
   * Unscoped: each LoginFragment injection constructs a new LoginPresenter around the shared
   * social sign-in interactor.
   */
  private Provider<LoginPresenter> loginPresenterProvider;

  /**
   * Sets the presenter member of BaseMvpFragment for login screens. No class above BaseMvpFragment
   * receives anything.
   */
  private MembersInjector<BaseMvpFragment<LoginView, LoginPresenter>>
      loginBaseMvpFragmentMembersInjector;

  /**
   * Alias of loginBaseMvpFragmentMembersInjector, typed for BaseFragment. BaseFragment adds no
   * members of its own to inject here.
   */
  private MembersInjector<BaseFragment<LoginView, LoginPresenter>> loginBaseFragmentMembersInjector;

  /**
   * Scoped navigator built once from activityModule. Many fragments and several presenters share
   * this single instance.
   */
  private Provider<Navigator> provideNavigatorProvider;

  /**
   * Runs the BaseFragment chain first and then supplies the navigator, so a LoginFragment ends up
   * with both a presenter and the shared navigator.
   */
  private MembersInjector<LoginFragment> loginFragmentMembersInjector;

  /**
   * AppConfig is fetched from the parent component on each get(). It is used by the registration,
   * restore-password, event, place and article presenters.
   */
  private Provider<AppConfig> appConfigProvider;

  /**
   * Unscoped RegistrationPresenter built from AppConfig only.
   */
  private Provider<RegistrationPresenter> registrationPresenterProvider;

  private MembersInjector<BaseMvpFragment<RegistrationView, RegistrationPresenter>>
      registrationBaseMvpFragmentMembersInjector;

  private MembersInjector<BaseFragment<RegistrationView, RegistrationPresenter>>
      registrationBaseFragmentMembersInjector;

  /**
   * Nothing specific to RegistrationFragment is injected. It delegates straight down to the
   * presenter setter on BaseMvpFragment.
   */
  private MembersInjector<RegistrationFragment> registrationFragmentMembersInjector;

  /**
   * Scoped email sign-in interactor, built from the same four dependencies as the social one but
   * as a separate instance.
   */
  private Provider<SigninEmailInteractor> provideSigninEmailInteractorProvider;

  private Provider<LoginWithEmailPresenter> loginWithEmailPresenterProvider;

  private MembersInjector<BaseMvpFragment<LoginWithEmailView, LoginWithEmailPresenter>>
      loginWithEmailBaseMvpFragmentMembersInjector;

  private MembersInjector<BaseFragment<LoginWithEmailView, LoginWithEmailPresenter>>
      loginWithEmailBaseFragmentMembersInjector;

  /**
   * Like registration, this adds nothing beyond the base presenter injection.
   */
  private MembersInjector<LoginWithEmailFragment> loginWithEmailFragmentMembersInjector;

  private Provider<RestorePasswordPresenter> restorePasswordPresenterProvider;

  private MembersInjector<BaseMvpFragment<RestorePasswordView, RestorePasswordPresenter>>
      restorePasswordBaseMvpFragmentMembersInjector;

  private MembersInjector<BaseFragment<RestorePasswordView, RestorePasswordPresenter>>
      restorePasswordBaseFragmentMembersInjector;

  /**
   * Delegates to the base chain, so the restore-password fragment receives only its presenter.
   */
  private MembersInjector<RestorePasswordFragment> restorePasswordFragmentMembersInjector;

  /**
   * Locale data from the parent component. It feeds the four locale interactors and the event,
   * place and article view interactors.
   */
  private Provider<LocaleDataProvider> localeDataProvider;

  /**
   * Unscoped and typed only as UseCase: every get() asks LocaleModule for a new instance.
   */
  private Provider<UseCase> provideGetLocaleListInteractorProvider;

  /**
   * Unscoped UseCase shared by wiring, not by instance. The locale list, event, tag, place and
   * article presenters each take it, and each construction gets whatever LocaleModule returns on
   * that call.
   */
  private Provider<UseCase> provideGetSelectedLocaleInteractorProvider;

  /**
   * Unscoped setter interactor. It is used only by the locale list presenter.
   */
  private Provider<SetSelectedLocaleInteractor> provideSetSelectedLocaleInteractorProvider;

  /**
   * Scoped: every LocaleListFragment injected from this component receives the same
   * LocaleListPresenter, so the presenter's state outlives any single fragment.
   */
  private Provider<LocaleListPresenter> localeListPresenterProvider;

  private MembersInjector<BaseMvpFragment<LocaleListView, LocaleListPresenter>>
      localeListBaseMvpFragmentMembersInjector;

  private MembersInjector<BaseFragment<LocaleListView, LocaleListPresenter>>
      localeListBaseFragmentMembersInjector;

  /**
   * Only the base presenter injection applies to LocaleListFragment.
   */
  private MembersInjector<LocaleListFragment> localeListFragmentMembersInjector;

  /**
   * Venue data for events, taken from the parent component's userEventVenuesDataProvider method.
   */
  private Provider<EventVenuesDataProvider> userEventVenuesDataProvider;

  /**
   * Scoped venue interactor built from venue data alone. A separate field,
   * provideGetEventVenueInteractorWithEventProvider, holds a second venue interactor that also
   * uses event data.
   */
  private Provider<GetEventVenueInteractor> provideGetEventVenueInteractorProvider;

  /**
   * Event data from the parent component. It backs the seances, like, view, details, by-tag,
   * place-events and search interactors.
   */
  private Provider<EventDataProvider> eventDataProvider;

  /**
   * Scoped interactor from event data. It is consumed only by the event venues presenter.
   */
  private Provider<GetEventForSeancesInteractor> provideGetEventForSeancesInteractorProvider;

  /**
   * Scoped presenter combining the venue and seances interactors. It is shared by all event venues
   * fragments this component injects.
   */
  private Provider<EventVenuesPresenter> eventVenuesPresenterProvider;

  private MembersInjector<BaseMvpFragment<EventVenuesView, EventVenuesPresenter>>
      eventVenuesBaseMvpFragmentMembersInjector;

  private MembersInjector<BaseFragment<EventVenuesView, EventVenuesPresenter>>
      eventVenuesBaseFragmentMembersInjector;

  /**
   * Scoped image configuration from activityModule. Its only consumer here is the image service
   * provider.
   */
  private Provider<ImageConfig> provideImageConfigProvider;

  /**
   * Scoped image service built once from the image configuration. Most fragment injectors in this
   * file receive this same instance.
   */
  private Provider<ImageService> provideImageServiceProvider;

  /**
   * Adds the image service and navigator on top of the presenter injection for the event venues
   * screen.
   */
  private MembersInjector<EventVenuesFragment> eventVenuesFragmentMembersInjector;

  /**
   * Scoped like interactor for events, built on event data and the executor pair.
   */
  private Provider<EventDetailsLikeInteractor> provideEventDetailsLikeInteractorProvider;

  /**
   * Scoped view interactor for events that needs both event data and locale data.
   */
  private Provider<ViewInteractor> provideViewEventInteractorProvider;

  /**
   * Scoped details interactor shared by two consumers: the event details facade and the event
   * details content presenter. Both therefore work with the same instance.
   */
  private Provider<GetEventDetailsInteractor> provideGetEventDetailsProvider;

  /**
   * Venue interactor variant that receives event data as well as venue data. It is used only as an
   * input to the event details facade.
   */
  private Provider<GetEventVenueInteractor> provideGetEventVenueInteractorWithEventProvider;

  /**
   * A Provider of MessageDataProvider, despite the field name. It backs every comment interactor:
   * last comments, remove, paging, post and uploading.
   */
  private Provider<MessageDataProvider> commentDataProvider;

  /**
   * Scoped counter cache from commentModule. It is created once and shared through the scoped
   * last-comments interactor.
   */
  private Provider<LocalCounterCache> provideLocalCounterCacheProvider;

  /**
   * Scoped last-comments interactor reused by three facades: event, place and article details. All
   * three share one instance and so one counter cache.
   */
  private Provider<GetLastComments> provideGetLastCommentsImplProvider;

  /**
   * Scoped facade that combines event details, venues-with-event and last comments under the
   * executor pair.
   */
  private Provider<GetEventDetailsFacade> provideGetEventDetailsFacadeProvider;

  /**
   * Scoped remove-message interactor shared by the event, place, article and comment list
   * presenters.
   */
  private Provider<RemoveMessageInteractor> provideRemoveMessageInteractorImplProvider;

  /**
   * Android Context from the parent component. It is used by the event details presenter, the
   * comment list presenter and the socket service binding.
   */
  private Provider<Context> contextProvider;

  /**
   * Scoped, so every EventDetailsFragment injected from this component gets the same
   * EventDetailsPresenter instance.
   */
  private Provider<EventDetailsPresenter> eventDetailsPresenterProvider;

  private MembersInjector<BaseMvpFragment<EventDetailsView, EventDetailsPresenter>>
      eventDetailsBaseMvpFragmentMembersInjector;

  private MembersInjector<BaseFragment<EventDetailsView, EventDetailsPresenter>>
      eventDetailsBaseFragmentMembersInjector;

  /**
   * Scoped share service from activityModule. The event, place and article detail fragments
   * receive it.
   */
  private Provider<ShareService> provideShareServiceProvider;

  /**
   * Local storage from the parent component, fetched on each get(). It is injected into the
   * detail, search and comment fragments and into the search-by-entity presenter.
   */
  private Provider<LocalStorageService> localStorageServiceProvider;

  /**
   * Adds share service, navigator, auth service, local storage and image service to the base
   * presenter injection, in the argument order the EventDetailsFragment injector expects.
   */
  private MembersInjector<EventDetailsFragment> eventDetailsFragmentMembersInjector;

  /**
   * Unscoped: each content fragment gets a new presenter, but it wraps the scoped details
   * interactor shared with the facade.
   */
  private Provider<EventDetailsContentPresenter> eventDetailsContentPresenterProvider;

  private MembersInjector<BaseMvpFragment<EventDetailsContentView, EventDetailsContentPresenter>>
      eventDetailsContentBaseMvpFragmentMembersInjector;

  private MembersInjector<BaseFragment<EventDetailsContentView, EventDetailsContentPresenter>>
      eventDetailsContentBaseFragmentMembersInjector;

  /**
   * Supplies the image service and navigator after the base presenter.
   */
  private MembersInjector<EventDetailsContentFragment> eventDetailsContentFragmentMembersInjector;

  /**
   * Scoped user-details interactor typed only as UseCase. It is shared by the profile presenter
   * and the profile edit presenter.
   */
  private Provider<UseCase> provideGetUserDetailsInteractorProvider;

  /**
   * Scoped sign-out interactor built from the auth service.
   */
  private Provider<UseCase> provideSignoutInteractorProvider;

  /**
   * Action data from the parent component. It feeds the six liked-entity interactors of the user
   * module.
   */
  private Provider<ActionDataProvider> actionDataProvider;

  /**
   * Scoped liked-events interactor that is not paged. It only feeds the aggregate liked
   * interactor.
   */
  private Provider<BaseActionsInteractor> provideGetUserLikedEventInteractorProvider;

  /**
   * Scoped liked-places interactor that is not paged. It only feeds the aggregate liked
   * interactor.
   */
  private Provider<BaseActionsInteractor> provideGetUserLikedPlaceInteractorProvider;

  /**
   * Scoped liked-articles interactor that is not paged. It only feeds the aggregate liked
   * interactor.
   */
  private Provider<BaseActionsInteractor> provideGetUserLikedArticleInteractorProvider;

  /**
   * Scoped aggregate built from the three liked interactors above. The profile presenter consumes
   * it.
   */
  private Provider<GetUserLikedInteractor> provideGetUserLikedInteractorProvider;

  /**
   * Scoped profile presenter: details, sign-out, liked aggregate and auth service, shared by every
   * ProfileFragment from this component.
   */
  private Provider<UserProfilePresenter> userProfilePresenterProvider;

  private MembersInjector<BaseMvpFragment<UserProfileView, UserProfilePresenter>>
      userProfileBaseMvpFragmentMembersInjector;

  private MembersInjector<BaseFragment<UserProfileView, UserProfilePresenter>>
      userProfileBaseFragmentMembersInjector;

  /**
   * Adds the image service and navigator to the profile fragment after its presenter.
   */
  private MembersInjector<ProfileFragment> profileFragmentMembersInjector;

  /**
   * Scoped paging variant for liked events. It is a separate instance from
   * provideGetUserLikedEventInteractorProvider, although it is built from the same data provider.
   */
  private Provider<BaseActionsInteractor> provideGetUserLikedEventPagingInteractorProvider;

  /**
   * Scoped presenter for the liked-events list, fed by the paging interactor alone.
   */
  private Provider<ProfileLikedEventPresenter> profileLikedEventPresenterProvider;

  private MembersInjector<BaseMvpFragment<ProfileLikedEventsView, ProfileLikedEventPresenter>>
      profileLikedEventBaseMvpFragmentMembersInjector;

  private MembersInjector<BaseFragment<ProfileLikedEventsView, ProfileLikedEventPresenter>>
      profileLikedEventBaseFragmentMembersInjector;

  /**
   * Injects the presenter, then the image service and navigator.
   */
  private MembersInjector<ProfileLikedEventsFragment> profileLikedEventsFragmentMembersInjector;

  /**
   * Scoped paging variant for liked places.
   */
  private Provider<BaseActionsInteractor> provideGetUserLikedPlacePagingInteractorProvider;

  /**
   * Scoped presenter for the liked-places list.
   */
  private Provider<ProfileLikedPlacePresenter> profileLikedPlacePresenterProvider;

  private MembersInjector<BaseMvpFragment<ProfileLikedPlacesView, ProfileLikedPlacePresenter>>
      profileLikedPlaceBaseMvpFragmentMembersInjector;

  private MembersInjector<BaseFragment<ProfileLikedPlacesView, ProfileLikedPlacePresenter>>
      profileLikedPlaceBaseFragmentMembersInjector;

  /**
   * Injects the presenter, then the image service and navigator.
   */
  private MembersInjector<ProfileLikedPlacesFragment> profileLikedPlacesFragmentMembersInjector;

  /**
   * Scoped paging variant for liked articles.
   */
  private Provider<BaseActionsInteractor> provideGetUserLikedArticlePagingInteractorProvider;

  /**
   * Scoped presenter for the liked-articles list.
   */
  private Provider<ProfileLikedArticlePresenter> profileLikedArticlePresenterProvider;

  private MembersInjector<BaseMvpFragment<ProfileLikedArticlesView, ProfileLikedArticlePresenter>>
      profileLikedArticleBaseMvpFragmentMembersInjector;

  private MembersInjector<BaseFragment<ProfileLikedArticlesView, ProfileLikedArticlePresenter>>
      profileLikedArticleBaseFragmentMembersInjector;

  /**
   * Injects the presenter, then the image service and navigator.
   */
  private MembersInjector<ProfileLikedArticlesFragment> profileLikedArticlesFragmentMembersInjector;

  /**
   * Tag data from the parent component. It is used only by the tag details interactor.
   */
  private Provider<TagDataProvider> tagDataProvider;

  /**
   * Scoped tag details interactor.
   */
  private Provider<GetTagDetailsInteractor> provideGetTagDetailsInteractorProvider;

  /**
   * Place data from the parent component. It feeds the pick, search, place-list, like, view,
   * details and local interactors.
   */
  private Provider<PlaceDataProvider> placeDataProvider;

  /**
   * Article data from the parent component. It feeds the pick, search, tag article list, details,
   * like, view and local interactors.
   */
  private Provider<ArticleDataProvider> articleDataProvider;

  /**
   * A Provider of PickDataProvider that reads the parent component's hotDataProvider method.
   */
  private Provider<PickDataProvider> hotDataProvider;

  /**
   * Scoped pick-list interactor from pick data. Its only consumer is the remote pick-list
   * interactor.
   */
  private Provider<GetPickListInteractorForTagImpl> provideGetPickListInteractorForTagImplProvider;

  /**
   * Scoped interactor that takes event, place and article data plus the tag pick-list interactor.
   * The tag details presenter consumes it.
   */
  private Provider<GetPickListFromEntitiesRemoteInteractor>
      provideGetPickListFromEntitiesRemoteInteractorProvider;

  /**
   * Scoped tag details presenter using tag details, selected locale and remote picks, with two
   * mappers passed as factories.
   */
  private Provider<TagDetailsPresenter> tagDetailsPresenterProvider;

  private MembersInjector<BaseMvpFragment<TagDetailsView, TagDetailsPresenter>>
      tagDetailsBaseMvpFragmentMembersInjector;

  private MembersInjector<BaseFragment<TagDetailsView, TagDetailsPresenter>>
      tagDetailsBaseFragmentMembersInjector;

  /**
   * Note the argument order: navigator before image service, the reverse of most other fragment
   * injectors here, because TagDetailsFragment_MembersInjector takes them that way.
   */
  private MembersInjector<TagDetailsFragment> tagDetailsFragmentMembersInjector;

  /**
   * Unscoped: each scoped consumer (tag lists and searches) receives its own BaseLocaleInteractor
   * built at that consumer's first get().
   */
  private Provider<BaseLocaleInteractor> provideBaseLocaleInteractorProvider;

  /**
   * Scoped GetByTagIdInteractor from PlaceModule that uses place data. It feeds the tag place list
   * presenter.
   */
  private Provider<GetByTagIdInteractor> provideGetEventListByOffsetLimitInteractorProvider;

  /**
   * Scoped presenter that takes the navigator directly, besides the interactor and a place mapper.
   */
  private Provider<TagDetailsPlaceListPresenter> tagDetailsPlaceListPresenterProvider;

  private MembersInjector<BaseMvpFragment<TagDetailsPlaceListView, TagDetailsPlaceListPresenter>>
      tagDetailsPlaceListBaseMvpFragmentMembersInjector;

  private MembersInjector<BaseFragment<TagDetailsPlaceListView, TagDetailsPlaceListPresenter>>
      tagDetailsPlaceListBaseFragmentMembersInjector;

  /**
   * Injects the presenter, then the image service and navigator.
   */
  private MembersInjector<TagDetailsPlaceListFragment> tagDetailsPlaceListFragmentMembersInjector;

  /**
   * Scoped GetByTagIdInteractor from ArticleModule over article data.
   */
  private Provider<GetByTagIdInteractor> provideGetTagDetailsArticleListInteractorImplProvider;

  /**
   * Scoped presenter for the tag article list.
   */
  private Provider<TagDetailsArticleListPresenter> tagDetailsArticleListPresenterProvider;

  private MembersInjector<BaseMvpFragment<TagDetailsArticleListView, TagDetailsArticleListPresenter>>
      tagDetailsArticleListBaseMvpFragmentMembersInjector;

  private MembersInjector<BaseFragment<TagDetailsArticleListView, TagDetailsArticleListPresenter>>
      tagDetailsArticleListBaseFragmentMembersInjector;

  /**
   * Injects the presenter, then the image service and navigator.
   */
  private MembersInjector<TagDetailsArticleListFragment> tagDetailsArticleListFragmentMembersInjector;

  /**
   * Scoped GetByTagIdInteractor from EventModule over event data. It is the third distinct
   * instance of this interactor type in the component.
   */
  private Provider<GetByTagIdInteractor> provideGetByTagIdInteractorProvider;

  /**
   * Scoped presenter for the tag event list, also taking the navigator.
   */
  private Provider<TagDetailsEventListPresenter> tagDetailsEventListPresenterProvider;

  private MembersInjector<BaseMvpFragment<TagDetailsEventListView, TagDetailsEventListPresenter>>
      tagDetailsEventListBaseMvpFragmentMembersInjector;

  private MembersInjector<BaseFragment<TagDetailsEventListView, TagDetailsEventListPresenter>>
      tagDetailsEventListBaseFragmentMembersInjector;

  /**
   * Injects the presenter, then the image service and navigator.
   */
  private MembersInjector<TagDetailsEventListFragment> tagDetailsEventListFragmentMembersInjector;

  /**
   * Upload service from the parent component. It is used by the patch-user and upload interactors.
   */
  private Provider<UploadService> uploadServiceProvider;

  /**
   * Scoped interactor that needs both user data and the upload service.
   */
  private Provider<PatchUserInteractor> providePatchUserInteractorProvider;

  /**
   * Scoped upload interactor built on the upload service alone.
   */
  private Provider<UploadInteractor> provideUploadInteractorProvider;

  /**
   * Scoped edit presenter. It shares the user-details interactor instance with the profile
   * presenter.
   */
  private Provider<UserEditProfilePresenter> userEditProfilePresenterProvider;

  /**
   * Typed with UserProfileView, the same view type the profile presenter uses.
   */
  private MembersInjector<BaseMvpFragment<UserProfileView, UserEditProfilePresenter>>
      userEditProfileBaseMvpFragmentMembersInjector;

  private MembersInjector<BaseFragment<UserProfileView, UserEditProfilePresenter>>
      userEditProfileBaseFragmentMembersInjector;

  /**
   * Supplies the image service and auth service after the presenter, but no navigator.
   */
  private MembersInjector<ProfileEditFragment> profileEditFragmentMembersInjector;

  /**
   * Scoped place like interactor.
   */
  private Provider<PlaceDetailsLikeInteractor> providePlaceDetailsLikeInteractorProvider;

  /**
   * Scoped place view interactor needing place and locale data.
   */
  private Provider<ViewInteractor> provideViewPlaceInteractorProvider;

  /**
   * Scoped place details interactor shared by the place facade and the place content presenter.
   */
  private Provider<GetPlaceDetailsInteractor> provideGetPlaceDetailsProvider;

  /**
   * Scoped events-for-place interactor. It feeds only the place facade; the paging variant is a
   * separate field.
   */
  private Provider<GetEventsForPlaceDetailsInteractor> provideGetEventsForPlaceDetailsInteractorProvider;

  /**
   * Scoped facade over place details, events, last comments and selected locale.
   */
  private Provider<GetPlaceDetailsFacade> provideGetPlaceDetailsFacadeProvider;

  /**
   * Unscoped: every get() creates a SocketServiceBinding from the Context. The place and article
   * presenters therefore each hold their own binding.
   */
  private Provider<SocketServiceBinding> socketServiceBindingProvider;

  /**
   * Unscoped, unlike the event presenter: each PlaceDetailsFragment injection builds a new
   * presenter, while the facade and interactors inside it stay shared.
   */
  private Provider<PlaceDetailsPresenter> placeDetailsPresenterProvider;

  private MembersInjector<BaseMvpFragment<PlaceDetailsView, PlaceDetailsPresenter>>
      placeDetailsBaseMvpFragmentMembersInjector;

  private MembersInjector<BaseFragment<PlaceDetailsView, PlaceDetailsPresenter>>
      placeDetailsBaseFragmentMembersInjector;

  /**
   * Same extra members as the event details fragment: share service, navigator, auth service,
   * local storage and image service.
   */
  private MembersInjector<PlaceDetailsFragment> placeDetailsFragmentMembersInjector;

  /**
   * Unscoped content presenter wrapping the shared place details interactor.
   */
  private Provider<PlaceDetailsContentPresenter> placeDetailsContentPresenterProvider;

  private MembersInjector<BaseMvpFragment<PlaceDetailsContentView, PlaceDetailsContentPresenter>>
      placeDetailsContentBaseMvpFragmentMembersInjector;

  private MembersInjector<BaseFragment<PlaceDetailsContentView, PlaceDetailsContentPresenter>>
      placeDetailsContentBaseFragmentMembersInjector;

  /**
   * Injects the presenter, then the image service and navigator.
   */
  private MembersInjector<PlaceDetailsContentFragment> placeDetailsContentFragmentMembersInjector;

  /**
   * Scoped article details interactor. It is passed both directly to the article presenter and
   * inside the article facade.
   */
  private Provider<GetArticleDetailsInteractor> provideGetArticleDetailsProvider;

  /**
   * Scoped facade over article details and last comments.
   */
  private Provider<GetArticleDetailsFacade> provideGetArticleDetailsFacadeProvider;

  /**
   * Scoped article like interactor.
   */
  private Provider<ArticleDetailsLikeInteractor> provideArticleDetailsLikeInteractorProvider;

  /**
   * Scoped article view interactor using article and locale data.
   */
  private Provider<ViewInteractor> provideViewArticleInteractorProvider;

  /**
   * Unscoped article presenter; every injection builds a new one with its own socket binding.
   */
  private Provider<ArticleDetailsPresenter> articleDetailsPresenterProvider;

  private MembersInjector<BaseMvpFragment<ArticleDetailsView, ArticleDetailsPresenter>>
      articleDetailsBaseMvpFragmentMembersInjector;

  private MembersInjector<BaseFragment<ArticleDetailsView, ArticleDetailsPresenter>>
      articleDetailsBaseFragmentMembersInjector;

  /**
   * The image service comes before local storage here, the reverse of the event and place fragment
   * injectors.
   */
  private MembersInjector<ArticleDetailsFragment> articleDetailsFragmentMembersInjector;

  /**
   * Scoped paging interactor for a place's events. It is distinct from the facade's events
   * interactor.
   */
  private Provider<GetEventsForPlaceDetailsInteractor> provideGetEventsForPlacePagingInteractorProvider;

  /**
   * Scoped presenter for the place events list.
   */
  private Provider<PlaceDetailsEventsPresenter> placeDetailsEventsPresenterProvider;

  private MembersInjector<BaseMvpFragment<PlaceDetailsEventsView, PlaceDetailsEventsPresenter>>
      placeDetailsEventsBaseMvpFragmentMembersInjector;

  private MembersInjector<BaseFragment<PlaceDetailsEventsView, PlaceDetailsEventsPresenter>>
      placeDetailsEventsBaseFragmentMembersInjector;

  /**
   * Injects the presenter, then the image service and navigator.
   */
  private MembersInjector<PlaceDetailsEventsFragment> placeDetailsEventsFragmentMembersInjector;

  /**
   * Scoped search interactor over place, event and article data, with its own locale interactor.
   */
  private Provider<SearchInteractor> provideGetEntitiesBySearchTermInteractorImplProvider;

  /**
   * Scoped common search presenter.
   */
  private Provider<SearchCommonPresenter> searchCommonPresenterProvider;

  private MembersInjector<BaseMvpFragment<SearchCommonView, SearchCommonPresenter>>
      searchCommonBaseMvpFragmentMembersInjector;

  private MembersInjector<BaseFragment<SearchCommonView, SearchCommonPresenter>>
      searchCommonBaseFragmentMembersInjector;

  /**
   * Supplies navigator, image service and local storage, in that order, after the presenter.
   */
  private MembersInjector<SearchCommonFragment> searchCommonFragmentMembersInjector;

  /**
   * Unscoped presenter that needs only local storage.
   */
  private Provider<SearchByEntityPresenter> searchByEntityPresenterProvider;

  /**
   * Typed with SearchCommonView, the same view type as the common search fragment.
   */
  private MembersInjector<BaseMvpFragment<SearchCommonView, SearchByEntityPresenter>>
      searchByEntityBaseMvpFragmentMembersInjector;

  private MembersInjector<BaseFragment<SearchCommonView, SearchByEntityPresenter>>
      searchByEntityBaseFragmentMembersInjector;

  /**
   * Adds local storage to the fragment itself as well as to its presenter.
   */
  private MembersInjector<SearchByEntityFragment> searchByEntityFragmentMembersInjector;

  /**
   * Scoped event search interactor. It is shared by the search-by-event and chooser-by-event
   * presenters.
   */
  private Provider<GetEntitiesWithPagingBySearchTermInteractorImpl>
      provideGetEventsSearchInteractorImplProvider;

  /**
   * Scoped presenter for event search.
   */
  private Provider<SearchByEventPresenter> searchByEventPresenterProvider;

  private MembersInjector<BaseMvpFragment<SearchByEntityView, SearchByEventPresenter>>
      searchByEventBaseMvpFragmentMembersInjector;

  private MembersInjector<BaseFragment<SearchByEntityView, SearchByEventPresenter>>
      searchByEventBaseFragmentMembersInjector;

  /**
   * Adds the navigator and image service at the SearchEntityBaseFragment level, below which the
   * concrete fragment adds nothing.
   */
  private MembersInjector<SearchEntityBaseFragment<SearchByEventPresenter, SearchByEntityView>>
      searchByEventEntityBaseFragmentMembersInjector;

  /**
   * Alias of searchByEventEntityBaseFragmentMembersInjector.
   */
  private MembersInjector<SearchEventEntityFragment> searchEventEntityFragmentMembersInjector;

  /**
   * Scoped place search interactor, shared by the search and chooser place presenters.
   */
  private Provider<GetEntitiesWithPagingBySearchTermInteractorImpl>
      provideGetPlacesSearchInteractorImplProvider;

  /**
   * Scoped presenter for place search.
   */
  private Provider<SearchByPlacePresenter> searchByPlacePresenterProvider;

  private MembersInjector<BaseMvpFragment<SearchByEntityView, SearchByPlacePresenter>>
      searchByPlaceBaseMvpFragmentMembersInjector;

  private MembersInjector<BaseFragment<SearchByEntityView, SearchByPlacePresenter>>
      searchByPlaceBaseFragmentMembersInjector;

  /**
   * Navigator and image service for the place search base fragment.
   */
  private MembersInjector<SearchEntityBaseFragment<SearchByPlacePresenter, SearchByEntityView>>
      searchByPlaceEntityBaseFragmentMembersInjector;

  /**
   * Alias of the place entity base injector.
   */
  private MembersInjector<SearchPlaceEntityFragment> searchPlaceEntityFragmentMembersInjector;

  /**
   * Scoped article search interactor, shared by the search and chooser article presenters.
   */
  private Provider<GetEntitiesWithPagingBySearchTermInteractorImpl>
      provideGetArticlesSearchInteractorImplProvider;

  /**
   * Unscoped, unlike the event and place search presenters: each article search fragment gets a
   * new presenter.
   */
  private Provider<SearchByArticlePresenter> searchByArticlePresenterProvider;

  private MembersInjector<BaseMvpFragment<SearchByEntityView, SearchByArticlePresenter>>
      searchByArticleBaseMvpFragmentMembersInjector;

  private MembersInjector<BaseFragment<SearchByEntityView, SearchByArticlePresenter>>
      searchByArticleBaseFragmentMembersInjector;

  /**
   * Navigator and image service for the article search base fragment.
   */
  private MembersInjector<SearchEntityBaseFragment<SearchByArticlePresenter, SearchByEntityView>>
      searchByArticleEntityBaseFragmentMembersInjector;

  /**
   * Alias of the article entity base injector.
   */
  private MembersInjector<SearchArticleEntityFragment> searchArticleEntityFragmentMembersInjector;

  /**
   * Scoped paged comments interactor.
   */
  private Provider<GetCommentsWithPaging> provideGetCommentsWithPagingProvider;

  /**
   * Scoped AddMessageLocal interactor. It is used only inside the send-message facade.
   */
  private Provider<AddMessageLocal> providePostUploadingCommentProvider;

  /**
   * Scoped local user interactor, used by the send-message facade.
   */
  private Provider<GetUserLocalInteractor> provideGetUserLocalInteractorProvider;

  /**
   * Scoped remote user interactor, used by the send-message facade.
   */
  private Provider<GetUserRemoteInteractor> provideGetUserRemoteInteractorProvider;

  /**
   * Scoped facade combining the local post with the local and remote user lookups.
   */
  private Provider<SendMessageFacade> provideSendMessageFacadeProvider;

  /**
   * Scoped event details interactor for the comment list. It is a different instance from
   * provideGetEventDetailsProvider although it is built from the same inputs.
   */
  private Provider<GetEventDetailsInteractor> provideGetEventDetailsInteractorProvider;

  /**
   * Scoped place details interactor for the comment list, separate from
   * provideGetPlaceDetailsProvider.
   */
  private Provider<GetPlaceDetailsInteractor> provideGetPlaceLocalInteractorProvider;

  /**
   * Scoped article details interactor for the comment list, separate from
   * provideGetArticleDetailsProvider.
   */
  private Provider<GetArticleDetailsInteractor> provideGetArticleLocalProvider;

  /**
   * Scoped interactor over comment data, consumed only by the comment list presenter.
   */
  private Provider<GetCommentsForUploadingInteractor> provideGetCommentsForUploadingInteractorImplProvider;

  /**
   * Scoped comment list presenter with eleven inputs, shared by every CommentListFragment from
   * this component.
   */
  private Provider<CommentListPresenter> commentListPresenterProvider;

  private MembersInjector<BaseMvpFragment<CommentListView, CommentListPresenter>>
      commentListBaseMvpFragmentMembersInjector;

  private MembersInjector<BaseFragment<CommentListView, CommentListPresenter>>
      commentListBaseFragmentMembersInjector;

  /**
   * Supplies the image service, navigator, auth service and local storage after the presenter.
   */
  private MembersInjector<CommentListFragment> commentListFragmentMembersInjector;

  /**
   * Unscoped chooser presenter reusing the scoped event search interactor.
   */
  private Provider<ChooserByEventPresenter> chooserByEventPresenterProvider;

  private MembersInjector<BaseMvpFragment<SearchByEntityView, ChooserByEventPresenter>>
      chooserByEventBaseMvpFragmentMembersInjector;

  private MembersInjector<BaseFragment<SearchByEntityView, ChooserByEventPresenter>>
      chooserByEventBaseFragmentMembersInjector;

  /**
   * Navigator and image service for the event chooser base fragment.
   */
  private MembersInjector<SearchEntityBaseFragment<ChooserByEventPresenter, SearchByEntityView>>
      chooserByEventEntityBaseFragmentMembersInjector;

  /**
   * Alias of the event chooser base injector.
   */
  private MembersInjector<ChooserEventEntityFragment> chooserEventEntityFragmentMembersInjector;

  /**
   * Unscoped chooser presenter reusing the scoped article search interactor.
   */
  private Provider<ChooserByArticlePresenter> chooserByArticlePresenterProvider;

  private MembersInjector<BaseMvpFragment<SearchByEntityView, ChooserByArticlePresenter>>
      chooserByArticleBaseMvpFragmentMembersInjector;

  private MembersInjector<BaseFragment<SearchByEntityView, ChooserByArticlePresenter>>
      chooserByArticleBaseFragmentMembersInjector;

  /**
   * Navigator and image service for the article chooser base fragment.
   */
  private MembersInjector<SearchEntityBaseFragment<ChooserByArticlePresenter, SearchByEntityView>>
      chooserByArticleEntityBaseFragmentMembersInjector;

  /**
   * Alias of the article chooser base injector.
   */
  private MembersInjector<ChooserArticleEntityFragment> chooserArticleEntityFragmentMembersInjector;

  /**
   * Unscoped chooser presenter reusing the scoped place search interactor.
   */
  private Provider<ChooserByPlacePresenter> chooserByPlacePresenterProvider;

  private MembersInjector<BaseMvpFragment<SearchByEntityView, ChooserByPlacePresenter>>
      chooserByPlaceBaseMvpFragmentMembersInjector;

  private MembersInjector<BaseFragment<SearchByEntityView, ChooserByPlacePresenter>>
      chooserByPlaceBaseFragmentMembersInjector;

  /**
   * Navigator and image service for the place chooser base fragment.
   */
  private MembersInjector<SearchEntityBaseFragment<ChooserByPlacePresenter, SearchByEntityView>>
      chooserByPlaceEntityBaseFragmentMembersInjector;

  /**
   * Alias of the place chooser base injector.
   */
  private MembersInjector<ChooserPlaceEntityFragment> chooserPlaceEntityFragmentMembersInjector;

  /**
   * Only reachable through Builder.build, which has already checked the required inputs. The
   * assert runs only when the JVM has assertions enabled.
   */
  private DaggerMainComponent(Builder builder) {
    assert builder != null;
    // The three steps must run in this order. initialize1 reads the last-comments,
    // selected-locale, remove-message and other providers from initialize, and initialize2 reads
    // socketServiceBindingProvider and provideBaseLocaleInteractorProvider from initialize1;
    // swapping them would hand factories null providers.
    initialize(builder);
    initialize1(builder);
    initialize2(builder);
  }

  /**
   * Each call returns an empty Builder. Modules and the parent component must be set on it before
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * First stage: main activity, auth screens, locales, event venues and event details.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The anonymous factory captures builder.applicationComponent when it is created, so later
    // changes to the builder do not affect this component. A null from the parent component
    // becomes a NullPointerException at get() time, not at build time.
    this.userDataProvider =
        new Factory<UserDataProvider>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public UserDataProvider get() {
            UserDataProvider provided = applicationComponent.userDataProvider();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // MainPresenter_Factory receives a no-op members injector, so nothing is injected into a
    // MainPresenter beyond its constructor arguments.
    this.mainPresenterProvider =
        MainPresenter_Factory.create(
            MembersInjectors.<MainPresenter>noOp(), userDataProvider);

    // The presenter provider is handed over rather than a presenter, so a MainPresenter is only
    // built when an activity is actually injected.
    this.baseMvpActivityMembersInjector =
        BaseMvpActivity_MembersInjector.create(
            MembersInjectors.<BaseMvpActivity<MainView, MainPresenter>>noOp(),
            mainPresenterProvider);

    this.mainActivityMembersInjector =
        MembersInjectors.delegatingTo(baseMvpActivityMembersInjector);

    // Same wrapper pattern as userDataProvider: no caching, and a null-check on every call to the
    // parent component.
    this.authServiceProvider =
        new Factory<AuthService>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public AuthService get() {
            AuthService provided = applicationComponent.authService();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public ThreadExecutor get() {
            ThreadExecutor provided = applicationComponent.threadExecutor();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.postExecutionThreadProvider =
        new Factory<PostExecutionThread>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public PostExecutionThread get() {
            PostExecutionThread provided = applicationComponent.postExecutionThread();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // ScopedProvider wraps the module factory, so AuthModule is asked only once per component, on
    // the first get(). Any later request returns that first result.
    this.provideSigninSocialInteractorProvider =
        ScopedProvider.create(
            AuthModule_ProvideSigninSocialInteractorFactory.create(
                builder.authModule,
                authServiceProvider,
                userDataProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // Must come after provideSigninSocialInteractorProvider is assigned, because the factory
    // stores the provider reference it is given.
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(
            MembersInjectors.<LoginPresenter>noOp(),
            provideSigninSocialInteractorProvider);

    // The no-op supertype injector ends the chain here: nothing above BaseMvpFragment is injected.
    this.loginBaseMvpFragmentMembersInjector =
        BaseMvpFragment_MembersInjector.create(
            MembersInjectors.<BaseMvpFragment<LoginView, LoginPresenter>>noOp(),
            loginPresenterProvider);

    this.loginBaseFragmentMembersInjector =
        MembersInjectors.delegatingTo(loginBaseMvpFragmentMembersInjector);

    // provideNavigatorProvider is created after the login chain but before the LoginFragment
    // injector that needs it. That injector is the first place the navigator is wired in.
    this.provideNavigatorProvider =
        ScopedProvider.create(
            ActivityModule_ProvideNavigatorFactory.create(builder.activityModule));

    this.loginFragmentMembersInjector =
        LoginFragment_MembersInjector.create(
            loginBaseFragmentMembersInjector, provideNavigatorProvider);

    // appConfigProvider is first needed by the registration presenter, so it is assigned just
    // before it.
    this.appConfigProvider =
        new Factory<AppConfig>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public AppConfig get() {
            AppConfig provided = applicationComponent.appConfig();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.registrationPresenterProvider =
        RegistrationPresenter_Factory.create(
            MembersInjectors.<RegistrationPresenter>noOp(), appConfigProvider);

    this.registrationBaseMvpFragmentMembersInjector =
        BaseMvpFragment_MembersInjector.create(
            MembersInjectors.<BaseMvpFragment<RegistrationView, RegistrationPresenter>>noOp(),
            registrationPresenterProvider);

    this.registrationBaseFragmentMembersInjector =
        MembersInjectors.delegatingTo(registrationBaseMvpFragmentMembersInjector);

    this.registrationFragmentMembersInjector =
        MembersInjectors.delegatingTo(registrationBaseFragmentMembersInjector);

    // The email sign-in interactor is built by AuthModule from the same four providers as the
    // social one, but it is a separate scoped instance.
    this.provideSigninEmailInteractorProvider =
        ScopedProvider.create(
            AuthModule_ProvideSigninEmailInteractorFactory.create(
                builder.authModule,
                authServiceProvider,
                userDataProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.loginWithEmailPresenterProvider =
        LoginWithEmailPresenter_Factory.create(
            MembersInjectors.<LoginWithEmailPresenter>noOp(),
            provideSigninEmailInteractorProvider);

    this.loginWithEmailBaseMvpFragmentMembersInjector =
        BaseMvpFragment_MembersInjector.create(
            MembersInjectors.<BaseMvpFragment<LoginWithEmailView, LoginWithEmailPresenter>>noOp(),
            loginWithEmailPresenterProvider);

    this.loginWithEmailBaseFragmentMembersInjector =
        MembersInjectors.delegatingTo(loginWithEmailBaseMvpFragmentMembersInjector);

    this.loginWithEmailFragmentMembersInjector =
        MembersInjectors.delegatingTo(loginWithEmailBaseFragmentMembersInjector);

    this.restorePasswordPresenterProvider =
        RestorePasswordPresenter_Factory.create(
            MembersInjectors.<RestorePasswordPresenter>noOp(), appConfigProvider);

    this.restorePasswordBaseMvpFragmentMembersInjector =
        BaseMvpFragment_MembersInjector.create(
            MembersInjectors.<BaseMvpFragment<RestorePasswordView, RestorePasswordPresenter>>noOp(),
            restorePasswordPresenterProvider);

    this.restorePasswordBaseFragmentMembersInjector =
        MembersInjectors.delegatingTo(restorePasswordBaseMvpFragmentMembersInjector);

    this.restorePasswordFragmentMembersInjector =
        MembersInjectors.delegatingTo(restorePasswordBaseFragmentMembersInjector);

    // The locale list, event and place view interactors all depend on this wrapper, so it must be
    // assigned before any of them.
    this.localeDataProvider =
        new Factory<LocaleDataProvider>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public LocaleDataProvider get() {
            LocaleDataProvider provided = applicationComponent.localeDataProvider();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Unscoped module factory: every get() calls LocaleModule again, and here that only happens
    // when the scoped locale list presenter is first built.
    this.provideGetLocaleListInteractorProvider =
        LocaleModule_ProvideGetLocaleListInteractorFactory.create(
            builder.localeModule,
            localeDataProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.provideGetSelectedLocaleInteractorProvider =
        LocaleModule_ProvideGetSelectedLocaleInteractorFactory.create(
            builder.localeModule,
            localeDataProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.provideSetSelectedLocaleInteractorProvider =
        LocaleModule_ProvideSetSelectedLocaleInteractorFactory.create(
            builder.localeModule,
            localeDataProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Scoping the presenter turns the three unscoped locale interactors into single instances in
    // practice, because the presenter is built once and keeps what it was given.
    this.localeListPresenterProvider =
        ScopedProvider.create(
            LocaleListPresenter_Factory.create(
                MembersInjectors.<LocaleListPresenter>noOp(),
                provideGetLocaleListInteractorProvider,
                provideGetSelectedLocaleInteractorProvider,
                provideSetSelectedLocaleInteractorProvider,
                LocaleToLocaleModelMapper_Factory.create()));

    this.localeListBaseMvpFragmentMembersInjector =
        BaseMvpFragment_MembersInjector.create(
            MembersInjectors.<BaseMvpFragment<LocaleListView, LocaleListPresenter>>noOp(),
            localeListPresenterProvider);

    this.localeListBaseFragmentMembersInjector =
        MembersInjectors.delegatingTo(localeListBaseMvpFragmentMembersInjector);

    this.localeListFragmentMembersInjector =
        MembersInjectors.delegatingTo(localeListBaseFragmentMembersInjector);

    // Reads the parent component's userEventVenuesDataProvider method, with the same null-check as
    // the other wrappers.
    this.userEventVenuesDataProvider =
        new Factory<EventVenuesDataProvider>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public EventVenuesDataProvider get() {
            EventVenuesDataProvider provided =
                applicationComponent.userEventVenuesDataProvider();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Built before eventDataProvider exists because it needs venue data only.
    this.provideGetEventVenueInteractorProvider =
        ScopedProvider.create(
            EventModule_ProvideGetEventVenueInteractorFactory.create(
                builder.eventModule,
                userEventVenuesDataProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.eventDataProvider =
        new Factory<EventDataProvider>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public EventDataProvider get() {
            EventDataProvider provided = applicationComponent.eventDataProvider();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.provideGetEventForSeancesInteractorProvider =
        ScopedProvider.create(
            EventModule_ProvideGetEventForSeancesInteractorFactory.create(
                builder.eventModule,
                eventDataProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // Both interactor providers are assigned just above. The presenter is created at the first
    // injection of an EventVenuesFragment.
    this.eventVenuesPresenterProvider =
        ScopedProvider.create(
            EventVenuesPresenter_Factory.create(
                MembersInjectors.<EventVenuesPresenter>noOp(),
                provideGetEventVenueInteractorProvider,
                provideGetEventForSeancesInteractorProvider));

    this.eventVenuesBaseMvpFragmentMembersInjector =
        BaseMvpFragment_MembersInjector.create(
            MembersInjectors.<BaseMvpFragment<EventVenuesView, EventVenuesPresenter>>noOp(),
            eventVenuesPresenterProvider);

    this.eventVenuesBaseFragmentMembersInjector =
        MembersInjectors.delegatingTo(eventVenuesBaseMvpFragmentMembersInjector);

    // The image configuration must precede the image service, whose factory stores this provider.
    this.provideImageConfigProvider =
        ScopedProvider.create(
            ActivityModule_ProvideImageConfigFactory.create(builder.activityModule));

    this.provideImageServiceProvider =
        ScopedProvider.create(
            ActivityModule_ProvideImageServiceFactory.create(
                builder.activityModule, provideImageConfigProvider));

    // Argument order is fixed by EventVenuesFragment_MembersInjector: base injector, then image
    // service, then navigator.
    this.eventVenuesFragmentMembersInjector =
        EventVenuesFragment_MembersInjector.create(
            eventVenuesBaseFragmentMembersInjector,
            provideImageServiceProvider,
            provideNavigatorProvider);

    this.provideEventDetailsLikeInteractorProvider =
        ScopedProvider.create(
            EventModule_ProvideEventDetailsLikeInteractorFactory.create(
                builder.eventModule,
                eventDataProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.provideViewEventInteractorProvider =
        ScopedProvider.create(
            EventModule_ProvideViewEventInteractorFactory.create(
                builder.eventModule,
                eventDataProvider,
                localeDataProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // The factory receives the executor pair before eventDataProvider, unlike most factories in
    // this file. The order follows the module method's parameters.
    this.provideGetEventDetailsProvider =
        ScopedProvider.create(
            EventModule_ProvideGetEventDetailsFactory.create(
                builder.eventModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                eventDataProvider));

    this.provideGetEventVenueInteractorWithEventProvider =
        ScopedProvider.create(
            EventModule_ProvideGetEventVenueInteractorWithEventFactory.create(
                builder.eventModule,
                userEventVenuesDataProvider,
                eventDataProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.commentDataProvider =
        new Factory<MessageDataProvider>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public MessageDataProvider get() {
            MessageDataProvider provided = applicationComponent.commentDataProvider();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // A scoped cache means all scoped last-comments consumers see the same counters.
    this.provideLocalCounterCacheProvider =
        ScopedProvider.create(
            CommentModule_ProvideLocalCounterCacheFactory.create(builder.commentModule));

    // Last comments sits in this first stage because the event facade needs it. The place and
    // article facades in later stages reuse the field.
    this.provideGetLastCommentsImplProvider =
        ScopedProvider.create(
            CommentModule_ProvideGetLastCommentsImplFactory.create(
                builder.commentModule,
                commentDataProvider,
                provideLocalCounterCacheProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // All five inputs must already be assigned. The facade is built once, and the event details
    // presenter is its only direct consumer in this stage.
    this.provideGetEventDetailsFacadeProvider =
        ScopedProvider.create(
            EventModule_ProvideGetEventDetailsFacadeFactory.create(
                builder.eventModule,
                provideGetEventDetailsProvider,
                provideGetEventVenueInteractorWithEventProvider,
                provideGetLastCommentsImplProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.provideRemoveMessageInteractorImplProvider =
        ScopedProvider.create(
            CommentModule_ProvideRemoveMessageInteractorImplFactory.create(
                builder.commentModule,
                commentDataProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.contextProvider =
        new Factory<Context>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public Context get() {
            Context provided = applicationComponent.context();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // The first get() pulls one value from each of the nine inputs. Later gets return that cached
    // presenter, so, for example, a second EventDetailsFragment injection reuses the first
    // presenter and its internal state.
    this.eventDetailsPresenterProvider =
        ScopedProvider.create(
            EventDetailsPresenter_Factory.create(
                MembersInjectors.<EventDetailsPresenter>noOp(),
                provideGetSelectedLocaleInteractorProvider,
                provideEventDetailsLikeInteractorProvider,
                provideViewEventInteractorProvider,
                provideGetEventDetailsFacadeProvider,
                provideRemoveMessageInteractorImplProvider,
                CommentToCommentModelMapper_Factory.create(),
                appConfigProvider,
                provideNavigatorProvider,
                contextProvider));

    this.eventDetailsBaseMvpFragmentMembersInjector =
        BaseMvpFragment_MembersInjector.create(
            MembersInjectors.<BaseMvpFragment<EventDetailsView, EventDetailsPresenter>>noOp(),
            eventDetailsPresenterProvider);

    this.eventDetailsBaseFragmentMembersInjector =
        MembersInjectors.delegatingTo(eventDetailsBaseMvpFragmentMembersInjector);

    // Assigned here because the event details fragment is its first consumer.
    this.provideShareServiceProvider =
        ScopedProvider.create(
            ActivityModule_ProvideShareServiceFactory.create(builder.activityModule));

    this.localStorageServiceProvider =
        new Factory<LocalStorageService>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public LocalStorageService get() {
            LocalStorageService provided = applicationComponent.localStorageService();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Injection runs the base presenter step first, then sets the five extra members from their
    // providers.
    this.eventDetailsFragmentMembersInjector =
        EventDetailsFragment_MembersInjector.create(
            eventDetailsBaseFragmentMembersInjector,
            provideShareServiceProvider,
            provideNavigatorProvider,
            authServiceProvider,
            localStorageServiceProvider,
            provideImageServiceProvider);

    // Not scoped, but it wraps the scoped details interactor. Two content fragments therefore get
    // two presenters that share one interactor.
    this.eventDetailsContentPresenterProvider =
        EventDetailsContentPresenter_Factory.create(
            MembersInjectors.<EventDetailsContentPresenter>noOp(),
            provideGetEventDetailsProvider,
            ContentToContentViewModelMapper_Factory.create());

    this.eventDetailsContentBaseMvpFragmentMembersInjector =
        BaseMvpFragment_MembersInjector.create(
            MembersInjectors.<BaseMvpFragment<EventDetailsContentView, EventDetailsContentPresenter>>noOp(),
            eventDetailsContentPresenterProvider);

    this.eventDetailsContentBaseFragmentMembersInjector =
        MembersInjectors.delegatingTo(eventDetailsContentBaseMvpFragmentMembersInjector);

    this.eventDetailsContentFragmentMembersInjector =
        EventDetailsContentFragment_MembersInjector.create(
            eventDetailsContentBaseFragmentMembersInjector,
            provideImageServiceProvider,
            provideNavigatorProvider);
  }

  /**
   * Second stage: profile and liked lists, tag details and tag lists, profile editing, and place
   * details.
   */
  @SuppressWarnings("unchecked")
  private void initialize1(final Builder builder) {

    // UserModule receives the executor pair before userDataProvider, following the module method's
    // parameter order.
    this.provideGetUserDetailsInteractorProvider =
        ScopedProvider.create(
            UserModule_ProvideGetUserDetailsInteractorFactory.create(
                builder.userModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                userDataProvider));

    this.provideSignoutInteractorProvider =
        ScopedProvider.create(
            UserModule_ProvideSignoutInteractorFactory.create(
                builder.userModule,
                authServiceProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.actionDataProvider =
        new Factory<ActionDataProvider>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public ActionDataProvider get() {
            ActionDataProvider provided = applicationComponent.actionDataProvider();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.provideGetUserLikedEventInteractorProvider =
        ScopedProvider.create(
            UserModule_ProvideGetUserLikedEventInteractorFactory.create(
                builder.userModule,
                actionDataProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.provideGetUserLikedPlaceInteractorProvider =
        ScopedProvider.create(
            UserModule_ProvideGetUserLikedPlaceInteractorFactory.create(
                builder.userModule,
                actionDataProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.provideGetUserLikedArticleInteractorProvider =
        ScopedProvider.create(
            UserModule_ProvideGetUserLikedArticleInteractorFactory.create(
                builder.userModule,
                actionDataProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // The three non-paged liked interactors are assigned just above. The aggregate captures their
    // providers and reads them when it is first built.
    this.provideGetUserLikedInteractorProvider =
        ScopedProvider.create(
            UserModule_ProvideGetUserLikedInteractorFactory.create(
                builder.userModule,
                provideGetUserLikedEventInteractorProvider,
                provideGetUserLikedPlaceInteractorProvider,
                provideGetUserLikedArticleInteractorProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // The presenter combines details, sign-out, the liked aggregate and the auth service. It is
    // cached after the first profile fragment injection.
    this.userProfilePresenterProvider =
        ScopedProvider.create(
            UserProfilePresenter_Factory.create(
                MembersInjectors.<UserProfilePresenter>noOp(),
                provideGetUserDetailsInteractorProvider,
                provideSignoutInteractorProvider,
                provideGetUserLikedInteractorProvider,
                authServiceProvider));

    this.userProfileBaseMvpFragmentMembersInjector =
        BaseMvpFragment_MembersInjector.create(
            MembersInjectors.<BaseMvpFragment<UserProfileView, UserProfilePresenter>>noOp(),
            userProfilePresenterProvider);

    this.userProfileBaseFragmentMembersInjector =
        MembersInjectors.delegatingTo(userProfileBaseMvpFragmentMembersInjector);

    this.profileFragmentMembersInjector =
        ProfileFragment_MembersInjector.create(
            userProfileBaseFragmentMembersInjector,
            provideImageServiceProvider,
            provideNavigatorProvider);

    // The paging interactors for events, places and articles are separate scoped instances from
    // the non-paged ones built above.
    this.provideGetUserLikedEventPagingInteractorProvider =
        ScopedProvider.create(
            UserModule_ProvideGetUserLikedEventPagingInteractorFactory.create(
                builder.userModule,
                actionDataProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.profileLikedEventPresenterProvider =
        ScopedProvider.create(
            ProfileLikedEventPresenter_Factory.create(
                MembersInjectors.<ProfileLikedEventPresenter>noOp(),
                provideGetUserLikedEventPagingInteractorProvider));

    this.profileLikedEventBaseMvpFragmentMembersInjector =
        BaseMvpFragment_MembersInjector.create(
            MembersInjectors.<BaseMvpFragment<ProfileLikedEventsView, ProfileLikedEventPresenter>>noOp(),
            profileLikedEventPresenterProvider);

    this.profileLikedEventBaseFragmentMembersInjector =
        MembersInjectors.delegatingTo(profileLikedEventBaseMvpFragmentMembersInjector);

    this.profileLikedEventsFragmentMembersInjector =
        ProfileLikedEventsFragment_MembersInjector.create(
            profileLikedEventBaseFragmentMembersInjector,
            provideImageServiceProvider,
            provideNavigatorProvider);

    this.provideGetUserLikedPlacePagingInteractorProvider =
        ScopedProvider.create(
            UserModule_ProvideGetUserLikedPlacePagingInteractorFactory.create(
                builder.userModule,
                actionDataProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.profileLikedPlacePresenterProvider =
        ScopedProvider.create(
            ProfileLikedPlacePresenter_Factory.create(
                MembersInjectors.<ProfileLikedPlacePresenter>noOp(),
                provideGetUserLikedPlacePagingInteractorProvider));

    this.profileLikedPlaceBaseMvpFragmentMembersInjector =
        BaseMvpFragment_MembersInjector.create(
            MembersInjectors.<BaseMvpFragment<ProfileLikedPlacesView, ProfileLikedPlacePresenter>>noOp(),
            profileLikedPlacePresenterProvider);

    this.profileLikedPlaceBaseFragmentMembersInjector =
        MembersInjectors.delegatingTo(profileLikedPlaceBaseMvpFragmentMembersInjector);

    this.profileLikedPlacesFragmentMembersInjector =
        ProfileLikedPlacesFragment_MembersInjector.create(
            profileLikedPlaceBaseFragmentMembersInjector,
            provideImageServiceProvider,
            provideNavigatorProvider);

    this.provideGetUserLikedArticlePagingInteractorProvider =
        ScopedProvider.create(
            UserModule_ProvideGetUserLikedArticlePagingInteractorFactory.create(
                builder.userModule,
                actionDataProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.profileLikedArticlePresenterProvider =
        ScopedProvider.create(
            ProfileLikedArticlePresenter_Factory.create(
                MembersInjectors.<ProfileLikedArticlePresenter>noOp(),
                provideGetUserLikedArticlePagingInteractorProvider));

    this.profileLikedArticleBaseMvpFragmentMembersInjector =
        BaseMvpFragment_MembersInjector.create(
            MembersInjectors.<BaseMvpFragment<ProfileLikedArticlesView, ProfileLikedArticlePresenter>>noOp(),
            profileLikedArticlePresenterProvider);

    this.profileLikedArticleBaseFragmentMembersInjector =
        MembersInjectors.delegatingTo(profileLikedArticleBaseMvpFragmentMembersInjector);

    this.profileLikedArticlesFragmentMembersInjector =
        ProfileLikedArticlesFragment_MembersInjector.create(
            profileLikedArticleBaseFragmentMembersInjector,
            provideImageServiceProvider,
            provideNavigatorProvider);

    // Tag data is needed only from this stage on, so it is wrapped here rather than in the first
    // stage.
    this.tagDataProvider =
        new Factory<TagDataProvider>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public TagDataProvider get() {
            TagDataProvider provided = applicationComponent.tagDataProvider();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.provideGetTagDetailsInteractorProvider =
        ScopedProvider.create(
            TagModule_ProvideGetTagDetailsInteractorFactory.create(
                builder.tagModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                tagDataProvider));

    this.placeDataProvider =
        new Factory<PlaceDataProvider>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public PlaceDataProvider get() {
            PlaceDataProvider provided = applicationComponent.placeDataProvider();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.articleDataProvider =
        new Factory<ArticleDataProvider>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public ArticleDataProvider get() {
            ArticleDataProvider provided = applicationComponent.articleDataProvider();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Wraps the parent component's hotDataProvider method as a Provider of PickDataProvider.
    this.hotDataProvider =
        new Factory<PickDataProvider>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public PickDataProvider get() {
            PickDataProvider provided = applicationComponent.hotDataProvider();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.provideGetPickListInteractorForTagImplProvider =
        ScopedProvider.create(
            PickModule_ProvideGetPickListInteractorForTagImplFactory.create(
                builder.pickModule,
                hotDataProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // The remote pick-list factory takes the tag pick-list provider as an input, so that provider
    // must be assigned first.
    this.provideGetPickListFromEntitiesRemoteInteractorProvider =
        ScopedProvider.create(
            PickModule_ProvideGetPickListFromEntitiesRemoteInteractorFactory.create(
                builder.pickModule,
                eventDataProvider,
                placeDataProvider,
                articleDataProvider,
                provideGetPickListInteractorForTagImplProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // Both mapper factories are created inline and passed as providers. The presenter factory
    // decides when to call them.
    this.tagDetailsPresenterProvider =
        ScopedProvider.create(
            TagDetailsPresenter_Factory.create(
                MembersInjectors.<TagDetailsPresenter>noOp(),
                provideGetTagDetailsInteractorProvider,
                provideGetSelectedLocaleInteractorProvider,
                provideGetPickListFromEntitiesRemoteInteractorProvider,
                TagToDiscoverModelMapper_Factory.create(),
                PickToDiscoverModelMapper_Factory.create()));

    this.tagDetailsBaseMvpFragmentMembersInjector =
        BaseMvpFragment_MembersInjector.create(
            MembersInjectors.<BaseMvpFragment<TagDetailsView, TagDetailsPresenter>>noOp(),
            tagDetailsPresenterProvider);

    this.tagDetailsBaseFragmentMembersInjector =
        MembersInjectors.delegatingTo(tagDetailsBaseMvpFragmentMembersInjector);

    // This injector takes the navigator before the image service, matching
    // TagDetailsFragment_MembersInjector.
    this.tagDetailsFragmentMembersInjector =
        TagDetailsFragment_MembersInjector.create(
            tagDetailsBaseFragmentMembersInjector,
            provideNavigatorProvider,
            provideImageServiceProvider);

    // Unscoped locale interactor defined here and reused by initialize2's search factories. Each
    // scoped consumer therefore gets its own instance on its first get().
    this.provideBaseLocaleInteractorProvider =
        LocaleModule_ProvideBaseLocaleInteractorFactory.create(
            builder.localeModule,
            localeDataProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // A PlaceModule method supplies the GetByTagIdInteractor that the tag place list presenter
    // consumes. It combines the base locale interactor and place data.
    this.provideGetEventListByOffsetLimitInteractorProvider =
        ScopedProvider.create(
            PlaceModule_ProvideGetEventListByOffsetLimitInteractorFactory.create(
                builder.placeModule,
                provideBaseLocaleInteractorProvider,
                placeDataProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.tagDetailsPlaceListPresenterProvider =
        ScopedProvider.create(
            TagDetailsPlaceListPresenter_Factory.create(
                MembersInjectors.<TagDetailsPlaceListPresenter>noOp(),
                provideNavigatorProvider,
                provideGetEventListByOffsetLimitInteractorProvider,
                PlaceToDiscoverModelMapper_Factory.create()));

    this.tagDetailsPlaceListBaseMvpFragmentMembersInjector =
        BaseMvpFragment_MembersInjector.create(
            MembersInjectors.<BaseMvpFragment<TagDetailsPlaceListView, TagDetailsPlaceListPresenter>>noOp(),
            tagDetailsPlaceListPresenterProvider);

    this.tagDetailsPlaceListBaseFragmentMembersInjector =
        MembersInjectors.delegatingTo(tagDetailsPlaceListBaseMvpFragmentMembersInjector);

    this.tagDetailsPlaceListFragmentMembersInjector =
        TagDetailsPlaceListFragment_MembersInjector.create(
            tagDetailsPlaceListBaseFragmentMembersInjector,
            provideImageServiceProvider,
            provideNavigatorProvider);

    // The article module's interactor for tag article lists. Unlike the place one, it takes
    // article data before the locale interactor.
    this.provideGetTagDetailsArticleListInteractorImplProvider =
        ScopedProvider.create(
            ArticleModule_ProvideGetTagDetailsArticleListInteractorImplFactory.create(
                builder.articleModule,
                articleDataProvider,
                provideBaseLocaleInteractorProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.tagDetailsArticleListPresenterProvider =
        ScopedProvider.create(
            TagDetailsArticleListPresenter_Factory.create(
                MembersInjectors.<TagDetailsArticleListPresenter>noOp(),
                provideGetTagDetailsArticleListInteractorImplProvider,
                ArticleToDiscoverModelMapper_Factory.create()));

    this.tagDetailsArticleListBaseMvpFragmentMembersInjector =
        BaseMvpFragment_MembersInjector.create(
            MembersInjectors.<BaseMvpFragment<TagDetailsArticleListView, TagDetailsArticleListPresenter>>noOp(),
            tagDetailsArticleListPresenterProvider);

    this.tagDetailsArticleListBaseFragmentMembersInjector =
        MembersInjectors.delegatingTo(tagDetailsArticleListBaseMvpFragmentMembersInjector);

    this.tagDetailsArticleListFragmentMembersInjector =
        TagDetailsArticleListFragment_MembersInjector.create(
            tagDetailsArticleListBaseFragmentMembersInjector,
            provideImageServiceProvider,
            provideNavigatorProvider);

    // An EventModule method supplies the event variant of GetByTagIdInteractor for the tag event
    // list.
    this.provideGetByTagIdInteractorProvider =
        ScopedProvider.create(
            EventModule_ProvideGetByTagIdInteractorFactory.create(
                builder.eventModule,
                eventDataProvider,
                provideBaseLocaleInteractorProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.tagDetailsEventListPresenterProvider =
        ScopedProvider.create(
            TagDetailsEventListPresenter_Factory.create(
                MembersInjectors.<TagDetailsEventListPresenter>noOp(),
                provideNavigatorProvider,
                provideGetByTagIdInteractorProvider,
                EventToDiscoverModelMapper_Factory.create()));

    this.tagDetailsEventListBaseMvpFragmentMembersInjector =
        BaseMvpFragment_MembersInjector.create(
            MembersInjectors.<BaseMvpFragment<TagDetailsEventListView, TagDetailsEventListPresenter>>noOp(),
            tagDetailsEventListPresenterProvider);

    this.tagDetailsEventListBaseFragmentMembersInjector =
        MembersInjectors.delegatingTo(tagDetailsEventListBaseMvpFragmentMembersInjector);

    this.tagDetailsEventListFragmentMembersInjector =
        TagDetailsEventListFragment_MembersInjector.create(
            tagDetailsEventListBaseFragmentMembersInjector,
            provideImageServiceProvider,
            provideNavigatorProvider);

    // The upload service wrapper must precede both the patch-user and the upload interactor
    // factories.
    this.uploadServiceProvider =
        new Factory<UploadService>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public UploadService get() {
            UploadService provided = applicationComponent.uploadService();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.providePatchUserInteractorProvider =
        ScopedProvider.create(
            UserModule_ProvidePatchUserInteractorFactory.create(
                builder.userModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                userDataProvider,
                uploadServiceProvider));

    this.provideUploadInteractorProvider =
        ScopedProvider.create(
            UserModule_ProvideUploadInteractorFactory.create(
                builder.userModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                uploadServiceProvider));

    // Reuses provideGetUserDetailsInteractorProvider, so the profile and edit presenters share one
    // user-details interactor.
    this.userEditProfilePresenterProvider =
        ScopedProvider.create(
            UserEditProfilePresenter_Factory.create(
                MembersInjectors.<UserEditProfilePresenter>noOp(),
                provideGetUserDetailsInteractorProvider,
                providePatchUserInteractorProvider,
                provideUploadInteractorProvider,
                authServiceProvider));

    this.userEditProfileBaseMvpFragmentMembersInjector =
        BaseMvpFragment_MembersInjector.create(
            MembersInjectors.<BaseMvpFragment<UserProfileView, UserEditProfilePresenter>>noOp(),
            userEditProfilePresenterProvider);

    this.userEditProfileBaseFragmentMembersInjector =
        MembersInjectors.delegatingTo(userEditProfileBaseMvpFragmentMembersInjector);

    // Unlike the other detail fragments, the edit fragment gets the auth service instead of a
    // navigator.
    this.profileEditFragmentMembersInjector =
        ProfileEditFragment_MembersInjector.create(
            userEditProfileBaseFragmentMembersInjector,
            provideImageServiceProvider,
            authServiceProvider);

    this.providePlaceDetailsLikeInteractorProvider =
        ScopedProvider.create(
            PlaceModule_ProvidePlaceDetailsLikeInteractorFactory.create(
                builder.placeModule,
                placeDataProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.provideViewPlaceInteractorProvider =
        ScopedProvider.create(
            PlaceModule_ProvideViewPlaceInteractorFactory.create(
                builder.placeModule,
                placeDataProvider,
                localeDataProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.provideGetPlaceDetailsProvider =
        ScopedProvider.create(
            PlaceModule_ProvideGetPlaceDetailsFactory.create(
                builder.placeModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                placeDataProvider));

    this.provideGetEventsForPlaceDetailsInteractorProvider =
        ScopedProvider.create(
            EventModule_ProvideGetEventsForPlaceDetailsInteractorFactory.create(
                builder.eventModule,
                eventDataProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // The place facade reuses provideGetLastCommentsImplProvider and
    // provideGetSelectedLocaleInteractorProvider from the first stage, which is why this stage
    // must run after it.
    this.provideGetPlaceDetailsFacadeProvider =
        ScopedProvider.create(
            PlaceModule_ProvideGetPlaceDetailsFacadeFactory.create(
                builder.placeModule,
                provideGetPlaceDetailsProvider,
                provideGetEventsForPlaceDetailsInteractorProvider,
                provideGetLastCommentsImplProvider,
                provideGetSelectedLocaleInteractorProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // Unscoped: each place or article presenter built later asks this provider, and each get()
    // creates a new binding over the shared Context.
    this.socketServiceBindingProvider = SocketServiceBinding_Factory.create(contextProvider);

    // Because this presenter is not scoped, every PlaceDetailsFragment injection creates a new
    // presenter and a new socket binding, while the facade and interactors inside stay the single
    // scoped instances.
    this.placeDetailsPresenterProvider =
        PlaceDetailsPresenter_Factory.create(
            MembersInjectors.<PlaceDetailsPresenter>noOp(),
            providePlaceDetailsLikeInteractorProvider,
            provideGetSelectedLocaleInteractorProvider,
            provideViewPlaceInteractorProvider,
            provideGetPlaceDetailsFacadeProvider,
            provideRemoveMessageInteractorImplProvider,
            CommentToCommentModelMapper_Factory.create(),
            socketServiceBindingProvider,
            provideNavigatorProvider,
            appConfigProvider);

    this.placeDetailsBaseMvpFragmentMembersInjector =
        BaseMvpFragment_MembersInjector.create(
            MembersInjectors.<BaseMvpFragment<PlaceDetailsView, PlaceDetailsPresenter>>noOp(),
            placeDetailsPresenterProvider);

    this.placeDetailsBaseFragmentMembersInjector =
        MembersInjectors.delegatingTo(placeDetailsBaseMvpFragmentMembersInjector);

    this.placeDetailsFragmentMembersInjector =
        PlaceDetailsFragment_MembersInjector.create(
            placeDetailsBaseFragmentMembersInjector,
            provideShareServiceProvider,
            provideNavigatorProvider,
            authServiceProvider,
            localStorageServiceProvider,
            provideImageServiceProvider);

    // Wraps the same scoped place details interactor that the place facade uses.
    this.placeDetailsContentPresenterProvider =
        PlaceDetailsContentPresenter_Factory.create(
            MembersInjectors.<PlaceDetailsContentPresenter>noOp(),
            provideGetPlaceDetailsProvider,
            ContentToContentViewModelMapper_Factory.create());

    this.placeDetailsContentBaseMvpFragmentMembersInjector =
        BaseMvpFragment_MembersInjector.create(
            MembersInjectors.<BaseMvpFragment<PlaceDetailsContentView, PlaceDetailsContentPresenter>>noOp(),
            placeDetailsContentPresenterProvider);

    this.placeDetailsContentBaseFragmentMembersInjector =
        MembersInjectors.delegatingTo(placeDetailsContentBaseMvpFragmentMembersInjector);

    this.placeDetailsContentFragmentMembersInjector =
        PlaceDetailsContentFragment_MembersInjector.create(
            placeDetailsContentBaseFragmentMembersInjector,
            provideImageServiceProvider,
            provideNavigatorProvider);
  }

  /**
   * Third stage: article details, place event paging, all search and chooser screens, and the
   * comment list.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {

    this.provideGetArticleDetailsProvider =
        ScopedProvider.create(
            ArticleModule_ProvideGetArticleDetailsFactory.create(
                builder.articleModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                articleDataProvider));

    // The article facade reuses the last-comments interactor created in the first stage.
    this.provideGetArticleDetailsFacadeProvider =
        ScopedProvider.create(
            ArticleModule_ProvideGetArticleDetailsFacadeFactory.create(
                builder.articleModule,
                provideGetArticleDetailsProvider,
                provideGetLastCommentsImplProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.provideArticleDetailsLikeInteractorProvider =
        ScopedProvider.create(
            ArticleModule_ProvideArticleDetailsLikeInteractorFactory.create(
                builder.articleModule,
                articleDataProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.provideViewArticleInteractorProvider =
        ScopedProvider.create(
            ArticleModule_ProvideViewArticleInteractorFactory.create(
                builder.articleModule,
                articleDataProvider,
                localeDataProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // Takes provideGetArticleDetailsProvider both directly and through the facade, so both paths
    // reach one scoped interactor. The socket binding comes from the initialize1 provider.
    this.articleDetailsPresenterProvider =
        ArticleDetailsPresenter_Factory.create(
            MembersInjectors.<ArticleDetailsPresenter>noOp(),
            provideGetArticleDetailsProvider,
            provideGetArticleDetailsFacadeProvider,
            provideArticleDetailsLikeInteractorProvider,
            provideGetSelectedLocaleInteractorProvider,
            provideViewArticleInteractorProvider,
            provideRemoveMessageInteractorImplProvider,
            ContentToContentViewModelMapper_Factory.create(),
            appConfigProvider,
            CommentToCommentModelMapper_Factory.create(),
            socketServiceBindingProvider);

    this.articleDetailsBaseMvpFragmentMembersInjector =
        BaseMvpFragment_MembersInjector.create(
            MembersInjectors.<BaseMvpFragment<ArticleDetailsView, ArticleDetailsPresenter>>noOp(),
            articleDetailsPresenterProvider);

    this.articleDetailsBaseFragmentMembersInjector =
        MembersInjectors.delegatingTo(articleDetailsBaseMvpFragmentMembersInjector);

    // Parameter order for ArticleDetailsFragment_MembersInjector places the image service before
    // local storage.
    this.articleDetailsFragmentMembersInjector =
        ArticleDetailsFragment_MembersInjector.create(
            articleDetailsBaseFragmentMembersInjector,
            provideShareServiceProvider,
            provideNavigatorProvider,
            authServiceProvider,
            provideImageServiceProvider,
            localStorageServiceProvider);

    this.provideGetEventsForPlacePagingInteractorProvider =
        ScopedProvider.create(
            EventModule_ProvideGetEventsForPlacePagingInteractorFactory.create(
                builder.eventModule,
                eventDataProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.placeDetailsEventsPresenterProvider =
        ScopedProvider.create(
            PlaceDetailsEventsPresenter_Factory.create(
                MembersInjectors.<PlaceDetailsEventsPresenter>noOp(),
                provideGetEventsForPlacePagingInteractorProvider));

    this.placeDetailsEventsBaseMvpFragmentMembersInjector =
        BaseMvpFragment_MembersInjector.create(
            MembersInjectors.<BaseMvpFragment<PlaceDetailsEventsView, PlaceDetailsEventsPresenter>>noOp(),
            placeDetailsEventsPresenterProvider);

    this.placeDetailsEventsBaseFragmentMembersInjector =
        MembersInjectors.delegatingTo(placeDetailsEventsBaseMvpFragmentMembersInjector);

    this.placeDetailsEventsFragmentMembersInjector =
        PlaceDetailsEventsFragment_MembersInjector.create(
            placeDetailsEventsBaseFragmentMembersInjector,
            provideImageServiceProvider,
            provideNavigatorProvider);

    // One scoped search interactor over all three entity kinds, with its own instance of the
    // unscoped base locale interactor.
    this.provideGetEntitiesBySearchTermInteractorImplProvider =
        ScopedProvider.create(
            SearchModule_ProvideGetEntitiesBySearchTermInteractorImplFactory.create(
                builder.searchModule,
                provideBaseLocaleInteractorProvider,
                placeDataProvider,
                eventDataProvider,
                articleDataProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.searchCommonPresenterProvider =
        ScopedProvider.create(
            SearchCommonPresenter_Factory.create(
                MembersInjectors.<SearchCommonPresenter>noOp(),
                provideGetEntitiesBySearchTermInteractorImplProvider,
                DiscoverSearchModelDataMapper_Factory.create()));

    this.searchCommonBaseMvpFragmentMembersInjector =
        BaseMvpFragment_MembersInjector.create(
            MembersInjectors.<BaseMvpFragment<SearchCommonView, SearchCommonPresenter>>noOp(),
            searchCommonPresenterProvider);

    this.searchCommonBaseFragmentMembersInjector =
        MembersInjectors.delegatingTo(searchCommonBaseMvpFragmentMembersInjector);

    // Supplies the navigator, image service and local storage to the common search fragment after
    // the presenter.
    this.searchCommonFragmentMembersInjector =
        SearchCommonFragment_MembersInjector.create(
            searchCommonBaseFragmentMembersInjector,
            provideNavigatorProvider,
            provideImageServiceProvider,
            localStorageServiceProvider);

    // Unscoped presenter with a single dependency, local storage.
    this.searchByEntityPresenterProvider =
        SearchByEntityPresenter_Factory.create(
            MembersInjectors.<SearchByEntityPresenter>noOp(), localStorageServiceProvider);

    this.searchByEntityBaseMvpFragmentMembersInjector =
        BaseMvpFragment_MembersInjector.create(
            MembersInjectors.<BaseMvpFragment<SearchCommonView, SearchByEntityPresenter>>noOp(),
            searchByEntityPresenterProvider);

    this.searchByEntityBaseFragmentMembersInjector =
        MembersInjectors.delegatingTo(searchByEntityBaseMvpFragmentMembersInjector);

    // The fragment injector supplies local storage directly, besides the presenter's own copy from
    // the same provider.
    this.searchByEntityFragmentMembersInjector =
        SearchByEntityFragment_MembersInjector.create(
            searchByEntityBaseFragmentMembersInjector, localStorageServiceProvider);

    // Scoped event search interactor. The chooser-by-event presenter built later in this stage
    // reuses this same instance.
    this.provideGetEventsSearchInteractorImplProvider =
        ScopedProvider.create(
            SearchModule_ProvideGetEventsSearchInteractorImplFactory.create(
                builder.searchModule,
                provideBaseLocaleInteractorProvider,
                eventDataProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.searchByEventPresenterProvider =
        ScopedProvider.create(
            SearchByEventPresenter_Factory.create(
                MembersInjectors.<SearchByEventPresenter>noOp(),
                provideGetEventsSearchInteractorImplProvider,
                DiscoverSearchModelDataMapper_Factory.create()));

    this.searchByEventBaseMvpFragmentMembersInjector =
        BaseMvpFragment_MembersInjector.create(
            MembersInjectors.<BaseMvpFragment<SearchByEntityView, SearchByEventPresenter>>noOp(),
            searchByEventPresenterProvider);

    this.searchByEventBaseFragmentMembersInjector =
        MembersInjectors.delegatingTo(searchByEventBaseMvpFragmentMembersInjector);

    // The SearchEntityBaseFragment layer adds the navigator and image service. The concrete
    // fragment injector below only delegates to it.
    this.searchByEventEntityBaseFragmentMembersInjector =
        SearchEntityBaseFragment_MembersInjector.create(
            searchByEventBaseFragmentMembersInjector,
            provideNavigatorProvider,
            provideImageServiceProvider);

    this.searchEventEntityFragmentMembersInjector =
        MembersInjectors.delegatingTo(searchByEventEntityBaseFragmentMembersInjector);

    // Scoped place search interactor, later reused by the place chooser.
    this.provideGetPlacesSearchInteractorImplProvider =
        ScopedProvider.create(
            SearchModule_ProvideGetPlacesSearchInteractorImplFactory.create(
                builder.searchModule,
                provideBaseLocaleInteractorProvider,
                placeDataProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.searchByPlacePresenterProvider =
        ScopedProvider.create(
            SearchByPlacePresenter_Factory.create(
                MembersInjectors.<SearchByPlacePresenter>noOp(),
                provideGetPlacesSearchInteractorImplProvider,
                DiscoverSearchModelDataMapper_Factory.create()));

    this.searchByPlaceBaseMvpFragmentMembersInjector =
        BaseMvpFragment_MembersInjector.create(
            MembersInjectors.<BaseMvpFragment<SearchByEntityView, SearchByPlacePresenter>>noOp(),
            searchByPlacePresenterProvider);

    this.searchByPlaceBaseFragmentMembersInjector =
        MembersInjectors.delegatingTo(searchByPlaceBaseMvpFragmentMembersInjector);

    this.searchByPlaceEntityBaseFragmentMembersInjector =
        SearchEntityBaseFragment_MembersInjector.create(
            searchByPlaceBaseFragmentMembersInjector,
            provideNavigatorProvider,
            provideImageServiceProvider);

    this.searchPlaceEntityFragmentMembersInjector =
        MembersInjectors.delegatingTo(searchByPlaceEntityBaseFragmentMembersInjector);

    // Scoped article search interactor, later reused by the article chooser.
    this.provideGetArticlesSearchInteractorImplProvider =
        ScopedProvider.create(
            SearchModule_ProvideGetArticlesSearchInteractorImplFactory.create(
                builder.searchModule,
                provideBaseLocaleInteractorProvider,
                articleDataProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // Unscoped presenter: a new one per article search fragment, all over the shared search
    // interactor.
    this.searchByArticlePresenterProvider =
        SearchByArticlePresenter_Factory.create(
            MembersInjectors.<SearchByArticlePresenter>noOp(),
            provideGetArticlesSearchInteractorImplProvider,
            DiscoverSearchModelDataMapper_Factory.create());

    this.searchByArticleBaseMvpFragmentMembersInjector =
        BaseMvpFragment_MembersInjector.create(
            MembersInjectors.<BaseMvpFragment<SearchByEntityView, SearchByArticlePresenter>>noOp(),
            searchByArticlePresenterProvider);

    this.searchByArticleBaseFragmentMembersInjector =
        MembersInjectors.delegatingTo(searchByArticleBaseMvpFragmentMembersInjector);

    this.searchByArticleEntityBaseFragmentMembersInjector =
        SearchEntityBaseFragment_MembersInjector.create(
            searchByArticleBaseFragmentMembersInjector,
            provideNavigatorProvider,
            provideImageServiceProvider);

    this.searchArticleEntityFragmentMembersInjector =
        MembersInjectors.delegatingTo(searchByArticleEntityBaseFragmentMembersInjector);

    // The comment interactors from here on are the paging, posting and uploading parts used by the
    // comment list.
    this.provideGetCommentsWithPagingProvider =
        ScopedProvider.create(
            CommentModule_ProvideGetCommentsWithPagingFactory.create(
                builder.commentModule,
                commentDataProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.providePostUploadingCommentProvider =
        ScopedProvider.create(
            CommentModule_ProvidePostUploadingCommentFactory.create(
                builder.commentModule,
                commentDataProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.provideGetUserLocalInteractorProvider =
        ScopedProvider.create(
            UserModule_ProvideGetUserLocalInteractorFactory.create(
                builder.userModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                userDataProvider));

    this.provideGetUserRemoteInteractorProvider =
        ScopedProvider.create(
            UserModule_ProvideGetUserRemoteInteractorFactory.create(
                builder.userModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                userDataProvider));

    // The send-message facade needs the post interactor and both user interactors, which are
    // assigned just above.
    this.provideSendMessageFacadeProvider =
        ScopedProvider.create(
            CommentModule_ProvideSendMessageFacadeFactory.create(
                builder.commentModule,
                providePostUploadingCommentProvider,
                provideGetUserLocalInteractorProvider,
                provideGetUserRemoteInteractorProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // A second scoped event details interactor, separate from provideGetEventDetailsProvider, used
    // only by the comment list presenter.
    this.provideGetEventDetailsInteractorProvider =
        ScopedProvider.create(
            EventModule_ProvideGetEventDetailsInteractorFactory.create(
                builder.eventModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                eventDataProvider));

    // A second scoped place details interactor, separate from provideGetPlaceDetailsProvider, used
    // only by the comment list presenter.
    this.provideGetPlaceLocalInteractorProvider =
        ScopedProvider.create(
            PlaceModule_ProvideGetPlaceLocalInteractorFactory.create(
                builder.placeModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                placeDataProvider));

    // A second scoped article details interactor, separate from provideGetArticleDetailsProvider,
    // used only by the comment list presenter.
    this.provideGetArticleLocalProvider =
        ScopedProvider.create(
            ArticleModule_ProvideGetArticleLocalFactory.create(
                builder.articleModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                articleDataProvider));

    this.provideGetCommentsForUploadingInteractorImplProvider =
        ScopedProvider.create(
            CommentModule_ProvideGetCommentsForUploadingInteractorImplFactory.create(
                builder.commentModule,
                commentDataProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // Eleven inputs: Context, paging, sending, the three entity detail interactors, uploading,
    // removal, auth, and two mappers created inline. The presenter is built once at the first
    // CommentListFragment injection.
    this.commentListPresenterProvider =
        ScopedProvider.create(
            CommentListPresenter_Factory.create(
                MembersInjectors.<CommentListPresenter>noOp(),
                contextProvider,
                provideGetCommentsWithPagingProvider,
                provideSendMessageFacadeProvider,
                provideGetEventDetailsInteractorProvider,
                provideGetPlaceLocalInteractorProvider,
                provideGetArticleLocalProvider,
                provideGetCommentsForUploadingInteractorImplProvider,
                provideRemoveMessageInteractorImplProvider,
                authServiceProvider,
                CommentToCommentModelMapper_Factory.create(),
                StringToCommentLocalMapper_Factory.create()));

    this.commentListBaseMvpFragmentMembersInjector =
        BaseMvpFragment_MembersInjector.create(
            MembersInjectors.<BaseMvpFragment<CommentListView, CommentListPresenter>>noOp(),
            commentListPresenterProvider);

    this.commentListBaseFragmentMembersInjector =
        MembersInjectors.delegatingTo(commentListBaseMvpFragmentMembersInjector);

    // After the presenter, the image service, navigator, auth service and local storage are set on
    // the fragment.
    this.commentListFragmentMembersInjector =
        CommentListFragment_MembersInjector.create(
            commentListBaseFragmentMembersInjector,
            provideImageServiceProvider,
            provideNavigatorProvider,
            authServiceProvider,
            localStorageServiceProvider);

    // Unscoped chooser presenter: each event chooser fragment gets a new one, all sharing the
    // scoped event search interactor.
    this.chooserByEventPresenterProvider =
        ChooserByEventPresenter_Factory.create(
            MembersInjectors.<ChooserByEventPresenter>noOp(),
            provideGetEventsSearchInteractorImplProvider,
            DiscoverSearchModelDataMapper_Factory.create());

    this.chooserByEventBaseMvpFragmentMembersInjector =
        BaseMvpFragment_MembersInjector.create(
            MembersInjectors.<BaseMvpFragment<SearchByEntityView, ChooserByEventPresenter>>noOp(),
            chooserByEventPresenterProvider);

    this.chooserByEventBaseFragmentMembersInjector =
        MembersInjectors.delegatingTo(chooserByEventBaseMvpFragmentMembersInjector);

    this.chooserByEventEntityBaseFragmentMembersInjector =
        SearchEntityBaseFragment_MembersInjector.create(
            chooserByEventBaseFragmentMembersInjector,
            provideNavigatorProvider,
            provideImageServiceProvider);

    this.chooserEventEntityFragmentMembersInjector =
        MembersInjectors.delegatingTo(chooserByEventEntityBaseFragmentMembersInjector);

    // Unscoped chooser presenter over the shared article search interactor.
    this.chooserByArticlePresenterProvider =
        ChooserByArticlePresenter_Factory.create(
            MembersInjectors.<ChooserByArticlePresenter>noOp(),
            provideGetArticlesSearchInteractorImplProvider,
            DiscoverSearchModelDataMapper_Factory.create());

    this.chooserByArticleBaseMvpFragmentMembersInjector =
        BaseMvpFragment_MembersInjector.create(
            MembersInjectors.<BaseMvpFragment<SearchByEntityView, ChooserByArticlePresenter>>noOp(),
            chooserByArticlePresenterProvider);

    this.chooserByArticleBaseFragmentMembersInjector =
        MembersInjectors.delegatingTo(chooserByArticleBaseMvpFragmentMembersInjector);

    this.chooserByArticleEntityBaseFragmentMembersInjector =
        SearchEntityBaseFragment_MembersInjector.create(
            chooserByArticleBaseFragmentMembersInjector,
            provideNavigatorProvider,
            provideImageServiceProvider);

    this.chooserArticleEntityFragmentMembersInjector =
        MembersInjectors.delegatingTo(chooserByArticleEntityBaseFragmentMembersInjector);

    // Unscoped chooser presenter over the shared place search interactor.
    this.chooserByPlacePresenterProvider =
        ChooserByPlacePresenter_Factory.create(
            MembersInjectors.<ChooserByPlacePresenter>noOp(),
            provideGetPlacesSearchInteractorImplProvider,
            DiscoverSearchModelDataMapper_Factory.create());

    this.chooserByPlaceBaseMvpFragmentMembersInjector =
        BaseMvpFragment_MembersInjector.create(
            MembersInjectors.<BaseMvpFragment<SearchByEntityView, ChooserByPlacePresenter>>noOp(),
            chooserByPlacePresenterProvider);

    this.chooserByPlaceBaseFragmentMembersInjector =
        MembersInjectors.delegatingTo(chooserByPlaceBaseMvpFragmentMembersInjector);

    this.chooserByPlaceEntityBaseFragmentMembersInjector =
        SearchEntityBaseFragment_MembersInjector.create(
            chooserByPlaceBaseFragmentMembersInjector,
            provideNavigatorProvider,
            provideImageServiceProvider);

    // This is the last field assigned, so every injector is ready when the constructor returns.
    this.chooserPlaceEntityFragmentMembersInjector =
        MembersInjectors.delegatingTo(chooserByPlaceEntityBaseFragmentMembersInjector);
  }

  /**
   * Fills only the presenter member declared on BaseMvpActivity, through the delegated injector.
   * Nothing specific to MainActivity is set.
   */
  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op injector: AuthActivity receives nothing from this component.
   */
  @Override
  public void inject(AuthActivity activity) {
    MembersInjectors.<AuthActivity>noOp().injectMembers(activity);
  }

  /**
   * No-op injector: ChooserActivity receives nothing from this component.
   */
  @Override
  public void inject(ChooserActivity activity) {
    MembersInjectors.<ChooserActivity>noOp().injectMembers(activity);
  }

  /**
   * Runs the login chain, presenter first and then navigator, against the given fragment.
   */
  @Override
  public void inject(LoginFragment fragment) {
    loginFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(RegistrationFragment fragment) {
    registrationFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(LoginWithEmailFragment fragment) {
    loginWithEmailFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(RestorePasswordFragment fragment) {
    restorePasswordFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(LocaleListFragment fragment) {
    localeListFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Each injection sets the shared scoped presenter, image service and navigator.
   */
  @Override
  public void inject(EventVenuesFragment fragment) {
    eventVenuesFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Every EventDetailsFragment injected here receives the same scoped presenter.
   */
  @Override
  public void inject(EventDetailsFragment fragment) {
    eventDetailsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(EventDetailsContentFragment fragment) {
    eventDetailsContentFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ProfileFragment fragment) {
    profileFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ProfileLikedEventsFragment fragment) {
    profileLikedEventsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ProfileLikedPlacesFragment fragment) {
    profileLikedPlacesFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ProfileLikedArticlesFragment fragment) {
    profileLikedArticlesFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(TagDetailsFragment fragment) {
    tagDetailsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(TagDetailsPlaceListFragment fragment) {
    tagDetailsPlaceListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(TagDetailsArticleListFragment fragment) {
    tagDetailsArticleListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(TagDetailsEventListFragment fragment) {
    tagDetailsEventListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ProfileEditFragment fragment) {
    profileEditFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Every call builds a new PlaceDetailsPresenter, because that provider is unscoped.
   */
  @Override
  public void inject(PlaceDetailsFragment fragment) {
    placeDetailsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(PlaceDetailsContentFragment fragment) {
    placeDetailsContentFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ArticleDetailsFragment fragment) {
    articleDetailsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(PlaceDetailsEventsFragment fragment) {
    placeDetailsEventsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SearchCommonFragment fragment) {
    searchCommonFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SearchByEntityFragment fragment) {
    searchByEntityFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * The event, place and article search fragments, like the chooser ones below, run through the
   * SearchEntityBaseFragment injector of their own presenter type.
   */
  @Override
  public void inject(SearchEventEntityFragment fragment) {
    searchEventEntityFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SearchPlaceEntityFragment fragment) {
    searchPlaceEntityFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SearchArticleEntityFragment fragment) {
    searchArticleEntityFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * All comment list fragments share the one scoped CommentListPresenter.
   */
  @Override
  public void inject(CommentListFragment fragment) {
    commentListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ChooserEventEntityFragment fragment) {
    chooserEventEntityFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ChooserArticleEntityFragment fragment) {
    chooserArticleEntityFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ChooserPlaceEntityFragment fragment) {
    chooserPlaceEntityFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Holds the inputs the component needs. Only activityModule and applicationComponent are
   * required; the other ten modules get default instances in build() if unset.
   */
  public static final class Builder {
    /**
     * Required: build() throws if it is unset. It supplies the navigator, image config, image
     * service and share service.
     */
    private ActivityModule activityModule;

    private AuthModule authModule;

    private LocaleModule localeModule;

    private EventModule eventModule;

    private UserModule userModule;

    private TagModule tagModule;

    private PickModule pickModule;

    private PlaceModule placeModule;

    private ArticleModule articleModule;

    private SearchModule searchModule;

    private CommentModule commentModule;

    /**
     * Required parent component that every anonymous Factory wrapper reads from.
     */
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks activityModule, then fills the ten optional modules, then checks
     * applicationComponent. With only activityModule set, the ten defaults are stored on this
     * builder before the missing applicationComponent throws. Calling build() twice yields two
     * components that share these module objects but each hold their own scoped instances.
     */
    public MainComponent build() {
      // Checked first, so a builder missing both required inputs reports activityModule.
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (authModule == null) {
        this.authModule = new AuthModule();
      }
      if (localeModule == null) {
        this.localeModule = new LocaleModule();
      }
      if (eventModule == null) {
        this.eventModule = new EventModule();
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      if (tagModule == null) {
        this.tagModule = new TagModule();
      }
      if (pickModule == null) {
        this.pickModule = new PickModule();
      }
      if (placeModule == null) {
        this.placeModule = new PlaceModule();
      }
      if (articleModule == null) {
        this.articleModule = new ArticleModule();
      }
      if (searchModule == null) {
        this.searchModule = new SearchModule();
      }
      if (commentModule == null) {
        this.commentModule = new CommentModule();
      }
      // Checked after the defaults are assigned, so a failure here leaves those defaults on the
      // builder.
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerMainComponent(this);
    }

    /**
     * Each setter rejects null at once with a NullPointerException naming the argument, and
     * returns the builder so calls can be chained. A later call replaces an earlier value.
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder authModule(AuthModule authModule) {
      if (authModule == null) {
        throw new NullPointerException("authModule");
      }
      this.authModule = authModule;
      return this;
    }

    public Builder localeModule(LocaleModule localeModule) {
      if (localeModule == null) {
        throw new NullPointerException("localeModule");
      }
      this.localeModule = localeModule;
      return this;
    }

    public Builder eventModule(EventModule eventModule) {
      if (eventModule == null) {
        throw new NullPointerException("eventModule");
      }
      this.eventModule = eventModule;
      return this;
    }

    public Builder userModule(UserModule userModule) {
      if (userModule == null) {
        throw new NullPointerException("userModule");
      }
      this.userModule = userModule;
      return this;
    }

    public Builder tagModule(TagModule tagModule) {
      if (tagModule == null) {
        throw new NullPointerException("tagModule");
      }
      this.tagModule = tagModule;
      return this;
    }

    public Builder pickModule(PickModule pickModule) {
      if (pickModule == null) {
        throw new NullPointerException("pickModule");
      }
      this.pickModule = pickModule;
      return this;
    }

    public Builder placeModule(PlaceModule placeModule) {
      if (placeModule == null) {
        throw new NullPointerException("placeModule");
      }
      this.placeModule = placeModule;
      return this;
    }

    public Builder articleModule(ArticleModule articleModule) {
      if (articleModule == null) {
        throw new NullPointerException("articleModule");
      }
      this.articleModule = articleModule;
      return this;
    }

    public Builder searchModule(SearchModule searchModule) {
      if (searchModule == null) {
        throw new NullPointerException("searchModule");
      }
      this.searchModule = searchModule;
      return this;
    }

    public Builder commentModule(CommentModule commentModule) {
      if (commentModule == null) {
        throw new NullPointerException("commentModule");
      }
      this.commentModule = commentModule;
      return this;
    }

    /**
     * Setting this is required. build() throws IllegalStateException without it, and each wrapper
     * factory captures the value when the component is built.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
