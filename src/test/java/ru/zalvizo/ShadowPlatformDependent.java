package ru.zalvizo;

import android.os.Build;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

// RxJava 1.x reads Build.VERSION.SDK_INT through the JVM's system class loader, outside Robolectric's sandbox,
// where android-all's Build.VERSION fails on a native call and takes every Rx operator down with it: read the
// sandbox's instead (registered in robolectric.properties).
@Implements(className = "rx.internal.util.PlatformDependent", isInAndroidSdk = false)
public class ShadowPlatformDependent {

    @Implementation
    protected static int resolveAndroidApiVersion() {
        // Inside the sandbox, this is the SDK level the test runs with.
        return Build.VERSION.SDK_INT;
    }
}
