package ru.zalvizo.todotogo;

import android.app.Application;

import com.facebook.FacebookSdk;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.vk.sdk.VKSdk;

import obnozo.ru.localstorage.SharedPreferencesWrapper;
import ru.zalvizo.remoteservice.VolleyWrapper;
import ru.zalvizo.todotogo.di.components.ApplicationComponent;
import ru.zalvizo.todotogo.di.components.DaggerApplicationComponent;
import ru.zalvizo.todotogo.di.modules.ApplicationModule;
import ru.zalvizo.todotogo.di.modules.RealmModule;

public class App extends Application {

    private ApplicationComponent applicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreferencesWrapper.init(this);
        VolleyWrapper.init(this);
        Fresco.initialize(this);
        FacebookSdk.sdkInitialize(this);
        VKSdk.initialize(this);
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .realmModule(new RealmModule(this))
                .build();
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }
}
