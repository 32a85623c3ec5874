/*
 * Renders an article row inside a pager. It runs the article renderer's full render sequence, but
 * inflates the pager layout and sizes the cover request to the screen width. It shows no view
 * counter. The display metrics are read once in the constructor, and renderCover reads them on
 * every render.
 */
package ru.zalvizo.todotogo.renderer.discover;

import android.content.Context;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import ru.zalvizo.domain.model.Article;
import ru.zalvizo.domain.model.Image;
import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.model.discover.DiscoverModel;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.todotogo.R;

public class DiscoverArticleInPagerRenderer extends DiscoverArticleRenderer {

    /**
     * Screen metrics captured at construction; only widthPixels is read, as the requested cover
     * width.
     */
    DisplayMetrics displayMetrics;

    public DiscoverArticleInPagerRenderer(Context context, Navigator navigator, ImageService imageService) {
        super(context, navigator, imageService);
        displayMetrics = context.getResources().getDisplayMetrics();
    }

    @Override
    public void setContent(DiscoverModel content) {
        super.setContent(content);
    }

    @Override
    public View inflate(LayoutInflater inflater, ViewGroup parent) {
        View inflatedView = inflater.inflate(R.layout.row_discover_article_pager, parent, false);
        ButterKnife.bind(this, inflatedView);
        return inflatedView;
    }

    @Override
    public void render() {
        // super.render stores article and runs the whole sequence, and because those calls
        // dispatch virtually, this class's renderCover and empty renderCounter are the ones that
        // run.
        super.render();
        DiscoverModel discoverModel = getContent();
        article = discoverModel.getArticle();
        if (article != null) {
            renderCounter(article);
        }
    }

    /**
     * Left empty so pager rows show no view count, although the base sequence and render here both
     * call it.
     */
    @Override
    protected void renderCounter(Article article) {
    }

    @Override
    protected Article renderCover(Article article) {
        Image image;
        image = article.getCoverFromImage();
        if (image == null) {
            image = article.getImage();
        }
        if (image != null) {
            // Width follows the screen while height stays 360, so on a 1080-pixel-wide display the
            // service is asked for a 1080 by 360 image.
            Uri imageUrl = Uri.parse(imageService.getUrlImageWithCustomSize(image.getName(), displayMetrics.widthPixels, 360));
            ivCover.setImageURI(imageUrl);
        }
        return article;
    }

}
