/*
 * Renders a placeholder row for a Message by inflating row_comment_empty. It binds no views and
 * shows no data from the message. render only copies the current content into a field, and nothing
 * in the row depends on it.
 */
package ru.zalvizo.todotogo.renderer.comment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.pedrogomez.renderers.Renderer;

import ru.zalvizo.domain.model.Message;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.todotogo.R;

public class CommentEmptyRenderer extends Renderer<Message> {

    private Message message;
    private final Navigator navigator;

    public CommentEmptyRenderer(Navigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public void setContent(Message content) {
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
        // attachToRoot is false so that the adapter, not the inflater, adds the row to parent.
        View inflatedView = inflater.inflate(R.layout.row_comment_empty, parent, false);
        ButterKnife.bind(this, inflatedView);
        return inflatedView;
    }

    @Override
    public void render() {
        message = getContent();
    }

}
