/*
 * Fills the injected fields of OnboardingInterestsFragment. It keeps an injector for the
 * BaseMvpFragment supertype and one provider each for Navigator and ImageService. injectMembers
 * runs the supertype injector first, then assigns navigator and imageService from their providers.
 * create is a static factory that calls the constructor with the same three arguments.
 */
package ru.zalvizo.todotogo.view.fragment.onboarding;

import dagger.MembersInjector;

import zalvizo.ru.mvp.BaseMvpFragment;

import javax.inject.Provider;

import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.presenter.onboarding.OnboardingInterestsPresenter;
import ru.zalvizo.todotogo.view.OnboardingInterestsView;

public final class OnboardingInterestsFragment_MembersInjector
    implements MembersInjector<OnboardingInterestsFragment> {
  private final MembersInjector<BaseMvpFragment<OnboardingInterestsView, OnboardingInterestsPresenter>>
      supertypeInjector;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ImageService> imageServiceProvider;

  public OnboardingInterestsFragment_MembersInjector(
      MembersInjector<BaseMvpFragment<OnboardingInterestsView, OnboardingInterestsPresenter>>
          supertypeInjector,
      Provider<Navigator> navigatorProvider,
      Provider<ImageService> imageServiceProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null argument is stored
    // and fails later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert imageServiceProvider != null;
    this.imageServiceProvider = imageServiceProvider;
  }

  @Override
  public void injectMembers(OnboardingInterestsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype's fields are filled before the subclass fields, and each call asks every
    // provider for a value again.
    supertypeInjector.injectMembers(instance);
    instance.navigator = navigatorProvider.get();
    instance.imageService = imageServiceProvider.get();
  }

  public static MembersInjector<OnboardingInterestsFragment> create(
      MembersInjector<BaseMvpFragment<OnboardingInterestsView, OnboardingInterestsPresenter>>
          supertypeInjector,
      Provider<Navigator> navigatorProvider,
      Provider<ImageService> imageServiceProvider) {
    return new OnboardingInterestsFragment_MembersInjector(
        supertypeInjector, navigatorProvider, imageServiceProvider);
  }
}
