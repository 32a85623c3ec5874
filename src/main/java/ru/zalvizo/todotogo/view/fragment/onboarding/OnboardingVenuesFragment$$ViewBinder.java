/*
 * Connects OnboardingVenuesFragment to its layout: bind finds bt_done and rv_venues, failing if
 * either is absent, stores them in button and rvVenues, and sends clicks on bt_done to
 * onDoneButtonClicked; unbind nulls both fields so the fragment stops holding the views.
 */
package ru.zalvizo.todotogo.view.fragment.onboarding;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import ru.todotogo.R;

public class OnboardingVenuesFragment$$ViewBinder<T extends OnboardingVenuesFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bt_done, "field 'button' and method 'onDoneButtonClicked'");
    target.button = finder.castView(view, R.id.bt_done, "field 'button'");
    // Clicks arriving before the current one is handled are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneButtonClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.rv_venues, "field 'rvVenues'");
    target.rvVenues = finder.castView(view, R.id.rv_venues, "field 'rvVenues'");
  }

  @Override
  public void unbind(T target) {
    target.button = null;
    target.rvVenues = null;
  }
}
