// Stand-in for ToDoToGo's back end (REST API, login, web pages, image upload, socket.io messages), which can't be had here.
package server;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOChannelInitializer;
import com.corundumstudio.socketio.SocketIONamespace;
import com.corundumstudio.socketio.SocketIOServer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpVersion;
import io.netty.handler.codec.http.QueryStringDecoder;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Serves on one port of 127.0.0.1: the REST API under /1.0/, login under /auth/api/, the registration and
 * restore-password pages under /auth/, image upload at /upload (files under /images/) and the socket.io
 * namespace /1.0/messages, whose rooms are conversation ids. Start: {@code new Server().start()} returns its URL.
 */
public class Server {
    public static final String API = "/1.0/";

    final Data data = new Data(Server.class.getResourceAsStream("seed.json"));
    private SocketIOServer socketServer;
    private SocketIONamespace messages;
    private String url;

    public static void main(String[] args) throws IOException {
        System.out.println("todotogo.server=" + new Server().start());
    }

    public String start() throws IOException {
        int port;
        try (ServerSocket probe = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            port = probe.getLocalPort();
        }
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        config.setAllowCustomRequests(true);
        socketServer = new SocketIOServer(config);
        socketServer.setPipelineFactory(new SocketIOChannelInitializer() {
            @Override
            protected void addSocketioHandlers(ChannelPipeline pipeline) {
                super.addSocketioHandlers(pipeline);
                pipeline.addBefore(WRONG_URL_HANDLER, "api", new HttpHandler());
            }
        });
        messages = socketServer.addNamespace(API + "messages");
        messages.addEventListener("join", Integer.class, (client, id, ack) -> client.joinRoom(String.valueOf(id)));
        messages.addEventListener("leave", Integer.class, (client, id, ack) -> client.leaveRoom(String.valueOf(id)));
        socketServer.start();
        url = "http://127.0.0.1:" + port;
        return url;
    }

    // Netty's graceful shutdown waits seconds for quiet: it goes on aside, as each start takes a fresh port
    public void stop() {
        new Thread(socketServer::stop, "server-stop").start();
    }

    private class HttpHandler extends SimpleChannelInboundHandler<FullHttpRequest> {
        @Override
        protected void channelRead0(ChannelHandlerContext ctx, FullHttpRequest request) {
            QueryStringDecoder uri = new QueryStringDecoder(request.uri());
            byte[] body = ByteBufUtil.getBytes(request.content());
            Map<String, String> params = new HashMap<>();
            uri.parameters().forEach((key, values) -> params.put(key, values.get(0)));
            String type = request.headers().get("Content-Type", "");
            if (type.startsWith("application/x-www-form-urlencoded"))
                new QueryStringDecoder("?" + new String(body, StandardCharsets.UTF_8)).parameters()
                        .forEach((key, values) -> params.put(key, values.get(0)));
            JsonNode json = type.startsWith("application/json") && body.length > 0 ? data.parse(body) : null;
            if (json != null)
                json.fields().forEachRemaining(field -> params.put(field.getKey(), field.getValue().asText()));

            Reply reply;
            try {
                synchronized (data) {
                    reply = route(request.method().name(), uri.path(), params, json, body,
                            request.headers().get("Authorization"));
                }
            } catch (Data.Refused refused) {
                reply = Reply.json(refused.status, data.error(refused));
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply = Reply.json(500, data.error(new Data.Refused(500, "ServerError", e.toString())));
            }
            FullHttpResponse response = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1,
                    HttpResponseStatus.valueOf(reply.status), Unpooled.wrappedBuffer(reply.body));
            response.headers().set("Content-Type", reply.type);
            response.headers().set("Content-Length", reply.body.length);
            response.headers().set("Connection", "close");
            if (reply.location != null)
                response.headers().set("Location", reply.location);
            ctx.writeAndFlush(response).addListener(ChannelFutureListener.CLOSE);
        }
    }

    private Reply route(String method, String path, Map<String, String> params, JsonNode json, byte[] body,
                        String authorization) {
        String call = method + " " + path;
        if (call.equals("POST /auth/api/login"))
            return Reply.json(200, data.login(params.get("email"), params.get("password")));
        if (call.matches("POST /auth/api/social/(vk|facebook|ok)/login"))
            return Reply.json(200, data.socialLogin(path.split("/")[4], params.get("accessToken")));
        if (path.startsWith("/auth/"))
            return pages(method, path, params);
        if (path.startsWith("/images/"))
            return new Reply(200, "image/png", data.image(path.substring("/images/".length())), null);

        Integer user = data.userOf(authorization);
        if (call.equals("POST /upload"))
            return Reply.json(200, data.upload(data.signedIn(user), body, url + "/images/"));
        if (!path.startsWith(API))
            throw new Data.Refused(404, "NotFoundError", "Нет такой страницы");

        String[] p = path.substring(API.length()).split("/");
        String table = p[0];
        if (p.length == 1 && method.equals("GET"))
            return Reply.json(200, data.list(table, params, table.equals("actions") ? Integer.valueOf(data.signedIn(user)) : user));
        if (call.equals("GET " + API + "users/me"))
            return Reply.json(200, data.wrap("user", data.me(data.signedIn(user))));
        if (call.equals("PATCH " + API + "users/me"))
            return Reply.json(200, data.wrap("user", data.patchMe(data.signedIn(user), json)));
        if (p.length == 2 && method.equals("PUT") && p[1].matches("like|unlike|view"))
            return Reply.json(200, data.act(table, p[1], p[1].equals("view") ? user : Integer.valueOf(data.signedIn(user)), params));
        if (p.length == 2 && method.equals("GET"))
            return Reply.json(200, data.wrap(table.substring(0, table.length() - 1),
                    data.one(table, Data.number(p[1]), user)));
        if (p.length == 3 && method.equals("GET") && path.matches(API + "events/\\d+/venues"))
            return Reply.json(200, data.venues(Data.number(p[1]), params));
        if (p.length == 3 && method.equals("GET") && path.matches(API + "places/\\d+/events")) {
            params.put("place", p[1]);
            return Reply.json(200, data.list("events", params, user));
        }
        if (table.equals("conversations") && p.length >= 3 && p[2].equals("messages"))
            return messages(method, Data.number(p[1]), p.length == 4 ? Data.number(p[3]) : null, params, json, user);
        throw new Data.Refused(404, "NotFoundError", "Нет такого адреса");
    }

    private Reply messages(String method, int conversation, Integer messageId, Map<String, String> params,
                           JsonNode json, Integer user) {
        String room = String.valueOf(conversation);
        if (messageId == null && method.equals("GET"))
            return Reply.json(200, data.messages(conversation, params));
        if (messageId == null && method.equals("POST")) {
            ObjectNode message = data.postMessage(conversation, data.signedIn(user), json);
            messages.getRoomOperations(room).sendEvent("addMessage", data.toMap(message));
            sendCount(conversation);
            return Reply.json(200, data.wrap("message", message));
        }
        if (messageId != null && method.equals("DELETE")) {
            data.removeMessage(conversation, messageId, data.signedIn(user));
            Map<String, Object> removed = new HashMap<>();
            removed.put("_id", messageId);
            messages.getRoomOperations(room).sendEvent("removeMessage", removed);
            sendCount(conversation);
            return new Reply(200, "application/json", new byte[0], null);
        }
        throw new Data.Refused(404, "NotFoundError", "Нет такого адреса");
    }

    private void sendCount(int conversation) {
        Map<String, Object> count = new HashMap<>();
        count.put("messagesCount", data.messageCount(conversation));
        messages.getRoomOperations(String.valueOf(conversation)).sendEvent("count", count);
    }

    // The web pages the app shows in a WebView; it watches for the finish and login addresses.
    private Reply pages(String method, String path, Map<String, String> params) {
        String form = "<form method='post'>%s<p><input name='email' placeholder='E-mail'>"
                + "<p><input name='password' type='password' placeholder='Пароль'><p><button>%s</button></form>";
        if (path.equals("/auth/login"))
            return Reply.page("Вход", "<p>Войдите в приложении.");
        if (path.equals("/auth/registration/finish"))
            return Reply.page("Регистрация завершена", "<p>Теперь можно войти.");
        if (path.equals("/auth/registration")) {
            String message = "";
            if (method.equals("POST")) {
                message = data.register(params.get("email"), params.get("password"), params.get("firstName"),
                        params.get("lastName"));
                if (message == null)
                    return new Reply(302, "text/html; charset=utf-8", new byte[0], "/auth/registration/finish");
            }
            return Reply.page("Регистрация", String.format(form, "<p>" + message
                    + "<p><input name='firstName' placeholder='Имя'><p><input name='lastName' placeholder='Фамилия'>",
                    "Зарегистрироваться") + "<p><a href='/auth/login'>Уже есть аккаунт</a>");
        }
        if (path.equals("/auth/restore")) {
            String message = "";
            if (method.equals("POST")) {
                message = data.restorePassword(params.get("email"), params.get("password"));
                if (message == null)
                    return new Reply(302, "text/html; charset=utf-8", new byte[0], "/auth/login");
            }
            return Reply.page("Новый пароль", String.format(form, "<p>" + message, "Сохранить")
                    + "<p><a href='/auth/registration'>Регистрация</a>");
        }
        throw new Data.Refused(404, "NotFoundError", "Нет такой страницы");
    }

    static class Reply {
        final int status;
        final String type;
        final byte[] body;
        final String location;

        Reply(int status, String type, byte[] body, String location) {
            this.status = status;
            this.type = type;
            this.body = body;
            this.location = location;
        }

        static Reply json(int status, JsonNode json) {
            return new Reply(status, "application/json; charset=utf-8",
                    json.toString().getBytes(StandardCharsets.UTF_8), null);
        }

        static Reply page(String title, String content) {
            String html = "<!DOCTYPE html><html><head><meta charset='utf-8'><title>" + title + "</title></head><body><h1>"
                    + title + "</h1>" + content + "</body></html>";
            return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8), null);
        }
    }
}
