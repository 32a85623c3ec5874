/*
 * Dagger members injector for LoginFragment. It first runs the injector for the
 * BaseFragment<LoginView, LoginPresenter> members, then assigns the navigator field from its
 * provider, drawing one Navigator per injection. The constructor asserts that its arguments are
 * non-null only when assertions are enabled, and create is a static factory over it.
 */
package ru.zalvizo.todotogo.view.fragment.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.presenter.auth.LoginPresenter;
import ru.zalvizo.todotogo.view.LoginView;
import ru.zalvizo.todotogo.view.fragment.BaseFragment;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final MembersInjector<BaseFragment<LoginView, LoginPresenter>> supertypeInjector;
  private final Provider<Navigator> navigatorProvider;

  public LoginFragment_MembersInjector(
      MembersInjector<BaseFragment<LoginView, LoginPresenter>> supertypeInjector, Provider<Navigator> navigatorProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members go first, so the presenter is in place before navigator is set.
    supertypeInjector.injectMembers(instance);
    instance.navigator = navigatorProvider.get();
  }

  public static MembersInjector<LoginFragment> create(
      MembersInjector<BaseFragment<LoginView, LoginPresenter>> supertypeInjector, Provider<Navigator> navigatorProvider) {  
      return new LoginFragment_MembersInjector(supertypeInjector, navigatorProvider);
  }
}
