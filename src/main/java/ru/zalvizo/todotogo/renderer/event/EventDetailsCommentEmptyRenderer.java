/*
 * An event details row for the empty-comments state. Each render clears the container first. If
 * the model holds an event, it inflates and renders a CommentEmptyRenderer built with the
 * navigator, then adds its view. Unlike the comment-button row, this one needs no conversation,
 * only a non-null event.
 */
package ru.zalvizo.todotogo.renderer.event;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.renderer.comment.CommentEmptyRenderer;
import ru.zalvizo.todotogo.viewmodel.EventViewModel;
import ru.todotogo.R;

public class EventDetailsCommentEmptyRenderer extends EventDetailsItemRenderer {

    @Bind(R.id.container)
    LinearLayout commentContainer;

    /**
     * Kept here as well as passed to the parent; it is used to get the layout inflater system
     * service.
     */
    private final Context context;
    private final Navigator navigator;

    public EventDetailsCommentEmptyRenderer(Context context, Navigator navigator) {
        super(context);
        this.context = context;
        this.navigator = navigator;
    }

    @Override
    protected View inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.row_comment_container, viewGroup, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void render() {
        EventViewModel eventModel = getContent();

        if (eventModel != null) {
            renderComment(eventModel);
        }
    }

    private void renderComment(EventViewModel eventModel) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Clearing first means that rebinding the row replaces the old empty-state view instead of
        // adding another.
        commentContainer.removeAllViews();
        if (eventModel != null && eventModel.getEvent() != null ) {
            CommentEmptyRenderer commentRenderer = new CommentEmptyRenderer(navigator);
            // The nested renderer is driven by hand, in the order inflate, render, addView,
            // inflating against the container that receives its view.
            View view = commentRenderer.inflate(layoutInflater, commentContainer);
            commentRenderer.render();
            commentContainer.addView(view);
        }
    }
}
