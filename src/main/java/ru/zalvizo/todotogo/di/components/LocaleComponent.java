/*
 * Activity-scoped component that injects LocaleListFragment using ActivityModule, LocaleModule and
 * application provisions. MainComponent can inject the same fragment with a wider module set.
 */
package ru.zalvizo.todotogo.di.components;

import dagger.Component;

import ru.zalvizo.todotogo.di.PerActivity;
import ru.zalvizo.todotogo.di.modules.ActivityModule;
import ru.zalvizo.todotogo.di.modules.LocaleModule;
import ru.zalvizo.todotogo.view.fragment.locale.LocaleListFragment;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class,
        LocaleModule.class})
public interface LocaleComponent {

    void inject(LocaleListFragment fragment);
}
