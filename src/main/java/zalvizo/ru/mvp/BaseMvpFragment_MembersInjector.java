/*
 * Dagger members injector for BaseMvpFragment. It runs the supertype injector on the instance
 * first, then assigns the protected presenter field from one provider call.
 */
package zalvizo.ru.mvp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMvpFragment_MembersInjector<V extends BaseView, P extends BasePresenter>
    implements MembersInjector<BaseMvpFragment<V, P>> {
  private final MembersInjector<BaseMvpFragment<V, P>> supertypeInjector;
  private final Provider<P> presenterProvider;

  public BaseMvpFragment_MembersInjector(
      MembersInjector<BaseMvpFragment<V, P>> supertypeInjector,
      Provider<P> presenterProvider) {
    // These null checks run only when JVM assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BaseMvpFragment<V, P> instance) {
    // Rejects null explicitly, before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before this class's own presenter field.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static <V extends BaseView, P extends BasePresenter> MembersInjector<BaseMvpFragment<V, P>> create(
      MembersInjector<BaseMvpFragment<V, P>> supertypeInjector,
      Provider<P> presenterProvider) {
    return new BaseMvpFragment_MembersInjector<V, P>(supertypeInjector, presenterProvider);
  }
}
