/*
 * Maps MessageEntity objects to domain Message objects, copying only the id. The list method runs
 * the single-item transform per element and drops the null results.
 */
package ru.zalvizo.data.mapper.comment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.zalvizo.data.model.message.MessageEntity;
import ru.zalvizo.dataprovider_realm.EntityDataMapper;
import ru.zalvizo.domain.model.Message;

public class CommentListEntityDataMapper implements EntityDataMapper<List<Message>, List<MessageEntity>> {

    @Inject
    public CommentListEntityDataMapper() {
    }

    /**
     * Returns null for a null entity, which lets the list overload skip such entries.
     */
    public Message transform(MessageEntity messageEntity) {
        Message message = null;
        if (messageEntity != null) {
            message = new Message();
            message.setId(messageEntity.getId());
        }
        return message;
    }

    /**
     * The input list must not be null. The result is always a new ArrayList, which is empty when
     * every entry is null.
     */
    @Override
    public List<Message> transform(List<MessageEntity> entities) {
        List<Message> messageList = new ArrayList<>();
        for (MessageEntity messageEntity : entities) {
            Message message = transform(messageEntity);
            if (message != null) {
                messageList.add(message);
            }
        }
        return messageList;
    }


}
