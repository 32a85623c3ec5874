/*
 * Creates ActionLocalDataStore instances for dependency injection. It takes them from a
 * LocalService provider and a JsonFixer provider, then runs the members injector on each new
 * instance.
 */
package ru.zalvizo.data.entitydataprovider.action;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.data.entitydataprovider.JsonFixer;
import ru.zalvizo.localservice_realm.LocalService;

public final class ActionLocalDataStore_Factory implements Factory<ActionLocalDataStore> {
    private final MembersInjector<ActionLocalDataStore> membersInjector;

    private final Provider<LocalService> localServiceProvider;

    private final Provider<JsonFixer> jsonFixerProvider;

    public ActionLocalDataStore_Factory(MembersInjector<ActionLocalDataStore> membersInjector,
                                        Provider<LocalService> localServiceProvider,
                                        Provider<JsonFixer> jsonFixerProvider) {
        // These checks run only when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert localServiceProvider != null;
        this.localServiceProvider = localServiceProvider;
        assert jsonFixerProvider != null;
        this.jsonFixerProvider = jsonFixerProvider;
    }

    @Override
    public ActionLocalDataStore get() {
        // Each call asks both providers again and returns a new store, so nothing is cached here.
        ActionLocalDataStore instance =
                new ActionLocalDataStore(localServiceProvider.get(), jsonFixerProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static entry point that wraps the three arguments in a new factory.
     */
    public static Factory<ActionLocalDataStore> create(MembersInjector<ActionLocalDataStore> membersInjector,
                                                       Provider<LocalService> localServiceProvider,
                                                       Provider<JsonFixer> jsonFixerProvider) {
        return new ActionLocalDataStore_Factory(membersInjector, localServiceProvider, jsonFixerProvider);
    }
}
