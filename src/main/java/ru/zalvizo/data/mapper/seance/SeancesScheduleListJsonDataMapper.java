/*
 * Parses a JSON string into a list of SeanceScheduleItem objects through a ListResultHandler typed
 * to that class. It follows the same pattern as the seance list mapper, and Dagger provides it as
 * a singleton.
 */
package ru.zalvizo.data.mapper.seance;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.zalvizo.dataprovider_realm.ListResultHandler;
import ru.zalvizo.domain.model.SeanceScheduleItem;
import ru.zalvizo.localservice_realm.RealmEntityDataMapper;

@Singleton
public class SeancesScheduleListJsonDataMapper implements RealmEntityDataMapper<List<SeanceScheduleItem>, String> {

    @Inject
    SeancesScheduleListJsonDataMapper() {
    }

    @Override
    public List<SeanceScheduleItem> transform(final String entity) {
        List<SeanceScheduleItem> seance = null;
        ListResultHandler<SeanceScheduleItem> seanceScheduleItemListResultHandler = null;
        // Parsing failures surface as IOException, which is only printed here. In that case the
        // null assigned before the try is what the method returns, so a failed parse yields null,
        // not an empty list.
        try {
            seanceScheduleItemListResultHandler = new ListResultHandler<>(SeanceScheduleItem.class);
            seance = seanceScheduleItemListResultHandler.handleResult(entity);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return seance;
    }
}
