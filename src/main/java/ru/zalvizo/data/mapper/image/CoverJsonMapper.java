/*
 * Turns a string into a Cover by handing it to an ObjectResultHandler built for the Cover class. A
 * failed read yields null rather than an exception.
 */
package ru.zalvizo.data.mapper.image;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.zalvizo.dataprovider_realm.ObjectResultHandler;
import ru.zalvizo.domain.model.Cover;
import ru.zalvizo.localservice_realm.RealmEntityDataMapper;

@Singleton
public class CoverJsonMapper implements RealmEntityDataMapper<Cover, String> {

    @Inject
    CoverJsonMapper() {
    }

    @Override
    public Cover transform(String entity) {
        // Stays null when handleResult throws IOException, so callers must check the result for
        // null.
        Cover cover = null;
        try {
            ObjectResultHandler<Cover> coverObjectResultHandler =
                    new ObjectResultHandler<Cover>(Cover.class);
            cover = coverObjectResultHandler.handleResult(entity);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return cover;
    }
}
