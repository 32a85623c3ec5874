/*
 * A test helper that opens the comments screen in MainActivity with the app's message queue and
 * socket services created and bound as Android would, and that drives the server as a second user
 * over plain HTTP. Tests construct it first, then log in, open conversations and read the list's
 * messages through it, and close it at the end. idle and waitFor advance the main looper in short
 * steps while background threads and the socket run in real time. close uses the time of the last
 * socket message it saw to wait until no late write can reach the next test's Realm.
 */
package ru.zalvizo.todotogo.view.fragment.comment;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.pedrogomez.renderers.RVRendererAdapter;

import io.socket.client.Socket;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import ru.todotogo.R;
import ru.zalvizo.data.remoteservice.RemoteServiceConfigProd;
import ru.zalvizo.domain.model.Message;
import ru.zalvizo.todotogo.App;
import ru.zalvizo.todotogo.MainActivity;
import ru.zalvizo.todotogo.di.components.ApplicationComponent;
import ru.zalvizo.todotogo.service.MessageQueQueService;
import ru.zalvizo.todotogo.service.SocketService;
import ru.zalvizo.todotogo.viewmodel.CommentViewModel;

import static org.robolectric.Shadows.shadowOf;
import static server.Details.touch;
import static server.ServerRule.await;

/** Opens the comments screen from MainActivity with the services bound as Android would, and talks to the server as another user. */
class CommentScreen {
    /**
     * Robolectric's application, the same App instance whose component the tests reach.
     */
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds the bound services so close can find the socket service among them.
     */
    final List<Service> services = new ArrayList<>();
    /**
     * Written from the socket's thread and read on the test thread in close, hence volatile.
     */
    private volatile long lastAdded;
    MainActivity activity;

    /**
     * Both bindings are registered before the activity is built, so a bindService call made during
     * its setup already resolves to them.
     */
    CommentScreen() throws ReflectiveOperationException {
        bind(MessageQueQueService.class);
        bind(SocketService.class);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    // bindService hands the app the binder of a service created the way Android creates it
    private void bind(Class<? extends Service> service) throws ReflectiveOperationException {
        Service created = Robolectric.buildService(service).create().get();
        services.add(created);
        if (created instanceof SocketService) {
            // Records when the last addMessage event arrived, which close needs in order to wait
            // out the store write that follows it.
            socket(created).on("addMessage", args -> lastAdded = System.currentTimeMillis());
        }
        Intent intent = new Intent(app, service);
        // Registers the created service's own binder for this intent, so bindService on the app
        // returns it.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, service), created.onBind(intent));
    }

    // as SigninEmailInteractor does: the token, then the user from the answer into the local store
    void login(String email, String password) throws Throwable {
        ApplicationComponent graph = ((App) app).getApplicationComponent();
        // The user record is imported from the auth answer only after the token call succeeds, and
        // await blocks until both are done.
        await(graph.authService().authEmail(email, password).flatMap(graph.userDataProvider()::importFromAuthJson));
    }

    /**
     * Leaves no socket behind: SocketService never disconnects, and stores a message it got a second later into
     * the default Realm, which by then may be the next test's.
     */
    void close() throws Exception {
        for (Service service : services) {
            if (service instanceof SocketService) {
                socket(service).off();
                socket(service).disconnect();
            }
        }
        // Waits until 1200 ms have passed since the last addMessage. For example, if it arrived
        // 300 ms before close, the sleep is 900 ms. With no message seen, lastAdded is 0 and
        // nothing is slept.
        long wait = lastAdded + 1200 - System.currentTimeMillis();
        if (wait > 0) {
            Thread.sleep(wait);
        }
    }

    private static Socket socket(Service service) throws ReflectiveOperationException {
        // The socket is read through reflection from the private field of SocketService.
        Field field = SocketService.class.getDeclaredField("socket");
        field.setAccessible(true);
        return (Socket) field.get(service);
    }

    // startService hands a started service its intent as Android would
    boolean startRequestedServices() {
        // Drains the queue of started-service intents, creating each service and delivering its
        // intent with flags 0 and start id 1.
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            // An intent without an explicit component has no class to create here.
            if (intent.getComponent() == null) {
                continue; // another app's, such as the ads identifier the Facebook SDK asks for
            }
            try {
                Class<? extends Service> service = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
                Robolectric.buildService(service, intent).create().startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                // An unknown class name means the component cannot be created, so the test fails
                // at once.
                throw new IllegalStateException(e);
            }
        }
        return true;
    }

    /**
     * Pushes the fragment and idles once so that it is attached and its views exist before the
     * caller uses them.
     */
    CommentListFragment open(int conversationId) {
        CommentListFragment fragment = CommentListFragment.newInstance(conversationId);
        activity.pushFragment(fragment);
        idle();
        return fragment;
    }

    List<Message> shown(CommentListFragment fragment) {
        // Reads the adapter's items and not the visible rows, so messages scrolled out of view are
        // counted too.
        RVRendererAdapter<CommentViewModel> adapter = (RVRendererAdapter<CommentViewModel>) list(fragment).getAdapter();
        List<Message> messages = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            messages.add(adapter.getItem(i).getMessage());
        }
        return messages;
    }

    /**
     * Returns the first message whose text matches exactly, or null when none does.
     */
    Message shown(CommentListFragment fragment, String text) {
        for (Message message : shown(fragment)) {
            if (text.equals(message.getText())) {
                return message;
            }
        }
        return null;
    }

    RecyclerView list(CommentListFragment fragment) {
        return fragment.getView().findViewById(R.id.rv_comments);
    }

    /**
     * Sets the text and touches the send icon, and does not wait for any result.
     */
    void type(CommentListFragment fragment, String text) throws InterruptedException {
        ((android.widget.EditText) fragment.getView().findViewById(R.id.et_message)).setText(text);
        touch(fragment.getView().findViewById(R.id.iv_send_message));
    }

    /**
     * Moves the main looper on by 20 ms, then sleeps 10 ms of real time so that background threads
     * and the socket can progress.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Polls the condition with idle between checks, and fails with an AssertionError after 20 s.
     */
    static void waitFor(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + what);
            }
            idle();
        }
    }

    // --- the server, as another user (boris) would use it

    static JSONObject post(int conversationId, String text) throws Exception {
        JSONObject body = new JSONObject().put("text", text);
        // Posts as the second user and returns the message object from the server's answer,
        // including its _id.
        return new JSONObject(call("POST", "/1.0/conversations/" + conversationId + "/messages", body.toString(), token())).getJSONObject("message");
    }

    static JSONObject messages(int conversationId) throws Exception {
        // Reads at most 100 messages without authorization, and the answer lists the newest first.
        return new JSONObject(call("GET", "/1.0/conversations/" + conversationId + "/messages?offset=0&limit=100", null, null));
    }

    static void remove(int conversationId, int messageId) throws Exception {
        call("DELETE", "/1.0/conversations/" + conversationId + "/messages/" + messageId, null, token());
    }

    private static String token() throws Exception {
        // Logs in again on each call, so every post or delete carries a fresh bearer token.
        String login = call("POST", "/auth/api/login", new JSONObject().put("email", "boris@example.org").put("password", "qwerty").toString(), null);
        return "Bearer " + new JSONObject(login).getString("token");
    }

    private static String call(String method, String path, String json, String authorization) throws Exception {
        // The server's base address comes from the system property the app's production config
        // reads.
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty(RemoteServiceConfigProd.SERVER_PROPERTY) + path).openConnection();
        connection.setRequestMethod(method);
        if (authorization != null) {
            connection.setRequestProperty("Authorization", authorization);
        }
        if (json != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        // Any status of 400 or above fails the test with the method, path and code.
        if (connection.getResponseCode() >= 400) {
            throw new AssertionError(method + " " + path + ": " + connection.getResponseCode());
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            in.transferTo(body);
        }
        return body.toString(StandardCharsets.UTF_8);
    }
}
