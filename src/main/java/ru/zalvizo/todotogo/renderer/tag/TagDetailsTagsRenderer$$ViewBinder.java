/*
 * Binds a TagDetailsTagsRenderer. After the DiscoverTagsRenderer binding, it looks up the event
 * counter text and the row container and casts each to its field type.
 */
package ru.zalvizo.todotogo.renderer.tag;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import ru.zalvizo.todotogo.renderer.discover.DiscoverTagsRenderer$$ViewBinder;
import ru.todotogo.R;

public class TagDetailsTagsRenderer$$ViewBinder<T extends ru.zalvizo.todotogo.renderer.tag.TagDetailsTagsRenderer> extends DiscoverTagsRenderer$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_event_counter, "field 'tvEventCounter'");
    // castView throws if the view found under that id is not a TextView.
    target.tvEventCounter = (TextView) finder.castView(view, R.id.tv_event_counter, "field 'tvEventCounter'");
    view = finder.findRequiredView(source, R.id.ll_row_container, "field 'llContainer'");
    target.llContainer = (LinearLayout) finder.castView(view, R.id.ll_row_container, "field 'llContainer'");
  }

  /**
   * Clears the two fields after the parent's, so an unbound renderer holds no views from this row.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.tvEventCounter = null;
    target.llContainer = null;
  }
}
