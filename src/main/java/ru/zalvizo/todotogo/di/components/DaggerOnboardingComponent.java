/*
 * Wires the two onboarding fragments to their dependencies. initialize builds a chain of providers
 * once, and each inject call hands a fragment to a members injector, which pulls presenters, a
 * navigator and an image service from those providers. Activity-level objects come from
 * ActivityModule, while the tag data provider and both executors are fetched on demand from the
 * ApplicationComponent given to the Builder. Objects created through ScopedProvider are built on
 * first request and then reused for the life of this component, so both presenters and the
 * interests fragment share one navigator. The Builder must receive an ActivityModule and an
 * ApplicationComponent before build is called.
 */
package ru.zalvizo.todotogo.di.components;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import zalvizo.ru.mvp.BaseMvpFragment;
import zalvizo.ru.mvp.BaseMvpFragment_MembersInjector;

import javax.inject.Provider;

import ru.zalvizo.domain.dataprovider.TagDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.UseCase;
import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.config.ImageConfig;
import ru.zalvizo.todotogo.di.modules.ActivityModule;
import ru.zalvizo.todotogo.di.modules.ActivityModule_ProvideImageConfigFactory;
import ru.zalvizo.todotogo.di.modules.ActivityModule_ProvideImageServiceFactory;
import ru.zalvizo.todotogo.di.modules.ActivityModule_ProvideNavigatorFactory;
import ru.zalvizo.todotogo.di.modules.OnboardingModule;
import ru.zalvizo.todotogo.di.modules.OnboardingModule_ProvideGetCategoriesTagInteractorFactory;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.presenter.onboarding.OnboardingInterestsPresenter;
import ru.zalvizo.todotogo.presenter.onboarding.OnboardingInterestsPresenter_Factory;
import ru.zalvizo.todotogo.presenter.onboarding.OnboardingVenuesPresenter;
import ru.zalvizo.todotogo.presenter.onboarding.OnboardingVenuesPresenter_Factory;
import ru.zalvizo.todotogo.view.OnboardingInterestsView;
import ru.zalvizo.todotogo.view.OnboardingVenuesView;
import ru.zalvizo.todotogo.view.fragment.onboarding.OnboardingInterestsFragment;
import ru.zalvizo.todotogo.view.fragment.onboarding.OnboardingInterestsFragment_MembersInjector;
import ru.zalvizo.todotogo.view.fragment.onboarding.OnboardingVenuesFragment;

public final class DaggerOnboardingComponent implements OnboardingComponent {
  /**
   * This provider is scoped, so the venues presenter, the interests presenter and the interests
   * fragment all receive the same Navigator.
   */
  private Provider<Navigator> provideNavigatorProvider;

  /**
   * This provider is not wrapped in ScopedProvider, so each injection of a venues fragment
   * receives a newly created presenter.
   */
  private Provider<OnboardingVenuesPresenter> onboardingVenuesPresenterProvider;

  private MembersInjector<BaseMvpFragment<OnboardingVenuesView, OnboardingVenuesPresenter>>
      baseMvpFragmentVenuesMembersInjector;

  private MembersInjector<OnboardingVenuesFragment> onboardingVenuesFragmentMembersInjector;

  private Provider<TagDataProvider> tagDataProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<UseCase> provideGetCategoriesTagInteractorProvider;

  private Provider<OnboardingInterestsPresenter> onboardingInterestsPresenterProvider;

  private MembersInjector<BaseMvpFragment<OnboardingInterestsView, OnboardingInterestsPresenter>>
      baseMvpFragmentInterestsMembersInjector;

  private Provider<ImageConfig> provideImageConfigProvider;

  private Provider<ImageService> provideImageServiceProvider;

  private MembersInjector<OnboardingInterestsFragment> onboardingInterestsFragmentMembersInjector;

  /**
   * The constructor is private, so instances come only from Builder.build, which has already
   * checked the required inputs; the assert runs only when JVM assertions are enabled.
   */
  private DaggerOnboardingComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each provider is passed by value to the factories created after it, so it must be assigned
    // before the line that uses it; moving a line above its dependency would pass null.
    this.provideNavigatorProvider =
        ScopedProvider.create(
            ActivityModule_ProvideNavigatorFactory.create(builder.activityModule));

    // With the noOp injector the presenter gets no field injection after it is constructed; its
    // factory receives only the navigator provider.
    this.onboardingVenuesPresenterProvider =
        OnboardingVenuesPresenter_Factory.create(
            MembersInjectors.<OnboardingVenuesPresenter>noOp(), provideNavigatorProvider);

    this.baseMvpFragmentVenuesMembersInjector =
        BaseMvpFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            onboardingVenuesPresenterProvider);

    // The venues fragment has no injected fields of its own, so its injector forwards to the base
    // MVP fragment injector, which sets the presenter.
    this.onboardingVenuesFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseMvpFragmentVenuesMembersInjector);

    // The application component is asked again on every get instead of the result being cached; a
    // null answer raises NullPointerException with a fixed message.
    this.tagDataProvider =
        new Factory<TagDataProvider>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public TagDataProvider get() {
            TagDataProvider provided = applicationComponent.tagDataProvider();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // This factory follows the same pattern as the tag provider: the application component is
    // captured from the builder when the factory is created.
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

    // This provider is scoped, so one categories interactor is built from the tag provider and
    // both executors and then shared within this component.
    this.provideGetCategoriesTagInteractorProvider =
        ScopedProvider.create(
            OnboardingModule_ProvideGetCategoriesTagInteractorFactory.create(
                builder.onboardingModule,
                tagDataProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // Unlike the venues presenter, this presenter is scoped, so repeated injections of the
    // interests fragment within one component get the same presenter instance.
    this.onboardingInterestsPresenterProvider =
        ScopedProvider.create(
            OnboardingInterestsPresenter_Factory.create(
                MembersInjectors.<OnboardingInterestsPresenter>noOp(),
                provideGetCategoriesTagInteractorProvider,
                provideNavigatorProvider));

    this.baseMvpFragmentInterestsMembersInjector =
        BaseMvpFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            onboardingInterestsPresenterProvider);

    // The image config and the image service built from it are both scoped; the service factory
    // takes the config provider, so the config provider must be assigned first.
    this.provideImageConfigProvider =
        ScopedProvider.create(
            ActivityModule_ProvideImageConfigFactory.create(builder.activityModule));

    this.provideImageServiceProvider =
        ScopedProvider.create(
            ActivityModule_ProvideImageServiceFactory.create(
                builder.activityModule, provideImageConfigProvider));

    // Combines the base injector, which sets the presenter, with the fragment's own navigator and
    // image service fields.
    this.onboardingInterestsFragmentMembersInjector =
        OnboardingInterestsFragment_MembersInjector.create(
            baseMvpFragmentInterestsMembersInjector,
            provideNavigatorProvider,
            provideImageServiceProvider);
  }

  @Override
  public void inject(OnboardingVenuesFragment fragment) {
    // Only the base presenter field is set for this fragment, through the forwarding injector.
    onboardingVenuesFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(OnboardingInterestsFragment fragment) {
    // Sets the base presenter field as well as the navigator and image service fields of the
    // interests fragment.
    onboardingInterestsFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the modules and the parent component; each setter rejects null at once, and build
   * checks the collected values before constructing the component.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private OnboardingModule onboardingModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * ActivityModule and ApplicationComponent have no default and must be set; when
     * OnboardingModule is omitted, a new one is created with its no-argument constructor.
     */
    public OnboardingComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (onboardingModule == null) {
        this.onboardingModule = new OnboardingModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerOnboardingComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder onboardingModule(OnboardingModule onboardingModule) {
      if (onboardingModule == null) {
        throw new NullPointerException("onboardingModule");
      }
      this.onboardingModule = onboardingModule;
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
