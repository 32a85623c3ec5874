/*
 * Renders the tags block on the tag-details screen on top of DiscoverTagsRenderer. It inflates its
 * own row layout and binds the counter and container views. After the parent's render, it tints
 * the row with the model's average tag color and writes the event count. Both helpers run only
 * when the content is non-null.
 */
package ru.zalvizo.todotogo.renderer.tag;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.model.discover.DiscoverModel;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.renderer.discover.DiscoverTagsRenderer;
import ru.zalvizo.todotogo.utils.ui.UiUtil;
import ru.todotogo.R;

public class TagDetailsTagsRenderer extends DiscoverTagsRenderer {

    @Bind(R.id.tv_event_counter)
    TextView tvEventCounter;

    @Bind(R.id.ll_row_container)
    LinearLayout llContainer;


    public TagDetailsTagsRenderer(Context context, Navigator navigator, ImageService imageService) {
        super(context, navigator, imageService);
    }

    @Override
    public void render() {
        // The parent's rendering runs first; the steps after it touch only the views declared here
        // plus rvTags.
        super.render();
        DiscoverModel discoverModel = getContent();
        if (discoverModel != null) {
            renderCounter(discoverModel);
            renderBackground(discoverModel);
        }
    }

    @Override
    protected View inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View rootView = layoutInflater.inflate(R.layout.row_tag_details_tags, viewGroup, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    private void renderCounter(DiscoverModel discoverModel) {

        if (discoverModel != null && discoverModel.getAverageColorTag() != null) {
            String averageColorTag = discoverModel.getAverageColorTag();
            // The stored hex gets a full-alpha prefix: "3A7BD5" becomes "#FF3A7BD5", an opaque
            // color. A value parseColor cannot read makes it throw IllegalArgumentException.
            llContainer.setBackgroundColor(UiUtil.fixColor(Color.parseColor(String.format("#FF%s", averageColorTag))));
            rvTags.setBackgroundColor(UiUtil.fixColor(Color.parseColor(String.format("#FF%s", averageColorTag))));
        }
    }

    private void renderBackground(DiscoverModel discoverModel) {

        String textNumberOfEvent = "Всего %d %s";
        // The count fills %d and also selects the plural form from R.plurals.numberOfEvent, so
        // counts such as 1 and 5 can pick different words.
        tvEventCounter.setText(String.format(textNumberOfEvent, discoverModel.getActualTagsEventCounter(),
                context.getResources().getQuantityString(R.plurals.numberOfEvent, discoverModel.getActualTagsEventCounter())));
    }
}
