package android.os;

/**
 * Seen only by the JVM's own class loader; Robolectric's sandbox takes android.os.Build from android-all.
 * RxJava 1 probes android.os.Build$VERSION through the system class loader, where the real class cannot
 * initialise (its natives live in the sandbox) and would break every Rx scheduler; this one lets Rx
 * run as on a plain JVM.
 */
public class Build {
    public static class VERSION {
        public static int SDK_INT;
    }
}
