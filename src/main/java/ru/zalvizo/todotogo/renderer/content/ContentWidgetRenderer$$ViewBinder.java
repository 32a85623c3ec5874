/*
 * Binds the widget renderer's widgetContainer field to the ll_widget_container view, failing if
 * the layout lacks that view, and clears the field on unbind.
 */
package ru.zalvizo.todotogo.renderer.content;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import ru.todotogo.R;

public class ContentWidgetRenderer$$ViewBinder<T extends ru.zalvizo.todotogo.renderer.content.ContentWidgetRenderer> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_widget_container, "field 'widgetContainer'");
    target.widgetContainer = finder.castView(view, R.id.ll_widget_container, "field 'widgetContainer'");
  }

  @Override public void unbind(T target) {
    target.widgetContainer = null;
  }
}
