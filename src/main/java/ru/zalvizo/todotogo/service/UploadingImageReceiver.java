/*
 * Relays image upload results to a listener that can be swapped. The sender calls send; the
 * framework then calls onReceiveResult, posted to the handler given to the constructor when there
 * is one, and the call is passed on to the Receiver set most recently.
 */
package ru.zalvizo.todotogo.service;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/**
 * Передаёт получателю ход загрузки картинки, о котором сообщает UploadingImageService
 */
public class UploadingImageReceiver extends ResultReceiver {

    private Receiver receiver;

    public UploadingImageReceiver(Handler handler) {
        super(handler);
    }

    /**
     * Passing null detaches the listener, and later results are then dropped.
     */
    public void setReceiver(Receiver receiver) {
        this.receiver = receiver;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        // Results that arrive while no receiver is set are lost, not queued.
        if (receiver != null) {
            receiver.onReceiveResult(resultCode, resultData);
        }
    }

    public interface Receiver {
        void onReceiveResult(int resultCode, Bundle resultData);
    }
}
