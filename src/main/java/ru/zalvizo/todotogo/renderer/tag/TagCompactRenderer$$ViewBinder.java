/*
 * Wires TagCompactRenderer to its row. bind stores the tv_title text view and attaches a debounced
 * click listener that forwards taps to onTagClick. unbind only nulls the field, so the listener
 * stays on the view.
 */
package ru.zalvizo.todotogo.renderer.tag;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import ru.todotogo.R;

public class TagCompactRenderer$$ViewBinder<T extends ru.zalvizo.todotogo.renderer.tag.TagCompactRenderer> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onTagClick'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // After a click, DebouncingOnClickListener ignores further clicks until a reset posted to the
    // main thread has run, so a fast double tap calls onTagClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onTagClick();
        }
      });
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
  }
}
