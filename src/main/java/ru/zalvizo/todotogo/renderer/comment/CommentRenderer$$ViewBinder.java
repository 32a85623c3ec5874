/*
 * Wires CommentRenderer's annotated view fields to the views of an inflated comment row and
 * attaches the menu click handler. For each id, bind looks up the view in the source, casts it to
 * the field's type and assigns it. unbind sets all nine fields back to null. Every lookup is
 * required, so the comment layout must contain all nine ids.
 */
package ru.zalvizo.todotogo.renderer.comment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.todotogo.R;

public class CommentRenderer$$ViewBinder<T extends CommentRenderer> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment'");
        target.tvComment = finder.castView(view, R.id.tv_comment, "field 'tvComment'");
        view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUsername'");
        target.tvUsername = finder.castView(view, R.id.tv_user_name, "field 'tvUsername'");
        view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
        target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
        view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
        target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
        view = finder.findRequiredView(source, R.id.iv_attached_image, "field 'ivAttachedImage'");
        target.ivAttachedImage = finder.castView(view, R.id.iv_attached_image, "field 'ivAttachedImage'");
        view = finder.findRequiredView(source, R.id.tv_avatar_placeholder, "field 'tvAvatarPlaceholder'");
        target.tvAvatarPlaceholder = finder.castView(view, R.id.tv_avatar_placeholder, "field 'tvAvatarPlaceholder'");
        view = finder.findRequiredView(source, R.id.rl_container, "field 'rlContainer'");
        target.rlContainer = finder.castView(view, R.id.rl_container, "field 'rlContainer'");
        // This one view receives both the field and the click listener, which is why the
        // description names the method as well.
        view = finder.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onMenuClick'");
        target.ivMenu = finder.castView(view, R.id.iv_menu, "field 'ivMenu'");
        // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the
        // next main-thread pass. As a result, a fast double tap reaches onMenuClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The final target is captured by the anonymous listener, and the click goes to
                // the renderer's package-private handler.
                target.onMenuClick();
            }
        });
        view = finder.findRequiredView(source, R.id.container, "field 'container'");
        target.container = finder.castView(view, R.id.container, "field 'container'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every field lets the renderer drop its references to the row's views after
        // unbinding.
        target.tvComment = null;
        target.tvUsername = null;
        target.tvDate = null;
        target.avatar = null;
        target.ivAttachedImage = null;
        target.tvAvatarPlaceholder = null;
        target.rlContainer = null;
        target.ivMenu = null;
        target.container = null;
    }

}
