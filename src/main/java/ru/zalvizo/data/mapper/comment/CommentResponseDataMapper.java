/*
 * Converts a MessageResponseEntity into a MessageResponse. The message list is delegated to
 * CommentListEntityDataMapper and the total count is copied as is.
 */
package ru.zalvizo.data.mapper.comment;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.zalvizo.data.model.message.MessageEntity;
import ru.zalvizo.data.model.message.MessageResponseEntity;
import ru.zalvizo.dataprovider_realm.EntityDataMapper;
import ru.zalvizo.domain.model.MessageResponse;

@Singleton
public class CommentResponseDataMapper implements EntityDataMapper<MessageResponse, MessageResponseEntity> {

    private final CommentListEntityDataMapper commentListEntityDataMapper;

    @Inject
    public CommentResponseDataMapper(
            CommentListEntityDataMapper commentListEntityDataMapper
    ) {
        this.commentListEntityDataMapper = commentListEntityDataMapper;
    }

    @Override
    public MessageResponse transform(MessageResponseEntity messageEntityResponse) {
        MessageResponse messageResponse = new MessageResponse();
        List<MessageEntity> messages = messageEntityResponse.getMessages();
        // A null message list leaves the messages unset rather than empty. A non-null list becomes
        // a new list of id-only Message objects with null entries removed.
        if (messages != null) {
            messageResponse.setMessages(commentListEntityDataMapper.transform(messages));
        }
        messageResponse.setTotal(messageEntityResponse.getTotal());
        return messageResponse;
    }
}
