/*
 * Wraps domain Locale values in LocaleModel objects, singly or for a whole collection, and rejects
 * null entries instead of producing empty models.
 */
package ru.zalvizo.todotogo.mapper.locale;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.inject.Inject;

import ru.zalvizo.domain.model.Locale;
import ru.zalvizo.todotogo.model.locale.LocaleModel;

public class LocaleToLocaleModelMapper {

    @Inject
    public LocaleToLocaleModelMapper() {
    }

    public LocaleModel transform(Locale locale) {

        if (locale == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }

        LocaleModel localeModel = new LocaleModel();
        localeModel.setLocale(locale);

        return localeModel;
    }

    public Collection<LocaleModel> transform(Collection<Locale> localeCollection) {

        Collection<LocaleModel> localeModelCollection;

        // A null or empty collection yields the immutable empty list. A null element inside a
        // non-empty collection makes transform(Locale) throw IllegalArgumentException, which
        // abandons the whole conversion.
        if (localeCollection != null && !localeCollection.isEmpty()) {
            localeModelCollection = new ArrayList<>();
            for (Locale locale : localeCollection) {
                localeModelCollection.add(transform(locale));
            }
        } else
            localeModelCollection = Collections.emptyList();

        return localeModelCollection;
    }
}
