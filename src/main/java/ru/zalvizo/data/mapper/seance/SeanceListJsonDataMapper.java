/*
 * Parses a JSON string into a list of Seance objects by handing it to a ListResultHandler bound to
 * the Seance class. Dagger builds it through the package-private injectable constructor and marks
 * it as a singleton.
 */
package ru.zalvizo.data.mapper.seance;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.zalvizo.dataprovider_realm.ListResultHandler;
import ru.zalvizo.domain.model.Seance;
import ru.zalvizo.localservice_realm.RealmEntityDataMapper;

@Singleton
public class SeanceListJsonDataMapper implements RealmEntityDataMapper<List<Seance>, String> {

    @Inject
    SeanceListJsonDataMapper() {
    }

    @Override
    public List<Seance> transform(final String entity) {
        List<Seance> seance = null;
        ListResultHandler<Seance> seanceListResultHandler = null;
        // The handler is created and used inside the try, so an IOException from either step is
        // caught and printed. The method then returns null instead of throwing, so callers must
        // accept a null list on bad input.
        try {
            seanceListResultHandler = new ListResultHandler<>(Seance.class);
            seance = seanceListResultHandler.handleResult(entity);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return seance;
    }
}
