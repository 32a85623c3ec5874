/*
 * Produces an ArticleDataProvider by calling ApplicationModule.provideArticleDataProvider with
 * eight dependencies, each drawn from its own Provider at the moment get is called. The
 * constructor only stores the module and the providers, so nothing is built until get runs, and
 * create is a static shortcut for the constructor. The factory keeps no result, so every get call
 * asks all eight providers and the module again; whether any instance is reused depends on how
 * those providers and the caller that holds this factory are scoped.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.data.entitydataprovider.article.ArticleLocalDataStore;
import ru.zalvizo.data.errorhandling.ErrorHandlingService;
import ru.zalvizo.data.mapper.article.ArticleEntityDataMapper;
import ru.zalvizo.data.mapper.article.ArticleListEntityDataMapper;
import ru.zalvizo.data.mapper.article.ArticleListRealmDataMapper;
import ru.zalvizo.domain.dataprovider.ArticleDataProvider;
import ru.zalvizo.domain.service.AuthService;
import ru.zalvizo.localservice_realm.LocalService;
import ru.zalvizo.remoteservice.RemoteService;

public final class ApplicationModule_ProvideArticleDataProviderFactory
    implements Factory<ArticleDataProvider> {
  private final ApplicationModule module;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<RemoteService> remoteServiceProvider;

  private final Provider<LocalService> localServiceProvider;

  private final Provider<ArticleListRealmDataMapper> articleListRealmDataMapperProvider;

  private final Provider<ArticleListEntityDataMapper> articleListEntityDataMapperProvider;

  private final Provider<ArticleEntityDataMapper> articleEntityDataMapperProvider;

  private final Provider<ArticleLocalDataStore> articleLocalDataStoreProvider;

  private final Provider<ErrorHandlingService> errorHandlingServiceProvider;

  /**
   * The parameter order is the same here, in create and in the get call, and all the provider
   * types differ, so a swapped argument would fail to compile rather than silently mix up
   * dependencies.
   */
  public ApplicationModule_ProvideArticleDataProviderFactory(
      ApplicationModule module,
      Provider<AuthService> authServiceProvider,
      Provider<RemoteService> remoteServiceProvider,
      Provider<LocalService> localServiceProvider,
      Provider<ArticleListRealmDataMapper> articleListRealmDataMapperProvider,
      Provider<ArticleListEntityDataMapper> articleListEntityDataMapperProvider,
      Provider<ArticleEntityDataMapper> articleEntityDataMapperProvider,
      Provider<ArticleLocalDataStore> articleLocalDataStoreProvider,
      Provider<ErrorHandlingService> errorHandlingServiceProvider) {
    // These asserts guard against null wiring only when JVM assertions are enabled; with
    // assertions off, a null provider fails later with a NullPointerException inside get.
    assert module != null;
    this.module = module;
    assert authServiceProvider != null;
    this.authServiceProvider = authServiceProvider;
    assert remoteServiceProvider != null;
    this.remoteServiceProvider = remoteServiceProvider;
    assert localServiceProvider != null;
    this.localServiceProvider = localServiceProvider;
    assert articleListRealmDataMapperProvider != null;
    this.articleListRealmDataMapperProvider = articleListRealmDataMapperProvider;
    assert articleListEntityDataMapperProvider != null;
    this.articleListEntityDataMapperProvider = articleListEntityDataMapperProvider;
    assert articleEntityDataMapperProvider != null;
    this.articleEntityDataMapperProvider = articleEntityDataMapperProvider;
    assert articleLocalDataStoreProvider != null;
    this.articleLocalDataStoreProvider = articleLocalDataStoreProvider;
    assert errorHandlingServiceProvider != null;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
  }

  @Override
  public ArticleDataProvider get() {
    // Java evaluates these arguments left to right, so the auth service is requested first and the
    // error handling service last; if one provider throws, the providers after it are not asked
    // and the module method is never reached.
    ArticleDataProvider provided =
        module.provideArticleDataProvider(
            authServiceProvider.get(),
            remoteServiceProvider.get(),
            localServiceProvider.get(),
            articleListRealmDataMapperProvider.get(),
            articleListEntityDataMapperProvider.get(),
            articleEntityDataMapperProvider.get(),
            articleLocalDataStoreProvider.get(),
            errorHandlingServiceProvider.get());
    // A null from the module is rejected here, so callers that expect a value never receive one.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static helper that forwards to the constructor with the arguments in the same order.
   */
  public static Factory<ArticleDataProvider> create(
      ApplicationModule module,
      Provider<AuthService> authServiceProvider,
      Provider<RemoteService> remoteServiceProvider,
      Provider<LocalService> localServiceProvider,
      Provider<ArticleListRealmDataMapper> articleListRealmDataMapperProvider,
      Provider<ArticleListEntityDataMapper> articleListEntityDataMapperProvider,
      Provider<ArticleEntityDataMapper> articleEntityDataMapperProvider,
      Provider<ArticleLocalDataStore> articleLocalDataStoreProvider,
      Provider<ErrorHandlingService> errorHandlingServiceProvider) {
    return new ApplicationModule_ProvideArticleDataProviderFactory(
        module,
        authServiceProvider,
        remoteServiceProvider,
        localServiceProvider,
        articleListRealmDataMapperProvider,
        articleListEntityDataMapperProvider,
        articleEntityDataMapperProvider,
        articleLocalDataStoreProvider,
        errorHandlingServiceProvider);
  }
}
