/*
 * Saves server article JSON into Realm as ArticleRealm rows. store renames every "_id" to "id",
 * then sends a single object to storeObject, or runs each array element through fixItemJson and
 * sends the batch to storeObjects. Any other top-level value stores nothing. fixItemJson flattens
 * one article: it copies actions to actionsJson, applies the JsonFixer steps, and moves image and
 * cover into imageJson and coverJson strings.
 */
package ru.zalvizo.data.entitydataprovider.article;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import ru.zalvizo.data.entitydataprovider.JsonFixer;
import ru.zalvizo.data.model.article.ArticleRealm;
import ru.zalvizo.localservice_realm.LocalDataStore;
import ru.zalvizo.localservice_realm.LocalService;

import rx.functions.Func1;

public class ArticleLocalDataStore extends LocalDataStore {

    /**
     * Injected helper whose fixContent and addNameLowercase run on every article before storage.
     */
    private final JsonFixer jsonFixer;

    @Inject
    protected ArticleLocalDataStore(LocalService localService, JsonFixer jsonFixer) {
        super(localService);
        this.jsonFixer = jsonFixer;
    }

    @Override
    public void store(String rawJson, Func1<Object, Object> premapFunction) throws JSONException {
        String idFixedJson = rawJson.replace("_id", "id");
        Object parsed = new JSONTokener(idFixedJson).nextValue();
        if (parsed instanceof JSONObject) {
            String itemJson = fixItemJson(idFixedJson);
            localService.storeObject(ArticleRealm.class, null, new JSONObject(itemJson));
        } else if (parsed instanceof JSONArray) {
            JSONArray jsonArray = new JSONArray(idFixedJson);
            JSONArray fixedArray = new JSONArray();
            // A JSONException from any element stops store before storeObjects is called, so
            // nothing from that array is written.
            for (int i = 0; i < jsonArray.length(); i++) {
               JSONObject articleObject = jsonArray.getJSONObject(i);
                String articleJson = articleObject.toString();
                fixedArray.put(new JSONObject(fixItemJson(articleJson)));
            }
            String itemsJson = fixedArray.toString();
            localService.storeObjects(ArticleRealm.class, null, new JSONArray(itemsJson));
        }
    }

    private String fixItemJson(String rawJson) throws JSONException {
        final JSONObject root = new JSONObject(rawJson);

        if (root.has("actions")) {
            String actionsJson = root.getString("actions");
            if (actionsJson != null) {
                root.put("actionsJson", actionsJson);
            }
        }

        // These fixer steps run before image and cover are moved, so at this point those fields
        // are still nested objects.
        jsonFixer.fixContent(root);
        jsonFixer.addNameLowercase(root);

        // An absent or null image is left as is. A present one is stored as its JSON text under
        // imageJson and the nested key is removed, so {"image":{"url":"a"}} becomes
        // {"imageJson":"{\"url\":\"a\"}"}. getJSONObject throws if image is not an object.
        if (root.has("image") && !root.isNull("image")) {
            String imageJson = root.getJSONObject("image").toString();
            if (imageJson != null) {
                root.put("imageJson", imageJson);
                root.remove("image");
            }
        }
        // Cover follows the same rule as image, ending up as text under coverJson.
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
