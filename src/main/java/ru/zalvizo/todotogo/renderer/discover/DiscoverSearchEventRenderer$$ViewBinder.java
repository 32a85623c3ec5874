/*
 * Binds the avatar and title fields of a DiscoverSearchEventRenderer to views in its row, and
 * sends taps on the container view to onCoverClicked.
 */
package ru.zalvizo.todotogo.renderer.discover;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.todotogo.R;

// Generated code from Butter Knife. Do not modify!
public class DiscoverSearchEventRenderer$$ViewBinder<T extends DiscoverSearchEventRenderer> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, R.id.iv_avatar, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // A layout without the container view fails at this lookup. The debouncing listener lets only
    // one click through when taps come in quick succession.
    view = finder.findRequiredView(source, R.id.container, "method 'onCoverClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCoverClicked();
      }
    });
  }

  /**
   * Clears only the two view fields; the click listener set in bind stays attached to the
   * container.
   */
  @Override public void unbind(T target) {
    target.ivAvatar = null;
    target.tvTitle = null;
  }
}
