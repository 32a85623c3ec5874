/*
 * Sets Realm's default configuration once, when the module is constructed, and then supplies the
 * default Realm instance to injection sites. initRealm must run before provideRealm, and the
 * constructor guarantees that order.
 */
package ru.zalvizo.todotogo.di.modules;

import android.app.Application;
import android.os.Looper;
import android.util.Log;

import dagger.Provides;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;

@dagger.Module
public class RealmModule {
  Application application;
    private final long MAX_DB_SIZE = 70 * 1024;

    public RealmModule(Application application) {
    this.application = application;
    initRealm();
  }

  @Provides
  Realm provideRealm() {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      Log.d("LocalServiceImpl", "Current thread is the UI/Main thread");
    }
    return Realm.getDefaultInstance();
  }

  private void initRealm() {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      Log.d("LocalServiceImpl", "Current thread is the UI/Main thread");
    }
    // With schema version 0 and deleteRealmIfMigrationNeeded, a schema mismatch wipes the database
    // file instead of migrating it.
    RealmConfiguration realmConfiguration = new RealmConfiguration.Builder(application).schemaVersion(0)
            .deleteRealmIfMigrationNeeded()
            .build();
    Realm.setDefaultConfiguration(realmConfiguration);
    File realmFile = new File(application.getFilesDir(), "default.realm");
    // Integer division truncates to whole KB, so a 1023-byte file reads as 0. A missing file also
    // reads as 0 and is never deleted.
    long realmDbSize = realmFile.length() / 1024;
    Log.d("RealmSIZE", "After size: " + String.valueOf(realmFile.length() / 1024) + " KB");
    // MAX_DB_SIZE is in KB, so the limit is 70 × 1024 = 71680 KB, about 70 MB. A file larger than
    // that is deleted, along with all its data.
    if (realmDbSize > MAX_DB_SIZE) {
      Realm.deleteRealm(realmConfiguration);
    }
    Log.d("RealmSIZE", "Before size: " + String.valueOf(realmFile.length() / 1024) + " KB");
  }

}
