/*
 * Saves a tag JSON response into the TagRealm table through the local service. store first
 * rewrites every "_id" to "id" and then checks whether the text holds one object or an array. Each
 * object goes through fixItemJson, which copies counters, icon and cover into countersJson,
 * iconJson and coverJson. The result is then saved with storeObject or storeObjects.
 */
package ru.zalvizo.data.entitydataprovider.tag;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import ru.zalvizo.data.model.tag.TagRealm;
import ru.zalvizo.localservice_realm.LocalDataStore;
import ru.zalvizo.localservice_realm.LocalService;

import rx.functions.Func1;

public class TagLocalDataStore extends LocalDataStore {

    protected TagLocalDataStore(LocalService localService) {
        super(localService);
    }


    @Override
    public void store(String json, Func1<Object, Object> publishTableName) throws JSONException {
        // String.replace changes every occurrence in the raw text, so a key such as parent_id also
        // becomes parentid.
        json = json.replace("_id", "id");
        // nextValue is used only to find the top-level type. A top-level value that is neither an
        // object nor an array is not stored.
        Object oj = new JSONTokener(json).nextValue();
        if (oj instanceof JSONObject) {
            json = fixItemJson(json);
            localService.storeObject(TagRealm.class, null, new JSONObject(json));
        } else if (oj instanceof JSONArray) {
            JSONArray jsonArray = new JSONArray(json);
            JSONArray result = new JSONArray();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // Each item is round-tripped through a string because fixItemJson takes and
                // returns text.
                String itemJson = jsonObject.toString();
                itemJson = fixItemJson(itemJson);
                result.put(new JSONObject(itemJson));
            }
            localService.storeObjects(TagRealm.class, null, result);
        }
    }


    private String fixItemJson(String json) throws JSONException {
        JSONObject jsonObject = new JSONObject(json);
        if (jsonObject != null) {
            if (jsonObject.has("counters")) {
                String counters = jsonObject.getString("counters");
                if (counters != null) {
                    // The original key stays, and its value is duplicated under the name ending in
                    // Json.
                    jsonObject.put("countersJson", counters);
                }
            }
            if (jsonObject.has("icon")) {
                String icon = jsonObject.getString("icon");
                if (icon != null) {
                    jsonObject.put("iconJson", icon);
                }
            }
            if (jsonObject.has("cover")) {
                String cover = jsonObject.getString("cover");
                if (cover != null) {
                    jsonObject.put("coverJson", cover);
                }
            }
        }
        json = jsonObject.toString();
        return json;
    }
}
