/*
 * Dagger factory that builds PickLocalDataStore instances. get() takes a LocalService and a
 * JsonFixer from their providers, calls the constructor, then runs the members injector on the new
 * instance before returning it. create is a static shortcut for the constructor.
 */
package ru.zalvizo.data.entitydataprovider.pick;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.data.entitydataprovider.JsonFixer;
import ru.zalvizo.localservice_realm.LocalService;

public final class PickLocalDataStore_Factory implements Factory<PickLocalDataStore> {
    private final MembersInjector<PickLocalDataStore> membersInjector;

    private final Provider<LocalService> localServiceProvider;

    private final Provider<JsonFixer> jsonFixerProvider;

    public PickLocalDataStore_Factory(
            MembersInjector<PickLocalDataStore> membersInjector,
            Provider<LocalService> localServiceProvider,
            Provider<JsonFixer> jsonFixerProvider) {
        // These checks only run when JVM assertions are enabled; otherwise a null provider is kept
        // and fails later in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert localServiceProvider != null;
        this.localServiceProvider = localServiceProvider;
        assert jsonFixerProvider != null;
        this.jsonFixerProvider = jsonFixerProvider;
    }

    @Override
    public PickLocalDataStore get() {
        // Each call to get() asks both providers again and builds a new instance.
        PickLocalDataStore instance = new PickLocalDataStore(localServiceProvider.get(), jsonFixerProvider.get());
        // Member injection runs after construction, so injected members are not yet set while the
        // constructor runs.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<PickLocalDataStore> create(
            MembersInjector<PickLocalDataStore> membersInjector,
            Provider<LocalService> localServiceProvider,
            Provider<JsonFixer> jsonFixerProvider) {
        return new PickLocalDataStore_Factory(membersInjector, localServiceProvider, jsonFixerProvider);
    }
}
