/*
 * Declares locale listing from local and remote sources, plus reading the selected locale and
 * setting it by id and code.
 */
package ru.zalvizo.domain.dataprovider;

import java.util.List;

import ru.zalvizo.domain.model.Locale;

import rx.Observable;

public interface LocaleDataProvider {

    Observable<List<Locale>> getLocalesLocal();

    Observable<List<Locale>> getLocalesRemote();

    Observable<Locale> setSelectedLocaleLocal(int id, String code);

    Observable<Locale> getSelectedLocaleLocal();
}
