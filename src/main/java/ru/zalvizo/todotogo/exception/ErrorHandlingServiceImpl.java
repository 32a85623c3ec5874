/*
 * Reacts to failures reported by the data layer and limits how often each kind is surfaced.
 * Authorization and forbidden errors post a NotAuthorizedEvent on the default EventBus. A
 * no-network error shows a short toast on the main thread. errorMap records the last report time
 * per kind, and check followed by put lets each kind fire at most once per its own delay window.
 * Any other throwable is ignored.
 */
package ru.zalvizo.todotogo.exception;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import java.util.Date;
import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

import ru.zalvizo.data.errorhandling.ErrorHandlingService;
import ru.zalvizo.data.event.NotAuthorizedEvent;
import ru.zalvizo.remoteservice.AuthorizeError;
import ru.zalvizo.remoteservice.ForbiddenError;
import ru.zalvizo.remoteservice.NoNetworkConnectionError;

@Singleton
public class ErrorHandlingServiceImpl implements ErrorHandlingService {

    private final Context context;

    @Inject
    public ErrorHandlingServiceImpl(Context context) {
        this.context = context;
    }

    private final int TIME_DELAY_NO_AUTH_IN_MS = 1000;
    private final int TIME_DELAY_NO_NETWORK_IN_MS = 10000;
    private final int AUTH = 0;
    private final int NETWORK = 1;

    /**
     * Maps AUTH or NETWORK to the epoch millisecond time of that kind's last report; a missing key
     * means that kind has never been reported.
     */
    private HashMap<Integer, Long> errorMap = new HashMap<>();

    @Override
    public void handle(Throwable throwable) {
        if (throwable instanceof AuthorizeError
                || throwable instanceof ForbiddenError) {
            // check runs before put so the timestamp only moves when a report actually fires;
            // network errors at 0, 4000 and 10500 ms, for example, report at 0 and 10500 only.
            if (check(AUTH, TIME_DELAY_NO_AUTH_IN_MS)) {
                put(AUTH);
                EventBus.getDefault().post(new NotAuthorizedEvent());
            }

        } else if (throwable instanceof NoNetworkConnectionError) {
            if (check(NETWORK, TIME_DELAY_NO_NETWORK_IN_MS)) {
                put(NETWORK);
                // Posting to the main looper lets handle itself be called from any thread while
                // the toast is still created and shown on the UI thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context,
                                ErrorMessageFactory.create(context, throwable),
                                Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }

    private void put(int errorCode) {
        errorMap.put(errorCode, new Date().getTime());
    }

    /**
     * A kind with no entry always passes; otherwise it passes only when strictly more than delay
     * ms have elapsed, so exactly 1000 ms after an auth report is still too soon.
     */
    private boolean check(int errorCode, int delay) {
        if (errorMap.containsKey(errorCode)) {
            long diff = new Date().getTime() - errorMap.get(errorCode);
            Log.d("TIME_DIFF", "Time diff: " + diff);
            return diff > delay;
        }
        return true;
    }
}
