/*
 * A compact tag renderer that inflates the tag-details row layout, binds its views, and
 * upper-cases the title, skipping a null tag or title.
 */
package ru.zalvizo.todotogo.renderer.tag;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import ru.zalvizo.domain.model.Tag;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.todotogo.R;

public class TagCompactInTagDetailRenderer extends TagCompactRenderer {


    public TagCompactInTagDetailRenderer(Context context, Navigator navigator) {
        super(context, navigator);
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.row_tag_in_tag_details, parent, false);
        // Binding here fills the inherited view fields from the new root before render uses them.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void render() {
        super.render();
    }

    @Override
    protected void renderTitle(Tag tag) {
        if (tag != null && tag.getTitle() != null) {
            // toUpperCase uses the device's default locale.
            tvTitle.setText(tag.getTitle().toUpperCase());
        }
    }
}
