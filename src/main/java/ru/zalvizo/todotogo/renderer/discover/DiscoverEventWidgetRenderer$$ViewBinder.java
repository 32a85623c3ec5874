/*
 * Wires the widget variant's extra views onto a DiscoverEventWidgetRenderer after the event
 * renderer's own bindings have run, and clears them again on unbind. Each required lookup fails
 * with the quoted field name if the id is absent from the inflated layout.
 */
package ru.zalvizo.todotogo.renderer.discover;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import ru.todotogo.R;

public class DiscoverEventWidgetRenderer$$ViewBinder<T extends DiscoverEventWidgetRenderer> extends DiscoverEventRenderer$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Parent bindings run first, so the fields declared higher in the hierarchy are set before the
    // widget-specific ones.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.v_row_container, "field 'container'");
    target.container = finder.castView(view, R.id.v_row_container, "field 'container'");
    view = finder.findRequiredView(source, R.id.iv_mask, "field 'ivMask'");
    target.ivMask = finder.castView(view, R.id.iv_mask, "field 'ivMask'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
    target.tvDesc = finder.castView(view, R.id.tv_desc, "field 'tvDesc'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.container = null;
    target.ivMask = null;
    target.tvDesc = null;
  }
}
