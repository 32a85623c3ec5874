/*
 * Declares a key-value storage contract for single strings and string sets, whose lookups fall
 * back to defaults supplied by the caller.
 */
package obnozo.ru.localstorage;

import java.util.Set;

public interface LocalStorageService {

    void print(String message, boolean isError);

    void saveData(String name, String data);

    void saveSet(String name, Set<String> data);

    void addToSet(String name, String data);

    String getData(String name, String defValue);

    boolean isContains(String name, String value);

    Set<String> getSetData(String name, Set<String> defSet);
}
