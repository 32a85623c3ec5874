/*
 * Turns place JSON from the server into Realm records. First, every "_id" in the raw text becomes
 * "id". Next, it decides whether the text is one object or an array. Each object then has its
 * nested actions, mapPosition, image and cover values moved into string fields, and it passes
 * through JsonFixer. Finally, the result goes to LocalService as PlaceRealm.
 */
package ru.zalvizo.data.entitydataprovider.place;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import ru.zalvizo.data.entitydataprovider.JsonFixer;
import ru.zalvizo.data.model.venue.PlaceRealm;
import ru.zalvizo.localservice_realm.LocalDataStore;
import ru.zalvizo.localservice_realm.LocalService;

import rx.functions.Func1;

public class PlaceLocalDataStore extends LocalDataStore {

    private final JsonFixer jsonFixer;

    @Inject
    protected PlaceLocalDataStore(LocalService localService, JsonFixer jsonFixer) {
        super(localService);
        this.jsonFixer = jsonFixer;
    }

    @Override
    public void store(String rawJson, Func1<Object, Object> action) throws JSONException {
        // This is a plain text replace, so it rewrites every occurrence, including inside other
        // keys and values.
        String normalizedJson = rawJson.replace("_id", "id");

        // Only the first value is read, to choose between the object and array paths. Any other
        // top-level value stores nothing.
        Object json =
                new JSONTokener(normalizedJson).nextValue();
        if (json instanceof JSONObject) {
            String fixedJson = fixItemJson(normalizedJson);
            localService.storeObject(PlaceRealm.class, null, new JSONObject(fixedJson));
        } else if (json instanceof JSONArray) {
            JSONArray jsonArray = new JSONArray(normalizedJson);
            JSONArray fixedArray = new JSONArray();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject placeObject = jsonArray.getJSONObject(i);
                String placeJson = placeObject.toString();
                // Each element is fixed on its own before the whole array is stored in one call.
                fixedArray.put(new JSONObject(fixItemJson(placeJson)));
            }
            String fixedJson = fixedArray.toString();
            localService.storeObjects(PlaceRealm.class, null, new JSONArray(fixedJson));
        }
    }

    private String fixItemJson(String rawJson) throws JSONException {
        JSONObject root = new JSONObject(rawJson);

        // These nested values are kept as strings under "…Json" keys in place of their original
        // keys.
        if (root.has("actions")) {
            String actionsJson = root.getString("actions");
            if (actionsJson != null) {
                root.put("actionsJson", actionsJson);
                root.remove("actions");
            }
        }
        if (root.has("mapPosition")) {
            String mapPositionJson = root.getString("mapPosition");
            if (mapPositionJson != null) {
                root.put("mapPositionJson", mapPositionJson);
                root.remove("mapPosition");
            }
        }
        // The JsonFixer steps run after the renames above and before image and cover are moved.
        jsonFixer.fixContent(root);
        jsonFixer.fixGallery(root);
        jsonFixer.addNameLowercase(root);
        // An absent or JSON-null image or cover is left untouched. A present value must be an
        // object, or getJSONObject throws.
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
