/*
 * Turns one string into a list of Image objects through a ListResultHandler built for the Image
 * class.
 */
package ru.zalvizo.data.mapper.image;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.zalvizo.dataprovider_realm.ListResultHandler;
import ru.zalvizo.domain.model.Image;
import ru.zalvizo.localservice_realm.RealmEntityDataMapper;

@Singleton
public class ImagesJsonMapper implements RealmEntityDataMapper<List<Image>, String> {

    @Inject
    ImagesJsonMapper() {
    }

    @Override
    public List<Image> transform(String entity) {
        // Stays null if handleResult throws IOException, so on failure callers get null, not an
        // empty list.
        List<Image> images = null;
        try {
            ListResultHandler<Image> imageListResultHandler =
                    new ListResultHandler<Image>(Image.class);
            images = imageListResultHandler.handleResult(entity);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return images;
    }
}
