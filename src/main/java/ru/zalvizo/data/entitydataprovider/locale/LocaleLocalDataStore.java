/*
 * Stores a raw locale response in Realm as LocaleRealm rows. Every "_id" substring in the text,
 * values included, becomes "id" before parsing, and the text must be a top-level JSON array or
 * parsing throws JSONException.
 */
package ru.zalvizo.data.entitydataprovider.locale;

import org.json.JSONArray;
import org.json.JSONException;

import ru.zalvizo.data.model.locale.LocaleRealm;
import ru.zalvizo.localservice_realm.LocalDataStore;
import ru.zalvizo.localservice_realm.LocalService;

import rx.functions.Func1;

public class LocaleLocalDataStore extends LocalDataStore {

  protected LocaleLocalDataStore(LocalService localService) {
    super(localService);
  }

  @Override
  public void store(String rawJson, Func1<Object, Object> func) throws JSONException {
    String json = rawJson.replace("_id", "id");
    localService.storeObjects(LocaleRealm.class, null, new JSONArray(json));
  }
}
