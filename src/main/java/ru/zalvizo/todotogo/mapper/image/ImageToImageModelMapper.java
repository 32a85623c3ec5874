/*
 * Maps domain Image objects to ImageModel view models, one at a time or as a list. The list
 * overload calls the single-item overload for each element, and the injectable constructor lets
 * the DI graph supply the mapper.
 */
package ru.zalvizo.todotogo.mapper.image;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.zalvizo.domain.model.Image;
import ru.zalvizo.todotogo.model.image.ImageModel;

@Singleton
public class ImageToImageModelMapper {


    @Inject
    public ImageToImageModelMapper() {
    }

    /**
     * Only the average colour and name are copied, and the image must be non-null because its
     * getters are called without a check.
     */
    public ImageModel transform(Image image) {

        ImageModel imageModel = new ImageModel();
        imageModel.setAverageColor(image.getAverageColor());
        imageModel.setName(image.getName());

        return imageModel;
    }

    public List<ImageModel> transform(List<Image> imageCollection) {

        List<ImageModel> imageModelCollection;

        // A null or empty input gives the immutable Collections.emptyList(), so only non-empty
        // results can be modified.
        if (imageCollection != null && !imageCollection.isEmpty()) {
            imageModelCollection = new ArrayList<>();
            for (Image image : imageCollection) {
                imageModelCollection.add(transform(image));
            }
        } else
            imageModelCollection = Collections.emptyList();

        return imageModelCollection;
    }
}
