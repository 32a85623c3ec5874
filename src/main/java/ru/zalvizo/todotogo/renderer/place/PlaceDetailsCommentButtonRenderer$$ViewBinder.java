/*
 * Binds the comment container LinearLayout of PlaceDetailsCommentButtonRenderer, throwing if
 * R.id.container is absent or cannot be cast, and clears that field on unbind so the renderer
 * drops its reference to the view.
 */
package ru.zalvizo.todotogo.renderer.place;

import android.view.View;

import butterknife.ButterKnife;

import ru.todotogo.R;

public class PlaceDetailsCommentButtonRenderer$$ViewBinder<T extends PlaceDetailsCommentButtonRenderer> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.container, "field 'commentContainer'");
    target.commentContainer = finder.castView(view, R.id.container, "field 'commentContainer'");
  }

  @Override public void unbind(T target) {
    target.commentContainer = null;
  }
}
