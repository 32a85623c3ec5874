// Stand-in for the hidden platform interface that Fresco 1.3 uses and Android 15's jar no longer has.
package com.android.internal.util;

public interface Predicate<T> {

    boolean apply(T t);
}
