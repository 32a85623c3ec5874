/*
 * Renders the comment-button row of an article detail list. inflate loads the shared comment
 * container layout and binds commentContainer. render, when content is present, rebuilds that
 * container with one CommentButtonRenderer child built from the article's conversation id and the
 * navigator. inflate must run before render, because render writes into the bound container.
 */
package ru.zalvizo.todotogo.renderer.article;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.renderer.comment.CommentButtonRenderer;
import ru.zalvizo.todotogo.viewmodel.ArticleDetailViewModel;
import ru.todotogo.R;

public class ArticleDetailsCommentButtonRenderer extends ArticleDetailsItemRenderer {

    @Bind(R.id.container) LinearLayout commentContainer;
    private final Context context;
    private final Navigator navigator;

    public ArticleDetailsCommentButtonRenderer(Context context, Navigator navigator) {
        super(context);
        this.context = context;
        this.navigator = navigator;
    }

    @Override
    protected View inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View rootView = layoutInflater.inflate(R.layout.row_comment_container, viewGroup, false);
        // Binding fills commentContainer, which stays null until this runs, so renderComment
        // depends on inflate having been called first.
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

        // Clears children left by an earlier render, so a reused row holds one button rather than
        // one more per render.
        commentContainer.removeAllViews();

        if (data != null && data.getArticle() != null) {

            // The child gets its data through the constructor, so no setContent call comes before
            // its inflate and render; a null article leaves the cleared container empty.
            CommentButtonRenderer renderer = new CommentButtonRenderer(data.getArticle().getConversationId(0), navigator);
            View view = renderer.inflate(inflater, commentContainer);
            renderer.render();
            commentContainer.addView(view);
        }
    }
}
