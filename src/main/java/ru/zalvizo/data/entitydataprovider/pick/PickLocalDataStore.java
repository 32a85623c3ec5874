/*
 * Rewrites a raw JSON array of picks so each pick's entities can be stored as PickRealm objects,
 * then writes the whole array through the LocalService. For each entity row it assigns a numeric
 * id built from a type code and the entity's own id. It serializes the nested actions,
 * mapPosition, image and cover objects into string fields and applies the JsonFixer adjustments.
 * Entities of a recognised type are moved under a type-specific key.
 */
package ru.zalvizo.data.entitydataprovider.pick;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.zalvizo.data.entitydataprovider.JsonFixer;
import ru.zalvizo.data.model.pick.PickRealm;
import ru.zalvizo.localservice_realm.LocalDataStore;
import ru.zalvizo.localservice_realm.LocalService;

import rx.functions.Func1;

public class PickLocalDataStore extends LocalDataStore {
    private final JsonFixer jsonFixer;

    @Inject
    protected PickLocalDataStore(LocalService localService, JsonFixer jsonFixer) {
        super(localService);
        this.jsonFixer = jsonFixer;
    }

    @Override
    public void store(String rawJson, Func1<Object, Object> func) throws JSONException {
        // This is a plain text replace over the whole payload, so every "_id" becomes "id",
        // including inside longer keys or string values, for example "entity_id" becomes
        // "entityid".
        String json = rawJson.replace("_id", "id");

        JSONArray picksArray = new JSONArray(json);
        for (int i = 0; i < picksArray.length(); i++) {
            JSONObject pickRow = picksArray.getJSONObject(i);
            // getJSONArray throws JSONException if a pick has no "entities" array, which aborts
            // the whole store before anything is written.
            JSONArray pickItemsArray = pickRow.getJSONArray("entities");
            for (int j = 0; j < pickItemsArray.length(); j++) {
                JSONObject pickItemRow = pickItemsArray.getJSONObject(j);

                String entityType = pickItemRow.getString("entityType");
                String entityKey = null;
                // An unrecognised entityType keeps the code 0 and a null entityKey.
                int entityTypePartPickItemId = 0;
                if (entityType.equals("events")) {
                    entityKey = "event";
                    entityTypePartPickItemId = 2;
                } else if (entityType.equals("places")) {
                    entityKey = "place";
                    entityTypePartPickItemId = 1;
                } else if (entityType.equals("articles")) {
                    entityKey = "article";
                    entityTypePartPickItemId = 3;
                }
                // getJSONObject throws JSONException if "entity" is absent or is not an object.
                JSONObject pickItemEntityObject = pickItemRow.getJSONObject("entity");

                if (pickItemEntityObject != null) {
                    int entityIdPartPickItemId = pickItemEntityObject.getInt("id");
                    // The pick item id is the entity type code followed by the entity id
                    int pickItemId = Integer.parseInt(entityTypePartPickItemId + "" + entityIdPartPickItemId);
                    pickItemRow.put("id", pickItemId);
                    if (pickItemEntityObject.has("actions")) {
                        // The nested object is replaced by its JSON text under a new key, so the
                        // stored row carries a string instead of a sub-object; mapPosition, image
                        // and cover get the same treatment.
                        String actionsJson = pickItemEntityObject.getJSONObject("actions").toString();
                        if (actionsJson != null) {
                            pickItemEntityObject.put("actionsJson", actionsJson);
                            pickItemEntityObject.remove("actions");
                        }
                    }
                    if (pickItemEntityObject.has("mapPosition")) {
                        String mapPosition = pickItemEntityObject.getJSONObject("mapPosition").toString();
                        if (mapPosition != null) {
                            pickItemEntityObject.put("mapPositionJson", mapPosition);
                            pickItemEntityObject.remove("mapPosition");
                        }
                    }
                    // Both fixers receive the entity object before image and cover are flattened;
                    // any value they return is ignored.
                    jsonFixer.fixSeancesSchedule(pickItemEntityObject);
                    jsonFixer.addNameLowercase(pickItemEntityObject);
                    // A JSON null under image or cover is left in place rather than converted.
                    if (pickItemEntityObject.has("image") && !pickItemEntityObject.isNull("image")) {
                        String imageJson = pickItemEntityObject.getJSONObject("image").toString();
                        if (imageJson != null) {
                            pickItemEntityObject.put("imageJson", imageJson);
                            pickItemEntityObject.remove("image");
                        }
                    }
                    if (pickItemEntityObject.has("cover") && !pickItemEntityObject.isNull("cover")) {
                        String coverJson = pickItemEntityObject.getJSONObject("cover").toString();
                        if (coverJson != null) {
                            pickItemEntityObject.put("coverJson", coverJson);
                            pickItemEntityObject.remove("cover");
                        }
                    }
                    // Only events, places and articles are moved from "entity" to "event", "place"
                    // or "article"; other types keep their entity under "entity".
                    if (entityKey != null) {
                        pickItemRow.put(entityKey, pickItemEntityObject);
                        pickItemRow.remove("entity");
                    }
                }
            }
        }
        // Stores the mutated array as PickRealm objects; the func argument is not used here.
        localService.storeObjects(PickRealm.class, null, picksArray);
    }


}
