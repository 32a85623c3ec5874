/*
 * Binds ContentGalleryRenderer's RecyclerView to the rv_gallery view of the inflated layout with
 * ButterKnife, failing if that view is absent, and clears the field on unbind.
 */
package ru.zalvizo.todotogo.renderer.content;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import ru.todotogo.R;

public class ContentGalleryRenderer$$ViewBinder<T extends ContentGalleryRenderer> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        RecyclerView recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_gallery, "field 'rvGallery'"), R.id.rv_gallery, "field 'rvGallery'");
        target.rvGallery = recyclerView;
    }

    @Override
    public void unbind(T target) {
        target.rvGallery = null;
    }
}
