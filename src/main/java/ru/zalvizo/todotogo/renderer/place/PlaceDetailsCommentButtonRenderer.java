/*
 * Fills a place details row with a comment button for the place's conversation. render takes the
 * PlaceViewModel content and rebuilds the row's container each time. It clears the container,
 * builds a CommentButtonRenderer for the conversation id, inflates and renders that child, then
 * adds its view.
 */
package ru.zalvizo.todotogo.renderer.place;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.renderer.comment.CommentButtonRenderer;
import ru.zalvizo.todotogo.viewmodel.PlaceViewModel;
import ru.todotogo.R;

public class PlaceDetailsCommentButtonRenderer extends PlaceDetailsItemRenderer {


    @Bind(R.id.container)
    LinearLayout commentContainer;

    private final Context context;

    private final Navigator navigator;

    public PlaceDetailsCommentButtonRenderer(Context context, Navigator navigator) {
        super(context);
        this.context = context;
        this.navigator = navigator;
    }

    @Override
    protected View inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View v = layoutInflater.inflate(R.layout.row_comment_container, viewGroup, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void render() {
        PlaceViewModel placeViewModel = getContent();
        // With null content, renderComment is skipped, so views from an earlier render stay in the
        // container.
        if (placeViewModel != null) {
            renderComment(placeViewModel);
        }
    }

    private void renderComment(PlaceViewModel placeViewModel) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Clearing first keeps a reused row from stacking a second button; when the place or its
        // conversation is null, the container stays empty.
        commentContainer.removeAllViews();
        if (placeViewModel != null && placeViewModel.getPlace() != null && placeViewModel.getPlace().getConversation() != null) {
            // The conversation id goes in through the constructor, so no setContent call is made
            // on this child.
            CommentButtonRenderer commentButtonRenderer = new CommentButtonRenderer(placeViewModel.getPlace().getConversation().getConversationId(), navigator);
            View commentButtonView = commentButtonRenderer.inflate(inflater, commentContainer);
            commentButtonRenderer.render();
            commentContainer.addView(commentButtonView);
        }
    }
}
