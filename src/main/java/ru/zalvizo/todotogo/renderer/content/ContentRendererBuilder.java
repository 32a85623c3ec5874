/*
 * Supplies the list renderers that draw content items. The constructor creates one prototype
 * renderer per content kind and registers them with the base builder. getPrototypeClass then turns
 * each item's type string into one of those prototype classes, so the base builder can pick the
 * matching renderer.
 */
package ru.zalvizo.todotogo.renderer.content;

import android.content.Context;

import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.LinkedList;
import java.util.List;

import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.viewmodel.ContentItemViewModel;

public class ContentRendererBuilder extends RendererBuilder<ContentItemViewModel> {

    protected final Context context;
    protected final ImageService imageService;
    protected final Navigator navigator;

    public ContentRendererBuilder(Context context,
                                  ImageService imageService,
                                  Navigator navigator) {

        // The fields are assigned before the prototypes are built because the prototype
        // constructors read them; building first would hand them null services.
        this.context = context;
        this.imageService = imageService;
        this.navigator = navigator;
        List<Renderer<ContentItemViewModel>> prototypes = getRendererDiscoverPrototypes();
        setPrototypes(prototypes);
    }

    /**
     * The type string must be non-null, since equals is called on it directly. Any unrecognised
     * value, such as "video", falls back to the text renderer, the same as "text".
     */
    @Override
    protected Class getPrototypeClass(ContentItemViewModel model) {
        Class prototype;
        if (model.getType().equals("text")) {
            prototype = ContentTextRenderer.class;
        } else if (model.getType().equals("gallery")) {
            prototype = ContentGalleryRenderer.class;
        } else if (model.getType().equals("gallery_uploading")) {
            prototype = ContentGalleryUploadingRenderer.class;
        } else if (model.getType().equals("image")) {
            prototype = ContentImageRenderer.class;
        } else if (model.getType().equals("widget")) {
            prototype = ContentWidgetRenderer.class;
        } else {
            prototype = ContentTextRenderer.class;
        }
        return prototype;
    }


    /**
     * Builds one instance of each of the five renderer classes that getPrototypeClass can return.
     * Each class returned there needs a prototype in this list. Only the widget renderer receives
     * the navigator, and the text renderer needs only the context.
     */
    private List<Renderer<ContentItemViewModel>> getRendererDiscoverPrototypes() {
        List<Renderer<ContentItemViewModel>> prototypes = new LinkedList<>();
        ContentTextRenderer contentTextRenderer = new ContentTextRenderer(this.context);
        prototypes.add(contentTextRenderer);
        ContentGalleryRenderer contentGalleryRenderer = new ContentGalleryRenderer(this.context, imageService);
        prototypes.add(contentGalleryRenderer);
        ContentGalleryUploadingRenderer contentGalleryUploadingRenderer = new ContentGalleryUploadingRenderer(this.context, imageService);
        prototypes.add(contentGalleryUploadingRenderer);

        ContentImageRenderer contentImageRenderer = new ContentImageRenderer(this.context, imageService);
        prototypes.add(contentImageRenderer);

        ContentWidgetRenderer contentWidgetRenderer = new ContentWidgetRenderer(this.context, imageService, navigator);
        prototypes.add(contentWidgetRenderer);

        return prototypes;
    }
}
