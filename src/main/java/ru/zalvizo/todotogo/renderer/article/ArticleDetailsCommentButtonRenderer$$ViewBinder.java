/*
 * Connects an ArticleDetailsCommentButtonRenderer to its inflated row: bind finds the view with id
 * container and stores it in commentContainer, and unbind sets the field back to null.
 */
package ru.zalvizo.todotogo.renderer.article;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import ru.todotogo.R;

public class ArticleDetailsCommentButtonRenderer$$ViewBinder<T extends ru.zalvizo.todotogo.renderer.article.ArticleDetailsCommentButtonRenderer> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A layout lacking this id makes the lookup fail, and the quoted text names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.container, "field 'commentContainer'");
    target.commentContainer = finder.castView(view, R.id.container, "field 'commentContainer'");
  }

  @Override public void unbind(T target) {
    target.commentContainer = null;
  }
}
