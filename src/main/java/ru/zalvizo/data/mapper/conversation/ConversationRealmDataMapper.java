/*
 * Turns a stored ConversationRealm into a domain Conversation by copying only its id into the
 * conversation id; a null input gives a null result.
 */
package ru.zalvizo.data.mapper.conversation;

import javax.inject.Inject;

import ru.zalvizo.data.model.u441onversation.ConversationRealm;
import ru.zalvizo.domain.model.Conversation;
import ru.zalvizo.localservice_realm.RealmEntityDataMapper;

public class ConversationRealmDataMapper implements RealmEntityDataMapper<Conversation, ConversationRealm> {

    /**
     * The constructor is package-private, so code outside this package gets instances only through
     * injection or a factory in the same package.
     */
    @Inject
    ConversationRealmDataMapper() {
    }

    @Override
    public Conversation transform(ConversationRealm conversationEntity) {
        Conversation conversation = null;
        if (conversationEntity != null) {
            conversation = new Conversation();
            conversation.setConversationId(conversationEntity.getId());
        }
        return conversation;
    }
}
