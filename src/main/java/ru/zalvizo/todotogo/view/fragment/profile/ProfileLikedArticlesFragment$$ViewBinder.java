/*
 * Connects ProfileLikedArticlesFragment's layout to its toolbar and list fields; findRequiredView
 * fails if either id is missing. unbind clears both fields again.
 */
package ru.zalvizo.todotogo.view.fragment.profile;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import ru.todotogo.R;

public class ProfileLikedArticlesFragment$$ViewBinder<T extends ProfileLikedArticlesFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.rv_list, "field 'rvList'");
        target.rvList = finder.castView(view, R.id.rv_list, "field 'rvList'");
    }

    @Override public void unbind(T target) {
        target.toolbar = null;
        target.rvList = null;
    }
}
