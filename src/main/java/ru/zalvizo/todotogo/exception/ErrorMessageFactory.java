/*
 * Turns a Throwable into a user-facing string resource from the given Context.
 */
package ru.zalvizo.todotogo.exception;

import android.content.Context;

import ru.todotogo.R;
import ru.zalvizo.remoteservice.NoNetworkConnectionError;

public class ErrorMessageFactory {

    private ErrorMessageFactory() {
    }

    public static String create(Context context, Throwable throwable) {
        // Because instanceof is false for null, a null throwable gets the generic message, while
        // subclasses of the no-connection error get the specific one.
        if (throwable instanceof NoNetworkConnectionError) {
            return context.getString(R.string.exception_message_no_connection);
        }
        return context.getString(R.string.exception_message_generic);
    }
}
