/*
 * Turns a local message into an org.json object by serialising it to text with Jackson and parsing
 * that text back.
 */
package ru.zalvizo.data.mapper.comment;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

import ru.zalvizo.domain.model.MessageLocal;

@Singleton
public class MessageToJsonObjectMapper {

    @Inject
    public MessageToJsonObjectMapper() {
    }

    // The message's fields by their own names, as MessageRealm stores them
    public JSONObject transform(MessageLocal message) {
        JSONObject jsonObject = null;
        // A new ObjectMapper is configured on every call.
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.setVisibility(PropertyAccessor.ALL, JsonAutoDetect.Visibility.NONE);
        // Getters, setters and creators are hidden, and every field, private ones included, is
        // visible. As a result the JSON keys follow the field names, not the accessor names.
        objectMapper.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);
        try {
            jsonObject = new JSONObject(objectMapper.writeValueAsString(message));
        } catch (IOException | JSONException e) {
            // On a serialisation or parse failure the stack trace is printed and null is returned,
            // so callers must check for null.
            e.printStackTrace();
        }
        return jsonObject;
    }
}
