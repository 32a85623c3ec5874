/*
 * Converts a list of ImageEntity objects into a list of Image objects one element at a time,
 * dropping null entries.
 */
package ru.zalvizo.data.mapper.image;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.zalvizo.data.model.image.ImageEntity;
import ru.zalvizo.dataprovider_realm.EntityDataMapper;
import ru.zalvizo.domain.model.Image;

@Singleton
public class ImageEntityDataMapper implements EntityDataMapper<List<Image>, List<ImageEntity>> {

    @Inject
    public ImageEntityDataMapper() {

    }

    @Override
    public List<Image> transform(List<ImageEntity> imageEntityCollection) {
        List<Image> imageList = new ArrayList<>();
        // A null list throws NullPointerException here, and an empty list gives an empty result.
        for (ImageEntity eventEntity : imageEntityCollection) {
            Image image = transform(eventEntity);
            if (image != null) {
                imageList.add(image);
            }
        }
        return imageList;
    }

    /**
     * Returns null for a null entity, which the list loop uses as its signal to skip that element.
     */
    public Image transform(ImageEntity imageEntity) {
        Image image = null;
        if (imageEntity != null) {
            image = new Image();
        }
        return image;
    }
}
