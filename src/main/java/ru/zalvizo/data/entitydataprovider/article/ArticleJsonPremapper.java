/*
 * Normalises raw article JSON: every "_id" substring becomes "id", then each article object gets
 * its "actions" value copied under "actionsJson". An article object is either the top-level value
 * or an element of a top-level array. Any other top-level value is returned with only the rename.
 */
package ru.zalvizo.data.entitydataprovider.article;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import ru.zalvizo.dataprovider_realm.JsonPremapper;

public class ArticleJsonPremapper implements JsonPremapper {
    @Override
    public String map(String rawJson) throws JSONException {
        // This is a plain text replace, so it hits keys and values alike; for example
        // "category_id" becomes "categoryid".
        String mappedJson = rawJson.replace("_id", "id");
        Object json = new JSONTokener(mappedJson).nextValue();
        if (json instanceof JSONObject) {
            mappedJson = fixItemJson(mappedJson);
        } else if (json instanceof JSONArray) {
            // getJSONObject throws JSONException if an array element is not an object, which
            // aborts the whole map call.
            JSONArray jsonArray = new JSONArray(mappedJson);
            JSONArray fixedArray = new JSONArray();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject articleObject = jsonArray.getJSONObject(i);
                String articleJson = articleObject.toString();
                fixedArray.put(new JSONObject(fixItemJson(articleJson)));
            }
            mappedJson = fixedArray.toString();
        }

        return mappedJson;
    }

    private String fixItemJson(String rawJson) throws JSONException {
        final JSONObject root = new JSONObject(rawJson);

        if (root.has("actions")) {
            String actionsJson = root.getString("actions");
            if (actionsJson != null) {
                root.put("actionsJson", actionsJson);
            }
        }

        return root.toString();
    }
}
