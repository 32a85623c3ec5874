/*
 * Wires four Android services to their dependencies. initialize builds providers once, and each
 * inject overload passes a service to the matching members injector. The upload service, message
 * data provider, app config, context and both executors come from the ApplicationComponent on each
 * request, while the post-message interactor is built through CommentModule and kept for the life
 * of this component. On the message-sending path, the context, an attachment mapper and that
 * interactor go into SendMessageRemoteFacade, which is then injected into MessageQueQueService.
 * Only the ApplicationComponent has to be given to the Builder; any module left unset is replaced
 * by a new instance.
 */
package ru.zalvizo.todotogo.di.components;

import android.app.IntentService;
import android.app.Service;
import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import ru.zalvizo.data.mapper.comment.LocalAttachmentToAttachmentMapper;
import ru.zalvizo.data.mapper.comment.LocalAttachmentToAttachmentMapper_Factory;
import ru.zalvizo.data.mapper.image.LocalImageToImageMapper_Factory;
import ru.zalvizo.domain.dataprovider.MessageDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.comment.PostMessageInteractor;
import ru.zalvizo.domain.service.UploadService;
import ru.zalvizo.todotogo.config.AppConfig;
import ru.zalvizo.todotogo.di.modules.AuthModule;
import ru.zalvizo.todotogo.di.modules.CommentModule;
import ru.zalvizo.todotogo.di.modules.CommentModule_ProvidePostMessageInteractorFactory;
import ru.zalvizo.todotogo.di.modules.SearchModule;
import ru.zalvizo.todotogo.di.modules.UserModule;
import ru.zalvizo.todotogo.service.MessageQueQueService;
import ru.zalvizo.todotogo.service.MessageQueQueService_MembersInjector;
import ru.zalvizo.todotogo.service.ResetStatusMessagesService;
import ru.zalvizo.todotogo.service.ResetStatusMessagesService_MembersInjector;
import ru.zalvizo.todotogo.service.SendMessageRemoteFacade;
import ru.zalvizo.todotogo.service.SendMessageRemoteFacade_Factory;
import ru.zalvizo.todotogo.service.SocketService;
import ru.zalvizo.todotogo.service.SocketService_MembersInjector;
import ru.zalvizo.todotogo.service.UploadingImageService;
import ru.zalvizo.todotogo.service.UploadingImageService_MembersInjector;

public final class DaggerServiceComponent implements ServiceComponent {
  private Provider<UploadService> uploadServiceProvider;

  private MembersInjector<UploadingImageService> uploadingImageServiceMembersInjector;

  /**
   * The socket service injector, the post-message interactor and the reset-status service injector
   * all use this provider.
   */
  private Provider<MessageDataProvider> commentDataProvider;

  private Provider<AppConfig> appConfigProvider;

  private MembersInjector<SocketService> socketServiceMembersInjector;

  private Provider<Context> contextProvider;

  private Provider<LocalAttachmentToAttachmentMapper> localAttachmentToAttachmentMapperProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * This provider is scoped, so every facade created in this component reuses one interactor.
   */
  private Provider<PostMessageInteractor> providePostMessageInteractorProvider;

  /**
   * This provider is not scoped, so each injection of MessageQueQueService creates a new facade
   * around the shared interactor.
   */
  private Provider<SendMessageRemoteFacade> sendMessageRemoteFacadeProvider;

  private MembersInjector<MessageQueQueService> messageQueQueServiceMembersInjector;

  private MembersInjector<ResetStatusMessagesService> resetStatusMessagesServiceMembersInjector;

  /**
   * The constructor is reached only through Builder.build; the assert is checked only when JVM
   * assertions are enabled.
   */
  private DaggerServiceComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each anonymous factory reads the application component from the builder when it is created
    // and asks it again on every get; a null answer raises NullPointerException with a fixed
    // message.
    this.uploadServiceProvider =
        new Factory<UploadService>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public UploadService get() {
            UploadService provided = applicationComponent.uploadService();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // The IntentService superclass gets no injection of its own; only the upload service field is
    // filled.
    this.uploadingImageServiceMembersInjector =
        UploadingImageService_MembersInjector.create(
            MembersInjectors.<IntentService>noOp(), uploadServiceProvider);

    this.commentDataProvider =
        new Factory<MessageDataProvider>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public MessageDataProvider get() {
            MessageDataProvider provided = applicationComponent.commentDataProvider();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.appConfigProvider =
        new Factory<AppConfig>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public AppConfig get() {
            AppConfig provided = applicationComponent.appConfig();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // The socket service needs both the message data provider and the app config, so both
    // providers must be assigned above this line.
    this.socketServiceMembersInjector =
        SocketService_MembersInjector.create(
            MembersInjectors.<Service>noOp(), commentDataProvider, appConfigProvider);

    // The context is taken from the application component rather than from the service being
    // injected.
    this.contextProvider =
        new Factory<Context>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public Context get() {
            Context provided = applicationComponent.context();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // This provider does not use the application component: the attachment mapper factory is given
    // a new image mapper factory, and neither is wrapped in ScopedProvider.
    this.localAttachmentToAttachmentMapperProvider =
        LocalAttachmentToAttachmentMapper_Factory.create(LocalImageToImageMapper_Factory.create());

    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public ThreadExecutor get() {
            ThreadExecutor provided = applicationComponent.threadExecutor();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.postExecutionThreadProvider =
        new Factory<PostExecutionThread>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public PostExecutionThread get() {
            PostExecutionThread provided = applicationComponent.postExecutionThread();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Uses builder.commentModule, which build has already defaulted, together with the message
    // data provider and both executor providers assigned above.
    this.providePostMessageInteractorProvider =
        ScopedProvider.create(
            CommentModule_ProvidePostMessageInteractorFactory.create(
                builder.commentModule,
                commentDataProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // This line must follow the context, mapper and interactor providers, because their current
    // field values are passed here.
    this.sendMessageRemoteFacadeProvider =
        SendMessageRemoteFacade_Factory.create(
            contextProvider,
            localAttachmentToAttachmentMapperProvider,
            providePostMessageInteractorProvider);

    // Only the facade provider is injected into the queue service.
    this.messageQueQueServiceMembersInjector =
        MessageQueQueService_MembersInjector.create(
            MembersInjectors.<Service>noOp(), sendMessageRemoteFacadeProvider);

    // Reuses the message data provider already given to the socket service injector.
    this.resetStatusMessagesServiceMembersInjector =
        ResetStatusMessagesService_MembersInjector.create(
            MembersInjectors.<IntentService>noOp(), commentDataProvider);
  }

  /**
   * The overload is chosen by the static type of the argument; calling it fills that service's
   * injected fields.
   */
  @Override
  public void inject(UploadingImageService service) {
    uploadingImageServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void inject(SocketService service) {
    socketServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void inject(MessageQueQueService service) {
    messageQueQueServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void inject(ResetStatusMessagesService service) {
    resetStatusMessagesServiceMembersInjector.injectMembers(service);
  }

  /**
   * Only applicationComponent is required; each setter rejects null at once, so a module can be
   * replaced but not cleared.
   */
  public static final class Builder {
    private AuthModule authModule;

    private UserModule userModule;

    private SearchModule searchModule;

    private CommentModule commentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Missing modules are first filled with new instances, so the only failure left is a missing
     * application component.
     */
    public ServiceComponent build() {
      if (authModule == null) {
        this.authModule = new AuthModule();
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      if (searchModule == null) {
        this.searchModule = new SearchModule();
      }
      if (commentModule == null) {
        this.commentModule = new CommentModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerServiceComponent(this);
    }

    public Builder authModule(AuthModule authModule) {
      if (authModule == null) {
        throw new NullPointerException("authModule");
      }
      this.authModule = authModule;
      return this;
    }

    public Builder userModule(UserModule userModule) {
      if (userModule == null) {
        throw new NullPointerException("userModule");
      }
      this.userModule = userModule;
      return this;
    }

    public Builder searchModule(SearchModule searchModule) {
      if (searchModule == null) {
        throw new NullPointerException("searchModule");
      }
      this.searchModule = searchModule;
      return this;
    }

    public Builder commentModule(CommentModule commentModule) {
      if (commentModule == null) {
        throw new NullPointerException("commentModule");
      }
      this.commentModule = commentModule;
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
