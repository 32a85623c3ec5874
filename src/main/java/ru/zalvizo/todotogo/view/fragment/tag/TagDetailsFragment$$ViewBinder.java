/*
 * Wires the tag-details screen's widgets and tap handlers to a TagDetailsFragment through
 * ButterKnife. bind looks up every view by id in the inflated layout, casts it into the matching
 * field of the target, and attaches debounced click listeners to three counter containers that
 * call back into the fragment. unbind reverses only the field part by nulling each reference, so
 * it should run when the fragment's view goes away and before the fields could be read again.
 */
package ru.zalvizo.todotogo.view.fragment.tag;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

import ru.todotogo.R;

public class TagDetailsFragment$$ViewBinder<T extends TagDetailsFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Walks the layout in a fixed order of find-then-cast pairs; if any id is missing or has the
   * wrong widget type, the call fails at that pair and the remaining fields stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source; the quoted text only names the
    // field in that error message.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // castView converts the found View to the field's declared type, so the layout widget must
    // match it, for example R.id.toolbar must be a support Toolbar.
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'rvPicks'");
    target.rvPicks = finder.castView(view, R.id.recycler_view, "field 'rvPicks'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.app_bar, "field 'appBarLayout'");
    target.appBarLayout = finder.castView(view, R.id.app_bar, "field 'appBarLayout'");
    view = finder.findRequiredView(source, R.id.tv_category_name, "field 'tvCategoryName'");
    target.tvCategoryName = finder.castView(view, R.id.tv_category_name, "field 'tvCategoryName'");
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
    view = finder.findRequiredView(source, R.id.iv_placeholder, "field 'placeholder'");
    target.placeholder = finder.castView(view, R.id.iv_placeholder, "field 'placeholder'");
    view = finder.findRequiredView(source, R.id.toolbarImage, "field 'toolbarImage'");
    target.toolbarImage = finder.castView(view, R.id.toolbarImage, "field 'toolbarImage'");
    view = finder.findRequiredView(source, R.id.scream_image, "field 'flScreamImage'");
    target.flScreamImage = finder.castView(view, R.id.scream_image, "field 'flScreamImage'");
    view = finder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout'");
    target.toolbarLayout = finder.castView(view, R.id.toolbar_layout, "field 'toolbarLayout'");
    view = finder.findRequiredView(source, R.id.rv_tags, "field 'rvTags'");
    target.rvTags = finder.castView(view, R.id.rv_tags, "field 'rvTags'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    view = finder.findRequiredView(source, R.id.tv_event_string, "field 'tvEventString'");
    target.tvEventString = finder.castView(view, R.id.tv_event_string, "field 'tvEventString'");
    view = finder.findRequiredView(source, R.id.tv_event_counter, "field 'tvEventCounter'");
    target.tvEventCounter = finder.castView(view, R.id.tv_event_counter, "field 'tvEventCounter'");
    view = finder.findRequiredView(source, R.id.tv_place_counter, "field 'tvPlaceCounter'");
    target.tvPlaceCounter = finder.castView(view, R.id.tv_place_counter, "field 'tvPlaceCounter'");
    view = finder.findRequiredView(source, R.id.tv_place_string, "field 'tvPlaceString'");
    target.tvPlaceString = finder.castView(view, R.id.tv_place_string, "field 'tvPlaceString'");
    view = finder.findRequiredView(source, R.id.tv_article_counter, "field 'tvArticleCounter'");
    target.tvArticleCounter = finder.castView(view, R.id.tv_article_counter, "field 'tvArticleCounter'");
    view = finder.findRequiredView(source, R.id.tv_article_string, "field 'tvArticleString'");
    target.tvArticleString = finder.castView(view, R.id.tv_article_string, "field 'tvArticleString'");
    view = finder.findRequiredView(source, R.id.iv_gradient, "field 'ivGradient'");
    target.ivGradient = finder.castView(view, R.id.iv_gradient, "field 'ivGradient'");
    view = finder.findRequiredView(source, R.id.ll_container_counter, "field 'llContainerCounter'");
    target.llContainerCounter = finder.castView(view, R.id.ll_container_counter, "field 'llContainerCounter'");
    view = finder.findRequiredView(source, R.id.pb_loading, "field 'pbLoading'");
    target.pbLoading = finder.castView(view, R.id.pb_loading, "field 'pbLoading'");
    // The three counter containers get no field; they are looked up only to receive a click
    // listener, and the quoted text names the handler method in the error raised if the container
    // is missing.
    view = finder.findRequiredView(source, R.id.container_events_counter, "method 'eventCounterClick'");
    // DebouncingOnClickListener passes a tap on to doClick but swallows further taps that arrive
    // before it resets, so a quick double tap on a counter opens its target only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // target is a final parameter so the anonymous listener can capture it; the tap calls the
        // fragment method directly, with no reference kept in this binder.
        target.eventCounterClick();
      }
    });
    view = finder.findRequiredView(source, R.id.container_places_counter, "method 'placeCounterClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.placeCounterClick();
      }
    });
    view = finder.findRequiredView(source, R.id.container_articles_counter, "method 'articleCounterClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.articleCounterClick();
      }
    });
  }

  /**
   * Clears every field set in bind so the fragment holds no widgets of a destroyed view; the click
   * listeners are left on their views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.rvPicks = null;
    target.tvTitle = null;
    target.appBarLayout = null;
    target.tvCategoryName = null;
    target.avatar = null;
    target.placeholder = null;
    target.toolbarImage = null;
    target.flScreamImage = null;
    target.toolbarLayout = null;
    target.rvTags = null;
    target.tvEmpty = null;
    target.tvEventString = null;
    target.tvEventCounter = null;
    target.tvPlaceCounter = null;
    target.tvPlaceString = null;
    target.tvArticleCounter = null;
    target.tvArticleString = null;
    target.ivGradient = null;
    target.llContainerCounter = null;
    target.pbLoading = null;
  }
}
