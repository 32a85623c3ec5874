/*
 * Client-side helper that binds to SocketService and asks it to join or leave a conversation over
 * a Messenger. bind stores the id, then either starts a binding whose connection callback sends
 * the join, or sends the join at once when already bound. unbind releases the binding and sends
 * the leave.
 */
package ru.zalvizo.todotogo.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import javax.inject.Inject;

public class SocketServiceBinding {
    private Context context;
    private Messenger socketMessanger = null;
    private boolean socketServiceBound;
    /**
     * Remembered so that the asynchronous onServiceConnected joins the id passed to the latest
     * bind.
     */
    private int conversationId;

    @Inject
    public SocketServiceBinding(Context context) {
        this.context = context;
    }

    private ServiceConnection socketServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            Log.d("Socket", "EventDetailsPresenter onServiceConnected");
            socketMessanger = new Messenger(service);
            socketServiceBound = true;
            joinSocket(conversationId);
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            socketMessanger = null;
            socketServiceBound = false;
        }
    };

    public void bind(int conversationId){
        this.conversationId = conversationId;
        // socketServiceBound becomes true only in onServiceConnected, so until that callback
        // arrives, each bind call starts another bindService.
        if (!socketServiceBound) {
            context.bindService(new Intent(context, SocketService.class), socketServiceConnection,
                    Context.BIND_AUTO_CREATE);
        }
        else {
            joinSocket(conversationId);
        }
    }

    public void unbind(){
        if (socketServiceBound) {
            context.unbindService(socketServiceConnection);
            socketServiceBound = false;
            // The leave is sent after unbinding; unbindService does not trigger
            // onServiceDisconnected, so socketMessanger is still set and the message still goes
            // out.
            leaveSocket(conversationId);
        }
    }

    public boolean isSocketServiceBound(){
        return socketServiceBound;
    }

    private void joinSocket(int conversionId) {
        Message msg = Message.obtain(null, SocketService.MSG_JOIN_SOCKET, 0, 0);
        msg.obj = conversionId;
        try {
            // Sending is skipped while no Messenger exists, and a RemoteException is only printed.
            if (socketMessanger != null) socketMessanger.send(msg);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    private void leaveSocket(int conversionId) {
        Message msg = Message.obtain(null, SocketService.MSG_LEAVE_SOCKET, 0, 0);
        msg.obj = conversionId;
        try {
            if (socketMessanger != null) socketMessanger.send(msg);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
