/*
 * Sets the injected fields of an ArticleDetailsFragment from Dagger providers. injectMembers runs
 * the injector for the BaseFragment supertype first, then asks each of the five providers for a
 * value and stores it in the matching fragment field; create simply forwards to the constructor.
 */
package ru.zalvizo.todotogo.view.fragment.article;

import dagger.MembersInjector;

import obnozo.ru.localstorage.LocalStorageService;

import javax.inject.Provider;

import ru.zalvizo.domain.service.AuthService;
import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.services.share.ShareService;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.presenter.article.ArticleDetailsPresenter;
import ru.zalvizo.todotogo.view.ArticleDetailsView;
import ru.zalvizo.todotogo.view.fragment.BaseFragment;

public final class ArticleDetailsFragment_MembersInjector implements MembersInjector<ArticleDetailsFragment> {
  private final MembersInjector<BaseFragment<ArticleDetailsView, ArticleDetailsPresenter>> supertypeInjector;
  private final Provider<ShareService> shareServiceProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<AuthService> authServiceProvider;
  private final Provider<ImageService> imageServiceProvider;
  private final Provider<LocalStorageService> localStorageServiceProvider;

  /**
   * Each assert checks only when Java assertions are enabled. Otherwise a null argument is stored
   * and surfaces as a NullPointerException on the first injectMembers call.
   */
  public ArticleDetailsFragment_MembersInjector(MembersInjector<BaseFragment<ArticleDetailsView, ArticleDetailsPresenter>> supertypeInjector, Provider<ShareService> shareServiceProvider, Provider<Navigator> navigatorProvider, Provider<AuthService> authServiceProvider, Provider<ImageService> imageServiceProvider, Provider<LocalStorageService> localStorageServiceProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert shareServiceProvider != null;
    this.shareServiceProvider = shareServiceProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert authServiceProvider != null;
    this.authServiceProvider = authServiceProvider;
    assert imageServiceProvider != null;
    this.imageServiceProvider = imageServiceProvider;
    assert localStorageServiceProvider != null;
    this.localStorageServiceProvider = localStorageServiceProvider;
  }

  @Override
  public void injectMembers(ArticleDetailsFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields go first, so whatever BaseFragment's injection sets is in place before this
    // class's own fields are assigned.
    supertypeInjector.injectMembers(instance);
    // Each injection calls get on every provider again; whether that returns a shared or a new
    // service depends on the provider's scope in the component.
    instance.shareService = shareServiceProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.authService = authServiceProvider.get();
    instance.imageService = imageServiceProvider.get();
    instance.localStorageService = localStorageServiceProvider.get();
  }

  /**
   * Static factory taking the same arguments as the constructor, with the same null checks.
   */
  public static MembersInjector<ArticleDetailsFragment> create(MembersInjector<BaseFragment<ArticleDetailsView, ArticleDetailsPresenter>> supertypeInjector, Provider<ShareService> shareServiceProvider, Provider<Navigator> navigatorProvider, Provider<AuthService> authServiceProvider, Provider<ImageService> imageServiceProvider, Provider<LocalStorageService> localStorageServiceProvider) {  
      return new ArticleDetailsFragment_MembersInjector(supertypeInjector, shareServiceProvider, navigatorProvider, authServiceProvider, imageServiceProvider, localStorageServiceProvider);
  }
}
