/*
 * An unchecked exception that carries only a detail message and no cause.
 */
package ru.zalvizo.todotogo.widget.autoloading;

public class AutoLoadingRecyclerViewExceptions extends RuntimeException {

    public AutoLoadingRecyclerViewExceptions(String detailMessage) {
        super(detailMessage);
    }
}
