/*
 * Reshapes a raw event-venues response before it is stored. It renames every "_id" substring to
 * "id", copies each venue's seances array into a string field and flattens a location's map
 * position into separate fields. It also gives each venue a composite id built from its event id
 * and either its coordinates or its place id. The result is a new object holding only the reshaped
 * "eventVenues" array.
 */
package ru.zalvizo.data.entitydataprovider.event;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.zalvizo.dataprovider_realm.JsonPremapper;

public class EventVenuesJsonPremapper implements JsonPremapper {

  @Override
  public String map(String rawJson) throws JSONException {
    // A plain text replace, so "_id" inside any key or value also loses its underscore, e.g.
    // "event_id" becomes "eventid".
    String json = rawJson.replace("_id", "id");

    JSONObject jsonObject = new JSONObject(json);
    JSONObject response = new JSONObject();


    JSONArray eventVenuesArray = jsonObject.getJSONArray("eventVenues");

    for (int i = 0; i < eventVenuesArray.length(); i++) {

      // Starts empty and is extended below: event 5 at coordinates 55.7, 37.6 gives "5_55.7_37.6",
      // event 5 at place 12 gives "5_12", and a venue with no event object gets an id starting
      // with "_".
      String id = "";
      JSONObject jsonVenue = eventVenuesArray.getJSONObject(i);
      JSONArray seancesJsonArray = jsonVenue.optJSONArray("seances");
      if (seancesJsonArray != null) {
        String seances = seancesJsonArray.toString();
        jsonVenue.put("seancesJson", seances);
      }
      JSONObject jsonEvent = jsonVenue.optJSONObject("event");
      if (jsonEvent != null) {
        id = String.valueOf(jsonEvent.getInt("id"));
      }

      if (jsonVenue != null) {
        // Every venue must have a string "type"; getString throws JSONException otherwise, and
        // types other than location or place leave the id as the event id alone.
        String type = jsonVenue.getString("type");
        if (type.equals("location")) {
          JSONObject jsonLocation = jsonVenue.getJSONObject(type);
          JSONObject jsonMapPosition = jsonLocation.optJSONObject("mapPosition");
          if (jsonMapPosition != null) {
            String typeMapPosition = jsonMapPosition.getString("type");
            JSONArray coordinates = jsonMapPosition.getJSONArray("coordinates");
            // Only the first two coordinates go into the id; getDouble throws JSONException if
            // fewer exist.
            double coord1 = coordinates.getDouble(0);
            double coord2 = coordinates.getDouble(1);
            id = id.concat("_").concat(String.valueOf(coord1)).concat("_")
                .concat(String.valueOf(coord2));

            jsonLocation.put("mapPositionType", typeMapPosition);
            jsonLocation.put("mapPositionCoordinates", coordinates);
          }
        } else if (type.equals("place")) {
          JSONObject jsonPlace = jsonVenue.getJSONObject(type);
          int placeId = jsonPlace.getInt("id");
          id = id.concat("_").concat(String.valueOf(placeId));
        }
      }
      jsonVenue.put("id", id);
    }
    response.put("eventVenues", eventVenuesArray);
    return response.toString();
  }
}
