/*
 * Copies the three views of the entity search layout into SearchByEntityFragment's fields and
 * clears them again. bind looks up the search box, view pager and tab layout by id and casts each
 * view to its field's type. unbind nulls the same three fields so the fragment keeps no view
 * references once its layout is gone.
 */
package ru.zalvizo.todotogo.view.fragment.search;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import ru.zalvizo.todotogo.widget.search.SearchView;
import ru.todotogo.R;

public class SearchByEntityFragment$$ViewBinder<T extends ru.zalvizo.todotogo.view.fragment.search.SearchByEntityFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name in its message if the id is missing from
    // the inflated layout.
    view = finder.findRequiredView(source, R.id.search, "field 'searchView'");
    target.searchView = finder.castView(view, R.id.search, "field 'searchView'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewpager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabs, "field 'tabLayout'");
  }

  @Override
  public void unbind(T target) {
    target.searchView = null;
    target.viewPager = null;
    target.tabLayout = null;
  }
}
