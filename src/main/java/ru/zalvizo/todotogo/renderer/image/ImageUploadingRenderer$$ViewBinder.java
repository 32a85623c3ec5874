/*
 * Connects an ImageUploadingRenderer to its inflated row: it finds the required cover view, stores
 * it in the renderer's field and sends clicks on it to onClickImage, which that renderer leaves
 * empty. Unbind clears the field.
 */
package ru.zalvizo.todotogo.renderer.image;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import ru.todotogo.R;

public class ImageUploadingRenderer$$ViewBinder<T extends ImageUploadingRenderer> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_cover, "field 'ivCover' and method 'onClickImage'");
    target.ivCover = finder.castView(view, R.id.iv_cover, "field 'ivCover'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickImage();
      }
    });
  }

  @Override public void unbind(T target) {
    target.ivCover = null;
  }
}
