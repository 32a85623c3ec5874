/*
 * Renderer for a single "comment" button row. It never reads its Message content: inflate binds
 * the button through ButterKnife, and a click asks the Navigator to open the comment list for the
 * conversation id fixed at construction. setUpView, hookListeners and render do nothing, because
 * the row has no per-item data.
 */
package ru.zalvizo.todotogo.renderer.comment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pedrogomez.renderers.Renderer;

import ru.zalvizo.domain.model.Message;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.todotogo.R;

public class CommentButtonRenderer extends Renderer<Message> {

    /**
     * Fixed for the life of this renderer, so every row it renders opens the same conversation.
     */
    private final int conversationId;
    private final Navigator navigator;

    public CommentButtonRenderer(int conversationId, Navigator navigator) {
        this.conversationId = conversationId;
        this.navigator = navigator;
    }

    @Override
    protected void setUpView(View rootView) {

    }

    @Override
    protected void hookListeners(View rootView) {

    }

    @Override
    public View inflate(LayoutInflater inflater, ViewGroup parent) {
        View inflatedView = inflater.inflate(R.layout.row_comment_button, parent, false);
        // Binding has to run right after inflation, because the binder finds btn_comment in this
        // view; without it, clicks would not reach onCommentClick.
        ButterKnife.bind(this, inflatedView);
        return inflatedView;
    }

    @Override
    public void render() {

    }

    /**
     * Must not be private, because the binder in the same package calls it directly.
     */
    @OnClick(R.id.btn_comment)
    public void onCommentClick() {
        navigator.openCommentListFragment(conversationId);
    }
}
