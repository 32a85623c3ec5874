/*
 * Conversation stored in Realm, identified only by a unique int primary key.
 */
package ru.zalvizo.data.model.u441onversation;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ConversationRealm extends RealmObject {
    @PrimaryKey
    private int id;

    public int getId() {
        return id;
    }
}
