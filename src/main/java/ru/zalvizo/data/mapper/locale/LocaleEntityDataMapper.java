/*
 * Maps LocaleEntity objects to domain Locale objects by copying id, system name, name, region and
 * timezone. The list method calls the single-item method for each element and drops nulls.
 */
package ru.zalvizo.data.mapper.locale;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.zalvizo.data.model.locale.LocaleEntity;
import ru.zalvizo.dataprovider_realm.EntityDataMapper;
import ru.zalvizo.domain.model.Locale;

public class LocaleEntityDataMapper implements EntityDataMapper<List<Locale>, List<LocaleEntity>> {

   @Inject
   public LocaleEntityDataMapper() {

   }

   @Override
   public List<Locale> transform(List<LocaleEntity> entityCollection) {
      List<Locale> localeList = new ArrayList<>();
      // A null list throws NullPointerException, and an empty list yields an empty, non-null
      // result.
      for (LocaleEntity eventEntity : entityCollection) {
         Locale locale = transform(eventEntity);
         if (locale != null) {
            localeList.add(locale);
         }
      }
      return localeList;
   }

   /**
    * Returns null for null input, which the list loop relies on to skip that element.
    */
   public Locale transform(LocaleEntity entity) {
      Locale locale = null;
      if (entity != null) {
         locale = new Locale();
         locale.setId(entity.getId());
         locale.setSysName(entity.getSysName());
         locale.setName(entity.getName());
         locale.setRegion(entity.getRegion());
         locale.setTimezone(entity.getTimezone());
      }
      return locale;
   }
}
