/*
 * Renders one content block of an article, such as text, an image, a gallery or a widget, inside a
 * RelativeLayout. inflate binds rlContainer. render reads the row's content item and, from its
 * type string, chooses which nested content renderer to build. Each add method clears the
 * container, gives the child the same content item, inflates it into rlContainer, renders it and
 * attaches the result. inflate must run before render, because every path writes into rlContainer.
 */
package ru.zalvizo.todotogo.renderer.article;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.List;

import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.model.image.ImageModel;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.presenter.article.ArticleDetailsPresenter;
import ru.zalvizo.todotogo.renderer.content.ContentGalleryRenderer;
import ru.zalvizo.todotogo.renderer.content.ContentImageRenderer;
import ru.zalvizo.todotogo.renderer.content.ContentTextRenderer;
import ru.zalvizo.todotogo.renderer.content.ContentWidgetRenderer;
import ru.zalvizo.todotogo.viewmodel.ArticleDetailViewModel;
import ru.zalvizo.todotogo.viewmodel.ContentItemViewModel;
import ru.todotogo.R;

public class ArticleDetailsContentRenderer extends ArticleDetailsItemRenderer {

    @Bind(R.id.rl_container) RelativeLayout rlContainer;
    private final ImageService imageService;
    private final ArticleDetailsPresenter presenter;
    private final Navigator navigator;

    /**
     * The context is passed on to the parent rather than stored here; the nested renderers below
     * use the inherited context field.
     */
    public ArticleDetailsContentRenderer(Context context,
                                         ImageService imageService,
                                         ArticleDetailsPresenter presenter,
                                         Navigator navigator) {
        super(context);
        this.imageService = imageService;
        this.presenter = presenter;
        this.navigator = navigator;
    }

    @Override
    protected View inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View rootView = layoutInflater.inflate(R.layout.row_article_details_content, viewGroup, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void render() {
        ArticleDetailViewModel data = getContent();
        if (data != null) {
            renderContent(data);
        }
    }

    /**
     * Type matching is exact and case-sensitive; a type other than the four below leaves the
     * container empty after the clear.
     */
    private void renderContent(ArticleDetailViewModel data) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ContentItemViewModel contentItem = data.getContentItem();
        // With no content item nothing is cleared, so a reused row keeps whatever it showed
        // before.
        if (contentItem != null) {
            String type = contentItem.getType();
            // Clears the container before dispatch, so even a gallery with a null image list ends
            // up empty rather than showing stale views.
            rlContainer.removeAllViews();
            if (type.equals("image")) {
                addImageView(data, inflater);
            } else if (type.equals("text")) {
                addTextView(data, inflater);
            } else if (type.equals("gallery")) {
                List<ImageModel> gallery = contentItem.getImages();
                if (gallery != null) {
                    // A gallery needs at least two images for the gallery renderer. With three
                    // images the gallery view is built. With one image, or an empty list, the same
                    // content item goes to the single-image renderer instead.
                    if (gallery.size() > 1) {
                        addGalleryView(data, inflater);
                    } else {
                        addImageView(data, inflater);
                    }
                }
            } else if (type.equals("widget")) {
                addWidgetView(data, inflater);
            }
        }
    }

    /**
     * Shows the content item as text; like the other add methods, it clears the container itself,
     * so it gives the right result even when called outside renderContent.
     */
    private void addTextView(ArticleDetailViewModel data, LayoutInflater inflater) {
        rlContainer.removeAllViews();
        ContentTextRenderer renderer = new ContentTextRenderer(context);
        renderer.setContent(data.getContentItem());
        View view = renderer.inflate(inflater, rlContainer);
        renderer.render();
        rlContainer.addView(view);
    }

    /**
     * Shows the content item through ContentImageRenderer, which also serves one-image or empty
     * galleries.
     */
    private void addImageView(ArticleDetailViewModel data, LayoutInflater inflater) {
        rlContainer.removeAllViews();
        ContentImageRenderer renderer = new ContentImageRenderer(context, imageService);
        renderer.setContent(data.getContentItem());
        View view = renderer.inflate(inflater, rlContainer);
        renderer.render();
        rlContainer.addView(view);
    }

    /**
     * Builds the widget child, the only content child that gets the navigator, in addition to the
     * image service.
     */
    private void addWidgetView(ArticleDetailViewModel data, LayoutInflater inflater) {
        rlContainer.removeAllViews();
        ContentWidgetRenderer renderer = new ContentWidgetRenderer(context, imageService, navigator);
        renderer.setContent(data.getContentItem());
        View view = renderer.inflate(inflater, rlContainer);
        renderer.render();
        rlContainer.addView(view);
    }

    /**
     * Reached only for galleries with more than one image; the child receives the whole content
     * item, not just the image list.
     */
    private void addGalleryView(ArticleDetailViewModel data, LayoutInflater inflater) {
        rlContainer.removeAllViews();
        ContentGalleryRenderer renderer = new ContentGalleryRenderer(context, imageService);
        renderer.setContent(data.getContentItem());
        View view = renderer.inflate(inflater, rlContainer);
        renderer.render();
        rlContainer.addView(view);
    }
}
