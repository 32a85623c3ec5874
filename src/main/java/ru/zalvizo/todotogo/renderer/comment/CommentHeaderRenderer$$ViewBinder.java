/*
 * Connects CommentHeaderRenderer's tvDiscussionCount field to the view with id
 * tv_discussion_count, using the inflated row as the source. unbind clears the field again so the
 * renderer stops holding the view.
 */
package ru.zalvizo.todotogo.renderer.comment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import ru.todotogo.R;

public class CommentHeaderRenderer$$ViewBinder<T extends CommentHeaderRenderer> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the field when the id is absent, so the
        // header layout must contain tv_discussion_count.
        view = finder.findRequiredView(source, R.id.tv_discussion_count, "field 'tvDiscussionCount'");
        target.tvDiscussionCount = finder.castView(view, R.id.tv_discussion_count, "field 'tvDiscussionCount'");
    }

    @Override
    public void unbind(T target) {
        target.tvDiscussionCount = null;
    }

}
