/*
 * Dagger members injector for BaseMvpActivity. It first runs the injector for the superclass
 * members, then sets the presenter field from its provider, so each injection draws one value from
 * that provider. create is a static factory over the constructor.
 */
package ru.zalvizo.todotogo.view.activity;

import dagger.MembersInjector;

import zalvizo.ru.mvp.BasePresenter;
import zalvizo.ru.mvp.BaseView;

import javax.inject.Provider;

public final class BaseMvpActivity_MembersInjector<V extends BaseView, P extends BasePresenter>
    implements MembersInjector<BaseMvpActivity<V, P>> {
  private final MembersInjector<BaseMvpActivity<V, P>> supertypeInjector;
  private final Provider<P> presenterProvider;

  public BaseMvpActivity_MembersInjector(
      MembersInjector<BaseMvpActivity<V, P>> supertypeInjector,
      Provider<P> presenterProvider) {
    // These checks only run when assertions are enabled; otherwise null arguments are stored as
    // given and fail later, on first use.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BaseMvpActivity<V, P> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected first, so the presenter assignment happens last.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static <V extends BaseView, P extends BasePresenter> MembersInjector<BaseMvpActivity<V, P>> create(
      MembersInjector<BaseMvpActivity<V, P>> supertypeInjector,
      Provider<P> presenterProvider) {
    return new BaseMvpActivity_MembersInjector<V, P>(supertypeInjector, presenterProvider);
  }
}
