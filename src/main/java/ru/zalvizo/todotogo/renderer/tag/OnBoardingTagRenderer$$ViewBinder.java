/*
 * Extends the TagRenderer binding for onboarding rows. super.bind first fills the inherited view
 * fields and the row click, then iv_cover gets its own debounced listener that calls onClickCover.
 */
package ru.zalvizo.todotogo.renderer.tag;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import ru.todotogo.R;

public class OnBoardingTagRenderer$$ViewBinder<T extends ru.zalvizo.todotogo.renderer.tag.OnBoardingTagRenderer> extends ru.zalvizo.todotogo.renderer.tag.TagRenderer$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.iv_cover, "method 'onClickCover'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickCover();
        }
      });
  }

  /**
   * There are no fields of its own to clear, so only the inherited fields are reset.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

  }
}
