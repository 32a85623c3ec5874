/*
 * Fills one article row. inflate builds the row and binds its views; render then reads the current
 * Article and writes a background color, cover image, title, category name and view counter. A tap
 * on the cover opens the article details using the article that render stored. Subclasses change
 * the row by overriding inflate or any single render step.
 */
package ru.zalvizo.todotogo.renderer.article;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pedrogomez.renderers.Renderer;

import ru.zalvizo.domain.model.ActionInfo;
import ru.zalvizo.domain.model.ActionInfoItem;
import ru.zalvizo.domain.model.Article;
import ru.zalvizo.domain.model.Image;
import ru.zalvizo.domain.model.Tag;
import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.todotogo.R;

public class BaseArticleRenderer extends Renderer<Article> {

    protected final Context context;
    protected final Navigator navigator;
    protected final ImageService imageService;
    /**
     * Set by each render call and read by onCoverClicked, so it holds the article last drawn in
     * this row.
     */
    protected Article article;

    @Bind(R.id.tv_category_name)
    TextView tvCategoryName;
    @Bind(R.id.tv_counter)
    TextView tvCounter;
    @Bind(R.id.iv_cover)
    ImageView ivCover;
    @Bind(R.id.tv_title)
    TextView tvTitle;


    public BaseArticleRenderer(Context context,
                               Navigator navigator,
                               ImageService imageService) {
        this.context = context;
        this.navigator = navigator;
        this.imageService = imageService;
    }

    @Override
    public void setContent(Article content) {
        super.setContent(content);
    }

    @Override
    protected void setUpView(View rootView) {
    }

    @Override
    protected void hookListeners(View rootView) {
    }

    @Override
    protected View inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.row_horizontal_article, parent,
                false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void render() {
        article = getContent();
        // With null content nothing is written, so the views keep whatever they showed before.
        if (article != null) {
            renderPlaceholder(article);
            renderCover(article);
            renderTitle(article);
            renderCategoryName(article);
            renderCounter(article);
        }
    }

    protected Article renderPlaceholder(Article article) {
        Image image = article.getImage();
        if (image != null) {
            // Prefixes the stored color with a hash sign, e.g. ff8800 becomes #ff8800; a value
            // that Color.parseColor can't read makes it throw IllegalArgumentException.
            ivCover.setBackgroundColor(Color.parseColor(
                    String.format("#%s", image.getAverageColor())));
        }
        return article;
    }

    protected Article renderCover(Article article) {
        Image image = article.getImage();
        if (image != null) {
            // Asks the image service for a URL built from the image name with the values 240 and
            // 360, then hands that URI to the cover view.
            Uri imageUri = Uri.parse(imageService.getUrlImageWithCustomSize(image.getName(), 240, 360));
            ivCover.setImageURI(imageUri);
        }
        return article;
    }

    protected void renderTitle(Article article) {
        tvTitle.setText(article.getTitle());
    }

    protected void renderCategoryName(Article article) {
        Tag category = article.getCategory();
        // When the category or its title is missing, the text is left unchanged rather than
        // cleared.
        if (category != null) {
            String categoryName = category.getTitle();
            if (categoryName != null) {
                tvCategoryName.setText(categoryName.toUpperCase());
            }
        }
    }

    protected void renderCounter(Article article) {
        ActionInfo action = article.getActions();
        if (action != null) {
            ActionInfoItem views = action.getViews();
            if (views != null) {
                int viewsTotal = views.getTotal();
                // Joins the number with the plural form chosen for it, then uppercases both; for 3
                // views the text is "3 " followed by the uppercased plural string for quantity 3.
                String counter = String.format("%s %s", viewsTotal,
                        context.getResources().getQuantityString(R.plurals.numberOfView, viewsTotal));
                tvCounter.setText(counter.toUpperCase());
            }
        }
    }

    @OnClick(R.id.iv_cover)
    void onCoverClicked() {
        navigator.openArticleDetailsActivity(article.getId(), article.getConversationId(0));
    }

}
