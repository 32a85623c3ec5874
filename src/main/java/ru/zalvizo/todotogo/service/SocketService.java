/*
 * Runs a bound socket.io connection that follows one conversation at a time for its clients.
 * Clients send MSG_JOIN_SOCKET or MSG_LEAVE_SOCKET, with a conversation id in msg.obj, through the
 * Messenger that onBind returns. The first join registers the event listeners and connects; the
 * connect listener then emits "join" for the latest requested conversation, while later joins on a
 * live socket emit it directly. Incoming addMessage, removeMessage and count events update local
 * messages through MessageDataProvider or post a CounterChangedEvent, and onDestroy disconnects
 * and drops every listener.
 */
package ru.zalvizo.todotogo.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.support.annotation.Nullable;
import android.util.Log;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import ru.zalvizo.domain.dataprovider.MessageDataProvider;
import ru.zalvizo.todotogo.App;
import ru.zalvizo.todotogo.config.AppConfig;
import ru.zalvizo.todotogo.di.components.DaggerServiceComponent;
import ru.zalvizo.todotogo.di.components.ServiceComponent;
import ru.zalvizo.todotogo.event.CounterChangedEvent;

public class SocketService extends Service {

    public static final int MSG_JOIN_SOCKET = 1;
    public static final int MSG_LEAVE_SOCKET = 2;

    /**
     * The handler is created together with the service, so client messages run on the looper of
     * the thread that constructs the service.
     */
    final Messenger messenger = new Messenger(new IncomingHandler());
    private Socket socket;
    @Inject
    MessageDataProvider messageDataProvider;

    ServiceComponent component;
    @Inject
    AppConfig appConfig;

    /**
     * Guards initSocket so listeners are registered once; repeating it would add duplicate
     * listeners to the same socket.
     */
    boolean isInitialize = false;
    /**
     * Written by joinSocket and read inside socket listeners, which may run on the socket
     * library's own thread.
     */
    private volatile int currentConversationId;

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return messenger.getBinder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("Socket", "onDestroy");
        if (socket != null) {
            socket.disconnect();
            socket.off();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Log.d("Socket", "onCreate");

        injectDependencies();
        try {
            IO.Options options = new IO.Options();
            // forceNew gives this service its own connection manager; with reconnection on, each
            // reconnect fires EVENT_CONNECT again and so re-joins currentConversationId.
            options.forceNew = true;
            options.reconnection = true;

            // injectDependencies must already have run, since appConfig is an injected field.
            String siteUrl = appConfig.getSiteUrl();

            socket = IO.socket(siteUrl + "/1.0/messages", options);
        } catch (URISyntaxException e) {
        }
    }

    class IncomingHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case MSG_JOIN_SOCKET:
                    // msg.obj must hold an Integer; SocketServiceBinding sends an autoboxed int.
                    int conversationId = (Integer) msg.obj;
                    joinSocket(conversationId);
                    break;
                case MSG_LEAVE_SOCKET:
                    leaveSocket((Integer) msg.obj);
                    break;
                default:
                    super.handleMessage(msg);
            }
        }
    }

    private void joinSocket(int conversationId){
        // Stored before connecting so the connect listener joins the conversation most recently
        // asked for.
        currentConversationId = conversationId;
        if(!isInitialize) {
            initSocket(conversationId);
            isInitialize = true;
        }

        // When not yet connected, the join is emitted by the connect listener
        if(!socket.connected()){
            socket.connect();
        }
        else {
            socket.emit("join", conversationId);
            Log.d("Socket", "joined " + conversationId);
        }
    }

    private void initSocket(final int conversationId){
        socket.on("addMessage", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                final JSONObject jsonObject = (JSONObject) args[0];
                Log.d("Socket", "Json from socket (addMessage): " + jsonObject.toString());

                // The import runs on a new Timer thread one second after the event, outside the
                // socket callback; each addMessage event creates its own Timer.
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        messageDataProvider.importMessageFromJson(jsonObject.toString());
                    }
                }, 1000);

            }
        });

        socket.on("removeMessage", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                JSONObject jsonObject = (JSONObject) args[0];
                Log.d("Socket", "Json from socket (removeMessage): " + jsonObject.toString());

                int id;

                try {
                    id = jsonObject.getInt("_id");
                    // Removal uses the conversation currently joined, not a value from the event;
                    // a payload without an integer _id is only logged.
                    messageDataProvider.removeMessageLocal(currentConversationId, id);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });

        socket.on("count", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                JSONObject jsonObject = (JSONObject) args[0];
                Log.d("Socket", "Json from socket (count): " + jsonObject.toString());

                try {
                    // The count is handed to EventBus subscribers as a CounterChangedEvent.
                    int count = jsonObject.getInt("messagesCount");
                    EventBus.getDefault().post(new CounterChangedEvent(count));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        socket.on(Socket.EVENT_CONNECT, new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Log.d("Socket", "Socket connect");
                socket.emit("join", currentConversationId);
                Log.d("Socket", "joined " + currentConversationId);
            }
        });

        socket.on(Socket.EVENT_DISCONNECT, new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Log.d("Socket", "Socket disconnect");
            }
        });
    }

    /**
     * Emits "leave" only on a live connection; otherwise the request is dropped, and the socket
     * stays connected in both cases.
     */
    private void leaveSocket(int conversationId){
        if(socket.connected()) {
            Log.d("Socket", "Socket leave: " + conversationId);
            socket.emit("leave", conversationId);
        }
    }

    private void injectDependencies(){
        // Builds the service component on top of the application's component, then fills
        // messageDataProvider and appConfig.
        component = DaggerServiceComponent.builder()
                .applicationComponent(((App)getApplication()).getApplicationComponent())
                .build();
        component.inject(this);
    }
}
