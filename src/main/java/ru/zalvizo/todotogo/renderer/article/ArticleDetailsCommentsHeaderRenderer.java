/*
 * Renders the heading row above an article's comments. It places a CommentHeaderRenderer inside
 * the shared comment container layout. inflate binds commentContainer. render, when content is
 * present, rebuilds the container with the header child fed from the row's message response.
 */
package ru.zalvizo.todotogo.renderer.article;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import ru.zalvizo.todotogo.renderer.comment.CommentHeaderRenderer;
import ru.zalvizo.todotogo.viewmodel.ArticleDetailViewModel;
import ru.todotogo.R;

public class ArticleDetailsCommentsHeaderRenderer extends ArticleDetailsItemRenderer {

    @Bind(R.id.container) LinearLayout commentContainer;
    private final Context context;

    public ArticleDetailsCommentsHeaderRenderer(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected View inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View rootView = layoutInflater.inflate(R.layout.row_comment_container, viewGroup, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void render() {
        ArticleDetailViewModel data = getContent();
        if (data != null) {
            renderComment(data);
        }
    }

    private void renderComment(ArticleDetailViewModel data) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        CommentHeaderRenderer renderer;

        // Clears the previous header so a reused row does not stack one header per render.
        commentContainer.removeAllViews();

        // A new child is built on every render; unlike the other comment rows, this one needs no
        // context or navigator.
        renderer = new CommentHeaderRenderer();
        // The header's content is the message response, not the article, and it is set before the
        // child is inflated and rendered.
        renderer.setContent(data.getMessageResponse());
        View view = renderer.inflate(inflater, commentContainer);
        renderer.render();
        commentContainer.addView(view);
    }
}
