/*
 * Saves an array of venue rows into Realm as VenueRealm objects after reshaping nested fields in
 * place. For a location venue, each numeric coordinate array is turned into an array of objects
 * holding one number under "val". For a place venue, content, image, cover and actions are written
 * as JSON strings into matching *Json fields, and content, image and cover are removed. The edited
 * array is then serialized, parsed again and handed to storeObjects.
 */
package ru.zalvizo.data.entitydataprovider.event;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.zalvizo.data.model.venue.VenueRealm;
import ru.zalvizo.localservice_realm.LocalDataStore;
import ru.zalvizo.localservice_realm.LocalService;

import rx.functions.Func1;

public class EventVenuesLocalDataStore extends LocalDataStore {

  protected EventVenuesLocalDataStore(LocalService localService) {
    super(localService);
  }

  @Override
  public void store(String rawJson, Func1<Object, Object> onBeforeStore) throws JSONException {

    // The raw JSON must be a top-level array; any other shape makes the constructor throw
    // JSONException.
    JSONArray eventArrays = new JSONArray(rawJson);

    for (int i = 0; i < eventArrays.length(); i++) {

      final JSONObject eventRow = eventArrays.getJSONObject(i);

      // A row with a "location" key is handled only as a location; the place branch runs only when
      // that key is absent.
      if (eventRow.has("location")) {
        JSONObject location = eventRow.getJSONObject("location");
        if (location.has("mapPositionCoordinates")) {
          JSONArray mapPositionCoordinates = location.getJSONArray("mapPositionCoordinates");
          if (mapPositionCoordinates != null && mapPositionCoordinates.length() > 0) {
            // Coordinates [55.7, 37.6] become [{"val":55.7},{"val":37.6}] and replace the numeric
            // array under the same key; an empty array is left as it is.
            JSONArray targetJsonArray = new JSONArray();
            for (int j = 0; j < mapPositionCoordinates.length(); j++) {
              JSONObject jsonObject = new JSONObject();
              Double item = mapPositionCoordinates.getDouble(j);
              jsonObject.put("val", item);
              targetJsonArray.put(jsonObject);
            }
            location.put("mapPositionCoordinates", targetJsonArray);
          }
        }

        if (location.has("mapPosition")) {
          JSONObject mapPosition = location.getJSONObject("mapPosition");
          if (mapPosition.has("coordinates")) {
            JSONArray coordinates = mapPosition.getJSONArray("coordinates");
            if (coordinates != null && coordinates.length() > 0) {
              JSONArray targetJsonArray = new JSONArray();
              for (int j = 0; j < coordinates.length(); j++) {
                JSONObject jsonObject = new JSONObject();
                Double item = coordinates.getDouble(j);
                jsonObject.put("val", item);
                targetJsonArray.put(jsonObject);
              }
              // The wrapped copy of mapPosition's coordinates is written under location's own
              // "coordinates" key, while mapPosition itself keeps its plain numeric array.
              location.put("coordinates", targetJsonArray);
            }
          }
        }
      } else {
        if (eventRow.has("place")) {
          JSONObject place = eventRow.getJSONObject("place");
          if (place.has("actions")){
            // actions is copied to actionsJson as a string and, unlike content, image and cover,
            // stays in the row.
            String actionsJson = place.getString("actions");
            if (actionsJson!=null){
              place.put("actionsJson",actionsJson);
            }
          }
          if (place.has("content")){
            // content must be an array and image and cover objects, or getJSONArray and
            // getJSONObject throw; image and cover set to JSON null are skipped by the isNull
            // checks.
            String contentJson = place.getJSONArray("content").toString();
            if (contentJson!=null){
              place.put("contentJson",contentJson);
              place.remove("content");
            }
          }
          if (place.has("image") && !place.isNull("image")){
            String imageJson = place.getJSONObject("image").toString();
            if (imageJson!=null){
              place.put("imageJson",imageJson);
              place.remove("image");
            }
          }
          if (place.has("cover") && !place.isNull("cover")){
            String coverJson = place.getJSONObject("cover").toString();
            if (coverJson!=null){
              place.put("coverJson",coverJson);
              place.remove("cover");
            }
          }
        }
      }
    }

    // Rows were edited in place, so serializing eventArrays carries every change into the array
    // passed to storeObjects.
    String json = eventArrays.toString();
    localService.storeObjects(VenueRealm.class, null, new JSONArray(json));
  }
}
