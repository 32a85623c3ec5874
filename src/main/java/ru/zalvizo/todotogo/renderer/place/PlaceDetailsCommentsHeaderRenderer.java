/*
 * Shows a comments header inside a place details row. render takes the PlaceViewModel content, and
 * renderComment replaces the container's children with a freshly inflated CommentHeaderRenderer
 * view built from the model's message response.
 */
package ru.zalvizo.todotogo.renderer.place;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import ru.zalvizo.todotogo.renderer.comment.CommentHeaderRenderer;
import ru.zalvizo.todotogo.viewmodel.PlaceViewModel;
import ru.todotogo.R;

public class PlaceDetailsCommentsHeaderRenderer extends PlaceDetailsItemRenderer {

    @Bind(R.id.container)
    LinearLayout commentContainer;

    private final Context context;

    public PlaceDetailsCommentsHeaderRenderer(Context context) {

        super(context);
        this.context = context;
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
        // With null content, the container keeps whatever an earlier render placed there.
        if(placeViewModel != null){
            renderComment(placeViewModel);
        }
    }

    private void renderComment(PlaceViewModel placeViewModel){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Clearing first keeps one header per row when the row is reused.
        commentContainer.removeAllViews();
        CommentHeaderRenderer commentHeaderRenderer = new CommentHeaderRenderer();
        // The message response goes to the child without a null check; only a null view model
        // skips this method.
        commentHeaderRenderer.setContent(placeViewModel.getMessageResponse());
        View commentView = commentHeaderRenderer.inflate(inflater, commentContainer);
        commentHeaderRenderer.render();
        commentContainer.addView(commentView);
    }
}
