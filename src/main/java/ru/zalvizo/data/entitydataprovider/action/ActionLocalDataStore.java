/*
 * Writes action JSON received from the server into the local store as ActionRealm records. store
 * renames "_id" keys to "id", then passes a single object, or each element of an array, through
 * fixItemJson. fixItemJson turns the nested entity's object fields into string fields and moves
 * the entity under a key chosen by its type, after which the result goes to localService.
 * jsonFixer is applied to each nested entity during that reshaping.
 */
package ru.zalvizo.data.entitydataprovider.action;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import ru.zalvizo.data.entitydataprovider.JsonFixer;
import ru.zalvizo.data.model.action.ActionRealm;
import ru.zalvizo.localservice_realm.LocalDataStore;
import ru.zalvizo.localservice_realm.LocalService;

import rx.functions.Func1;

public class ActionLocalDataStore extends LocalDataStore {

    private final JsonFixer jsonFixer;

    @Inject
    protected ActionLocalDataStore(LocalService localService, JsonFixer jsonFixer) {
        super(localService);
        this.jsonFixer = jsonFixer;
    }

    @Override
    public void store(String rawJson, Func1<Object, Object> resultFilter) throws JSONException {
        // Same renaming as ActionJsonPremapper, done on the raw text before any parsing.
        String json = rawJson.replace("_id", "id");
        // Only the first value is read, to choose between the object and array paths; input that
        // is neither an object nor an array is not stored.
        Object jsonTokener = new JSONTokener(json).nextValue();
        if (jsonTokener instanceof JSONObject) {
            json = fixItemJson(json);
            localService.storeObject(ActionRealm.class, null, new JSONObject(json));
        } else if (jsonTokener instanceof JSONArray) {
            JSONArray jsonArray = new JSONArray(json);
            JSONArray resultJsonArray = new JSONArray();
            for(int i=0; i < jsonArray.length();i++){
                JSONObject articleObject = jsonArray.getJSONObject(i);
                String articleJson = articleObject.toString();

                // Each element is reshaped on its own and collected into a new array, leaving the
                // parsed input array unchanged.
                resultJsonArray.put(new JSONObject(fixItemJson(articleJson)));
            }
            json = resultJsonArray.toString();
            // The rebuilt array is serialized and parsed again, then stored as a batch of
            // ActionRealm rows.
            localService.storeObjects(ActionRealm.class, null, new JSONArray(json));
        }
    }

    // Flattens nested entity fields into string columns and renames "entity" by its entityType.
    private String fixItemJson(String json) throws JSONException {
        JSONObject jsonObject = new JSONObject(json);
        // Items lacking either key come back re-serialized but otherwise unchanged.
        if (jsonObject.has("entityType") && jsonObject.has("entity")) {
            String entityType = jsonObject.getString("entityType");
            JSONObject entityJsonObject = jsonObject.getJSONObject("entity");
            if (entityJsonObject != null) {

                // The nested actions value is kept as text under actionsJson instead of as a
                // nested structure.
                if (entityJsonObject.has("actions")) {
                    String actionsJson = entityJsonObject.getString("actions");
                    if (actionsJson != null) {
                        entityJsonObject.put("actionsJson", actionsJson);
                        entityJsonObject.remove("actions");
                    }
                }

                jsonFixer.fixSeancesSchedule(entityJsonObject);

                // isNull guards against a JSON null image, on which getJSONObject would throw; the
                // image object is stored as its serialized text in imageJson.
                if (entityJsonObject.has("image") && !entityJsonObject.isNull("image")) {
                    JSONObject imageJson = entityJsonObject.getJSONObject("image");
                    if (imageJson != null) {
                        String imageJsonString = imageJson.toString();
                        if (imageJsonString != null) {
                            entityJsonObject.put("imageJson", imageJsonString);
                            entityJsonObject.remove("image");
                        }
                    }
                }
                // The cover object is flattened the same way into coverJson.
                if (entityJsonObject.has("cover")
                        && entityJsonObject.get("cover") != null
                        && !entityJsonObject.isNull("cover")) {
                    JSONObject imageJson = entityJsonObject.getJSONObject("cover");
                    if (imageJson != null) {
                        String imageJsonString = imageJson.toString();
                        if (imageJsonString != null) {
                            entityJsonObject.put("coverJson", imageJsonString);
                            entityJsonObject.remove("cover");
                        }
                    }
                }

                // The entity moves to a key named after its type. For example, entityType "events"
                // with entity {"image":{...}} ends as
                // {"entityType":"events","event":{"imageJson":"{...}"}}. Any other type keeps the
                // entity key.
                if (entityType.equals("events")) {
                    jsonObject.put("event", entityJsonObject);
                    jsonObject.remove("entity");
                } else if (entityType.equals("articles")) {
                    jsonObject.put("article", entityJsonObject);
                    jsonObject.remove("entity");
                } else if (entityType.equals("places")) {
                    jsonObject.put("place", entityJsonObject);
                    jsonObject.remove("entity");
                }
            }
            return jsonObject.toString();
        }
        return jsonObject.toString();
    }
}
