/*
 * Dagger factory for UserEntityDataMapper. It stores a Provider for the ImageEntityDataMapper
 * dependency and builds a new mapper from that provider's value on each get call.
 */
package ru.zalvizo.data.mapper.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.data.mapper.image.ImageEntityDataMapper;

public final class UserEntityDataMapper_Factory implements Factory<UserEntityDataMapper> {
  private final Provider<ImageEntityDataMapper> imageEntityDataMapperProvider;

  /**
   * The null check is an assert, so it only runs with JVM assertions enabled. Otherwise a null
   * provider goes unnoticed until get is called.
   */
  public UserEntityDataMapper_Factory(Provider<ImageEntityDataMapper> imageEntityDataMapperProvider) {  
    assert imageEntityDataMapperProvider != null;
    this.imageEntityDataMapperProvider = imageEntityDataMapperProvider;
  }

  @Override
  public UserEntityDataMapper get() {  
    return new UserEntityDataMapper(imageEntityDataMapperProvider.get());
  }

  public static Factory<UserEntityDataMapper> create(Provider<ImageEntityDataMapper> imageEntityDataMapperProvider) {  
    return new UserEntityDataMapper_Factory(imageEntityDataMapperProvider);
  }
}
