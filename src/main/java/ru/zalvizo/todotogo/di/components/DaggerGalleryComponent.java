/*
 * Builds the gallery graph without any application component. The builder demands an
 * ActivityModule. initialize then wires a scoped ImageConfig provider and an ImageService provider
 * that reads it. inject hands a ViewPagerActivity to a members injector that sets its
 * ImageService. Because both providers are ScopedProvider, one component instance creates at most
 * one ImageConfig and one ImageService and reuses them for every activity it injects.
 */
package ru.zalvizo.todotogo.di.components;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.config.ImageConfig;
import ru.zalvizo.todotogo.di.modules.ActivityModule;
import ru.zalvizo.todotogo.di.modules.ActivityModule_ProvideImageConfigFactory;
import ru.zalvizo.todotogo.di.modules.ActivityModule_ProvideImageServiceFactory;
import ru.zalvizo.todotogo.view.activity.gallery.ViewPagerActivity;
import ru.zalvizo.todotogo.view.activity.gallery.ViewPagerActivity_MembersInjector;

public final class DaggerGalleryComponent implements GalleryComponent {
    /**
     * Scoped, so the first get creates the ImageConfig and every later get returns that same
     * object.
     */
    private Provider<ImageConfig> provideImageConfigProvider;

    private Provider<ImageService> provideImageServiceProvider;

    private MembersInjector<ViewPagerActivity> viewPagerActivityMembersInjector;

    private DaggerGalleryComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Must run before the next line, which passes this provider to the ImageService factory;
        // swapping them would hand that factory a null provider.
        this.provideImageConfigProvider = ScopedProvider.create(ActivityModule_ProvideImageConfigFactory.create(builder.activityModule));
        this.provideImageServiceProvider = ScopedProvider.create(ActivityModule_ProvideImageServiceFactory.create(builder.activityModule, provideImageConfigProvider));
        // The first argument covers members inherited from supertypes, and noOp injects nothing
        // there.
        this.viewPagerActivityMembersInjector = ViewPagerActivity_MembersInjector.create(MembersInjectors.noOp(), provideImageServiceProvider);
    }

    @Override
    public void inject(ViewPagerActivity resizeActivity) {
        viewPagerActivityMembersInjector.injectMembers(resizeActivity);
    }

    public static final class Builder {
        private ActivityModule activityModule;

        private Builder() {
        }

        public GalleryComponent build() {
            // The factories in initialize read this module, so build fails fast instead of
            // producing a component that breaks on first use.
            if (activityModule == null) {
                throw new IllegalStateException("activityModule must be set");
            }
            return new DaggerGalleryComponent(this);
        }

        public Builder activityModule(ActivityModule activityModule) {
            if (activityModule == null) {
                throw new NullPointerException("activityModule");
            }
            this.activityModule = activityModule;
            return this;
        }
    }
}
