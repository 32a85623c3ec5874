/*
 * Fills the injectable field of an UploadingImageService: injectMembers first hands the instance
 * to the IntentService injector, then stores the UploadService from the provider into its
 * uploadService field. The static create factory only wraps the two dependencies, which are kept
 * and reused on every injection call.
 */
package ru.zalvizo.todotogo.service;

import android.app.IntentService;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.zalvizo.domain.service.UploadService;

public final class UploadingImageService_MembersInjector
        implements MembersInjector<UploadingImageService> {
    private final MembersInjector<IntentService> supertypeInjector;
    private final Provider<UploadService> uploadServiceProvider;

    public UploadingImageService_MembersInjector(
            MembersInjector<IntentService> supertypeInjector,
            Provider<UploadService> uploadServiceProvider) {
        // These asserts only run when the JVM has assertions enabled; otherwise a null dependency
        // is stored and fails at the first injection.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert uploadServiceProvider != null;
        this.uploadServiceProvider = uploadServiceProvider;
    }

    @Override
    public void injectMembers(UploadingImageService instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // The field is assigned directly, so it must be visible from this package; get() is called
        // again on every injection.
        instance.uploadService = uploadServiceProvider.get();
    }

    public static MembersInjector<UploadingImageService> create(
            MembersInjector<IntentService> supertypeInjector,
            Provider<UploadService> uploadServiceProvider) {
        return new UploadingImageService_MembersInjector(supertypeInjector, uploadServiceProvider);
    }
}
