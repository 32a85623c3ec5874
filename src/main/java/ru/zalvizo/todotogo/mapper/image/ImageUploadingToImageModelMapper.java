/*
 * Turns domain LocalImage entries into ImageModel items marked TYPE_UPLOADING, either singly or
 * across a list that reuses the single-item method.
 */
package ru.zalvizo.todotogo.mapper.image;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.zalvizo.domain.model.LocalImage;
import ru.zalvizo.todotogo.model.image.ImageModel;

@Singleton
public class ImageUploadingToImageModelMapper {


    @Inject
    public ImageUploadingToImageModelMapper() {
    }

    public ImageModel transform(LocalImage image) {

        ImageModel imageModel = new ImageModel();
        // Only the type, bitmap id and path are set, and the image must be non-null because its
        // getters are called without a check.
        imageModel.setType(ImageModel.TYPE_UPLOADING);
        imageModel.setBitmapId(image.getBitmapId());
        imageModel.setImagePath(image.getImagePath());

        return imageModel;
    }

    public List<ImageModel> transform(List<LocalImage> imageCollection) {

        List<ImageModel> imageModelCollection;

        // Null or empty input returns the immutable empty list, and a non-empty input gets a new
        // ArrayList that callers may change.
        if (imageCollection != null && !imageCollection.isEmpty()) {
            imageModelCollection = new ArrayList<>();
            for (LocalImage image : imageCollection) {
                imageModelCollection.add(transform(image));
            }
        } else
            imageModelCollection = Collections.emptyList();

        return imageModelCollection;
    }
}
