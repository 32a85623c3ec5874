/*
 * Checks that PreMapperJson rewrites JSON before it is stored: listed plain-value arrays become
 * arrays of objects holding each value under "val", and keys of nested objects are renamed by
 * per-key rules. premapper supplies the rules through getRulesFoKeys and declares placeIds as a
 * string list and days as an int list. The tests then call prepare on one object or on an array of
 * them.
 */
package ru.zalvizo.localservice_realm;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class PreMapperJsonTest {

    private static PreMapperJson premapper(final Map<String, Map<String, String>> rules) {
        PreMapperJson premapper = new PreMapperJson() {
            @Override
            protected Map<String, Map<String, String>> getRulesFoKeys() {
                return rules;
            }
        };
        premapper.setListRealmStringFields(Collections.singletonList("placeIds"));
        premapper.setListRealmIntFields(Collections.singletonList("days"));
        return premapper;
    }

    @Test
    public void wrapsListsOfPlainValuesForRealmAndRenamesKeysOfNestedEntities() throws Exception {
        Map<String, Map<String, String>> rules = new HashMap<>();
        // Under the venue key, _id is to be renamed to id.
        rules.put("venue", Collections.singletonMap("_id", "id"));
        JSONObject event = new JSONObject("{\"placeIds\":[\"p1\",\"p2\"],\"days\":[1,5],"
                + "\"venue\":{\"_id\":\"v1\",\"title\":\"Hall\"}}");

        JSONObject prepared = premapper(rules).prepare(event);

        JSONArray placeIds = prepared.getJSONArray("placeIds");
        // ["p1","p2"] becomes [{"val":"p1"},{"val":"p2"}], so index 1 holds p2; days keeps its
        // numbers as ints under "val".
        assertEquals("p2", placeIds.getJSONObject(1).getString("val"));
        assertEquals(5, prepared.getJSONArray("days").getJSONObject(1).getInt("val"));
        JSONObject venue = prepared.getJSONObject("venue");
        assertEquals("v1", venue.getString("id"));
        // The rename moves the value, leaving no _id behind.
        assertFalse(venue.has("_id"));
    }

    @Test
    public void preparesEveryObjectOfAnArray() throws Exception {
        JSONArray events = new JSONArray(Arrays.asList(
                new JSONObject("{\"placeIds\":[\"a\"]}"), new JSONObject("{\"placeIds\":[\"b\"]}")));

        // With an empty rule map only the list wrapping applies, and it must reach every object of
        // the array.
        JSONArray prepared = premapper(new HashMap<String, Map<String, String>>()).prepare(events);

        assertEquals("b", prepared.getJSONObject(1).getJSONArray("placeIds").getJSONObject(0).getString("val"));
    }
}
