/*
 * Activity-scoped Dagger component on top of the application component, exposing only the Activity
 * bound by ActivityModule.
 */
package ru.zalvizo.todotogo.di.components;

import android.app.Activity;

import dagger.Component;

import ru.zalvizo.todotogo.di.PerActivity;
import ru.zalvizo.todotogo.di.modules.ActivityModule;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
    Activity activity();
}
