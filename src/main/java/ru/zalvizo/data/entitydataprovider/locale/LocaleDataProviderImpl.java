/*
 * Provides the list of locales and the user's chosen locale. Locales are fetched from the remote
 * "locales" path and saved through LocaleLocalDataStore, or read from Realm filtered to active
 * rows. The chosen locale id and time zone are kept as strings in LocalStorageService. Setting a
 * locale writes both values and then reads the locale back, so the result reflects the newly saved
 * id.
 */
package ru.zalvizo.data.entitydataprovider.locale;

import obnozo.ru.localstorage.LocalStorageService;

import java.util.HashMap;
import java.util.List;

import ru.zalvizo.data.entitydataprovider.EntityDataProviderImpl;
import ru.zalvizo.data.errorhandling.ErrorHandlingService;
import ru.zalvizo.data.mapper.locale.LocaleEntityDataMapper;
import ru.zalvizo.data.mapper.locale.LocaleListRealmDataMapper;
import ru.zalvizo.data.model.locale.LocaleEntity;
import ru.zalvizo.data.model.locale.LocaleRealm;
import ru.zalvizo.dataprovider_realm.ListResultHandler;
import ru.zalvizo.domain.dataprovider.LocaleDataProvider;
import ru.zalvizo.domain.model.Locale;
import ru.zalvizo.domain.service.DateTimeKey;
import ru.zalvizo.localservice_realm.LocalService;
import ru.zalvizo.remoteservice.RemoteService;

import rx.Observable;

public class LocaleDataProviderImpl extends EntityDataProviderImpl
    implements LocaleDataProvider {

  /**
   * Storage key under which the selected locale id is kept as a decimal string.
   */
  private final String SELECTED_LOCALE_ID = "selectedLocaleId";

  private final LocalStorageService localStorageService;

  private final LocaleListRealmDataMapper localeListRealmDataMapper;

  public LocaleDataProviderImpl(LocaleListRealmDataMapper localeListRealmDataMapper,
      LocalStorageService localStorageService, RemoteService remoteService,
      LocalService localService, ErrorHandlingService errorHandlingService) {
    super(remoteService, localService, errorHandlingService);
    this.localStorageService = localStorageService;
    this.localeListRealmDataMapper = localeListRealmDataMapper;
  }

  @Override
  public Observable<List<Locale>> getLocalesLocal() {

    Observable<List<Locale>> result =
        localService.get(LocaleRealm.class, predicate -> predicate.equalTo("active", true), null,
            localeListRealmDataMapper);

    return result;
  }

  @Override
  public Observable<List<Locale>> getLocalesRemote() {

    HashMap<String, Object> params = new HashMap<>();

    // Unlike the event venues call, no JSON premapper is passed (null), and both maps are empty.
    Observable<List<Locale>> events = getFromRemote(getVersionPath().concat("locales"), 0, "locales",
        "locales", new ListResultHandler(LocaleEntity.class),
        new LocaleLocalDataStore(localService), new LocaleEntityDataMapper(), null, params,
        new HashMap<>());
    return events;
  }

  @Override
  public Observable<Locale> getSelectedLocaleLocal() {

    String locale = localStorageService.getData(SELECTED_LOCALE_ID, null);
    // With nothing saved the id defaults to -1, which the query below then looks up;
    // Integer.parseInt throws NumberFormatException if the saved text is not an integer.
    Integer selectedLocaleId = -1;
    if (locale != null) {
      selectedLocaleId = Integer.parseInt(locale);
    }

    // Copied into an effectively final local because the query lambda captures it.
    final Integer finalSelectedLocaleId = selectedLocaleId;
    Observable<List<Locale>> result =
        localService.get(LocaleRealm.class, predicate -> predicate.equalTo("id", finalSelectedLocaleId), null,
            localeListRealmDataMapper);

    // Emits the first matching locale, or null when the query gives null or an empty list, e.g.
    // when no id has been saved yet.
    return result.map(locales -> {
          Locale selectedLocale = null;
          if (locales != null && locales.size() > 0) {
            selectedLocale = locales.get(0);
          }
          return selectedLocale;
        }
    );
  }

  @Override
  public Observable<Locale> setSelectedLocaleLocal(int id, String timezone) {
    // The id must be saved before getSelectedLocaleLocal runs, since that method reads it back
    // from storage.
    localStorageService.saveData(SELECTED_LOCALE_ID, String.valueOf(id));
    localStorageService.saveData(DateTimeKey.TIMEZONEKEY.getValue(), timezone);
    return getSelectedLocaleLocal();
  }
}
