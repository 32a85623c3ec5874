/*
 * Supplies activity-scoped objects built around one Activity: the activity itself, a navigator, a
 * share service, and an image service whose ImageConfig combines the site URL with a map key read
 * from a string resource.
 */
package ru.zalvizo.todotogo.di.modules;

import android.app.Activity;

import dagger.Provides;

import ru.todotogo.R;
import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.services.share.ShareService;
import ru.zalvizo.todotogo.App;
import ru.zalvizo.todotogo.config.ImageConfig;
import ru.zalvizo.todotogo.di.PerActivity;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.service.ImageServiceImpl;

@dagger.Module
public class ActivityModule {
    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    @PerActivity
    Activity activity() {
        return this.activity;
    }

    @Provides
    @PerActivity
    Navigator provideNavigator() {
        return new Navigator(activity);
    }

    @Provides
    @PerActivity
    ImageConfig provideImageConfig() {
        // Casts the activity's Application to App to reach the application component, so this
        // throws ClassCastException if the application has any other type.
        String siteUrl = ((App) activity.getApplication()).getApplicationComponent().appConfig().getSiteUrl();
        // A site URL of X gives an image URL of X/images/, with the trailing slash kept as part of
        // the prefix.
        return new ImageConfig(siteUrl + "/images/", activity.getString(R.string.map_api_key));
    }

    @Provides
    @PerActivity
    ImageService provideImageService(ImageConfig imageConfig) {
        return new ImageServiceImpl(imageConfig);
    }

    @Provides
    @PerActivity
    ShareService provideShareService() {
        return new ShareService(activity);
    }
}
