/*
 * Maps LocaleRealm objects to domain Locale objects, copying id, system name, name, region,
 * timezone and the active flag. The list method runs the single-item method on each element and
 * keeps only non-null results.
 */
package ru.zalvizo.data.mapper.locale;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.zalvizo.data.model.locale.LocaleRealm;
import ru.zalvizo.domain.model.Locale;
import ru.zalvizo.localservice_realm.RealmEntityDataMapper;

public class LocaleListRealmDataMapper implements RealmEntityDataMapper<List<Locale>, List<LocaleRealm>> {

   @Inject
   public LocaleListRealmDataMapper() {
   }

   @Override
   public List<Locale> transform(List<LocaleRealm> entityCollection) {
      // Output order follows the input list. A null list throws NullPointerException, and an empty
      // one gives an empty list.
      List<Locale> localeList = new ArrayList<>();
      for (LocaleRealm localeRealm : entityCollection) {
         Locale locale = transform(localeRealm);
         if (locale != null) {
            localeList.add(locale);
         }
      }
      return localeList;
   }

   public Locale transform(LocaleRealm localeRealm) {
      Locale locale = null;
      if (localeRealm != null) {
         locale = new Locale();
         locale.setId(localeRealm.getId());
         locale.setSysName(localeRealm.getSysName());
         locale.setName(localeRealm.getName());
         locale.setRegion(localeRealm.getRegion());
         locale.setTimezone(localeRealm.getTimezone());
         // Unlike LocaleEntityDataMapper, this path also sets the active flag.
         locale.setActive(localeRealm.getActive());
      }
      return locale;
   }
}
