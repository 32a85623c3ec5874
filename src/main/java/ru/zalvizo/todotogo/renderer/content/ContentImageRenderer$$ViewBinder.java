/*
 * Wires the image renderer to its row layout. bind looks up the iv_image view, stores it in the
 * renderer's imageView field and sends clicks on it to onImageClick; unbind clears that field.
 */
package ru.zalvizo.todotogo.renderer.content;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import ru.todotogo.R;

public class ContentImageRenderer$$ViewBinder<T extends ru.zalvizo.todotogo.renderer.content.ContentImageRenderer> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with a message naming the field and method when the layout has no
    // iv_image view.
    view = finder.findRequiredView(source, R.id.iv_image, "field 'imageView' and method 'onImageClick'");
    target.imageView = finder.castView(view, R.id.iv_image, "field 'imageView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onImageClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.imageView = null;
  }
}
