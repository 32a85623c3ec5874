/*
 * Builds domain Image objects from LocalImage objects, copying only the image path, for a single
 * item or a whole list.
 */
package ru.zalvizo.data.mapper.image;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.zalvizo.domain.model.Image;
import ru.zalvizo.domain.model.LocalImage;

public class LocalImageToImageMapper {

    @Inject
    public LocalImageToImageMapper() {

    }

    public List<Image> transform(List<LocalImage> localImages) {
        List<Image> images = new ArrayList<>();
        // Null LocalImage elements are skipped. Checking the input gives the same result as
        // checking the mapped image, since only null input maps to null.
        for (LocalImage localImage : localImages) {
            Image imageEntity = transform(localImage);
            if (localImage != null) {
                images.add(imageEntity);
            }
        }
        return images;
    }

    public Image transform(LocalImage localImage) {
        Image image = null;
        if (localImage != null) {
            image = new Image();
            image.setImagePath(localImage.getImagePath());
        }
        return image;
    }
}
