/*
 * Binder that finds the comment button in an inflated row and sends its clicks to the renderer's
 * onCommentClick.
 */
package ru.zalvizo.todotogo.renderer.comment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import ru.todotogo.R;

public class CommentButtonRenderer$$ViewBinder<T extends ru.zalvizo.todotogo.renderer.comment.CommentButtonRenderer> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws if the layout lacks btn_comment; the description string is used only in that error
    // message.
    view = finder.findRequiredView(source, R.id.btn_comment, "method 'onCommentClick'");
    // The debouncing listener ignores clicks that arrive before the previous one has been handled,
    // so a rapid double tap triggers onCommentClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCommentClick();
        }
      });
  }

  /**
   * Nothing is stored on the target during bind, so there is nothing to clear here.
   */
  @Override public void unbind(T target) {

  }
}
