/*
 * Connects the seance renderer's annotated fields and its click handler to the views of an
 * inflated row. bind looks up each required id in the source view, casts it to the field's type
 * and stores it on the target, then wires the container's click to onContainerClick. unbind clears
 * the same six fields.
 */
package ru.zalvizo.todotogo.renderer.event;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import ru.todotogo.R;

// Generated code from Butter Knife. Do not modify!
public class EventDetailsSeanceRenderer$$ViewBinder<T extends EventDetailsSeanceRenderer> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the layout lacks the id; the quoted string names the field in
    // that failure message.
    view = finder.findRequiredView(source, R.id.tv_day, "field 'tvDay'");
    target.tvDay = finder.castView(view, R.id.tv_day, "field 'tvDay'");
    view = finder.findRequiredView(source, R.id.tv_month, "field 'tvMonth'");
    target.tvMonth = finder.castView(view, R.id.tv_month, "field 'tvMonth'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_load_more, "field 'tvLoadMore'");
    target.tvLoadMore = finder.castView(view, R.id.tv_load_more, "field 'tvLoadMore'");
    view = finder.findRequiredView(source, R.id.rv_schedules, "field 'rvSchedules'");
    target.rvSchedules = finder.castView(view, R.id.rv_schedules, "field 'rvSchedules'");
    view = finder.findRequiredView(source, R.id.ll_container, "method 'onContainerClick'");
    // Butter Knife's debouncing listener ignores clicks that follow too closely on an accepted
    // one, so a quick double tap calls onContainerClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onContainerClick();
      }
    });
  }

  /**
   * Only the field references are cleared; the click listener stays attached to the container
   * view.
   */
  @Override public void unbind(T target) {
    target.tvDay = null;
    target.tvMonth = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvLoadMore = null;
    target.rvSchedules = null;
  }
}
