/*
 * Turns a JSON array into a List of the given element class, using the shared Jackson mapper
 * setup.
 */
package ru.zalvizo.dataprovider_realm;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

public class ListResultHandler<T> extends ResultHandler<List<T>> {

    private final Class<T> clazz;

    public ListResultHandler(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public List<T> handleResult(String entityJson) throws IOException {
        ObjectMapper objectMapper = ObjectResultHandler.createObjectMapper();
        // Building a collection type keeps the element class, which a bare List.class would lose
        // to erasure, yielding maps instead.
        return objectMapper.readValue(entityJson,
                objectMapper.getTypeFactory().constructCollectionType(List.class, clazz));
    }
}
