/*
 * Copies domain Image objects into ImageEntity objects, taking name, real name and average color,
 * either one at a time or across a list.
 */
package ru.zalvizo.data.mapper.image;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.zalvizo.data.model.image.ImageEntity;
import ru.zalvizo.domain.model.Image;

@Singleton
public class ImageToImageEntityMapper {

    @Inject
    public ImageToImageEntityMapper() {

    }

    public List<ImageEntity> transform(List<Image> images) {
        List<ImageEntity> imageEntities = new ArrayList<>();
        // Null elements map to null and are left out, so the result can be shorter than the input.
        // A null list throws NullPointerException.
        for (Image image : images) {
            ImageEntity imageEntity = transform(image);
            if (image != null) {
                imageEntities.add(imageEntity);
            }
        }
        return imageEntities;
    }

    /**
     * Returns null for null input, and otherwise a newly built entity rather than the argument
     * itself.
     */
    public ImageEntity transform(Image image) {
        ImageEntity imageEntity = null;
        if (image != null) {
            imageEntity = new ImageEntity();
            imageEntity.setName(image.getName());
            imageEntity.setRealName(image.getRealName());
            imageEntity.setAverageColor(image.getAverageColor());
        }
        return imageEntity;
    }
}
