/*
 * Maps one MessageEntity to a new Message that carries only the entity's id.
 */
package ru.zalvizo.data.mapper.comment;

import javax.inject.Inject;

import ru.zalvizo.data.model.message.MessageEntity;
import ru.zalvizo.dataprovider_realm.EntityDataMapper;
import ru.zalvizo.domain.model.Message;

public class MessageDataMapper implements EntityDataMapper<Message, MessageEntity> {

    @Inject
    public MessageDataMapper(
            CommentListEntityDataMapper commentListEntityDataMapper
    ) {
    }

    @Override
    public Message transform(MessageEntity entity) {
        Message message = new Message();
        message.setId(entity.getId());
        return message;
    }


}
