/*
 * Declares message operations per section: importing from JSON, local reads, removal and queued
 * uploads, and remote paging, posting and removal.
 */
package ru.zalvizo.domain.dataprovider;

import java.util.List;

import ru.zalvizo.domain.model.Message;
import ru.zalvizo.domain.model.MessageLocal;
import ru.zalvizo.domain.model.MessageResponse;

import rx.Observable;

public interface MessageDataProvider {

    /**
     * Returns nothing, so there is no observable for callers to wait on.
     */
    void importMessageFromJson(String json);

    Observable<List<Message>> getMessagesLocal(int sectionId);

    Observable<Message> getMessageLocal(int id);

    Observable<List<Message>> getMessagesForUploading(int sectionId);

    Observable<Void> removeMessagesLocal(int sectionId);

    Observable<Void> removeExcludeMessagesLocal(int sectionId, List<Integer> excludeIds);

    Observable<Void> removeMessageLocal(int id, int sectionId);

    /**
     * Takes a MessageLocal but emits a Message.
     */
    Observable<Message> saveMessagesUploadingLocal(MessageLocal message);

    Observable<Void> resetLocaleId(List<Integer> ids);

    Observable<MessageResponse> getMessagesRemote(int page, int limit, int sectionId);

    Observable<Message> postMessagesRemote(int sectionId, Message message);

    Observable<Void> removeMessageRemote(int id, int sectionId);
}
