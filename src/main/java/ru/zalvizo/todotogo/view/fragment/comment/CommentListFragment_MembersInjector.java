/*
 * Fills CommentListFragment's four injected fields from Dagger providers, after first running the
 * injector for BaseFragment so the base-class members are set before the subclass's. The
 * constructor stores one provider per field together with the supertype injector. create is a
 * static factory that simply calls the constructor.
 */
package ru.zalvizo.todotogo.view.fragment.comment;

import dagger.MembersInjector;

import obnozo.ru.localstorage.LocalStorageService;

import javax.inject.Provider;

import ru.zalvizo.domain.service.AuthService;
import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.presenter.comment.CommentListPresenter;
import ru.zalvizo.todotogo.view.CommentListView;
import ru.zalvizo.todotogo.view.fragment.BaseFragment;

public final class CommentListFragment_MembersInjector implements MembersInjector<CommentListFragment> {
    private final MembersInjector<BaseFragment<CommentListView, CommentListPresenter>> supertypeInjector;
    private final Provider<ImageService> imageServiceProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<AuthService> authServiceProvider;
    private final Provider<LocalStorageService> localStorageServiceProvider;

    /**
     * These null checks are Java asserts, so they run only when assertions are enabled. Otherwise
     * a null provider is stored and fails only when injectMembers uses it.
     */
    public CommentListFragment_MembersInjector(MembersInjector<BaseFragment<CommentListView, CommentListPresenter>> supertypeInjector, Provider<ImageService> imageServiceProvider, Provider<Navigator> navigatorProvider, Provider<AuthService> authServiceProvider, Provider<LocalStorageService> localStorageServiceProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert imageServiceProvider != null;
        this.imageServiceProvider = imageServiceProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert authServiceProvider != null;
        this.authServiceProvider = authServiceProvider;
        assert localStorageServiceProvider != null;
        this.localStorageServiceProvider = localStorageServiceProvider;
    }

    @Override
    public void injectMembers(CommentListFragment instance) {
        // Rejects a null fragment with an explicit message before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Runs first, so the fields declared in BaseFragment are set before this class's own
        // fields.
        supertypeInjector.injectMembers(instance);
        // Each provider is asked once per injection. Whether fragments share an instance depends
        // on how the provider is scoped.
        instance.imageService = imageServiceProvider.get();
        instance.navigator = navigatorProvider.get();
        instance.authService = authServiceProvider.get();
        instance.localStorageService = localStorageServiceProvider.get();
    }

    /**
     * Same arguments as the constructor, returned as the MembersInjector interface.
     */
    public static MembersInjector<CommentListFragment> create(MembersInjector<BaseFragment<CommentListView, CommentListPresenter>> supertypeInjector, Provider<ImageService> imageServiceProvider, Provider<Navigator> navigatorProvider, Provider<AuthService> authServiceProvider, Provider<LocalStorageService> localStorageServiceProvider) {
        return new CommentListFragment_MembersInjector(supertypeInjector, imageServiceProvider, navigatorProvider, authServiceProvider, localStorageServiceProvider);
    }
}
