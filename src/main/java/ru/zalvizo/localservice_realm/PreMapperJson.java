/*
 * Rewrites JSON in place before Realm stores it. Subclasses supply renaming rules keyed by the
 * parent field name under which an object sits (the empty string for the top-level object).
 * convert walks the tree, wraps listed primitive arrays into objects with a val field, and records
 * each object whose parent key has rules. prepare then applies the recorded renames after the
 * walk. The walk state lives in fields and is reset by each prepare, so one instance must not run
 * two prepares at once.
 */
package ru.zalvizo.localservice_realm;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class PreMapperJson {
    /**
     * Field names whose string arrays become arrays of objects with a val field; null disables
     * that wrapping.
     */
    private List<String> listRealmStringFields;
    private List<String> listRealmIntFields;
    private String currentEntityKey = "";

    public void setListRealmStringFields(List<String> listRealmStringFields) {
        this.listRealmStringFields = listRealmStringFields;
    }

    public void setListRealmIntFields(List<String> listRealmIntFields) {
        this.listRealmIntFields = listRealmIntFields;
    }

    /**
     * Maps a parent field name to a map of old key to new key; reloaded from getRulesFoKeys at the
     * start of every prepare.
     */
    private Map<String, Map<String, String>> rulesFoKeys = new HashMap<>();

    /**
     * Objects found during the walk that need renaming, with their rules. The renames wait until
     * convert returns, so no key is added or removed while keys() is still being iterated.
     */
    private Map<JSONObject, Map<String, String>> toRemove = new HashMap<>();

    public JSONObject prepare(JSONObject object) {
        rulesFoKeys = getRulesFoKeys();
        currentEntityKey = "";
        toRemove = new HashMap<>();
        try {
            object = convert(object);

            // Each rule copies the value to the new key and then drops the old key. A rule whose
            // old key is missing makes get throw, which ends the loop and leaves the later renames
            // undone.
            for (JSONObject key : toRemove.keySet()) {
                Map<String, String> rulesForEntity = toRemove.get(key);
                for (String ruleKey : rulesForEntity.keySet()) {
                    String need = rulesForEntity.get(ruleKey);
                    key.put(need, key.get(ruleKey));
                    key.remove(ruleKey);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    public JSONArray prepare(JSONArray jsonArray) {
        rulesFoKeys = getRulesFoKeys();
        // Each element is walked with fresh state; elements that are not objects are skipped, and
        // a JSONException abandons only the current element.
        for (int i = 0; i < jsonArray.length(); i++) {
            currentEntityKey = "";
            toRemove = new HashMap<>();
            try {
                if (jsonArray.get(i) instanceof JSONObject) {
                    jsonArray.put(i, convert(jsonArray.getJSONObject(i)));
                }
                for (JSONObject key : toRemove.keySet()) {
                    Map<String, String> rulesForEntity = toRemove.get(key);
                    for (String ruleKey : rulesForEntity.keySet()) {
                        String need = rulesForEntity.get(ruleKey);
                        key.put(need, key.get(ruleKey));
                        key.remove(ruleKey);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonArray;
    }

    /**
     * Called once per prepare call, so a subclass may build a new map each time.
     */
    protected abstract Map<String, Map<String, String>> getRulesFoKeys();

    private JSONObject convert(JSONObject object) throws JSONException {
        Iterator<String> it = object.keys();

        while (it.hasNext()) {
            String key = it.next();
            // Wrapping happens before the read below, so a wrapped array is then walked as an
            // array of objects.
            wrapString(object, key);
            wrapInteger(object, key);
            Object jsonObject = object.get(key);
            // Example: with rules {"a": {"old": "new"}}, the input {"a": {"old": 1}} walks the
            // inner object with currentEntityKey "a", records it here, and prepare later turns it
            // into {"new": 1}. Objects with no keys never reach this point.
            if (rulesFoKeys.containsKey(currentEntityKey)) {
                Map<String, String> rulesForEntity = rulesFoKeys.get(currentEntityKey);
                toRemove.put(object, rulesForEntity);
            }
            if (jsonObject instanceof Integer
                    || jsonObject instanceof String
                    || jsonObject instanceof Double) {
            } else if (jsonObject instanceof JSONObject) {
                // The field name becomes the entity key while the child is walked and is restored
                // afterwards, so sibling fields are matched against their own parent's name.
                String parentEntityKey = currentEntityKey;
                currentEntityKey = key;
                jsonObject = convert((JSONObject) jsonObject);
                currentEntityKey = parentEntityKey;
            } else if (jsonObject instanceof JSONArray) {
                String parentEntityKey = currentEntityKey;
                currentEntityKey = key;
                JSONArray jsonArray = (JSONArray) jsonObject;
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Only object elements are walked, and each uses the array's field name as its
                    // entity key.
                    if (jsonArray.get(i) instanceof JSONObject) {
                        jsonArray.put(i, convert(jsonArray.getJSONObject(i)));
                    }
                }
                currentEntityKey = parentEntityKey;
            }
        }
        return object;
    }

    /**
     * Example: with "tags" listed, {"tags": ["a", "b"]} becomes {"tags": [{"val": "a"}, {"val":
     * "b"}]}. An empty array stays as it is, and a listed key whose value is not an array makes
     * getJSONArray throw.
     */
    private void wrapString(JSONObject object, String key) throws JSONException {
        if (listRealmStringFields != null && listRealmStringFields.contains(key)) {
            JSONArray jsonArray = object.getJSONArray(key);
            if (jsonArray != null && jsonArray.length() > 0) {
                JSONArray targetJsonArray = new JSONArray();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = new JSONObject();
                    String s = jsonArray.getString(i);
                    jsonObject.put("val", s);
                    targetJsonArray.put(jsonObject);
                }
                object.put(key, targetJsonArray);
            }
        }
    }

    /**
     * Same as wrapString, but for integer arrays: each element is stored under val as an Integer.
     */
    private void wrapInteger(JSONObject object, String key) throws JSONException {
        if (listRealmIntFields != null && listRealmIntFields.contains(key)) {
            JSONArray jsonArray = object.getJSONArray(key);
            if (jsonArray != null && jsonArray.length() > 0) {
                JSONArray targetJsonArray = new JSONArray();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = new JSONObject();
                    Integer s = jsonArray.getInt(i);
                    jsonObject.put("val", s);
                    targetJsonArray.put(jsonObject);
                }
                object.put(key, targetJsonArray);
            }
        }
    }

}
