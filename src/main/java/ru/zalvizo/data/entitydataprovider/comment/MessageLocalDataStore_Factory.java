/*
 * Dagger Factory for MessageLocalDataStore. Each get() call builds a new instance from the current
 * LocalService and JsonFixer providers, then runs the members injector on it, so no instance is
 * cached here. create() is a static way to obtain the same factory from the three dependencies.
 */
package ru.zalvizo.data.entitydataprovider.comment;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.data.entitydataprovider.JsonFixer;
import ru.zalvizo.localservice_realm.LocalService;

public final class MessageLocalDataStore_Factory implements Factory<MessageLocalDataStore> {

    private final MembersInjector<MessageLocalDataStore> messageLocalDataStoreMembersInjector;
    private final Provider<LocalService> localServiceProvider;
    private final Provider<JsonFixer> jsonFixerProvider;

    public MessageLocalDataStore_Factory(MembersInjector<MessageLocalDataStore> messageLocalDataStoreMembersInjector, Provider<LocalService> localServiceProvider, Provider<JsonFixer> jsonFixerProvider) {
        // These null checks run only when JVM assertions are enabled; otherwise a null is stored
        // and fails later in get().
        assert messageLocalDataStoreMembersInjector != null;
        this.messageLocalDataStoreMembersInjector = messageLocalDataStoreMembersInjector;
        assert localServiceProvider != null;
        this.localServiceProvider = localServiceProvider;
        assert jsonFixerProvider != null;
        this.jsonFixerProvider = jsonFixerProvider;
    }

    @Override
    public MessageLocalDataStore get() {
        // Constructor injection happens first, so members injection always runs on a fully
        // constructed instance.
        MessageLocalDataStore instance = new MessageLocalDataStore(localServiceProvider.get(), jsonFixerProvider.get());
        messageLocalDataStoreMembersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<MessageLocalDataStore> create(MembersInjector<MessageLocalDataStore> messageLocalDataStoreMembersInjector, Provider<LocalService> localServiceProvider, Provider<JsonFixer> jsonFixerProvider) {
        return new MessageLocalDataStore_Factory(messageLocalDataStoreMembersInjector, localServiceProvider, jsonFixerProvider);
    }
}
