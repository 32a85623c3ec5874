/*
 * Activity-scoped component for the discover screens, drawing on ActivityModule, DiscoverModule
 * and the application component's provisions. Each inject overload fills the @Inject fields of one
 * fragment class. Dagger picks the overload by the argument's static type, so a fragment passed as
 * a supertype only gets that supertype's fields. Fragments injected from the same instance share
 * its @PerActivity objects.
 */
package ru.zalvizo.todotogo.di.components;

import dagger.Component;

import ru.zalvizo.todotogo.di.PerActivity;
import ru.zalvizo.todotogo.di.modules.ActivityModule;
import ru.zalvizo.todotogo.di.modules.DiscoverModule;
import ru.zalvizo.todotogo.view.fragment.discover.DiscoverFragment;
import ru.zalvizo.todotogo.view.fragment.discover.DiscoverPicsArticlesFragment;
import ru.zalvizo.todotogo.view.fragment.discover.DiscoverPicsEventsFragment;
import ru.zalvizo.todotogo.view.fragment.discover.DiscoverPicsHotFragment;
import ru.zalvizo.todotogo.view.fragment.discover.DiscoverPicsPlacesFragment;
import ru.zalvizo.todotogo.view.fragment.discover.DiscoverSearchFragment;
import ru.zalvizo.todotogo.view.fragment.discover.DiscoverSearchPlaceholderFragment;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class,
        DiscoverModule.class})
public interface DiscoverComponent {

    void inject(DiscoverFragment fragment);

    void inject(DiscoverPicsHotFragment fragment);

    void inject(DiscoverPicsEventsFragment fragment);

    void inject(DiscoverPicsPlacesFragment fragment);

    void inject(DiscoverPicsArticlesFragment fragment);

    void inject(DiscoverSearchFragment fragment);

    void inject(DiscoverSearchPlaceholderFragment fragment);
}
