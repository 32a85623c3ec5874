/*
 * Wires the views of a CommentUploadingRenderer with ButterKnife. bind lets the CommentRenderer
 * binder fill the inherited fields first, then looks up the row's container and wait-icon views by
 * id; unbind clears them after the parent has cleared its own.
 */
package ru.zalvizo.todotogo.renderer.comment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import ru.todotogo.R;

public class CommentUploadingRenderer$$ViewBinder<T extends CommentUploadingRenderer> extends CommentRenderer$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        // findRequiredView fails when the inflated layout lacks this id, so row_comment must
        // contain both views.
        ViewGroup viewGroup = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'");
        target.container = viewGroup;
        ImageView imageView = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_status_wait, "field 'ivStatusWait'"), R.id.iv_status_wait, "field 'ivStatusWait'");
        target.ivStatusWait = imageView;
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.container = null;
        target.ivStatusWait = null;
    }
}
