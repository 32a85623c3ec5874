/*
 * Chooses and supplies the renderer that draws each AttachmentModel in a list. The constructor
 * stores the shared context, navigator, image service and removal listener. It then builds one
 * prototype renderer per attachment kind and registers them with setPrototypes. For each model,
 * getPrototypeClass maps the integer type to one of those prototype classes, and the renderers
 * library uses the result to pick the matching prototype. The fields must be assigned before
 * getCommentRenderer runs, because it passes them into every prototype.
 */
package ru.zalvizo.todotogo.renderer.comment;

import android.content.Context;

import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.LinkedList;
import java.util.List;

import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.model.attachment.AttachmentModel;
import ru.zalvizo.todotogo.navigation.Navigator;

public class AttachmentRendererBuilder extends RendererBuilder<AttachmentModel> {

    private final Context context;
    private final Navigator navigator;
    private final ImageService imageService;
    private AttachmentRendererListener rendererListener;


    public AttachmentRendererBuilder(Context context, Navigator navigator, ImageService imageService, AttachmentRendererListener rendererListener) {
        this.context = context;
        this.navigator = navigator;
        this.imageService = imageService;
        this.rendererListener = rendererListener;
        // This must come after the field assignments above, since every prototype is built from
        // those fields and would otherwise capture nulls.
        List<Renderer<AttachmentModel>> prototypes = getCommentRenderer();
        setPrototypes(prototypes);
    }

    @Override
    protected Class getPrototypeClass(AttachmentModel attachmentModel) {
        // Type 1 gives the event renderer, 2 the place renderer, 3 the article renderer and 4 the
        // location renderer. Any other value, such as 0 or 7, falls through to the image renderer.
        // Every class returned here needs a matching prototype in getCommentRenderer.
        return (attachmentModel.getType() == 1) ? AttachmentEventRenderer.class : (attachmentModel.getType() == 2) ? AttachmentPlaceRenderer.class : (attachmentModel.getType() == 3) ? AttachmentArticleRenderer.class:(attachmentModel.getType() == 4) ? AttachmentLocationRenderer.class: AttachmentImageRenderer.class;
    }

    /**
     * Builds exactly one instance of each of the five attachment renderers. The image renderer
     * receives only the removal listener, while the other four also receive the context, navigator
     * and image service.
     */
    private List<Renderer<AttachmentModel>> getCommentRenderer() {
        List<Renderer<AttachmentModel>> prototypes = new LinkedList<>();
        AttachmentImageRenderer attachmentImageRenderer = new AttachmentImageRenderer(rendererListener);
        prototypes.add(attachmentImageRenderer);
        AttachmentEventRenderer attachmentEventRenderer = new AttachmentEventRenderer(context, navigator, imageService, rendererListener);
        prototypes.add(attachmentEventRenderer);
        AttachmentArticleRenderer attachmentArticleRenderer = new AttachmentArticleRenderer(context, navigator, imageService, rendererListener);
        prototypes.add(attachmentArticleRenderer);
        AttachmentPlaceRenderer attachmentPlaceRenderer = new AttachmentPlaceRenderer(context, navigator, imageService, rendererListener);
        prototypes.add(attachmentPlaceRenderer);
        AttachmentLocationRenderer attachmentLocationRenderer = new AttachmentLocationRenderer(context, navigator, imageService, rendererListener);
        prototypes.add(attachmentLocationRenderer);
        return prototypes;
    }
}
