/*
 * Checks that values written by separate LocalStorageServiceImpl instances, both keyed strings and
 * set members, are read back by a third instance.
 */
package obnozo.ru.localstorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LocalStorageServiceImplTest {

    @Test
    public void keepsValuesAcrossInstances() {
        // The wrapper is initialised with the test application before any service instance is
        // created.
        SharedPreferencesWrapper.init(RuntimeEnvironment.getApplication());
        new LocalStorageServiceImpl().saveData("searchTerm", "джаз");
        new LocalStorageServiceImpl().addToSet("SENDED_MESSAGE_KEY", "7");

        LocalStorageService storage = new LocalStorageServiceImpl();
        assertEquals("джаз", storage.getData("searchTerm", null));
        assertTrue(storage.isContains("SENDED_MESSAGE_KEY", "7"));
        // A value never added to the set reports false.
        assertFalse(storage.isContains("SENDED_MESSAGE_KEY", "8"));
    }
}
