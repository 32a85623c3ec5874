/*
 * Serves chat messages from two sources: REST calls on paths under "conversations/{id}/messages"
 * and queries on MessageRealm rows through the inherited localService. The remote calls go through
 * the inherited getFromRemote, which is given messageLocalDataStore, a result handler and a mapper
 * that turns the response into domain types. Posting also passes a callback shaped like the one
 * MessageLocalDataStore.store accepts: it gets the parsed JSONObject, rewrites the stored copy of
 * the message itself, and returns true. The local methods filter rows by conversationId or id and
 * map lists through commentListRealmDataMapper. authService adds the Authorization header to post
 * and delete calls, and localStorageService is used only when local ids are reset.
 */
package ru.zalvizo.data.entitydataprovider.comment;

import android.util.Log;

import obnozo.ru.localstorage.LocalStorageService;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import ru.zalvizo.data.entitydataprovider.EntityDataProviderImpl;
import ru.zalvizo.data.errorhandling.ErrorHandlingService;
import ru.zalvizo.data.mapper.comment.AttachmentToAttachmentEntityMapper;
import ru.zalvizo.data.mapper.comment.CommentListRealmDataMapper;
import ru.zalvizo.data.mapper.comment.CommentResponseDataMapper;
import ru.zalvizo.data.mapper.comment.MessageDataMapper;
import ru.zalvizo.data.mapper.comment.MessageToJsonObjectMapper;
import ru.zalvizo.data.model.message.MessageEntity;
import ru.zalvizo.data.model.message.MessageRealm;
import ru.zalvizo.data.model.message.MessageResponseEntity;
import ru.zalvizo.dataprovider_realm.ObjectResultHandler;
import ru.zalvizo.domain.dataprovider.MessageDataProvider;
import ru.zalvizo.domain.model.Attachment;
import ru.zalvizo.domain.model.Message;
import ru.zalvizo.domain.model.MessageLocal;
import ru.zalvizo.domain.model.MessageResponse;
import ru.zalvizo.domain.service.AuthService;
import ru.zalvizo.localservice_realm.LocalService;
import ru.zalvizo.remoteservice.RemoteService;

import rx.Observable;
import rx.functions.Func1;

public class MessageDataProviderImpl extends EntityDataProviderImpl implements MessageDataProvider {

    /**
     * Given to the list and post calls; its store method parses the response JSON, normalises it
     * and writes MessageRealm rows.
     */
    private final MessageLocalDataStore messageLocalDataStore;
    private final CommentListRealmDataMapper commentListRealmDataMapper;
    private final CommentResponseDataMapper commentResponseDataMapper;
    private final MessageToJsonObjectMapper messageToJsonObjectMapper;
    private final AttachmentToAttachmentEntityMapper attachmentToAttachmentEntityMapper;
    private final MessageDataMapper messageDataMapper;
    private final AuthService authService;
    private final LocalStorageService localStorageService;


    public MessageDataProviderImpl(MessageLocalDataStore messageLocalDataStore,
                                   CommentListRealmDataMapper commentListRealmDataMapper,
                                   CommentResponseDataMapper commentResponseDataMapper,
                                   MessageToJsonObjectMapper messageToJsonObjectMapper,
                                   MessageDataMapper messageDataMapper,
                                   AttachmentToAttachmentEntityMapper attachmentToAttachmentEntityMapper,
                                   AuthService authService, LocalStorageService localStorageService,
                                   RemoteService remoteService, LocalService localService,
                                   ErrorHandlingService errorHandlingService) {
        // The localService used throughout this class is the one handed to the superclass here.
        super(remoteService, localService, errorHandlingService);
        this.messageLocalDataStore = messageLocalDataStore;
        this.commentListRealmDataMapper = commentListRealmDataMapper;
        this.commentResponseDataMapper = commentResponseDataMapper;
        this.messageToJsonObjectMapper = messageToJsonObjectMapper;
        this.attachmentToAttachmentEntityMapper = attachmentToAttachmentEntityMapper;
        this.messageDataMapper = messageDataMapper;
        this.authService = authService;
        this.localStorageService = localStorageService;
    }

//REMOTE
    @Override
    public Observable<MessageResponse> getMessagesRemote(int conversationId, int offset, int limit) {
        // The body stays empty because paging goes in the query string instead.
        HashMap<String, Object> params = new HashMap<>();

        // Example: conversationId 7, offset 20 and limit 10 give the version path followed by
        // "conversations/7/messages?offset=20&limit=10". An empty header map is passed, so unlike
        // post and remove this request adds no Authorization header.
        return getFromRemote(getVersionPath().concat("conversations").concat("/").concat(String.valueOf(conversationId)).
                        concat("/").concat("messages").concat("?offset=").concat(String.valueOf(offset)).
                        concat("&limit=").concat(String.valueOf(limit)), 0, null, "messages",
                new ObjectResultHandler(MessageResponseEntity.class),
                messageLocalDataStore, commentResponseDataMapper, null, params, new HashMap<String, String>());
    }

    @Override
    public Observable<Message> postMessagesRemote(int conversationId, Message message) {

        HashMap<String, Object> params = new HashMap<>();
        // A null text is left out of the body rather than sent as null.
        if (message.getText() != null) {
            params.put("text", message.getText());
        }
        List<Attachment> attachments = message.getAttachments();
        // A null attachment list becomes an empty one, so the body always has an "attachments"
        // key.
        if (attachments == null) {
            attachments = new ArrayList<>();
        }
        params.put("attachments", attachmentToAttachmentEntityMapper.transform(attachments));

        HashMap<String, String> header = new HashMap<>();
        // The header is added only when the auth service has one to give.
        if (authService.getAuthHeader() != null) {
            header.put("Authorization", authService.getAuthHeader());
        }

        // Captured as final so the anonymous callbacks below can find the local row stored under
        // the id the caller holds.
        final int id = message.getId();

        return getFromRemote(getVersionPath().concat("conversations").concat("/").concat(String.valueOf(conversationId)).
                        concat("/").concat("messages"), 1, "message", "message",
                new ObjectResultHandler(MessageEntity.class),
                messageLocalDataStore, messageDataMapper, null,
                params, header, new Func1<Object, Object>() {
                    @Override
                    public Object call(Object o) {
                        try {
                            final JSONObject jsonObject = (JSONObject) o;
                            Log.d("Socket", "Func block for id " + id);
                            // Looks up the row already stored under the caller's id, before the
                            // transaction below removes it.
                            final MessageRealm messageRealm
                                    = (MessageRealm) localService.get(MessageRealm.class, new Func1<RealmQuery, RealmQuery>() {
                                @Override
                                public RealmQuery call(RealmQuery realmQuery) {
                                    return realmQuery.equalTo("id", id);
                                }
                            });
                            if (messageRealm != null) {
                                // When the local row exists and the response has a non-null
                                // createDate, the response's date is replaced by the local one, so
                                // the stored message keeps the local row's createDate, the field
                                // getMessagesLocal sorts on. A response with no createDate is left
                                // as it is.
                                if (jsonObject.has("createDate")
                                        && !jsonObject.isNull("createDate")) {
                                    jsonObject.put("createDate", messageRealm.getCreateDate());
                                }
                            }
                            // localId records the id the message had before the response;
                            // resetLocaleId later finds rows by a non-zero localId.
                            jsonObject.put("localId", message.getId());
                            jsonObject.put("isSendedMessage", true);
                            // Deleting every row with the old id first, in the same transaction as
                            // the write, means that a response carrying a different id does not
                            // leave the old row next to the new one.
                            localService.executeInTransaction(new Func1<Realm, Void>() {
                                @Override
                                public Void call(Realm realm) {
                                    RealmResults<MessageRealm> messages = realm.where(MessageRealm.class).equalTo("id", id).findAll();
                                    messages.deleteAllFromRealm();
                                    realm.createOrUpdateObjectFromJson(MessageRealm.class, jsonObject);
                                    return null;
                                }
                            });
                        } catch (JSONException e) {
                            // The exception is only printed; the callback still returns true, so
                            // store does not fall back to writing the object itself.
                            e.printStackTrace();
                        }
                        return true;
                    }
                });

    }

    @Override
    public Observable<Void> removeMessageRemote(int conversationId, int messageId) {
        // Both ids travel in the path, so the body is empty; the result handler, store and mappers
        // are null because nothing is parsed back.
        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();

        if (authService.getAuthHeader() != null) {
            header.put("Authorization", authService.getAuthHeader());
        }
        return getFromRemote(getVersionPath().concat("conversations").concat("/").concat(String.valueOf(conversationId)).
                        concat("/").concat("messages").concat("/").concat(String.valueOf(messageId)), 3,
                null, null, null, null, null, null, params, header);
    }

//LOCAL
    @Override
    public void importMessageFromJson(String jsonString) {
        // A null callback makes store write the object itself. A parse failure is printed and
        // swallowed, so the caller is not told.
        try {
            messageLocalDataStore.store(jsonString, null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Observable<List<Message>> getMessagesLocal(int conversationId) {
        // Newest first, sorted by createDate descending.
        return getFromLocal(MessageRealm.class,
                predicate -> predicate.equalTo("conversationId", conversationId),
                new AbstractMap.SimpleEntry<>(new String[]{"createDate"}, new Sort[]{Sort.DESCENDING}),
                commentListRealmDataMapper);
    }

    @Override
    public Observable<List<Message>> getMessagesForUploading(int conversationId) {
        // Rows with a negative id, oldest first by ascending createDate.
        return getFromLocal(MessageRealm.class,
                predicate -> predicate.equalTo("conversationId", conversationId).lessThan("id", 0),
                new AbstractMap.SimpleEntry<>(new String[]{"createDate"},
                        new Sort[]{Sort.ASCENDING}),
                commentListRealmDataMapper);
    }

    @Override
    public Observable<Message> getMessageLocal(int messageId) {
        // Sort is null, so the row picked by get(0) is simply the first match. If no row matches,
        // get(0) throws IndexOutOfBoundsException inside map, and subscribers receive it as an
        // error.
        return localService.get(MessageRealm.class,
                predicate -> {
                    return predicate.equalTo("id", messageId);
                },
                null,
                commentListRealmDataMapper).map(new Func1<List, Message>() {
            @Override
            public Message call(List messages) {
                return (Message) messages.get(0);
            }
        });
    }


    @Override
    public Observable<Void> removeMessageLocal(int conversationId, int messageId) {
        // A row is deleted only when both its id and its conversationId match.
        return localService.delete(MessageRealm.class, new Func1<RealmQuery, RealmQuery>() {
            @Override
            public RealmQuery call(RealmQuery realmQuery) {
                return realmQuery.equalTo("id", messageId).equalTo("conversationId", conversationId);
            }
        });
    }

    @Override
    public Observable<Message> saveMessagesUploadingLocal(MessageLocal message) {
        // The id is read from the MessageLocal itself, so the final lookup uses the id the caller
        // gave.
        int messageId = message.getId();
        JSONObject jsonObject = messageToJsonObjectMapper.transform(message);
        try {
            // Nested values are flattened into string fields. Example: {"sender":{"id":5}} becomes
            // {"senderJson":"{\"id\":5}"}, and localAttachments moves the same way into
            // attachmentsUploadingJson. Missing or null keys are left untouched.
            if (jsonObject.has("localAttachments") && !jsonObject.isNull("localAttachments")){
                jsonObject.put("attachmentsUploadingJson", jsonObject.get("localAttachments").toString());
                jsonObject.remove("localAttachments");
            }
            if (jsonObject.has("sender") && !jsonObject.isNull("sender")) {
                jsonObject.put("senderJson", jsonObject.get("sender").toString());
                jsonObject.remove("sender");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The row is written first and then read back, so the returned observable emits the stored
        // row mapped to a Message.
        localService.storeObject(MessageRealm.class, null, jsonObject);
        return getMessageLocal(messageId);
    }

    @Override
    public Observable<Void> removeMessagesLocal(int conversationId) {
        // Deletes every row of the conversation, whatever its id.
        return localService.delete(MessageRealm.class, predicate -> predicate.equalTo("conversationId", conversationId));
    }

    @Override
    public Observable<Void> removeExcludeMessagesLocal(int conversationId, List<Integer> ids) {
        // Selects the conversation's rows whose isLocalMessage is false and whose id is not
        // listed. Example: ids [3, 4] delete every such row except 3 and 4; an empty list deletes
        // all of them. Rows with isLocalMessage true are never touched.
        Func1<RealmQuery, RealmQuery> query = new Func1<RealmQuery, RealmQuery>() {
            @Override
            public RealmQuery call(RealmQuery realmQuery) {
                RealmQuery result = realmQuery.equalTo("conversationId", conversationId).equalTo("isLocalMessage", false);
                if (ids.size() > 0) {
                    // The exclusion is added only for a non-empty list.
                    result = result.not().in("id", ids.toArray(new Integer[ids.size()]));
                }
                return result;
            }
        };
        return localService.delete(MessageRealm.class, query);
    }

    @Override
    public Observable<Void> resetLocaleId(List<Integer> ids) {
        // The transaction runs at call time, not on subscription: every row with a non-zero
        // localId gets localId 0 and sendedMessage false, and null is saved under
        // SENDED_MESSAGE_KEY. The returned Observable.empty() only signals completion.
        localService.executeInTransaction(new Func1<Realm, Void>() {
            @Override
            public Void call(Realm realm) {
                RealmResults<MessageRealm> localMessages = realm.where(MessageRealm.class).notEqualTo("localId", 0).findAll();
                for (MessageRealm message : localMessages) {
                    message.setLocalId(0);
                    message.setSendedMessage(false);
                }
                localStorageService.saveSet("SENDED_MESSAGE_KEY", null);
                return null;
            }
        });
        return Observable.empty();
    }
}
