/*
 * Draws an Article with the same binding and rendering as BaseArticleRenderer, but inflates the
 * row_discover_article layout instead.
 */
package ru.zalvizo.todotogo.renderer.article;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.todotogo.R;

public class ArticleLikedDetailsRenderer extends BaseArticleRenderer {

    public ArticleLikedDetailsRenderer(final Context context,
                                       final Navigator navigator,
                                       final ImageService imageService) {
        super(context, navigator, imageService);
    }

    @Override
    protected View inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.row_discover_article, parent,
                false);
        // Binds the base class's four view fields, so row_discover_article must contain
        // tv_category_name, tv_counter, iv_cover and tv_title, or binding fails.
        ButterKnife.bind(this, view);
        return view;
    }

}
