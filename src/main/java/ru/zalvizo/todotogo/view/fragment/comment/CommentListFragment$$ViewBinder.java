/*
 * Copies four views from an inflated layout into CommentListFragment's fields, then clears them
 * again. bind looks up each view by resource id through the ButterKnife Finder and casts it to the
 * field's type; unbind nulls the same four fields so the fragment no longer holds the views.
 */
package ru.zalvizo.todotogo.view.fragment.comment;

import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import ru.zalvizo.todotogo.widget.message.MessageEditText;
import ru.todotogo.R;

public class CommentListFragment$$ViewBinder<T extends CommentListFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup and cast is labelled with its field name, so a missing id or a wrong view type is
   * reported against that field. findRequiredView fails rather than returning null.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.rv_comments, "field 'rvComments'");
    target.rvComments = (RecyclerView) finder.castView(view, R.id.rv_comments, "field 'rvComments'");
    view = (View) finder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'");
    target.coordinatorLayout = (CoordinatorLayout) finder.castView(view, R.id.coordinator_layout, "field 'coordinatorLayout'");
    view = (View) finder.findRequiredView(source, R.id.type_message_container, "field 'messageEditText'");
    target.messageEditText = (MessageEditText) finder.castView(view, R.id.type_message_container, "field 'messageEditText'");
  }

  /**
   * Must stay in step with bind: a field added there needs a matching null assignment here.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.rvComments = null;
    target.coordinatorLayout = null;
    target.messageEditText = null;
  }
}
