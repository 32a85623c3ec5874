/*
 * Callback for a click on a comment's message.
 */
package ru.zalvizo.todotogo.renderer.comment;

import ru.zalvizo.domain.model.Message;

public interface MessageRendererListener {

    void onClick(Message message);

}
