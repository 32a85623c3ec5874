/*
 * Writes raw event JSON into local storage as EventRealm records through localService. store
 * renames _id to id, then runs a single object, or each element of an array, through fixJson.
 * fixJson applies the JsonFixer steps and moves actions, image and cover into string fields before
 * saving.
 */
package ru.zalvizo.data.entitydataprovider.event;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import ru.zalvizo.data.entitydataprovider.JsonFixer;
import ru.zalvizo.data.model.event.EventRealm;
import ru.zalvizo.localservice_realm.LocalDataStore;
import ru.zalvizo.localservice_realm.LocalService;

import rx.functions.Func1;

public class EventLocalDataStore extends LocalDataStore {

    private final JsonFixer jsonFixer;

    @Inject
    protected EventLocalDataStore(LocalService localService,
                                  JsonFixer jsonFixer) {
        super(localService);
        this.jsonFixer = jsonFixer;
    }

    @Override
    public void store(String rawJson, Func1<Object, Object> handle) throws JSONException {
        // Replaces the text _id everywhere in the raw string, not only in keys, so any longer key
        // or value containing it changes too (place_id becomes placeid). A top-level value that is
        // neither an object nor an array is not stored at all.
        String s = rawJson.replace("_id", "id");
        Object json = new JSONTokener(s).nextValue();
        if (json instanceof JSONObject) {
            String s1 = fixJson(s);
            localService.storeObject(EventRealm.class, null, new JSONObject(s1));
        } else if (json instanceof JSONArray) {
            JSONArray jsonArray = new JSONArray(s);
            JSONArray fixedArray = new JSONArray();
            for (int i = 0; i < jsonArray.length(); i++) {
                // Every array element must be an object; otherwise getJSONObject throws a
                // JSONException to the caller and nothing from this array is stored.
                JSONObject articleObject = jsonArray.getJSONObject(i);
                String articleJson = articleObject.toString();
                fixedArray.put(new JSONObject(
                        fixJson(articleJson)
                ));
            }
            String s1 = fixedArray.toString();
            localService.storeObjects(EventRealm.class, null, new JSONArray(s1));
        }
    }

    /**
     * The JsonFixer steps run first, while the object still holds image and cover. A non-null
     * image or cover object is then kept as its JSON text under imageJson or coverJson and the
     * original key is removed; a null one is left in place.
     */
    private String fixJson(String rawJson) throws JSONException {
        JSONObject root = new JSONObject(rawJson);
        // The actions value is read as a string, copied to actionsJson, and the actions key is
        // dropped.
        if (root.has("actions")) {
            String actionsJson = root.getString("actions");
            if (actionsJson != null) {
                root.put("actionsJson", actionsJson);
                root.remove("actions");
            }
        }
        jsonFixer.fixSeancesSchedule(root);
        jsonFixer.fixVenues(root);
        jsonFixer.fixContent(root);
        jsonFixer.fixGallery(root);
        jsonFixer.addNameLowercase(root);
        if (root.has("image") && !root.isNull("image")) {
            String imageJson = root.getJSONObject("image").toString();
            if (imageJson != null) {
                root.put("imageJson", imageJson);
                root.remove("image");
            }
        }
        if (root.has("cover") && !root.isNull("cover")) {
            String coverJson = root.getJSONObject("cover").toString();
            if (coverJson != null) {
                root.put("coverJson", coverJson);
                root.remove("cover");
            }
        }
        return root.toString();
    }
}
