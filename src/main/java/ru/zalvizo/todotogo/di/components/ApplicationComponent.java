/*
 * Root singleton Dagger component built from ApplicationModule, the graph that every
 * activity-scoped and service component depends on. A dependent component sees only the types
 * listed here as provision methods, not everything ApplicationModule binds. A type a child needs
 * from the application graph must therefore be added both here and to ApplicationModule.
 * BaseActivity is injected directly by this component rather than through a child.
 */
package ru.zalvizo.todotogo.di.components;

import android.content.Context;

import dagger.Component;

import obnozo.ru.localstorage.LocalStorageService;

import io.realm.Realm;

import javax.inject.Singleton;

import ru.zalvizo.domain.dataprovider.ActionDataProvider;
import ru.zalvizo.domain.dataprovider.ArticleDataProvider;
import ru.zalvizo.domain.dataprovider.EventDataProvider;
import ru.zalvizo.domain.dataprovider.EventVenuesDataProvider;
import ru.zalvizo.domain.dataprovider.LocaleDataProvider;
import ru.zalvizo.domain.dataprovider.MessageDataProvider;
import ru.zalvizo.domain.dataprovider.PickDataProvider;
import ru.zalvizo.domain.dataprovider.PlaceDataProvider;
import ru.zalvizo.domain.dataprovider.TagDataProvider;
import ru.zalvizo.domain.dataprovider.UserDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.service.AuthService;
import ru.zalvizo.domain.service.DateTimeService;
import ru.zalvizo.domain.service.UploadService;
import ru.zalvizo.todotogo.config.AppConfig;
import ru.zalvizo.todotogo.di.modules.ApplicationModule;
import ru.zalvizo.todotogo.view.activity.BaseActivity;

@Singleton
@Component(
        modules = {ApplicationModule.class}
)
public interface ApplicationComponent {
    PostExecutionThread postExecutionThread();

    ThreadExecutor threadExecutor();

    Context context();

    AuthService authService();

    AppConfig appConfig();

    UserDataProvider userDataProvider();

    UploadService uploadService();

    LocalStorageService localStorageService();

    // Dagger matches provisions by return type, so this name differing from the type has no effect
    // on which binding children receive.
    PickDataProvider hotDataProvider();

    EventDataProvider eventDataProvider();

    PlaceDataProvider placeDataProvider();

    ArticleDataProvider articleDataProvider();

    LocaleDataProvider localeDataProvider();

    DateTimeService dateTimeService();

    ActionDataProvider actionDataProvider();

    EventVenuesDataProvider userEventVenuesDataProvider();

    // As above, only the MessageDataProvider return type matters here, not the method name.
    MessageDataProvider commentDataProvider();

    TagDataProvider tagDataProvider();

    Realm realm();

    void inject(BaseActivity activity);
}
