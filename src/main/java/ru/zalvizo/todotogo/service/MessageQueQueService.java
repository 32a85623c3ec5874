/*
 * Runs a bound and started Android service that queues chat messages and sends them one at a time
 * through SendMessageRemoteFacade. Clients talk to it through a Messenger: they add or remove
 * entries, ask for a send attempt, or register a reply Messenger that is told when a send
 * finishes. A Timer started in onStartCommand retries the head of the queue every ten seconds. The
 * handler, the timer thread and the facade callbacks all share isBusy and sendingEntry. A send
 * sets both fields, and onSended or onError clears the busy flag.
 */
package ru.zalvizo.todotogo.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.inject.Inject;

import ru.zalvizo.domain.model.Message;
import ru.zalvizo.todotogo.App;
import ru.zalvizo.todotogo.di.components.DaggerServiceComponent;
import ru.zalvizo.todotogo.di.components.ServiceComponent;

public class MessageQueQueService extends Service implements SendMessageRemoteFacade.Callback {

    public static final int MSG_ADD_MESSAGE_TO_QUEQUE = 1;
    public static final int MSG_REMOVE_MESSAGE_FROM_QUQUE = 5;
    public static final int MSG_SENDED_MESSAGE = 2;
    public static final int MSG_TRY_SEND_MESSAGE = 3;
    public static final int MSG_REPLY = 4;

    /**
     * IncomingHandler is built without a Looper, so it handles client messages on the thread that
     * creates the service. Its binder is what onBind returns.
     */
    final Messenger messenger = new Messenger(new IncomingHandler());
    ServiceComponent component;
    /**
     * Set only by MSG_REPLY. Until then, finished sends are not reported to any client.
     */
    Messenger clientMessenger;

    @Inject
    SendMessageRemoteFacade sendMessageRemoteFacade;

    private final long AUTO_UPDATE_INTERVAL = 10000L; // 10 sec
    /**
     * Entries stay in the queue while they are being sent. Only onSended or an explicit remove
     * takes them out, so a failed send is retried from the head.
     */
    private ConcurrentLinkedQueue<Map.Entry<Integer, Message>> messageQueque = new ConcurrentLinkedQueue<>();
    private boolean isBusy = false;
    private Map.Entry<Integer, Message> sendingEntry;

    Timer timer;
    TimerTask timerTask;


    @Override
    public IBinder onBind(Intent intent) {
        Log.d("QueQueMessage", "Binding to MessageQueQueService");
        return messenger.getBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        injectDependencies();
        // This must follow injection, because the facade field is only filled by component.inject.
        this.sendMessageRemoteFacade.setCallback(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // startTimer does nothing while a timer exists, so repeated start commands never add a
        // second timer.
        startTimer();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("QueQueMessage", "Service was destroyed");
        // Cancels the timer, so no send attempt fires after the service is destroyed.
        stopTask();
    }

    @Override
    public void onSended() {
        isBusy = false;
        // Removes the exact entry stored at send time. This happens before sendFromQueQue, so the
        // next peek returns the following entry.
        messageQueque.remove(sendingEntry);
        sendFromQueQue();
        if (clientMessenger != null) {
            android.os.Message message = new android.os.Message();
            message.what = MSG_SENDED_MESSAGE;
            try {
                clientMessenger.send(message);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(Throwable throwable, int conversationId, Message message) {
        // The failed entry stays at the head of the queue, so the next timer tick or
        // MSG_TRY_SEND_MESSAGE sends it again. Clients get no notice of the failure.
        isBusy = false;
    }

    private void injectDependencies() {
        component = DaggerServiceComponent.builder()
                .applicationComponent(((App) getApplication()).getApplicationComponent())
                .build();
        component.inject(this);
    }

    class IncomingHandler extends Handler {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case MSG_ADD_MESSAGE_TO_QUEQUE:
                    // msg.obj must be a Map.Entry whose key is an Integer and whose value is a
                    // Message. At runtime the cast checks only Map.Entry.
                    Map.Entry<Integer, Message> entry = (Map.Entry<Integer, Message>) msg.obj;
                    addMessageToQueQue(entry);
                    break;
                case MSG_TRY_SEND_MESSAGE:
                    sendFromQueQue();
                    break;
                case MSG_REPLY:
                    clientMessenger = msg.replyTo;
                    break;
                case MSG_REMOVE_MESSAGE_FROM_QUQUE:
                    // msg.obj must be a boxed Integer message id, which is unboxed here.
                    int messageId = (int) msg.obj;
                    removeMessageFromQueQue(messageId);
                    break;
                // MSG_SENDED_MESSAGE is what this service sends to clients, so receiving it does
                // nothing.
                case MSG_SENDED_MESSAGE:
                    break;
                default:
                    super.handleMessage(msg);
            }
        }
    }

    private void startTimer() {
        if (timer == null) {
            timer = new Timer();
            initializeTimerTask();
            // The first run fires at once (delay 0), then again every AUTO_UPDATE_INTERVAL
            // milliseconds on the Timer's own thread.
            timer.schedule(timerTask, 0, AUTO_UPDATE_INTERVAL);
        }
    }

    private void stopTask() {
        if (timer != null) {
            timer.cancel();
            // A cancelled Timer cannot schedule again, so clearing the field lets a later
            // startTimer create a fresh one.
            timer = null;
        }
    }

    private void initializeTimerTask() {
        timerTask = new TimerTask() {
            @Override
            public void run() {
                Log.d("QueQueMessage", "Fire timer in MessageQueQueService");
                sendFromQueQue();
            }
        };
    }

    private void addMessageToQueQue(Map.Entry<Integer, Message> messageEntry) {
        Log.d("QueQueMessage", "Added to queque message with text: " + messageEntry.getValue().getText());
        boolean isContains = false;
        Message newMessage = messageEntry.getValue();
        if (newMessage != null) {
            // Duplicates are detected by message id. A second entry with the same id is dropped
            // even if its key differs, and a null message is never queued.
            for (Map.Entry<Integer, Message> quequeItem : messageQueque) {
                Message quequeMessage = quequeItem.getValue();
                if (quequeMessage != null) {
                    if (newMessage.getId() == quequeMessage.getId()) {
                        isContains = true;
                        break;
                    }
                }
            }
            if (!isContains) {
                messageQueque.add(messageEntry);
            }
        }
    }

    private void removeMessageFromQueQue(int messageId) {
        Map.Entry<Integer, Message> messageEntryToRemove = null;
        // Only the first entry with a matching id is removed. An id that is not queued leaves the
        // queue unchanged.
        for (Map.Entry<Integer, Message> quequeItem : messageQueque) {
            Message quequeMessage = quequeItem.getValue();
            if (quequeMessage != null) {
                if (messageId == quequeMessage.getId()) {
                    messageEntryToRemove = quequeItem;
                    break;
                }
            }
        }
        if (messageEntryToRemove != null) {
            messageQueque.remove(messageEntryToRemove);
        }
    }

    private void sendFromQueQue() {
        if (!isBusy) {
            // peek leaves the entry in the queue. Removal waits for onSended.
            Map.Entry<Integer, Message> entryMessage = messageQueque.peek();
            String s = "null";
            if (entryMessage != null) {
                s = entryMessage.getValue().getText();
            }
            if (entryMessage != null) {
                Log.d("QueQueMessage", "Get from queque: " + s);
                // Busy is set before send is called, so a callback that fires during send still
                // clears it.
                isBusy = true;
                sendingEntry = entryMessage;
                sendMessageRemoteFacade.send(entryMessage.getKey(), entryMessage.getValue());
            }
        }
    }
}
