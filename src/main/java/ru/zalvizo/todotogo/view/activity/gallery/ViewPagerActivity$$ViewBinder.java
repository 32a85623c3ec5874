/*
 * Binds ViewPagerActivity's viewPager field to the view_pager view when ButterKnife.bind runs,
 * failing with the field name if the layout lacks it, and clears the field on unbind.
 */
package ru.zalvizo.todotogo.view.activity.gallery;

import android.view.View;

import butterknife.ButterKnife;

import ru.todotogo.R;

public class ViewPagerActivity$$ViewBinder<T extends ViewPagerActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    }

    @Override public void unbind(T target) {
        target.viewPager = null;
    }
}
