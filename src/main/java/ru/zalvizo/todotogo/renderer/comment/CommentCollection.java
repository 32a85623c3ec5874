/*
 * Wraps a list of Message objects as the adapter collection the renderers library consumes, adding
 * nothing to ListAdapteeCollection.
 */
package ru.zalvizo.todotogo.renderer.comment;

import com.pedrogomez.renderers.ListAdapteeCollection;

import java.util.List;

import ru.zalvizo.domain.model.Message;

public class CommentCollection extends ListAdapteeCollection<Message> {
    public CommentCollection(List<Message> content) {
        super(content);
    }
}
