/*
 * Connects the place details fragment to its layout. bind looks up sixteen required views in the
 * source, casts each one to the type of its field and stores it on the target. It also attaches
 * click handlers to the share and like buttons, which call onClickShare and onClickButton on the
 * fragment. unbind nulls each of the sixteen fields so the fragment no longer holds its views.
 */
package ru.zalvizo.todotogo.view.fragment.place;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.todotogo.R;

public class PlaceDetailsFragment$$ViewBinder<T extends ru.zalvizo.todotogo.view.fragment.place.PlaceDetailsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ButterKnife's findRequiredView throws an exception that names the field when the id is
    // missing from the layout, so every id bound here must exist in it.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'rvPlaceDetails'");
    target.rvPlaceDetails = finder.castView(view, R.id.recycler_view, "field 'rvPlaceDetails'");
    // The description names both the field and the click method, so a missing view is reported
    // against both uses.
    view = finder.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onClickShare'");
    target.btnShare = finder.castView(view, R.id.btn_share, "field 'btnShare'");
    // DebouncingOnClickListener ignores further clicks until the current click has been handled
    // and the main thread has moved on, so a quick double tap calls onClickShare once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // target is final and captured by the listener, so the click reaches the fragment that was
        // bound.
        target.onClickShare();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_like, "field 'btnLike' and method 'onClickButton'");
    target.btnLike = finder.castView(view, R.id.btn_like, "field 'btnLike'");
    // Same debouncing as the share button: a rapid double tap runs onClickButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickButton();
      }
    });
    // The remaining views are bound without listeners; castView fails if a view's class does not
    // match its field's declared type.
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
    view = finder.findRequiredView(source, R.id.toolbar_layout, "field 'collapsingToolbar'");
    target.collapsingToolbar = finder.castView(view, R.id.toolbar_layout, "field 'collapsingToolbar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.button_set, "field 'buttonSet'");
    target.buttonSet = finder.castView(view, R.id.button_set, "field 'buttonSet'");
    view = finder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'");
    target.coordinatorLayout = finder.castView(view, R.id.coordinator_layout, "field 'coordinatorLayout'");
    view = finder.findRequiredView(source, R.id.app_bar, "field 'appBarLayout'");
    target.appBarLayout = finder.castView(view, R.id.app_bar, "field 'appBarLayout'");
    view = finder.findRequiredView(source, R.id.toolbarImage, "field 'toolbarImage'");
    target.toolbarImage = finder.castView(view, R.id.toolbarImage, "field 'toolbarImage'");
    view = finder.findRequiredView(source, R.id.scream_image, "field 'screamImage'");
    target.screamImage = finder.castView(view, R.id.scream_image, "field 'screamImage'");
    view = finder.findRequiredView(source, R.id.ll_bezier, "field 'bezierLayout'");
    target.bezierLayout = finder.castView(view, R.id.ll_bezier, "field 'bezierLayout'");
    view = finder.findRequiredView(source, R.id.space_chat, "field 'spaceChat'");
    target.spaceChat = finder.castView(view, R.id.space_chat, "field 'spaceChat'");
    view = finder.findRequiredView(source, R.id.space_like, "field 'spaceLike'");
    target.spaceLike = finder.castView(view, R.id.space_like, "field 'spaceLike'");
    view = finder.findRequiredView(source, R.id.space_margin, "field 'spaceMargin'");
    target.spaceMargin = finder.castView(view, R.id.space_margin, "field 'spaceMargin'");
  }

  /**
   * Only the fields are cleared here; the listeners set in bind stay on the button views.
   */
  @Override public void unbind(T target) {
    target.rvPlaceDetails = null;
    target.btnShare = null;
    target.btnLike = null;
    target.avatar = null;
    target.collapsingToolbar = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.buttonSet = null;
    target.coordinatorLayout = null;
    target.appBarLayout = null;
    target.toolbarImage = null;
    target.screamImage = null;
    target.bezierLayout = null;
    target.spaceChat = null;
    target.spaceLike = null;
    target.spaceMargin = null;
  }
}
