/*
 * Turns a string into an Image through an ObjectResultHandler built for the Image class, catching
 * IOException and printing its stack trace.
 */
package ru.zalvizo.data.mapper.image;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.zalvizo.dataprovider_realm.ObjectResultHandler;
import ru.zalvizo.domain.model.Image;
import ru.zalvizo.localservice_realm.RealmEntityDataMapper;

@Singleton
public class ImageJsonMapper implements RealmEntityDataMapper<Image, String> {

    @Inject
    ImageJsonMapper() {
    }

    @Override
    public Image transform(String entity) {
        // Left null if handleResult fails, so a failed read returns null instead of throwing.
        Image image = null;
        try {
            ObjectResultHandler<Image> imageObjectResultHandler =
                    new ObjectResultHandler<Image>(Image.class);
            image = imageObjectResultHandler.handleResult(entity);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }
}
