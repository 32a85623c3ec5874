// The stand-in server's data: the seed file's records, the users' actions, messages, tokens and uploaded images.
package server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

class Data {
    // fields that hold ids of records of another table
    private static final Map<String, String> REFS = new HashMap<>();

    static {
        for (String field : new String[]{"tags", "category", "tag", "similarTags"})
            REFS.put(field, "tags");
        REFS.put("locales", "locales");
        REFS.put("locale", "locales");
    }

    private final ObjectMapper mapper = new ObjectMapper();
    private final Map<String, List<ObjectNode>> tables = new HashMap<>();
    private final Map<Integer, String> conversationTypes = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();

    static class Refused extends RuntimeException {
        final int status;
        final String errorName;

        Refused(int status, String errorName, String userMessage) {
            super(userMessage);
            this.status = status;
            this.errorName = errorName;
        }
    }

    Data(InputStream seed) {
        try {
            mapper.readTree(seed).fields().forEachRemaining(table -> {
                List<ObjectNode> rows = new ArrayList<>();
                table.getValue().forEach(row -> rows.add((ObjectNode) row));
                tables.put(table.getKey(), rows);
            });
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        registerConversations();
    }

    // the conversations of the events, places and articles held, by their type
    private void registerConversations() {
        for (String table : new String[]{"events", "places", "articles"})
            for (ObjectNode row : rows(table))
                if (row.has("conversation"))
                    conversationTypes.put(row.get("conversation").asInt(), table);
    }

    static int number(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new Refused(400, "ValidationError", "Неверный номер: " + value);
        }
    }

    JsonNode parse(byte[] json) {
        try {
            return mapper.readTree(json);
        } catch (IOException e) {
            throw new Refused(400, "ValidationError", "Неверный JSON");
        }
    }

    ObjectNode error(Refused refused) {
        return mapper.createObjectNode().put("errorName", refused.errorName).put("userMessage", refused.getMessage());
    }

    ObjectNode wrap(String key, JsonNode value) {
        ObjectNode result = mapper.createObjectNode();
        result.set(key, value);
        return result;
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> toMap(ObjectNode node) {
        return mapper.convertValue(node, Map.class);
    }

    // a record beyond the seed's, for tests that need more
    void add(String table, String json) {
        rows(table).add((ObjectNode) parse(json.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        registerConversations();
    }

    private List<ObjectNode> rows(String table) {
        List<ObjectNode> rows = tables.get(table);
        if (rows == null)
            throw new Refused(404, "NotFoundError", "Нет такого списка: " + table);
        return rows;
    }

    private ObjectNode find(String table, int id) {
        for (ObjectNode row : rows(table))
            if (row.path("_id").asInt() == id)
                return row;
        throw new Refused(404, "NotFoundError", "Не найдено");
    }

    private int nextId(String table) {
        int max = 0;
        for (ObjectNode row : rows(table))
            max = Math.max(max, row.path("_id").asInt());
        return max + 1;
    }

    // --- users and tokens

    Integer userOf(String authorization) {
        if (authorization == null)
            return null;
        Integer user = tokens.get(authorization.replaceFirst("^Bearer ", ""));
        if (user == null)
            throw new Refused(401, "AuthentificationError", "Войдите снова");
        return user;
    }

    int signedIn(Integer user) {
        if (user == null)
            throw new Refused(401, "AuthentificationError", "Нужно войти");
        return user;
    }

    private ObjectNode userByField(String field, String value) {
        for (ObjectNode user : rows("users"))
            if (value != null && value.equalsIgnoreCase(user.at(field).asText(null)))
                return user;
        return null;
    }

    private ObjectNode issueToken(ObjectNode user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.get("_id").asInt());
        ObjectNode result = mapper.createObjectNode().put("token", token);
        result.set("user", publicUser(user));
        return result;
    }

    ObjectNode login(String email, String password) {
        ObjectNode user = userByField("/email", email);
        if (user == null || !user.path("password").asText().equals(password))
            throw new Refused(401, "AuthentificationError", "Неверный e-mail или пароль");
        return issueToken(user);
    }

    // The social network's access token stands for the user's account there.
    ObjectNode socialLogin(String network, String accessToken) {
        if (accessToken == null || accessToken.isEmpty())
            throw new Refused(400, "ValidationError", "Нет токена " + network);
        ObjectNode user = userByField("/socials/" + network, accessToken);
        if (user == null) {
            user = newUser("", "");
            user.putObject("socials").put(network, accessToken);
        }
        return issueToken(user);
    }

    private ObjectNode newUser(String firstName, String lastName) {
        ObjectNode user = mapper.createObjectNode().put("_id", nextId("users"))
                .put("firstName", firstName).put("lastName", lastName).put("gender", "male").put("createDate", System.currentTimeMillis());
        user.putArray("phones");
        rows("users").add(user);
        return user;
    }

    // Returns null when registered, else what to tell the user.
    String register(String email, String password, String firstName, String lastName) {
        if (email == null || !email.contains("@") || password == null || password.isEmpty())
            return "Введите e-mail и пароль";
        if (userByField("/email", email) != null)
            return "Этот e-mail уже зарегистрирован";
        newUser(firstName == null ? "" : firstName, lastName == null ? "" : lastName)
                .put("email", email).put("password", password);
        return null;
    }

    String restorePassword(String email, String password) {
        ObjectNode user = userByField("/email", email);
        if (user == null)
            return "Нет пользователя с таким e-mail";
        if (password == null || password.isEmpty())
            return "Введите новый пароль";
        user.put("password", password);
        return null;
    }

    private ObjectNode publicUser(ObjectNode user) {
        ObjectNode result = user.deepCopy();
        result.remove(Arrays.asList("password", "socials"));
        result.put("fullName", (user.path("firstName").asText() + " " + user.path("lastName").asText()).trim());
        return result;
    }

    ObjectNode me(int user) {
        return publicUser(find("users", user));
    }

    ObjectNode patchMe(int userId, JsonNode changes) {
        ObjectNode user = find("users", userId);
        if (changes != null)
            for (String field : new String[]{"firstName", "lastName", "gender", "avatar"})
                if (changes.has(field))
                    user.set(field, changes.get(field));
        return publicUser(user);
    }

    // --- lists and records

    ObjectNode list(String table, Map<String, String> params, Integer user) {
        List<ObjectNode> found = rows(table).stream().filter(row -> matches(row, params))
                .sorted(order(params.getOrDefault("sort", table.equals("actions") ? "-createDate" : "_id")))
                .collect(Collectors.toList());
        return page(table, found, params, row -> project(out(table, row, user, 0), params.get("fields")));
    }

    // offset and limit pick a page; total counts them all
    private ObjectNode page(String key, List<ObjectNode> found, Map<String, String> params,
                            Function<ObjectNode, ObjectNode> out) {
        int offset = params.containsKey("offset") ? number(params.get("offset")) : 0;
        int limit = params.containsKey("limit") ? number(params.get("limit")) : found.size();
        ObjectNode result = mapper.createObjectNode().put("total", found.size());
        ArrayNode items = result.putArray(key);
        for (ObjectNode row : found.subList(Math.min(offset, found.size()), Math.min(offset + limit, found.size())))
            items.add(out.apply(row));
        return result;
    }

    ObjectNode one(String table, int id, Integer user) {
        return out(table, find(table, id), user, 0);
    }

    private boolean matches(ObjectNode row, Map<String, String> params) {
        for (Map.Entry<String, String> param : params.entrySet()) {
            String value = param.getValue();
            boolean match;
            switch (param.getKey()) {
                case "tags":
                    match = refersTo(row, "tags", value) || refersTo(row, "category", value);
                    break;
                case "tag":
                    match = refersTo(row, "tag", value);
                    break;
                case "locales":
                    match = refersTo(row, "locales", value) || refersTo(row, "locale", value);
                    break;
                case "place":
                    match = false;
                    for (JsonNode venue : row.path("venues"))
                        match |= venue.path("place").asText().equals(value);
                    break;
                case "types":
                    match = Arrays.asList(value.split(",")).contains(row.path("type").asText());
                    break;
                case "featured":
                    match = row.path("isFeatured").asBoolean() == Boolean.parseBoolean(value);
                    break;
                case "eventFeatured":
                case "placeFeatured":
                case "articleFeatured":
                case "isCategory":
                    match = row.path(param.getKey()).asBoolean() == Boolean.parseBoolean(value);
                    break;
                case "query":
                case "nameQuery":
                    match = row.path(row.has("name") ? "name" : "title").asText().toLowerCase()
                            .contains(value.toLowerCase());
                    break;
                case "start":
                    match = row.path("end").asLong() > Long.parseLong(value);
                    break;
                case "strictStart":
                    match = row.path("start").asLong() >= Long.parseLong(value);
                    break;
                case "type":
                case "entityType":
                case "user":
                case "entityId":
                    match = row.path(param.getKey()).asText().equals(value);
                    break;
                default:
                    match = true;
            }
            if (!match)
                return false;
        }
        return true;
    }

    private static boolean refersTo(JsonNode row, String field, String id) {
        JsonNode ref = row.path(field);
        if (ref.isArray()) {
            for (JsonNode item : ref)
                if (item.asText().equals(id))
                    return true;
            return false;
        }
        return ref.asText().equals(id);
    }

    // sort=-rating,-createDate,name: a minus sorts that field descending
    private static Comparator<ObjectNode> order(String sort) {
        Comparator<ObjectNode> order = (a, b) -> 0;
        for (String key : sort.split(",")) {
            String field = key.replaceFirst("^-", "");
            Comparator<ObjectNode> byField = (a, b) -> {
                JsonNode x = a.path(field), y = b.path(field);
                return x.isNumber() || y.isNumber() ? Double.compare(x.asDouble(), y.asDouble())
                        : x.asText().compareToIgnoreCase(y.asText());
            };
            order = order.thenComparing(key.startsWith("-") ? byField.reversed() : byField);
        }
        return order;
    }

    // _id, start and end always come: the app filters the events it stored by their end
    private static ObjectNode project(ObjectNode row, String fields) {
        if (fields != null) {
            List<String> kept = new ArrayList<>(Arrays.asList(fields.split(",")));
            kept.addAll(Arrays.asList("_id", "start", "end"));
            row.retain(kept);
        }
        return row;
    }

    // A record as the app gets it: ids of other records replaced by them, actions and counters computed.
    private ObjectNode out(String table, ObjectNode row, Integer user, int depth) {
        if (table.equals("users"))
            return publicUser(row);
        ObjectNode result = row.deepCopy();
        for (Map.Entry<String, String> ref : REFS.entrySet()) {
            JsonNode value = result.get(ref.getKey());
            if (depth > 1 && value != null && !value.isObject())
                result.remove(ref.getKey()); // too deep to expand: left out, as ids would not fit the app's models
            if (value == null || value.isObject() || depth > 1)
                continue;
            if (value.isArray()) {
                ArrayNode records = mapper.createArrayNode();
                for (JsonNode id : value)
                    records.add(out(ref.getValue(), find(ref.getValue(), id.asInt()), user, depth + 1));
                result.set(ref.getKey(), records);
            } else if (!value.isNull()) {
                result.set(ref.getKey(), out(ref.getValue(), find(ref.getValue(), value.asInt()), user, depth + 1));
            }
        }
        if (depth == 0)
            for (JsonNode block : result.path("content"))
                if (block.path("widget").isObject())
                    widgetRecord((ObjectNode) block.get("widget"), block.get("widget"), user);
        for (JsonNode venue : result.path("venues"))
            if (venue.path("place").isInt())
                ((ObjectNode) venue).set("place", out("places", find("places", venue.get("place").asInt()), user, depth + 1));
        if (row.has("conversation"))
            result.set("conversation", conversation(row.get("conversation").asInt()));
        if (table.matches("events|places|articles"))
            result.set("actions", actions(table, row.get("_id").asInt(), user));
        if (table.equals("tags"))
            result.set("counters", counters(row));
        if (table.equals("picks"))
            for (JsonNode item : result.path("entities")) {
                String type = item.path("entityType").asText();
                ((ObjectNode) item).set("entity", out(type, find(type, item.path("entity").asInt()), user, depth + 1));
            }
        if (table.equals("actions")) {
            // who acted, without the contacts that only the user sees
            result.set("user", publicUser(find("users", row.path("user").asInt())).without(Arrays.asList("email", "phones")));
            String type = row.path("entityType").asText();
            result.set("entity", out(type, find(type, row.path("entityId").asInt()), user, depth + 1));
        }
        return result;
    }

    // the record a widget points to, under "event", "place" or "article": inside a content block's widget, beside a message's
    private void widgetRecord(ObjectNode target, JsonNode widget, Integer user) {
        String type = widget.path("entityType").asText();
        target.set(type.substring(0, type.length() - 1), out(type, find(type, widget.path("entity").asInt()), user, 1));
    }

    // counts by locale id, as the app reads them
    private ObjectNode counters(ObjectNode tag) {
        ObjectNode counters = tag.has("counters") ? (ObjectNode) tag.get("counters").deepCopy() : mapper.createObjectNode();
        String id = tag.get("_id").asText();
        for (String table : new String[]{"events", "places", "articles"}) {
            ObjectNode byLocale = counters.putObject(table);
            for (ObjectNode locale : rows("locales")) {
                String localeId = locale.get("_id").asText();
                byLocale.put(localeId, rows(table).stream().filter(row -> refersTo(row, "locales", localeId)
                        && (refersTo(row, "tags", id) || refersTo(row, "category", id))).count());
            }
        }
        return counters;
    }

    // --- likes and views, one of each kind per user and record

    private ObjectNode actions(String table, int id, Integer user) {
        ObjectNode result = mapper.createObjectNode();
        for (String type : new String[]{"like", "view"}) {
            List<ObjectNode> done = actionsOn(table, id, type);
            result.putObject(type + "s").put("total", done.size())
                    .put("done", user != null && done.stream().anyMatch(a -> a.path("user").asInt() == user));
        }
        return result;
    }

    private List<ObjectNode> actionsOn(String table, int id, String type) {
        return rows("actions").stream().filter(a -> a.path("entityType").asText().equals(table)
                && a.path("entityId").asInt() == id && a.path("type").asText().equals(type)).collect(Collectors.toList());
    }

    // a view may come from nobody signed in: each such view counts
    ObjectNode act(String table, String action, Integer user, Map<String, String> params) {
        int id = number(params.get("_id"));
        find(table, id);
        String type = action.equals("view") ? "view" : "like";
        Iterator<ObjectNode> mine = actionsOn(table, id, type).stream()
                .filter(a -> user != null && a.path("user").asInt() == user).iterator();
        if (action.equals("unlike")) {
            while (mine.hasNext())
                rows("actions").remove(mine.next());
        } else if (!mine.hasNext()) {
            rows("actions").add(mapper.createObjectNode().put("_id", nextId("actions")).put("type", type)
                    .put("entityType", table).put("entityId", id).put("user", user)
                    .put("createDate", System.currentTimeMillis()));
        }
        return wrap("actions", actions(table, id, user));
    }

    // --- events' venues with their seances between start and end

    ObjectNode venues(int eventId, Map<String, String> params) {
        ObjectNode event = find("events", eventId);
        long start = params.containsKey("start") ? Long.parseLong(params.get("start")) : Long.MIN_VALUE;
        long end = params.containsKey("end") ? Long.parseLong(params.get("end")) : Long.MAX_VALUE;
        ArrayNode venues = mapper.createArrayNode();
        for (JsonNode seed : event.path("venues")) {
            ObjectNode venue = seed.deepCopy();
            ArrayNode seances = venue.putArray("seances");
            for (JsonNode seance : seed.path("seances"))
                if (seance.path("start").asLong() < end && seance.path("end").asLong() > start)
                    seances.add(seance);
            if (seances.size() == 0)
                continue;
            venue.putObject("event").put("_id", eventId).put("name", event.path("name").asText());
            if (venue.has("place"))
                venue.set("place", out("places", find("places", venue.get("place").asInt()), null, 1));
            venues.add(venue);
        }
        return wrap("eventVenues", venues);
    }

    // --- conversations and their messages

    private ObjectNode conversation(int id) {
        return mapper.createObjectNode().put("_id", id).put("type", conversationTypes.get(id))
                .put("messagesCount", messageCount(id));
    }

    int messageCount(int conversation) {
        return (int) rows("messages").stream().filter(m -> m.path("conversation").asInt() == conversation).count();
    }

    private ObjectNode message(ObjectNode row) {
        ObjectNode result = row.deepCopy();
        int conversation = row.path("conversation").asInt();
        result.putObject("conversation").put("_id", conversation).put("type", conversationTypes.get(conversation));
        result.putObject("sender").put("type", "user").set("user", publicUser(find("users", row.path("sender").asInt())));
        for (JsonNode attachment : result.path("attachments"))
            if (attachment.path("widget").isObject())
                widgetRecord((ObjectNode) attachment, attachment.get("widget"), null);
        return result;
    }

    ObjectNode messages(int conversation, Map<String, String> params) {
        return page("messages", rows("messages").stream().filter(m -> m.path("conversation").asInt() == conversation)
                .sorted(order("-createDate,-_id")).collect(Collectors.toList()), params, this::message);
    }

    ObjectNode postMessage(int conversation, int user, JsonNode json) {
        if (!conversationTypes.containsKey(conversation))
            throw new Refused(404, "NotFoundError", "Нет такого обсуждения");
        String text = json == null ? "" : json.path("text").asText("");
        JsonNode attachments = json == null ? null : json.get("attachments");
        if (text.isEmpty() && (attachments == null || attachments.size() == 0))
            throw new Refused(400, "ValidationError", "Пустое сообщение");
        ObjectNode row = mapper.createObjectNode().put("_id", nextId("messages")).put("conversation", conversation)
                .put("sender", user).put("text", text).put("createDate", System.currentTimeMillis());
        row.set("attachments", attachments == null ? mapper.createArrayNode() : attachments);
        rows("messages").add(row);
        return message(row);
    }

    void removeMessage(int conversation, int id, int user) {
        ObjectNode row = find("messages", id);
        if (row.path("conversation").asInt() != conversation)
            throw new Refused(404, "NotFoundError", "Не найдено");
        if (row.path("sender").asInt() != user)
            throw new Refused(403, "ForbiddenError", "Удалить можно только своё сообщение");
        rows("messages").remove(row);
    }

    // --- uploaded images

    ObjectNode upload(int user, byte[] image, String imagesUrl) {
        BufferedImage picture;
        try {
            picture = ImageIO.read(new ByteArrayInputStream(image));
        } catch (IOException e) {
            picture = null;
        }
        if (picture == null)
            throw new Refused(400, "ValidationError", "Это не изображение");
        long red = 0, green = 0, blue = 0;
        for (int x = 0; x < picture.getWidth(); x++)
            for (int y = 0; y < picture.getHeight(); y++) {
                int rgb = picture.getRGB(x, y);
                red += (rgb >> 16) & 0xff;
                green += (rgb >> 8) & 0xff;
                blue += rgb & 0xff;
            }
        long pixels = (long) picture.getWidth() * picture.getHeight();
        String name = user + "_" + UUID.randomUUID() + ".png";
        images.put(name, image);
        ObjectNode result = mapper.createObjectNode();
        result.putArray("files").addObject().put("name", name).put("realName", name)
                .put("averageColor", String.format("%02X%02X%02X", red / pixels, green / pixels, blue / pixels))
                .put("url", imagesUrl + name);
        return result;
    }

    // name_w200_h100.png asks for a size: the stored original is served; a name not uploaded gets a small PNG
    // of one light colour, its own for each name, that dark text stays readable on
    byte[] image(String name) {
        String original = name.replaceFirst("_w\\d+_h\\d+(\\.[^.]+)$", "$1");
        byte[] image = images.get(original);
        if (image == null) {
            BufferedImage solid = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
            int colour = Color.HSBtoRGB((original.hashCode() & 0xff) / 256f, 0.35f, 0.95f);
            for (int x = 0; x < 16; x++)
                for (int y = 0; y < 16; y++)
                    solid.setRGB(x, y, colour);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            try {
                ImageIO.write(solid, "png", png);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            image = png.toByteArray();
        }
        return image;
    }
}
