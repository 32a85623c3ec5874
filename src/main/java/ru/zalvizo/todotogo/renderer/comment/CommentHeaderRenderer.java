/*
 * Draws the header row of a discussion, showing the total message count taken from a
 * MessageResponse. inflate loads row_comment_header and binds tvDiscussionCount, which render then
 * fills, so render must run after inflate.
 */
package ru.zalvizo.todotogo.renderer.comment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pedrogomez.renderers.Renderer;

import ru.zalvizo.domain.model.MessageResponse;
import ru.todotogo.R;

public class CommentHeaderRenderer extends Renderer<MessageResponse> {

    @Bind(R.id.tv_discussion_count)
    TextView tvDiscussionCount;

    @Override
    public void setContent(MessageResponse content) {
        super.setContent(content);
    }

    @Override
    protected void setUpView(View rootView) {

    }

    @Override
    protected void hookListeners(View rootView) {

    }

    @Override
    public View inflate(LayoutInflater inflater, ViewGroup parent) {
        View inflatedView = inflater.inflate(R.layout.row_comment_header, parent, false);
        ButterKnife.bind(this, inflatedView);
        return inflatedView;
    }

    @Override
    public void render() {
        MessageResponse messageResponse = getContent();
        // With no content, the counter keeps whatever text the recycled view last showed.
        if (messageResponse != null) {
            renderCommentCounter(messageResponse);
        }
    }

    private void renderCommentCounter(MessageResponse messageResponse) {
        // getTotal is turned into plain digits; for example, a total of 12 shows "12".
        tvDiscussionCount.setText(String.valueOf(messageResponse.getTotal()));
    }

}
