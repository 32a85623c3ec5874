/*
 * Renders an article as a full-size widget tile. It inflates the same article row layout as the
 * base renderer, then stretches the container, cover and mask to fill their parent and reveals the
 * description text. The base render sequence drives it, with this class supplying a square cover
 * request and a filled-in description.
 */
package ru.zalvizo.todotogo.renderer.discover;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import ru.zalvizo.domain.model.Article;
import ru.zalvizo.domain.model.Image;
import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.todotogo.R;

public class DiscoverArticleWidgetRenderer extends DiscoverArticleRenderer {

    protected Article article;
    @Bind(R.id.v_row_container)
    RelativeLayout container;
    @Bind(R.id.iv_mask)
    ImageView ivMask;
    @Bind(R.id.tv_desc)
    protected TextView tvDesc;

    /**
     * Holds the same service instance given to the parent; renderCover below reads this field.
     */
    protected final ImageService imageService;

    @Override
    protected void renderDescription(Article article) {
        super.renderDescription(article);
        // The base renderDescription is empty, so this line is what fills tvDesc, and a null
        // description leaves the TextView empty.
        tvDesc.setText(article.getDescription());
    }

    public DiscoverArticleWidgetRenderer(Context context, Navigator navigator, ImageService imageService) {
        super(context, navigator, imageService);
        this.imageService = imageService;
    }

    @Override
    public View inflate(LayoutInflater inflater, ViewGroup parent) {
        View inflatedView = inflater.inflate(R.layout.row_discover_article, parent, false);
        // Binding must come before the layout changes below, because container, ivCover, ivMask
        // and tvDesc stay null until bound.
        ButterKnife.bind(this, inflatedView);
        // New RelativeLayout params replace those from the layout file, dropping any positioning
        // rules set there, so each view fills its parent.
        container.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        ivCover.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        ivMask.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        // Made visible here and filled by renderDescription during render.
        tvDesc.setVisibility(View.VISIBLE);
        return inflatedView;
    }


    @Override
    protected Article renderCover(Article article) {
        Image image;
        image = article.getCoverFromImage();
        if (image == null) {
            image = article.getImage();
        }
        if (image != null) {
            // Square 360 by 360 request, unlike the 240 by 360 used by list rows.
            Uri imageUrl = Uri.parse(imageService.getUrlImageWithCustomSize(image.getName(), 360, 360));
            ivCover.setImageURI(imageUrl);
        }
        return article;
    }
}
