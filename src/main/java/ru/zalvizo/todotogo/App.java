/*
 * Sets up shared libraries once per process start, then builds the application-wide DI component
 * that activities obtain through getApplicationComponent.
 */
package ru.zalvizo.todotogo;

import android.app.Application;
import android.content.Intent;

import com.facebook.FacebookSdk;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.vk.sdk.VKSdk;

import obnozo.ru.localstorage.SharedPreferencesWrapper;
import ru.zalvizo.remoteservice.VolleyWrapper;
import ru.zalvizo.todotogo.di.components.ApplicationComponent;
import ru.zalvizo.todotogo.di.components.DaggerApplicationComponent;
import ru.zalvizo.todotogo.di.modules.ApplicationModule;
import ru.zalvizo.todotogo.di.modules.RealmModule;
import ru.zalvizo.todotogo.service.ResetStatusMessagesService;

public class App extends Application {

    private ApplicationComponent applicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Each init receives the Application context, which lives as long as the process.
        SharedPreferencesWrapper.init(this);
        VolleyWrapper.init(this);
        Fresco.initialize(this);
        FacebookSdk.sdkInitialize(this);
        VKSdk.initialize(this);
        // The libraries above are set up first, and the component exists only after this line, so
        // getApplicationComponent returns null before onCreate has run.
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .realmModule(new RealmModule(this))
                .build();
        // messages sent in an earlier run no longer show as just sent
        startService(new Intent(this, ResetStatusMessagesService.class));
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }
}
