/*
 * Activity-scoped component shared by the main, auth and chooser activities and the fragments they
 * host. It draws on eleven modules plus the application component's provisions. One instance holds
 * one set of @PerActivity objects, so every target injected through that instance shares them,
 * while separately built instances do not. Each inject overload covers exactly one concrete class,
 * chosen by the argument's static type. inject fills only the given object's fields and never
 * reaches the fragments it contains.
 */
package ru.zalvizo.todotogo.di.components;

import dagger.Component;

import ru.zalvizo.todotogo.MainActivity;
import ru.zalvizo.todotogo.di.PerActivity;
import ru.zalvizo.todotogo.di.modules.ActivityModule;
import ru.zalvizo.todotogo.di.modules.ArticleModule;
import ru.zalvizo.todotogo.di.modules.AuthModule;
import ru.zalvizo.todotogo.di.modules.CommentModule;
import ru.zalvizo.todotogo.di.modules.EventModule;
import ru.zalvizo.todotogo.di.modules.LocaleModule;
import ru.zalvizo.todotogo.di.modules.PickModule;
import ru.zalvizo.todotogo.di.modules.PlaceModule;
import ru.zalvizo.todotogo.di.modules.SearchModule;
import ru.zalvizo.todotogo.di.modules.TagModule;
import ru.zalvizo.todotogo.di.modules.UserModule;
import ru.zalvizo.todotogo.view.activity.auth.AuthActivity;
import ru.zalvizo.todotogo.view.activity.chooser.ChooserActivity;
import ru.zalvizo.todotogo.view.fragment.article.ArticleDetailsFragment;
import ru.zalvizo.todotogo.view.fragment.auth.LoginFragment;
import ru.zalvizo.todotogo.view.fragment.auth.LoginWithEmailFragment;
import ru.zalvizo.todotogo.view.fragment.auth.RegistrationFragment;
import ru.zalvizo.todotogo.view.fragment.auth.RestorePasswordFragment;
import ru.zalvizo.todotogo.view.fragment.comment.CommentListFragment;
import ru.zalvizo.todotogo.view.fragment.event.EventDetailsContentFragment;
import ru.zalvizo.todotogo.view.fragment.event.EventDetailsFragment;
import ru.zalvizo.todotogo.view.fragment.event.EventVenuesFragment;
import ru.zalvizo.todotogo.view.fragment.locale.LocaleListFragment;
import ru.zalvizo.todotogo.view.fragment.place.PlaceDetailsContentFragment;
import ru.zalvizo.todotogo.view.fragment.place.PlaceDetailsEventsFragment;
import ru.zalvizo.todotogo.view.fragment.place.PlaceDetailsFragment;
import ru.zalvizo.todotogo.view.fragment.profile.ProfileEditFragment;
import ru.zalvizo.todotogo.view.fragment.profile.ProfileFragment;
import ru.zalvizo.todotogo.view.fragment.profile.ProfileLikedArticlesFragment;
import ru.zalvizo.todotogo.view.fragment.profile.ProfileLikedEventsFragment;
import ru.zalvizo.todotogo.view.fragment.profile.ProfileLikedPlacesFragment;
import ru.zalvizo.todotogo.view.fragment.search.ChooserArticleEntityFragment;
import ru.zalvizo.todotogo.view.fragment.search.ChooserEventEntityFragment;
import ru.zalvizo.todotogo.view.fragment.search.ChooserPlaceEntityFragment;
import ru.zalvizo.todotogo.view.fragment.search.SearchArticleEntityFragment;
import ru.zalvizo.todotogo.view.fragment.search.SearchByEntityFragment;
import ru.zalvizo.todotogo.view.fragment.search.SearchCommonFragment;
import ru.zalvizo.todotogo.view.fragment.search.SearchEventEntityFragment;
import ru.zalvizo.todotogo.view.fragment.search.SearchPlaceEntityFragment;
import ru.zalvizo.todotogo.view.fragment.tag.TagDetailsArticleListFragment;
import ru.zalvizo.todotogo.view.fragment.tag.TagDetailsEventListFragment;
import ru.zalvizo.todotogo.view.fragment.tag.TagDetailsFragment;
import ru.zalvizo.todotogo.view.fragment.tag.TagDetailsPlaceListFragment;

/**
 * All eleven modules feed one graph, so a type bound in two of them, or in one of them and the
 * application component, fails the graph with a duplicate binding.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class,
        AuthModule.class, LocaleModule.class, EventModule.class, UserModule.class, TagModule.class, PickModule.class,
        PlaceModule.class, ArticleModule.class, SearchModule.class, CommentModule.class})
public interface MainComponent {

    // The three activity targets. A fragment hosted by one of them shares that activity's scoped
    // objects only when it is injected through the same component instance.
    void inject(MainActivity activity);

    void inject(AuthActivity activity);

    void inject(ChooserActivity activity);

    void inject(ArticleDetailsFragment fragment);

    // The auth fragments are injected one by one; injecting AuthActivity does not fill their
    // fields.
    void inject(LoginFragment fragment);

    void inject(LoginWithEmailFragment fragment);

    void inject(RegistrationFragment fragment);

    void inject(RestorePasswordFragment fragment);

    void inject(CommentListFragment fragment);

    // Event details and its content fragment are separate targets, so each must be passed to
    // inject itself.
    void inject(EventDetailsContentFragment fragment);

    void inject(EventDetailsFragment fragment);

    void inject(EventVenuesFragment fragment);

    // LocaleListFragment is also a target of LocaleComponent; whichever component injects it
    // decides which module set backs its fields.
    void inject(LocaleListFragment fragment);

    void inject(PlaceDetailsContentFragment fragment);

    void inject(PlaceDetailsEventsFragment fragment);

    void inject(PlaceDetailsFragment fragment);

    // Profile fragments, including the three liked-item lists, each needing its own inject call.
    void inject(ProfileEditFragment fragment);

    void inject(ProfileFragment fragment);

    void inject(ProfileLikedArticlesFragment fragment);

    void inject(ProfileLikedEventsFragment fragment);

    void inject(ProfileLikedPlacesFragment fragment);

    // Chooser fragments pair with ChooserActivity; injecting them through the activity's component
    // instance gives them its scoped objects.
    void inject(ChooserArticleEntityFragment fragment);

    void inject(ChooserEventEntityFragment fragment);

    void inject(ChooserPlaceEntityFragment fragment);

    // One search fragment per entity kind, plus the by-entity and common views, each a distinct
    // overload.
    void inject(SearchArticleEntityFragment fragment);

    void inject(SearchByEntityFragment fragment);

    void inject(SearchCommonFragment fragment);

    void inject(SearchEventEntityFragment fragment);

    void inject(SearchPlaceEntityFragment fragment);

    // Tag details and its per-kind list fragments; injecting the parent leaves the lists
    // uninjected.
    void inject(TagDetailsArticleListFragment fragment);

    void inject(TagDetailsEventListFragment fragment);

    void inject(TagDetailsFragment fragment);

    void inject(TagDetailsPlaceListFragment fragment);
}
