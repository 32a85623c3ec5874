/*
 * Turns JSON text into a single object of the given class with Jackson; ListResultHandler reuses
 * its mapper factory.
 */
package ru.zalvizo.dataprovider_realm;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

public class ObjectResultHandler<T> extends ResultHandler<T> {

    private final Class<T> clazz;

    public ObjectResultHandler(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T handleResult(String entityJson) throws IOException {
        return createObjectMapper().readValue(entityJson, clazz);
    }

    /**
     * Creates a new mapper on each call, set to skip JSON keys that have no matching field instead
     * of failing, so extra fields in a response do not break parsing.
     */
    static ObjectMapper createObjectMapper() {
        return new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }
}
