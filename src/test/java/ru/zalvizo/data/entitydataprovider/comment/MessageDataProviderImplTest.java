/*
 * Takes one message on 101 from post to removal. It logs in, posts, reads the remote page and the
 * stored copy, then deletes the message remotely and locally and checks that both counts drop back
 * to two.
 */
package ru.zalvizo.data.entitydataprovider.comment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import ru.zalvizo.domain.dataprovider.MessageDataProvider;
import ru.zalvizo.domain.model.Message;
import ru.zalvizo.domain.model.MessageResponse;
import server.ServerRule;

import static org.junit.Assert.assertEquals;
import static server.UseCases.graph;
import static server.UseCases.run;

@RunWith(RobolectricTestRunner.class)
public class MessageDataProviderImplTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void postsListsAndRemovesAMessage() throws Throwable {
        MessageDataProvider messages = graph().commentDataProvider();
        // Logs in first, so the posted message has this user as its sender.
        run(graph().authService().authEmail("anna@example.org", "secret"));
        Message message = new Message();
        // The message is sent with id -1; the posted copy comes back with id 4.
        message.setId(-1);
        message.setText("Иду!");

        Message posted = run(messages.postMessagesRemote(101, message));
        assertEquals(4, posted.getId());

        MessageResponse listed = run(messages.getMessagesRemote(101, 0, 10));
        // The total rises from 2 to 3 with the new message first. The remote fetch also stored all
        // three, as the local read shows.
        assertEquals(3, listed.getTotal());
        assertEquals(posted.getId(), listed.getMessages().get(0).getId());
        List<Message> stored = run(messages.getMessagesLocal(101));
        assertEquals(3, stored.size());
        assertEquals("Иду!", stored.get(0).getText());
        assertEquals("Анна", stored.get(0).getSender().getUser().getFirstName());

        // Remote and local removal are separate calls, and each store is checked afterwards.
        run(messages.removeMessageRemote(101, posted.getId()));
        run(messages.removeMessageLocal(101, posted.getId()));
        assertEquals(2, run(messages.getMessagesRemote(101, 0, 10)).getTotal());
        assertEquals(2, run(messages.getMessagesLocal(101)).size());
    }
}
