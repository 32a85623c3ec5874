/*
 * Renders a single discover tag row on top of DiscoverRenderer, which provides the context and the
 * ivCover and tvTitle fields used here. inflate binds the row_discover_tag layout to this
 * renderer, and render reads the current DiscoverModel. The private helpers draw a tag: one loads
 * its cover through Picasso, the other sets its upper-cased title.
 */
package ru.zalvizo.todotogo.renderer.discover;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import ru.zalvizo.domain.model.Cover;
import ru.zalvizo.domain.model.Image;
import ru.zalvizo.domain.model.Tag;
import ru.zalvizo.todotogo.model.discover.DiscoverModel;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.todotogo.R;

public class DiscoverTagRenderer extends DiscoverRenderer {


    private Tag tag;

    public DiscoverTagRenderer(Context context, Navigator navigator) {
        super(context, navigator);
    }

    @Override
    protected View inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.row_discover_tag, viewGroup, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void render() {
        DiscoverModel discoverModel = getContent();
    }

    /**
     * Only a cover of IMAGE_TYPE with a non-null image supplies a URL, namely the image's name;
     * any other cover passes mediaUrl's initial value. A null cover skips loading, so ivCover is
     * left as it was. The method returns the same tag so calls can chain.
     */
    private Tag renderCover(Tag tag) {
        Cover cover = tag.getCover();
        if (cover != null) {
            String mediaUrl = "";
            // getType must be non-null here, because equals is called on it.
            if (cover.getType().equals(Cover.IMAGE_TYPE)) {
                Image image = cover.getImage();
                if (image != null) {
                    mediaUrl = image.getName();
                }
            }
            Picasso.with(context).load(mediaUrl).into(ivCover);
        }
        return tag;
    }

    private void renderTitle(Tag tag) {
        // A null title leaves tvTitle's existing text unchanged.
        if (tag.getTitle() != null) {
            tvTitle.setText(tag.getTitle().toUpperCase());
        }
    }


}
