/*
 * Renders the comments header row. It inflates the shared row_comment_container layout and binds
 * its LinearLayout. On each render it replaces the container's contents with a single view from a
 * fresh CommentHeaderRenderer, which is given the view model's message response.
 */
package ru.zalvizo.todotogo.renderer.event;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import ru.zalvizo.todotogo.renderer.comment.CommentHeaderRenderer;
import ru.zalvizo.todotogo.viewmodel.EventViewModel;
import ru.todotogo.R;

public class EventDetailsCommentsHeaderRenderer extends EventDetailsItemRenderer {
    @Bind(R.id.container)
    LinearLayout commentContainer;

    private final Context context;

    public EventDetailsCommentsHeaderRenderer(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.row_comment_container, parent, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void render() {
        EventViewModel eventViewModel = getContent();
        // Skipping a null view model keeps whatever the container held before.
        if (eventViewModel != null) {
            renderComment(eventViewModel);
        }
    }

    private void renderComment(EventViewModel eventViewModel) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Clearing before adding keeps the container to one header view across repeated renders of
        // a recycled row. The nested renderer gets its content first, then its view is inflated,
        // rendered and appended.
        commentContainer.removeAllViews();
        CommentHeaderRenderer renderer = new CommentHeaderRenderer();
        renderer.setContent(eventViewModel.getMessageResponse());
        View commentView = renderer.inflate(inflater, commentContainer);
        renderer.render();
        commentContainer.addView(commentView);
    }
}
