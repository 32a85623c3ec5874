/*
 * Serves JSON from the app's assets in place of network calls, picking a file by substrings of the
 * relative path and shaping it with the request params. getRemoteJson runs each path check in
 * turn. The checks are independent ifs, so when a path matches several of them the last matching
 * block's result wins, and a path that matches none emits null. Most list endpoints page by limit
 * and offset and can filter by a name prefix, picks filter by entity type, and tags can also be
 * looked up by id. Every file is read through loadJSONFromAsset using the stored Context.
 */
package ru.zalvizo.todotogo.generator.mock;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.zalvizo.data.remoteservice.RemoteServiceImpl;
import ru.zalvizo.remoteservice.RemoteServiceConfig;

import rx.Observable;

public class MockRemoteServiceImpl extends RemoteServiceImpl {

    RemoteServiceConfig remoteServiceConfig;
    /**
     * Supplies the AssetManager that loadJSONFromAsset reads from, so it must be non-null before
     * any request.
     */
    Context context;

    int indexPositionsRequest = 0;

    /**
     * The config goes to the parent constructor, and the context is kept for asset access.
     */
    public MockRemoteServiceImpl(RemoteServiceConfig remoteServiceConfig,
                                 Context context) {
        super(remoteServiceConfig);
        this.context = context;
    }

    /**
     * Only relativePath and params decide the response. The result is a single-item Observable
     * carrying the chosen JSONObject.
     */
    @Override
    public Observable<JSONObject> getRemoteJson(int requestMethod, String relativePath,
                                                HashMap<String, Object> params, Map<String, String> headers,
                                                Object sender) {

        JSONObject obj = null;

        // Detail lookup: a path such as events/7 loads events.json and picks the row whose id is
        // 7.
        if (relativePath.contains("events/")) {

            try {
                // Get id
                relativePath = relativePath.replace("events/", "");
                // relativePath now holds the remainder. For events/7 it becomes "7", so the later
                // contains("events") list check does not also fire. A non-numeric remainder throws
                // NumberFormatException, which the JSONException catch does not handle.
                Integer idEvent = Integer.valueOf(relativePath);
                obj = new JSONObject(loadJSONFromAsset("events.json"));
                JSONArray array = obj.getJSONArray("events");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject row = array.getJSONObject(i);
                    int id = row.getInt("id");

                    // Every row is scanned, so with duplicate ids the last match wins. If no id
                    // matches, obj stays the whole events.json object.
                    if (id == idEvent) obj = row;
                }


            } catch (JSONException e) {
                // A parse error only prints the trace. obj is then null or still the whole file,
                // and the later checks run as usual.
                e.printStackTrace();
            }
        }

        // List request: without params, or without both limit and offset, the whole events.json
        // object is returned as loaded.
        if (relativePath.contains("events")) {
            try {
                obj = new JSONObject(loadJSONFromAsset("events.json"));

                if (params != null) {

                    if (params.containsKey("limit") && params.containsKey("offset")) {

                        // The casts unbox, so limit and offset must be stored as Integer. Any
                        // other type throws ClassCastException, which is not caught here.
                        int limit = (int) params.get("limit");
                        int offset = (int) params.get("offset");

                        Log.d("EventList", String.format("Offset: %s", offset));

                        // Get the whole array
                        JSONArray array = obj.getJSONArray("events");
                        JSONArray eventsWithLimitOffset = new JSONArray();

                        // Full page: for 10 events, offset 4 and limit 3 take rows 4, 5 and 6,
                        // dropping those whose name does not start with the query. The prefix test
                        // is case-sensitive, so a page can hold fewer than limit rows.
                        if ((offset + limit) <= array.length()) {

                            for (int i = offset; i < offset + limit; i++) {

                                JSONObject row = array.getJSONObject(i);

                                //search

                                if (params.containsKey("query")) {

                                    String eventName = row.getString("name");

                                    if (eventName.startsWith((String) params.get("query")))
                                        eventsWithLimitOffset.put(row);

                                } else {
                                    // Send all without search filter
                                    eventsWithLimitOffset.put(row);

                                }

                            }

                            // Replaces the events array inside the loaded object, so the other
                            // top-level keys of events.json pass through unchanged.
                            obj.put("events", eventsWithLimitOffset);

                        } else if ((array.length() - offset) > 0) {

                            // Tail page: for 10 events, offset 8 and limit 5 this yields rows 9
                            // then 8, in reverse order and without the query filter. An offset at
                            // or past the end yields an empty events array.
                            for (int i = array.length() - 1; i >= offset; i--) {

                                JSONObject row = array.getJSONObject(i);

                                eventsWithLimitOffset.put(row);
                            }

                            // Put limited
                            obj.put("events", eventsWithLimitOffset);

                        } else {
                            // Send only empty
                            obj.put("events", new JSONArray());
                        }


                    }

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        // Same paging as events, applied to places.json under the places key, including the
        // reversed tail page and the empty result for an offset past the end.
        if (relativePath.contains("places")) {
            try {
                obj = new JSONObject(loadJSONFromAsset("places.json"));
                if (params != null) {

                    if (params.containsKey("limit") && params.containsKey("offset")) {

                        int limit = (int) params.get("limit");
                        int offset = (int) params.get("offset");

                        JSONArray array = obj.getJSONArray("places");
                        JSONArray placesWithLimitOffset = new JSONArray();
                        if ((offset + limit) <= array.length()) {

                            for (int i = offset; i < offset + limit; i++) {
                                JSONObject row = array.getJSONObject(i);

                                if (params.containsKey("query")) {

                                    String eventName = row.getString("name");

                                    if (eventName.startsWith((String) params.get("query")))
                                        placesWithLimitOffset.put(row);

                                } else {
                                    // Send all without search filter
                                    placesWithLimitOffset.put(row);
                                }
                            }

                            obj.put("places", placesWithLimitOffset);
                        } else if ((array.length() - offset) > 0) {

                            for (int i = array.length() - 1; i >= offset; i--) {

                                JSONObject row = array.getJSONObject(i);

                                placesWithLimitOffset.put(row);
                            }

                            // Put limited
                            obj.put("places", placesWithLimitOffset);

                        } else {
                            // Send only empty
                            obj.put("places", new JSONArray());
                        }
                    }

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        // Articles page the same way, and the query prefix is still matched against each article's
        // name field.
        if (relativePath.contains("articles")) {

            try {

                obj = new JSONObject(loadJSONFromAsset("articles.json"));

                if (params != null) {

                    if (params.containsKey("limit") && params.containsKey("offset")) {

                        int limit = (int) params.get("limit");
                        int offset = (int) params.get("offset");

                        JSONArray array = obj.getJSONArray("articles");
                        JSONArray placesWithLimitOffset = new JSONArray();
                        if ((offset + limit) <= array.length()) {

                            for (int i = offset; i < offset + limit; i++) {
                                JSONObject row = array.getJSONObject(i);

                                if (params.containsKey("query")) {

                                    String eventName = row.getString("name");

                                    if (eventName.startsWith((String) params.get("query")))
                                        placesWithLimitOffset.put(row);

                                } else {
                                    // Send all without search filter
                                    placesWithLimitOffset.put(row);
                                }

                            }

                            obj.put("articles", placesWithLimitOffset);
                        } else if ((array.length() - offset) > 0) {

                            for (int i = array.length() - 1; i >= offset; i--) {

                                JSONObject row = array.getJSONObject(i);

                                placesWithLimitOffset.put(row);
                            }

                            // Put limited
                            obj.put("articles", placesWithLimitOffset);

                        } else {
                            // Send only empty
                            obj.put("articles", new JSONArray());
                        }

                    }

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Picks have no paging. With non-null params, it keeps the rows whose entityType equals
        // the requested value, or all rows if no entityType is given. A non-String entityType
        // param matches nothing. With null params the file is returned as loaded.
        if (relativePath.contains("picks")) {

            try {
                obj = new JSONObject(loadJSONFromAsset("picks.json"));

                if (params != null) {

                    JSONArray array = obj.getJSONArray("picks");
                    JSONArray picksArray = new JSONArray();

                    for (int i = 0; i < array.length(); i++) {
                        JSONObject row = array.getJSONObject(i);

                        if (params.containsKey("entityType")) {
                            String entityType = row.getString("entityType");

                            if (entityType.equals(params.get("entityType")))
                                picksArray.put(row);
                        } else {
                            picksArray.put(row);
                        }

                    }
                    obj.put("picks", picksArray);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        // Tags support a page request or a single lookup by _id. The page branch is checked first,
        // so params carrying limit, offset and _id together get a page.
        if (relativePath.contains("tags")) {

            try {

                obj = new JSONObject(loadJSONFromAsset("tags.json"));
                if (params != null) {

                    if (params.containsKey("limit") && params.containsKey("offset")) {
                        int limit = (int) params.get("limit");
                        int offset = (int) params.get("offset");
                        JSONArray array = obj.getJSONArray("tags");
                        JSONArray tagsWithLimitOffset = new JSONArray();

                        // Unlike the other lists there is no tail page: for 10 tags, offset 8 and
                        // limit 5 the result is an empty tags array.
                        if ((offset + limit) <= array.length()) {
                            for (int i = offset; i < offset + limit; i++) {
                                JSONObject row = array.getJSONObject(i);
                                if (params.containsKey("query")) {

                                    String eventName = row.getString("name");

                                    if (eventName.startsWith((String) params.get("query")))
                                        tagsWithLimitOffset.put(row);

                                } else {
                                    // Send all without search filter
                                    tagsWithLimitOffset.put(row);
                                }
                            }

                            obj.put("tags", tagsWithLimitOffset);
                        }else {
                            // Send only empty
                            obj.put("tags", new JSONArray());
                        }

                    } else if (params.containsKey("_id")) {
                        // _id must be stored as an Integer. The response becomes the matching tag
                        // object itself rather than the wrapper: the last one on duplicate ids, or
                        // an empty JSONObject when none matches.
                        int id = (int) params.get("_id");
                        JSONArray array = obj.getJSONArray("tags");
                        JSONObject resultTag = new JSONObject();

                        for (int i = 0; i < array.length(); i++) {
                            JSONObject row = array.getJSONObject(i);
                            if (params.containsKey("_id")) {
                                if (row.getInt("_id") == id)
                                    resultTag = row;
                            } else
                                resultTag = row;
                        }
                        obj = resultTag;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // users/me returns user.json whole, replacing any earlier result for that path.
        if (relativePath.contains("users/me")) {
            try {
                obj = new JSONObject(loadJSONFromAsset("user.json"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (params != null && params.containsKey("offset")){
            Log.d("pagination", "Params offset: " + params.get("offset"));
        }

        // Emulation delay
        return Observable.just(obj)
                .delay(0, TimeUnit.SECONDS);
    }


    /**
     * Opens the named asset through the context, sizes a buffer from available(), reads once and
     * decodes the bytes as UTF-8. On IOException, such as a missing file, it prints the trace and
     * returns null, and callers pass that result straight into new JSONObject.
     */
    public String loadJSONFromAsset(String fileName) {
        String json = null;
        try {

            InputStream is = context.getAssets().open(fileName);

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

}
