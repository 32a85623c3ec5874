/*
 * Wraps a list of image models as the collection that a renderer-based list adapter reads its rows
 * from.
 */
package ru.zalvizo.todotogo.renderer.image;

import com.pedrogomez.renderers.ListAdapteeCollection;

import java.util.List;

import ru.zalvizo.todotogo.model.image.ImageModel;

public class ImageCollection extends ListAdapteeCollection<ImageModel> {
    public ImageCollection(List<ImageModel> images) {
        super(images);
    }
}
