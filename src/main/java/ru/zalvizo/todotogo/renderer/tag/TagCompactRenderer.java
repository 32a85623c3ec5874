/*
 * Shows a tag as a compact, clickable title. inflate builds the row_tag_compact layout and,
 * through the view binder, binds tvTitle and its click handler. render copies the tag title in,
 * and a tap asks the Navigator to open that tag's details by id. Both render and the click handler
 * read the current content when they run, so a reused row acts on the tag it now holds.
 */
package ru.zalvizo.todotogo.renderer.tag;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pedrogomez.renderers.Renderer;

import ru.zalvizo.domain.model.Tag;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.todotogo.R;

public class TagCompactRenderer extends Renderer<Tag> {

    @Bind(R.id.tv_title)
    TextView tvTitle;

    protected final Context context;
    /**
     * Used only by onTagClick to open the tag details screen.
     */
    protected final Navigator navigator;

    public TagCompactRenderer(Context context, Navigator navigator) {
        this.context = context;
        this.navigator = navigator;
    }

    @Override
    protected void setUpView(View rootView) {

    }

    @Override
    protected void hookListeners(View rootView) {

    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.row_tag_compact, parent, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void render() {
        renderTitle(getContent());
    }

    /**
     * Protected so subclasses can reuse it. A null tag or null title leaves the existing text in
     * place.
     */
    protected void renderTitle(Tag tag) {
        if (tag != null && tag.getTitle() != null) {
            tvTitle.setText(tag.getTitle());
        }
    }

    @OnClick(R.id.tv_title)
    public void onTagClick() {
        // The content is read at click time, not captured in render, so the id matches the tag
        // shown when the row was tapped.
        Tag tag = getContent();
        if (tag != null) {
            navigator.openTagDetails(tag.getId());
        }
    }
}
