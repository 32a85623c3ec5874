/*
 * Binds the tags row's RecyclerView into DiscoverTagsRenderer.rvTags by id. The lookup fails with
 * the field name in its message if the layout lacks rv_tags. unbind nulls the field so the view is
 * no longer referenced.
 */
package ru.zalvizo.todotogo.renderer.discover;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import ru.todotogo.R;

public class DiscoverTagsRenderer$$ViewBinder<T extends ru.zalvizo.todotogo.renderer.discover.DiscoverTagsRenderer> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_tags, "field 'rvTags'");
    target.rvTags = finder.castView(view, R.id.rv_tags, "field 'rvTags'");
  }

  @Override public void unbind(T target) {
    target.rvTags = null;
  }
}
