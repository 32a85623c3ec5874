/*
 * Builds the TagDataProvider binding by resolving six dependencies, three tag mappers plus the
 * remote, local and error-handling services, and handing them to the module's
 * provideTagDataProvider. The factory keeps no built instance: every get call fetches all six from
 * their providers again and asks the module anew. A null from the module is rejected with a
 * NullPointerException instead of being injected.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.data.errorhandling.ErrorHandlingService;
import ru.zalvizo.data.mapper.tag.TagEntityDataMapper;
import ru.zalvizo.data.mapper.tag.TagListEntityDataMapper;
import ru.zalvizo.data.mapper.tag.TagListRealmDataMapper;
import ru.zalvizo.domain.dataprovider.TagDataProvider;
import ru.zalvizo.localservice_realm.LocalService;
import ru.zalvizo.remoteservice.RemoteService;

public final class ApplicationModule_ProvideTagDataProviderFactory
    implements Factory<TagDataProvider> {
  private final ApplicationModule module;

  private final Provider<TagListRealmDataMapper> tagListRealmDataMapperProvider;

  private final Provider<TagListEntityDataMapper> tagListEntityDataMapperProvider;

  private final Provider<TagEntityDataMapper> tagEntityDataMapperProvider;

  private final Provider<RemoteService> remoteServiceProvider;

  private final Provider<LocalService> localServiceProvider;

  private final Provider<ErrorHandlingService> errorHandlingServiceProvider;

  public ApplicationModule_ProvideTagDataProviderFactory(
      ApplicationModule module,
      Provider<TagListRealmDataMapper> tagListRealmDataMapperProvider,
      Provider<TagListEntityDataMapper> tagListEntityDataMapperProvider,
      Provider<TagEntityDataMapper> tagEntityDataMapperProvider,
      Provider<RemoteService> remoteServiceProvider,
      Provider<LocalService> localServiceProvider,
      Provider<ErrorHandlingService> errorHandlingServiceProvider) {
    // Each assert runs only with assertions enabled; without them a null provider is kept and
    // first fails as a NullPointerException inside get.
    assert module != null;
    this.module = module;
    assert tagListRealmDataMapperProvider != null;
    this.tagListRealmDataMapperProvider = tagListRealmDataMapperProvider;
    assert tagListEntityDataMapperProvider != null;
    this.tagListEntityDataMapperProvider = tagListEntityDataMapperProvider;
    assert tagEntityDataMapperProvider != null;
    this.tagEntityDataMapperProvider = tagEntityDataMapperProvider;
    assert remoteServiceProvider != null;
    this.remoteServiceProvider = remoteServiceProvider;
    assert localServiceProvider != null;
    this.localServiceProvider = localServiceProvider;
    assert errorHandlingServiceProvider != null;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
  }

  @Override
  public TagDataProvider get() {
    // The providers are queried left to right as Java evaluates arguments, so the mappers are
    // resolved before the services, and an exception from any provider leaves get before the
    // module method is called.
    TagDataProvider provided =
        module.provideTagDataProvider(
            tagListRealmDataMapperProvider.get(),
            tagListEntityDataMapperProvider.get(),
            tagEntityDataMapperProvider.get(),
            remoteServiceProvider.get(),
            localServiceProvider.get(),
            errorHandlingServiceProvider.get());
    // The module method is not marked @Nullable, so a null here would break every consumer;
    // failing at this point names the broken binding.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point taking the same seven arguments in the same order as the constructor, which
   * it simply wraps.
   */
  public static Factory<TagDataProvider> create(
      ApplicationModule module,
      Provider<TagListRealmDataMapper> tagListRealmDataMapperProvider,
      Provider<TagListEntityDataMapper> tagListEntityDataMapperProvider,
      Provider<TagEntityDataMapper> tagEntityDataMapperProvider,
      Provider<RemoteService> remoteServiceProvider,
      Provider<LocalService> localServiceProvider,
      Provider<ErrorHandlingService> errorHandlingServiceProvider) {
    return new ApplicationModule_ProvideTagDataProviderFactory(
        module,
        tagListRealmDataMapperProvider,
        tagListEntityDataMapperProvider,
        tagEntityDataMapperProvider,
        remoteServiceProvider,
        localServiceProvider,
        errorHandlingServiceProvider);
  }
}
