/*
 * Connects ProfileFragment's layout to its fields and click handlers. bind looks up the avatar,
 * name and liked list views, casts them into the fragment's fields, and wires the edit and
 * sign-out buttons to the fragment's methods. unbind clears only the three view fields, so the
 * fragment holds no views after its layout is released.
 */
package ru.zalvizo.todotogo.view.fragment.profile;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import ru.todotogo.R;

public class ProfileFragment$$ViewBinder<T extends ProfileFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description if the id is missing from the layout,
        // so a layout change surfaces at bind time.
        view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
        target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.rv_liked, "field 'rvLiked'");
        target.rvLiked = finder.castView(view, R.id.rv_liked, "field 'rvLiked'");
        view = finder.findRequiredView(source, R.id.btn_edit, "method 'onEditClick'");
        // DebouncingOnClickListener ignores rapid repeat taps, so a double tap does not trigger
        // editing twice.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0
                    ) {
                        target.onEditClick();
                    }
                });
        view = finder.findRequiredView(source, R.id.btn_signout, "method 'onSignoutClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0
                    ) {
                        target.onSignoutClick();
                    }
                });
    }

    /**
     * Button listeners are left on the views; only fields that point at views are cleared.
     */
    @Override public void unbind(T target) {
        target.avatar = null;
        target.tvName = null;
        target.rvLiked = null;
    }
}
