/*
 * Connects an ArticleDetailsInfoRenderer to its inflated row. bind looks up the category label,
 * the name label and the tag list. It stores each in its field, and unbind clears all three back
 * to null. The category label also gets a click listener that calls the renderer's
 * onCategoryClick.
 */
package ru.zalvizo.todotogo.renderer.article;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import ru.todotogo.R;

public class ArticleDetailsInfoRenderer$$ViewBinder<T extends ru.zalvizo.todotogo.renderer.article.ArticleDetailsInfoRenderer> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description mentions both the field and the method, because this single view serves as a
    // bound field and as a click target.
    view = finder.findRequiredView(source, R.id.tv_category_name, "field 'tvCategoryName' and method 'onCategoryClick'");
    target.tvCategoryName = finder.castView(view, R.id.tv_category_name, "field 'tvCategoryName'");
    // The debouncing listener filters rapid repeated clicks, so a fast double tap does not open
    // the tag screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCategoryClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.rv_tags, "field 'rvTags'");
    target.rvTags = finder.castView(view, R.id.rv_tags, "field 'rvTags'");
  }

  /**
   * Unbinding drops only the field references; the click listener stays set on the view itself.
   */
  @Override public void unbind(T target) {
    target.tvCategoryName = null;
    target.tvName = null;
    target.rvTags = null;
  }
}
