/*
 * Turns a JSON string of one message or an array of messages into MessageRealm rows through the
 * inherited localService. Each object's "_id" is renamed, then JsonFixer adjusts its sender,
 * attachments and conversation parts. A single object can be handed first to an optional callback,
 * whose true result skips the default write. An array is written in one storeObjects call, and the
 * callback is not used for it.
 */
package ru.zalvizo.data.entitydataprovider.comment;

import android.util.Log;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import ru.zalvizo.data.entitydataprovider.JsonFixer;
import ru.zalvizo.data.model.message.MessageRealm;
import ru.zalvizo.localservice_realm.LocalDataStore;
import ru.zalvizo.localservice_realm.LocalService;

import rx.functions.Func1;

public class MessageLocalDataStore extends LocalDataStore {

    private final JsonFixer jsonFixer;

    @Inject
    protected MessageLocalDataStore(LocalService localService,
                                    JsonFixer jsonFixer) {
        super(localService);
        this.jsonFixer = jsonFixer;
    }

    @Override
    public void store(String json, Func1<Object, Object> func) throws JSONException {
        // The rename is a plain text replace over the whole string, so it also changes other keys
        // and values: "user_id" becomes "userid".
        String commentsJsonString = json.replace("_id", "id");

        // Only the top-level type is read here. A value that is neither an object nor an array,
        // such as a bare number, stores nothing.
        Object jsonValue = new JSONTokener(commentsJsonString).nextValue();
        if (jsonValue instanceof JSONObject) {
            String fixedJson = fixJson((JSONObject) jsonValue);
            JSONObject object = new JSONObject(fixedJson);

            boolean isHandaled = false;
            if (func != null) {
                // The callback's result is cast to Boolean: a non-Boolean result throws
                // ClassCastException, and a null result throws NullPointerException when unboxed.
                isHandaled = (Boolean) func.call(object);
            }

            if (!isHandaled) {
                // getInt throws JSONException if the object has no "id", and that exception
                // propagates to the caller.
                Log.d("Sendmessage", "Store in local database message with id " + object.getInt("id"));
                localService.storeObject(MessageRealm.class, null, object);
            }
        } else if (jsonValue instanceof JSONArray) {
            // The string is parsed again as an array, and each element goes through the same fixes
            // as the single-object path.
            JSONArray jsonArray = new JSONArray(commentsJsonString);
            JSONArray fixedJsonArray = new JSONArray();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject commentObject = jsonArray.getJSONObject(i);
                commentObject = new JSONObject(fixJson(commentObject));
                fixedJsonArray.put(commentObject);
            }

            localService.storeObjects(MessageRealm.class, null, fixedJsonArray);
        }
    }

    private String fixJson(JSONObject jsonObject) throws JSONException {
        // The fixers change the object in place; it is then serialised, and callers parse the
        // result into a fresh JSONObject.
        jsonFixer.fixSender(jsonObject);
        jsonFixer.fixAttachments(jsonObject);
        jsonFixer.fixConversation(jsonObject);

        return jsonObject.toString();
    }

}
