/*
 * Shows a widget embedded in a content item by hosting one of the discover widget renderers inside
 * a square container. inflate binds widgetContainer and sets its height to the screen width.
 * render reads the widget from the view model and rebuilds the container's child. The widget's
 * entity type chooses the article, place or event renderer, and each one is fed a DiscoverModel
 * holding only the matching entity.
 */
package ru.zalvizo.todotogo.renderer.content;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import ru.zalvizo.domain.model.Widget;
import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.model.discover.DiscoverModel;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.renderer.discover.DiscoverArticleWidgetRenderer;
import ru.zalvizo.todotogo.renderer.discover.DiscoverEventWidgetRenderer;
import ru.zalvizo.todotogo.renderer.discover.DiscoverPlaceWidgetRenderer;
import ru.zalvizo.todotogo.viewmodel.ContentItemViewModel;
import ru.todotogo.R;

public class ContentWidgetRenderer extends ContentItemRenderer {

    private final ImageService imageService;
    private final Navigator navigator;
    private final Context context;

    @Bind(R.id.ll_widget_container)
    LinearLayout widgetContainer;

    DisplayMetrics dm;
    private float density;

    public ContentWidgetRenderer(Context context, ImageService imageService, Navigator navigator) {
        super(context);
        this.imageService = imageService;
        this.context = context;
        this.navigator = navigator;

        dm = context.getResources().getDisplayMetrics();
        density = dm.density;
    }

    @Override
    public View inflate(LayoutInflater inflater, ViewGroup parent) {

        View view = inflater.inflate(R.layout.row_content_widget, parent, false);

        // Square container as wide as the screen
        containerHeight = dm.widthPixels;

        ButterKnife.bind(this, view);

        // Height equals the screen width in pixels, for example 1080 on a 1080-pixel-wide display,
        // and the width matches the parent, giving a square.
        if (widgetContainer != null){
            widgetContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, containerHeight));
        }

        return view;
    }
    /**
     * Set by inflate; zero until then.
     */
    private int containerHeight;
    private int containerWidth;

    @Override
    public void render() {
        ContentItemViewModel contentItemViewModel = getContent();
        // Requires a non-null view model; a null one throws NullPointerException here.
        rendererWidget(contentItemViewModel.getWidget());
    }

    private void rendererWidget(Widget widget) {
        // A null widget returns before removeAllViews, so views from an earlier render stay in
        // place.
        if (widget != null) {
            LayoutInflater inflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Clearing first keeps a reused row from stacking a new widget view next to the old
            // one.
            widgetContainer.removeAllViews();
            // getEntityType must be non-null. Any type other than articles, places or events
            // leaves the container empty after the clear above.
            if (widget.getEntityType().equals("articles")) {
                DiscoverArticleWidgetRenderer discoverArticleWidgetRenderer = new DiscoverArticleWidgetRenderer(context, navigator, imageService);
                DiscoverModel discoverModel = new DiscoverModel();
                discoverModel.setArticle(widget.getArticle());
                // Each branch makes a fresh child renderer and calls setContent, inflate and
                // render in that order before adding the inflated view, so the child is filled
                // from the model before it joins the container.
                discoverArticleWidgetRenderer.setContent(discoverModel);

                View view = discoverArticleWidgetRenderer.inflate(inflater, widgetContainer);
                discoverArticleWidgetRenderer.render();
                widgetContainer.addView(view);

            } else if (widget.getEntityType().equals("places")) {

                DiscoverPlaceWidgetRenderer discoverPlaceWidgetRenderer = new DiscoverPlaceWidgetRenderer(context, navigator, imageService);
                DiscoverModel discoverModel = new DiscoverModel();
                discoverModel.setPlace(widget.getPlace());
                discoverPlaceWidgetRenderer.setContent(discoverModel);

                View view = discoverPlaceWidgetRenderer.inflate(inflater, widgetContainer);
                discoverPlaceWidgetRenderer.render();
                widgetContainer.addView(view);

            } else if (widget.getEntityType().equals("events")) {

                DiscoverEventWidgetRenderer discoverEventWidgetRenderer = new DiscoverEventWidgetRenderer(context, navigator, imageService);
                DiscoverModel discoverModel = new DiscoverModel();
                discoverModel.setEvent(widget.getEvent());
                discoverEventWidgetRenderer.setContent(discoverModel);

                View view = discoverEventWidgetRenderer.inflate(inflater, widgetContainer);
                discoverEventWidgetRenderer.render();
                widgetContainer.addView(view);

            }
        }
    }

}
