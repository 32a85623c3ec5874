/*
 * Dagger factory for UserListRealmDataMapper. It holds providers for the RealmStringToStringMapper
 * and ImageJsonMapper dependencies, and on each get call it builds a new mapper from their current
 * values. The static create method wraps the same two providers in a new factory instance.
 */
package ru.zalvizo.data.mapper.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.data.mapper.base.RealmStringToStringMapper;
import ru.zalvizo.data.mapper.image.ImageJsonMapper;

public final class UserListRealmDataMapper_Factory implements Factory<UserListRealmDataMapper> {
  private final Provider<RealmStringToStringMapper> realmStringToStringMapperProvider;

  private final Provider<ImageJsonMapper> imageJsonMapperProvider;

  public UserListRealmDataMapper_Factory(
      Provider<RealmStringToStringMapper> realmStringToStringMapperProvider,
      Provider<ImageJsonMapper> imageJsonMapperProvider) {  
    // Both asserts run only when JVM assertions are enabled. Without them, a null provider is
    // stored and the failure shows up on the first get call.
    assert realmStringToStringMapperProvider != null;
    this.realmStringToStringMapperProvider = realmStringToStringMapperProvider;
    assert imageJsonMapperProvider != null;
    this.imageJsonMapperProvider = imageJsonMapperProvider;
  }

  @Override
  public UserListRealmDataMapper get() {  
    // Arguments follow the constructor order: first the string mapper, then the image JSON mapper.
    // Each provider is queried anew for every mapper built.
    return new UserListRealmDataMapper(realmStringToStringMapperProvider.get(), imageJsonMapperProvider.get());
  }

  public static Factory<UserListRealmDataMapper> create(
      Provider<RealmStringToStringMapper> realmStringToStringMapperProvider,
      Provider<ImageJsonMapper> imageJsonMapperProvider) {  
    return new UserListRealmDataMapper_Factory(realmStringToStringMapperProvider, imageJsonMapperProvider);
  }
}
