/*
 * Binder that copies the pager and dot-container views onto the renderer's package-visible fields
 * and clears them again on unbind.
 */
package ru.zalvizo.todotogo.renderer.discover;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import ru.todotogo.R;

public class DiscoverPlacesPagerRenderer$$ViewBinder<T extends DiscoverPlacesPagerRenderer> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // Each lookup throws if the id is missing from the layout; castView then casts to the field's
    // declared type and names the field in the error if the cast fails.
    view = finder.findRequiredView(source, R.id.pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.dots, "field 'll_dots'");
    target.ll_dots = finder.castView(view, R.id.dots, "field 'll_dots'");
  }

  @Override public void unbind(T target) {

    // Setting the fields to null drops the renderer's references to the views once the layout is
    // unbound.
    target.viewPager = null;
    target.ll_dots = null;
  }
}
