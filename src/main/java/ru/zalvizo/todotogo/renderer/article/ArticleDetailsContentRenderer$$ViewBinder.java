/*
 * Connects an ArticleDetailsContentRenderer to its inflated row: bind finds the view with id
 * rl_container and stores it in rlContainer, and unbind sets the field back to null.
 */
package ru.zalvizo.todotogo.renderer.article;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import ru.todotogo.R;

public class ArticleDetailsContentRenderer$$ViewBinder<T extends ru.zalvizo.todotogo.renderer.article.ArticleDetailsContentRenderer> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A layout lacking this id makes the lookup fail, and the quoted text names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.rl_container, "field 'rlContainer'");
    target.rlContainer = finder.castView(view, R.id.rl_container, "field 'rlContainer'");
  }

  @Override public void unbind(T target) {
    target.rlContainer = null;
  }
}
