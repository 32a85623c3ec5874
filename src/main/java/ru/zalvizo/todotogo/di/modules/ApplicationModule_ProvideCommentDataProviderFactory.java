/*
 * Produces a MessageDataProvider through ApplicationModule.provideCommentDataProvider, supplying
 * eleven dependencies: a local message store, five mappers, the auth service, a local storage
 * service, the remote and local services, and an error handling service. Construction only records
 * the module and its providers. The work happens in get, which draws a value from every provider
 * and passes all eleven to the module in a fixed order. Nothing is cached here, so each get call
 * repeats the whole sequence; sharing a single instance is left to whatever wraps this factory.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.internal.Factory;

import obnozo.ru.localstorage.LocalStorageService;

import javax.inject.Provider;

import ru.zalvizo.data.entitydataprovider.comment.MessageLocalDataStore;
import ru.zalvizo.data.errorhandling.ErrorHandlingService;
import ru.zalvizo.data.mapper.comment.AttachmentToAttachmentEntityMapper;
import ru.zalvizo.data.mapper.comment.CommentListRealmDataMapper;
import ru.zalvizo.data.mapper.comment.CommentResponseDataMapper;
import ru.zalvizo.data.mapper.comment.MessageDataMapper;
import ru.zalvizo.data.mapper.comment.MessageToJsonObjectMapper;
import ru.zalvizo.domain.dataprovider.MessageDataProvider;
import ru.zalvizo.domain.service.AuthService;
import ru.zalvizo.localservice_realm.LocalService;
import ru.zalvizo.remoteservice.RemoteService;

public final class ApplicationModule_ProvideCommentDataProviderFactory
    implements Factory<MessageDataProvider> {
  private final ApplicationModule module;

  private final Provider<MessageLocalDataStore> messageLocalDataStoreProvider;

  private final Provider<CommentListRealmDataMapper> commentListRealmDataMapperProvider;

  private final Provider<CommentResponseDataMapper> commentResponseDataMapperProvider;

  private final Provider<MessageToJsonObjectMapper> messageToJsonObjectMapperProvider;

  private final Provider<MessageDataMapper> messageDataMapperProvider;

  private final Provider<AttachmentToAttachmentEntityMapper> attachmentToAttachmentEntityMapperProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<LocalStorageService> localStorageServiceProvider;

  private final Provider<RemoteService> remoteServiceProvider;

  private final Provider<LocalService> localServiceProvider;

  private final Provider<ErrorHandlingService> errorHandlingServiceProvider;

  /**
   * All eleven provider types are distinct, so a mismatch in order between this constructor,
   * create and the call in get would be a compile error rather than a silent swap of dependencies.
   */
  public ApplicationModule_ProvideCommentDataProviderFactory(
      ApplicationModule module,
      Provider<MessageLocalDataStore> messageLocalDataStoreProvider,
      Provider<CommentListRealmDataMapper> commentListRealmDataMapperProvider,
      Provider<CommentResponseDataMapper> commentResponseDataMapperProvider,
      Provider<MessageToJsonObjectMapper> messageToJsonObjectMapperProvider,
      Provider<MessageDataMapper> messageDataMapperProvider,
      Provider<AttachmentToAttachmentEntityMapper> attachmentToAttachmentEntityMapperProvider,
      Provider<AuthService> authServiceProvider,
      Provider<LocalStorageService> localStorageServiceProvider,
      Provider<RemoteService> remoteServiceProvider,
      Provider<LocalService> localServiceProvider,
      Provider<ErrorHandlingService> errorHandlingServiceProvider) {
    // Each assert checks one argument but is skipped unless JVM assertions are enabled, so without
    // them a null provider shows up only when get dereferences it.
    assert module != null;
    this.module = module;
    assert messageLocalDataStoreProvider != null;
    this.messageLocalDataStoreProvider = messageLocalDataStoreProvider;
    assert commentListRealmDataMapperProvider != null;
    this.commentListRealmDataMapperProvider = commentListRealmDataMapperProvider;
    assert commentResponseDataMapperProvider != null;
    this.commentResponseDataMapperProvider = commentResponseDataMapperProvider;
    assert messageToJsonObjectMapperProvider != null;
    this.messageToJsonObjectMapperProvider = messageToJsonObjectMapperProvider;
    assert messageDataMapperProvider != null;
    this.messageDataMapperProvider = messageDataMapperProvider;
    assert attachmentToAttachmentEntityMapperProvider != null;
    this.attachmentToAttachmentEntityMapperProvider = attachmentToAttachmentEntityMapperProvider;
    assert authServiceProvider != null;
    this.authServiceProvider = authServiceProvider;
    assert localStorageServiceProvider != null;
    this.localStorageServiceProvider = localStorageServiceProvider;
    assert remoteServiceProvider != null;
    this.remoteServiceProvider = remoteServiceProvider;
    assert localServiceProvider != null;
    this.localServiceProvider = localServiceProvider;
    assert errorHandlingServiceProvider != null;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
  }

  @Override
  public MessageDataProvider get() {
    // Arguments are evaluated left to right, so the local message store is requested first and the
    // error handling service last; if any provider throws, the later providers are not asked and
    // the module method is not called.
    MessageDataProvider provided =
        module.provideCommentDataProvider(
            messageLocalDataStoreProvider.get(),
            commentListRealmDataMapperProvider.get(),
            commentResponseDataMapperProvider.get(),
            messageToJsonObjectMapperProvider.get(),
            messageDataMapperProvider.get(),
            attachmentToAttachmentEntityMapperProvider.get(),
            authServiceProvider.get(),
            localStorageServiceProvider.get(),
            remoteServiceProvider.get(),
            localServiceProvider.get(),
            errorHandlingServiceProvider.get());
    // The module method must not return null; a null result becomes a NullPointerException here,
    // so the failure points at this binding instead of surfacing in a later caller.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Convenience entry point that passes its twelve arguments, the module plus eleven providers,
   * straight to the constructor in the same order.
   */
  public static Factory<MessageDataProvider> create(
      ApplicationModule module,
      Provider<MessageLocalDataStore> messageLocalDataStoreProvider,
      Provider<CommentListRealmDataMapper> commentListRealmDataMapperProvider,
      Provider<CommentResponseDataMapper> commentResponseDataMapperProvider,
      Provider<MessageToJsonObjectMapper> messageToJsonObjectMapperProvider,
      Provider<MessageDataMapper> messageDataMapperProvider,
      Provider<AttachmentToAttachmentEntityMapper> attachmentToAttachmentEntityMapperProvider,
      Provider<AuthService> authServiceProvider,
      Provider<LocalStorageService> localStorageServiceProvider,
      Provider<RemoteService> remoteServiceProvider,
      Provider<LocalService> localServiceProvider,
      Provider<ErrorHandlingService> errorHandlingServiceProvider) {
    return new ApplicationModule_ProvideCommentDataProviderFactory(
        module,
        messageLocalDataStoreProvider,
        commentListRealmDataMapperProvider,
        commentResponseDataMapperProvider,
        messageToJsonObjectMapperProvider,
        messageDataMapperProvider,
        attachmentToAttachmentEntityMapperProvider,
        authServiceProvider,
        localStorageServiceProvider,
        remoteServiceProvider,
        localServiceProvider,
        errorHandlingServiceProvider);
  }
}
