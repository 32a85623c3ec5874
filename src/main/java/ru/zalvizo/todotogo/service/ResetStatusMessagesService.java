/*
 * Runs a one-shot background job that calls resetLocaleId(null) on the injected
 * MessageDataProvider. onCreate injects the provider before IntentService hands any intent to
 * onHandleIntent on its worker thread, so onHandleIntent can rely on the field being set.
 */
package ru.zalvizo.todotogo.service;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import javax.inject.Inject;

import ru.zalvizo.domain.dataprovider.MessageDataProvider;
import ru.zalvizo.todotogo.App;
import ru.zalvizo.todotogo.di.components.DaggerServiceComponent;
import ru.zalvizo.todotogo.di.components.ServiceComponent;

public class ResetStatusMessagesService extends IntentService {

    ServiceComponent component;

    final String LOG_TAG = "UploadingImageService";

    @Inject
    MessageDataProvider messageDataProvider;

    public ResetStatusMessagesService() {
        super("ResetStatusMessagesService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Every intent triggers the same call, and nothing from the intent is read.
        messageDataProvider.resetLocaleId(null).toBlocking();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must happen here, because onHandleIntent uses messageDataProvider.
        injectDependencies();
        Log.d(LOG_TAG, "onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(LOG_TAG, "onDestroy");
    }


    private void injectDependencies() {
        component = DaggerServiceComponent.builder()
                .applicationComponent(((App) getApplication()).getApplicationComponent())
                .build();
        component.inject(this);
    }
}
