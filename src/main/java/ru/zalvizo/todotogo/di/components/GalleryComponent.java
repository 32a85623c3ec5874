/*
 * Activity-scoped component with no application dependency, so ViewPagerActivity gets only what
 * ActivityModule provides.
 */
package ru.zalvizo.todotogo.di.components;

import dagger.Component;

import ru.zalvizo.todotogo.di.PerActivity;
import ru.zalvizo.todotogo.di.modules.ActivityModule;
import ru.zalvizo.todotogo.view.activity.gallery.ViewPagerActivity;

@PerActivity
@Component(modules = ActivityModule.class)
public interface GalleryComponent {

    void inject(ViewPagerActivity activity);
}
