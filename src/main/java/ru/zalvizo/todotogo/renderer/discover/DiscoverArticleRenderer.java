/*
 * Renders an article entry of the discover feed into a row. inflate builds the row and binds its
 * views. render takes the Article from the current DiscoverModel and fills placeholder color,
 * cover, title, category, description and counter in that order, and a cover tap opens the article
 * details. The article field carries the last rendered article from render to the click handler,
 * and each step is a protected hook that subclasses replace to change sizes or hide parts.
 */
package ru.zalvizo.todotogo.renderer.discover;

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

import ru.zalvizo.domain.model.ActionInfo;
import ru.zalvizo.domain.model.ActionInfoItem;
import ru.zalvizo.domain.model.Article;
import ru.zalvizo.domain.model.Image;
import ru.zalvizo.domain.model.Tag;
import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.model.discover.DiscoverModel;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.todotogo.R;

public class DiscoverArticleRenderer extends DiscoverRenderer {

    @Bind(R.id.tv_category_name)
    TextView tvCategoryName;
    @Bind(R.id.tv_counter)
    TextView tvCounter;
    @Bind(R.id.iv_cover)
    ImageView ivCover;

    @Bind(R.id.tv_title)
    TextView tvTitle;

    protected final ImageService imageService;
    protected final Navigator navigator;
    /**
     * Set on every render call, possibly to null; onCoverClicked reads it, so a tap acts on
     * whatever article was rendered last into this row.
     */
    protected Article article;

    public DiscoverArticleRenderer(Context context, Navigator navigator, ImageService imageService) {
        super(context, navigator);
        this.imageService = imageService;
        this.navigator = navigator;
    }

    @Override
    public void setContent(DiscoverModel content) {
        super.setContent(content);
    }

    @Override
    public View inflate(LayoutInflater inflater, ViewGroup parent) {
        View inflatedView = inflater.inflate(R.layout.row_discover_article, parent, false);
        ButterKnife.bind(this, inflatedView);
        return inflatedView;
    }

    /**
     * Uses the article stored by render, so render must have run with a non-null article before a
     * tap arrives.
     */
    @OnClick(R.id.iv_cover)
    void onCoverClicked() {
        navigator.openArticleDetailsActivity(article.getId(), article.getConversationId(0));
    }

    @Override
    public void render() {
        DiscoverModel discoverModel = getContent();
        article = discoverModel.getArticle();
        // A model with no article leaves the row's views as they were, including text left from a
        // recycled row.
        if (article != null) {
            renderPlaceholder(article);
            renderCover(article);
            renderTitle(article);
            renderCategoryName(article);
            renderDescription(article);
            renderCounter(article);
        }
    }


    protected Article renderPlaceholder(Article article) {
        Image image = article.getImage();
        if (image != null && image.getAverageColor() != null) {
            // The average color comes without a hash and gets a # prefix so Color.parseColor
            // accepts it: A1B2C3 becomes #A1B2C3. A malformed value makes parseColor throw
            // IllegalArgumentException.
            ivCover.setBackgroundColor(Color.parseColor(String.format("#%s", image.getAverageColor())));
        }
        return article;
    }

    /**
     * Prefers the dedicated cover image and falls back to the article's main image; with neither,
     * the cover shows only the placeholder color.
     */
    protected Article renderCover(Article article) {
        Image image;
        image = article.getCoverFromImage();
        if (image == null) {
            image = article.getImage();
        }
        if (image != null) {
            // Fixed 240 by 360 request for list rows; subclasses override this method to ask for
            // other sizes.
            Uri imageUrl = Uri.parse(imageService.getUrlImageWithCustomSize(image.getName(), 240, 360));
            ivCover.setImageURI(imageUrl);
        }
        return article;
    }

    protected void renderTitle(Article article) {
        tvTitle.setText(article.getTitle());
    }

    protected void renderCategoryName(Article article) {
        Tag category = article.getCategory();
        if (category != null) {
            String categoryName = category.getTitle();
            if (categoryName != null) {
                tvCategoryName.setText(categoryName.toUpperCase());
            }
        }
    }

    /**
     * Empty hook here; the widget subclass fills the description text.
     */
    protected void renderDescription(Article article) {
    }

    protected void renderCounter(Article article) {
        ActionInfo action = article.getActions();
        if (action != null) {
            ActionInfoItem views = action.getViews();
            if (views != null) {
                int total = views.getTotal();
                // getQuantityString picks the plural form for total under the current locale's
                // rules. For 5 views the text reads "5 " plus that form, and the whole string is
                // then upper-cased.
                String plurals = context.getResources().getQuantityString(R.plurals.numberOfView, total);
                String strCounter = String.format("%s %s", total, plurals);
                tvCounter.setText(strCounter.toUpperCase());
            }
        }
    }

}
