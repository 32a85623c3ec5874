/*
 * Dagger factory for ArticleLocalDataStore. get() takes a LocalService and a JsonFixer from their
 * providers, calls the protected constructor, then runs the members injector on the new instance.
 * Each get() call builds a new store; nothing is cached here.
 */
package ru.zalvizo.data.entitydataprovider.article;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.data.entitydataprovider.JsonFixer;
import ru.zalvizo.localservice_realm.LocalService;

public final class ArticleLocalDataStore_Factory implements Factory<ArticleLocalDataStore> {
  private final MembersInjector<ArticleLocalDataStore> membersInjector;

  private final Provider<LocalService> localServiceProvider;

  private final Provider<JsonFixer> jsonFixerProvider;

  public ArticleLocalDataStore_Factory(
      MembersInjector<ArticleLocalDataStore> membersInjector,
      Provider<LocalService> localServiceProvider,
      Provider<JsonFixer> jsonFixerProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider fails
    // later, inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert localServiceProvider != null;
    this.localServiceProvider = localServiceProvider;
    assert jsonFixerProvider != null;
    this.jsonFixerProvider = jsonFixerProvider;
  }

  @Override
  public ArticleLocalDataStore get() {
    ArticleLocalDataStore instance =
        new ArticleLocalDataStore(localServiceProvider.get(), jsonFixerProvider.get());
    // Member injection runs after construction, so fields it sets are not yet available inside the
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that wraps the three providers in a new factory.
   */
  public static Factory<ArticleLocalDataStore> create(
      MembersInjector<ArticleLocalDataStore> membersInjector,
      Provider<LocalService> localServiceProvider,
      Provider<JsonFixer> jsonFixerProvider) {
    return new ArticleLocalDataStore_Factory(membersInjector, localServiceProvider, jsonFixerProvider);
  }
}
