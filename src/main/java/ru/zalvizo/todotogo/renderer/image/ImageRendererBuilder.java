/*
 * Chooses which renderer draws each image model. The constructor builds one prototype of each of
 * the two image renderers, all sharing the context, image service and click listener, and
 * registers them. For each item, getPrototypeClass picks the uploading renderer when the model's
 * type equals the uploading constant and the plain renderer otherwise. The base builder then uses
 * that class to select the matching prototype.
 */
package ru.zalvizo.todotogo.renderer.image;

import android.content.Context;

import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.LinkedList;
import java.util.List;

import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.model.image.ImageModel;

public class ImageRendererBuilder extends RendererBuilder<ImageModel> {

    protected final Context context;
    protected final ImageService imageService;
    protected final ImageRenderer.OnImageClickListener onImageClickListener;

    public ImageRendererBuilder(Context context,
                                ImageService imageService,
                                ImageRenderer.OnImageClickListener onImageClickListener) {
        this.context = context;
        this.imageService = imageService;
        this.onImageClickListener = onImageClickListener;
        // The fields must be assigned before this call, because the prototypes are built from
        // them.
        List<Renderer<ImageModel>> prototypes = getRendererDiscoverPrototypes();
        setPrototypes(prototypes);
    }

    @Override
    protected Class getPrototypeClass(ImageModel content) {
        Class renderClass;
        // A null type skips the comparison and selects the plain image renderer.
        if (content.getType() != null && content.getType().equals(ImageModel.TYPE_UPLOADING)) {
            renderClass = ImageUploadingRenderer.class;
        } else {
            renderClass = ImageRenderer.class;
        }

        return renderClass;
    }

    private List<Renderer<ImageModel>> getRendererDiscoverPrototypes() {
        List<Renderer<ImageModel>> prototypes = new LinkedList<>();
        ImageRenderer imageRenderer = new ImageRenderer(
                context,
                imageService,
                onImageClickListener);
        prototypes.add(imageRenderer);
        ImageUploadingRenderer imageUploadingRenderer = new ImageUploadingRenderer(
                context,
                imageService,
                onImageClickListener);
        prototypes.add(imageUploadingRenderer);
        return prototypes;
    }
}
