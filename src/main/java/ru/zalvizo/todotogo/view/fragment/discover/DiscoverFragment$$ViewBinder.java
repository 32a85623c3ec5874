/*
 * Connects DiscoverFragment's toolbar, tab strip and pager fields to views in an inflated
 * hierarchy, and clears them again. bind looks up each id through the Finder, which fails with the
 * quoted field description if the view is absent, then casts it to the field's type. unbind nulls
 * the same three fields so the fragment stops holding those views.
 */
package ru.zalvizo.todotogo.view.fragment.discover;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import ru.zalvizo.todotogo.widget.tabs.CustomSmartTabs;
import ru.todotogo.R;

public class DiscoverFragment$$ViewBinder<T extends DiscoverFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.tabs_discover, "field 'tabLayout'");
    target.tabLayout = (CustomSmartTabs) finder.castView(view, R.id.tabs_discover, "field 'tabLayout'");
    view = (View) finder.findRequiredView(source, R.id.viewpager_discover, "field 'viewPagerDiscover'");
    target.viewPagerDiscover = (ViewPager) finder.castView(view, R.id.viewpager_discover, "field 'viewPagerDiscover'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tabLayout = null;
    target.viewPagerDiscover = null;
  }
}
