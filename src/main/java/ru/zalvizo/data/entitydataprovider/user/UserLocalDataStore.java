/*
 * Reshapes a user JSON object into the form saved as a UserRealm and hands it to the shared
 * LocalService. UserDataProviderImpl creates one per call.
 */
package ru.zalvizo.data.entitydataprovider.user;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.zalvizo.data.model.user.UserRealm;
import ru.zalvizo.localservice_realm.LocalDataStore;
import ru.zalvizo.localservice_realm.LocalService;

import rx.functions.Func1;

public class UserLocalDataStore extends LocalDataStore {
    /**
     * Protected, so only classes in this package or subclasses can create one.
     */
    protected UserLocalDataStore(LocalService localService) {
        super(localService);
    }

    @Override
    public void store(String rawJson, Func1<Object, Object> func) throws JSONException {
        // Plain text replacement, so every "_id" in the text becomes "id", nested objects
        // included.
        String json = rawJson.replace("_id", "id");
        JSONObject root = new JSONObject(json);

        // Each phone number is wrapped in an object, so [111, 222] becomes
        // [{"val":111},{"val":222}]. A non-numeric entry makes getInt throw, and nothing is
        // stored. An empty array is left as it is.
        if (root.has("phones")) {
            JSONArray phonesArray = root.getJSONArray("phones");
            if (phonesArray != null && phonesArray.length() > 0) {
                JSONArray targetJsonArray = new JSONArray();
                for (int i = 0; i < phonesArray.length(); i++) {
                    JSONObject jsonObject = new JSONObject();
                    Integer item = phonesArray.getInt(i);
                    jsonObject.put("val", item);
                    targetJsonArray.put(jsonObject);
                }
                root.put("phones", targetJsonArray);
            }
        }

        // A null or absent avatar adds no avatarJson. Otherwise the avatar object is also kept as
        // a string next to it.
        if(root.has("avatar") && !root.isNull("avatar")) {
            root.put("avatarJson", root.getJSONObject("avatar").toString());
        }

        String rootJson = root.toString();
        localService.storeObject(UserRealm.class, null, new JSONObject(rootJson));
    }
}
