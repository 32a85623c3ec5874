/*
 * Extends the article binder for the widget renderer. After the parent binds category, counter,
 * cover and title, this binder binds the row container, the mask image and the description text.
 * unbind clears these three fields after the parent clears its own.
 */
package ru.zalvizo.todotogo.renderer.discover;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import ru.todotogo.R;

public class DiscoverArticleWidgetRenderer$$ViewBinder<T extends DiscoverArticleWidgetRenderer> extends DiscoverArticleRenderer$$ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        // These ids must exist in the inflated layout or findRequiredView throws, and the widget's
        // inflate needs all three before it changes their layout.
        target.container = finder.castView(finder.findRequiredView(source, R.id.v_row_container, "field 'container'"), R.id.v_row_container, "field 'container'");
        target.ivMask = finder.castView(finder.findRequiredView(source, R.id.iv_mask, "field 'ivMask'"), R.id.iv_mask, "field 'ivMask'");
        target.tvDesc = finder.castView(finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'"), R.id.tv_desc, "field 'tvDesc'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.container = null;
        target.ivMask = null;
        target.tvDesc = null;
    }
}
