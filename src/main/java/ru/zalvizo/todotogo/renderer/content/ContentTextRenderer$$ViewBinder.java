/*
 * Binds the text renderer's tvContentText field to the tv_content_text view on bind, failing if
 * the layout lacks that view, and sets the field back to null on unbind.
 */
package ru.zalvizo.todotogo.renderer.content;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import ru.todotogo.R;

public class ContentTextRenderer$$ViewBinder<T extends ru.zalvizo.todotogo.renderer.content.ContentTextRenderer> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_content_text, "field 'tvContentText'");
    target.tvContentText = finder.castView(view, R.id.tv_content_text, "field 'tvContentText'");
  }

  @Override public void unbind(T target) {
    target.tvContentText = null;
  }
}
