/*
 * Rewrites a server JSON object in place before it is mapped. Nested values are turned into their
 * JSON text under a key ending in "Json", and venue and conversation objects are reduced to their
 * ids. A lowercased copy of the name is also added. Each fix does nothing when its key is missing
 * or holds JSON null. Each fix writes keys of its own, so no fix undoes another.
 */
package ru.zalvizo.data.entitydataprovider;

import obnozo.ru.localstorage.LocalStorageService;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Turns parts of the server's JSON into the columns the realm models keep.
public class JsonFixer {

    // The graph hands over the local storage; no fix needs it.
    @Inject
    public JsonFixer(LocalStorageService localStorageService) {
    }

    /**
     * For example, a "seancesSchedule" array becomes a string under "seancesScheduleJson", and the
     * original key is removed.
     */
    public void fixSeancesSchedule(JSONObject jsonObject) throws JSONException {
        toJsonString(jsonObject, "seancesSchedule", "seancesScheduleJson");
    }

    public void fixContent(JSONObject jsonObject) throws JSONException {
        toJsonString(jsonObject, "content", "contentJson");
    }

    public void fixGallery(JSONObject jsonObject) throws JSONException {
        toJsonString(jsonObject, "gallery", "galleryJson");
    }

    public void fixSender(JSONObject jsonObject) throws JSONException {
        toJsonString(jsonObject, "sender", "senderJson");
    }

    public void fixAttachments(JSONObject jsonObject) throws JSONException {
        toJsonString(jsonObject, "attachments", "attachmentsJson");
    }

    // The places an event goes on at, as the ids its events of a place are found by.
    public void fixVenues(JSONObject jsonObject) throws JSONException {
        // For example, venues [{"place":{"id":7}},{"place":null}] becomes placeIds [{"val":7}].
        // Entries without a place object are skipped, and a place that has no "id" throws a
        // JSONException.
        if (jsonObject.has("venues") && !jsonObject.isNull("venues")) {
            JSONArray venues = jsonObject.getJSONArray("venues");
            JSONArray placeIds = new JSONArray();
            for (int i = 0; i < venues.length(); i++) {
                JSONObject place = venues.getJSONObject(i).optJSONObject("place");
                if (place != null) {
                    placeIds.put(new JSONObject().put("val", place.getInt("id")));
                }
            }
            jsonObject.put("placeIds", placeIds);
            // Removing "venues" means that running this fix a second time does nothing.
            jsonObject.remove("venues");
        }
    }

    public void fixConversation(JSONObject jsonObject) throws JSONException {
        if (jsonObject.has("conversation") && !jsonObject.isNull("conversation")) {
            JSONObject conversation = jsonObject.getJSONObject("conversation");
            // A conversation without an "id" throws, while a missing "type" is stored as null.
            jsonObject.put("conversationId", conversation.getInt("id"));
            jsonObject.put("conversationType", conversation.optString("type", null));
            jsonObject.remove("conversation");
        }
    }

    // Search by name matches the lowercased name.
    public void addNameLowercase(JSONObject jsonObject) throws JSONException {
        if (jsonObject.has("name") && !jsonObject.isNull("name")) {
            jsonObject.put("nameLowercase", jsonObject.getString("name").toLowerCase());
        }
    }

    /**
     * Replaces the value at key with its JSON text under jsonKey. For example, "gallery":[1,2]
     * becomes "galleryJson":"[1,2]". Objects and arrays are written through toString, so the text
     * is compact.
     */
    private void toJsonString(JSONObject jsonObject, String key, String jsonKey) throws JSONException {
        if (jsonObject.has(key) && !jsonObject.isNull(key)) {
            jsonObject.put(jsonKey, jsonObject.get(key).toString());
            jsonObject.remove(key);
        }
    }
}
