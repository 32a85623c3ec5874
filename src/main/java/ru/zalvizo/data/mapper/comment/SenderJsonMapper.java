/*
 * Parses a JSON string into a single Sender object through an ObjectResultHandler bound to the
 * Sender class.
 */
package ru.zalvizo.data.mapper.comment;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.zalvizo.dataprovider_realm.ObjectResultHandler;
import ru.zalvizo.domain.model.Sender;

@Singleton
public class SenderJsonMapper {

    @Inject
    public SenderJsonMapper() {
    }

    /**
     * A new handler is built per call. On IOException the stack trace is printed and null is
     * returned, which CommentListRealmDataMapper then stores as the message sender.
     */
    public Sender transform(String json) {
        Sender sender = null;
        try {
            ObjectResultHandler<Sender> senderObjectResultHandler = new ObjectResultHandler<>(Sender.class);
            sender = senderObjectResultHandler.handleResult(json);

        } catch (IOException e) {
            e.printStackTrace();
        }
        return sender;
    }


}
