/*
 * Connects an AttachmentArticleRenderer to its inflated row. bind finds the close icon and the
 * container by id, stores them in the target's fields and sends close clicks to onCloseClick;
 * unbind sets both fields back to null.
 */
package ru.zalvizo.todotogo.renderer.comment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import ru.todotogo.R;

public class AttachmentArticleRenderer$$ViewBinder<T extends ru.zalvizo.todotogo.renderer.comment.AttachmentArticleRenderer> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the row, and the quoted text names the
    // field and method in that error.
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onCloseClick'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onCloseClick();
      }
    });
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = finder.castView(view, R.id.container, "field 'container'");
  }

  @Override public void unbind(T target) {
    target.ivClose = null;
    target.container = null;
  }
}
