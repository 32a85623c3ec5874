/*
 * Wires the menu fragment's five radio buttons from a layout. For each id it looks up the view,
 * stores it in the matching target field and attaches a click listener that forwards to the
 * target's handler method. Each listener is a DebouncingOnClickListener, so clicks that arrive in
 * quick succession are filtered before they reach the handler. unbind clears the same five fields.
 */
package ru.zalvizo.todotogo.view.menu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import ru.todotogo.R;

public class MenuFragment$$ViewBinder<T extends MenuFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that quotes the field and method names if the id is not
    // in the source view, so all five ids must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.bt_feed, "field 'bt_feed' and method 'onButtonFeedClick'");
    // castView converts the view to the field's RadioButton type and reports a mismatch using the
    // quoted field name.
    target.bt_feed = finder.castView(view, R.id.bt_feed, "field 'bt_feed'");
    // target is captured as final, so each listener calls back into the same fragment it was bound
    // to.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onButtonFeedClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_discover, "field 'bt_discover' and method 'onButtonDiscoverClick'");
    target.bt_discover = finder.castView(view, R.id.bt_discover, "field 'bt_discover'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onButtonDiscoverClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_calendar, "field 'bt_calendar' and method 'onButtonEventClick'");
    target.bt_calendar = finder.castView(view, R.id.bt_calendar, "field 'bt_calendar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onButtonEventClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_profile, "field 'bt_profile' and method 'onButtonProfileClick'");
    target.bt_profile = finder.castView(view, R.id.bt_profile, "field 'bt_profile'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onButtonProfileClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_create, "field 'bt_create' and method 'onButtonCreateMeetupClick'");
    target.bt_create = finder.castView(view, R.id.bt_create, "field 'bt_create'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onButtonCreateMeetupClick(p0);
      }
    });
  }

  /**
   * Must clear exactly the fields that bind assigns. A binding added in bind but not cleared here
   * leaves that view referenced after unbind.
   */
  @Override public void unbind(T target) {
    target.bt_feed = null;
    target.bt_discover = null;
    target.bt_calendar = null;
    target.bt_profile = null;
    target.bt_create = null;
  }
}
