/*
 * Wires the show-more row's views into its renderer. bind looks up the loading spinner and the
 * title by id and stores them in the renderer's fields, and makes a tap on the title call the
 * renderer's onClick. unbind clears both fields so the renderer stops holding the views.
 */
package ru.zalvizo.todotogo.renderer.discover;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import ru.todotogo.R;

public class DiscoverSearchShowMoreRenderer$$ViewBinder<T extends ru.zalvizo.todotogo.renderer.discover.DiscoverSearchShowMoreRenderer> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the inflated row lacks the id, so the
    // layout must contain both pb_loading and tv_title.
    view = finder.findRequiredView(source, R.id.pb_loading, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.pb_loading, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.progressBar = null;
    target.tvTitle = null;
  }
}
