/*
 * Stores strings and string sets under names in the shared preferences that
 * SharedPreferencesWrapper hands out, and logs messages under the "LocalStorage" tag. Each write
 * opens an editor and calls apply, so the new value is readable at once while the disk write
 * finishes in the background.
 */
package obnozo.ru.localstorage;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class LocalStorageServiceImpl implements LocalStorageService {

    @Override
    public void print(String message, boolean isError) {
        // Errors go to the error log level and everything else to the debug level, both under the
        // same tag.
        if (isError) Log.e("LocalStorage", message);
        else Log.d("LocalStorage", message);
    }

    @Override
    public void saveData(String name, String data) {
        SharedPreferencesWrapper.getSharedPreferences().edit().putString(name, data).apply();
    }

    @Override
    public void saveSet(String name, Set<String> data) {
        SharedPreferencesWrapper.getSharedPreferences().edit().putStringSet(name, data).apply();
    }

    @Override
    public void addToSet(String name, String data) {
        // SharedPreferences does not allow changes to the set that getStringSet returns, so the
        // stored set is copied before the value is added. Adding a value that is already there
        // leaves the set as it was.
        Set<String> set = new HashSet<>(getSetData(name, new HashSet<String>()));
        set.add(data);
        saveSet(name, set);
    }

    @Override
    public String getData(String name, String defValue) {
        return SharedPreferencesWrapper.getSharedPreferences().getString(name, defValue);
    }

    @Override
    public boolean isContains(String name, String value) {
        // A name with no stored set reads as an empty set, so the answer is false.
        return getSetData(name, new HashSet<String>()).contains(value);
    }

    @Override
    public Set<String> getSetData(String name, Set<String> defSet) {
        return SharedPreferencesWrapper.getSharedPreferences().getStringSet(name, defSet);
    }
}
