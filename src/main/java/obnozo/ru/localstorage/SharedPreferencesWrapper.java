/*
 * Holds one process-wide SharedPreferences instance opened in private mode under a fixed name;
 * init must run before getSharedPreferences, which otherwise throws IllegalStateException.
 */
package obnozo.ru.localstorage;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesWrapper {

    private static String sharedPreferencesName = "ZalvizoSharedPreferences";

    private static SharedPreferences sharedPreferences;

    /**
     * Calling init again replaces the stored instance with one obtained from the new context.
     */
    public static void init(Context context) {
        sharedPreferences = context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getSharedPreferences() {
        if (sharedPreferences == null) throw new IllegalStateException("SharedPreferences not initialized");
        return sharedPreferences;
    }
}
