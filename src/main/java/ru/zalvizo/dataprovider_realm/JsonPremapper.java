/*
 * Rewrites raw JSON text before it is parsed and split; it may throw JSONException.
 */
package ru.zalvizo.dataprovider_realm;

import org.json.JSONException;

public interface JsonPremapper {
    String map(String jsonJtring) throws JSONException;
}
