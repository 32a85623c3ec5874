/*
 * Wires the article row's views into a HorizontalArticlesRenderer. The parent binder first fills
 * the tags list; this one then looks up the list, header and counter by id and stores them on the
 * target. Unbind clears them in the same parent-first order.
 */
package ru.zalvizo.todotogo.renderer.horizontal;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import ru.todotogo.R;

public class HorizontalArticlesRenderer$$ViewBinder<T extends HorizontalArticlesRenderer> extends HorizontalRenderer$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted field name when the id is missing from the inflated
    // layout, so a layout change stops binding instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.rv_events, "field 'rvArticles'");
    target.rvArticles = finder.castView(view, R.id.rv_events, "field 'rvArticles'");
    view = finder.findRequiredView(source, R.id.tv_header, "field 'tvHeader'");
    target.tvHeader = finder.castView(view, R.id.tv_header, "field 'tvHeader'");
    view = finder.findRequiredView(source, R.id.tv_counter, "field 'tvCounter'");
    target.tvCounter = finder.castView(view, R.id.tv_counter, "field 'tvCounter'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling the fields releases the row's views so the renderer no longer holds them after
    // unbinding.
    target.rvArticles = null;
    target.tvHeader = null;
    target.tvCounter = null;
  }
}
