package ru.zalvizo.data.entitydataprovider.action;

import org.json.JSONException;

import ru.zalvizo.dataprovider_realm.JsonPremapper;

public class ActionJsonPremapper implements JsonPremapper {

    // Server uses "_id" keys; the local model expects "id".
    @Override
    public String map(String rawJson) throws JSONException {
        // Plain substring replace over the whole text, so "user_id" also becomes "userid", in keys
        // and values alike.
        return rawJson.replace("_id", "id");
    }
}
