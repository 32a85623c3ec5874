/*
 * Turns the JSON text of one response part into a data object; it may throw IOException.
 */
package ru.zalvizo.dataprovider_realm;

import java.io.IOException;

public abstract class ResultHandler<T> {

    public abstract T handleResult(String entityJson) throws IOException;
}
