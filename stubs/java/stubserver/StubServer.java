/*
 * Stand-in for the app's back end, which can't be had here: the WordPress REST API under
 * <base>/wp-json/app/ that CommonApi and UserApi call (v1/... paths), and the server side of the
 * Firebase Realtime Database that the com.google.firebase.database stand-in reads (the "settings"
 * tree in the Realtime Database REST form: GET/PUT /settings/isAudioMode.json, GET /settings.json).
 * It listens on 127.0.0.1 only, answers from stubserver/data.json and from its own state (users,
 * tokens, favourites, settings), and serves the placeholder media under /media/.
 * Application errors are HTTP 200 with status "error" and error_message, as the app reads them.
 * Standalone: java stubserver.StubServer [port] (default 8080; 0 picks a free port).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StubServer {
    public static final String API_PATH = "/wp-json/app/";
    private static final String MEDIA_PATH = "/media/";
    /** The live audio clip is sent this many times over in one stream: an hour, as a broadcast goes on. */
    private static final int LIVE_AUDIO_LOOPS = 1800;
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final int requestedPort;
    private final JsonObject data;
    /** The Realtime Database tree; it holds "settings". */
    private final JsonObject database = new JsonObject();
    /** e-mail (lower case) to its record: email, password, full_name. */
    private final Map<String, JsonObject> users = new HashMap<>();
    /** token to e-mail (lower case). */
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Set<Integer>> favoriteSongs = new HashMap<>();
    private final Map<String, Set<Integer>> favoritePlaylists = new HashMap<>();
    private HttpServer server;
    private ExecutorService executor;

    public StubServer(int port) {
        requestedPort = port;
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("stubserver/data.json can't be read", e);
        }
        database.add("settings", data.get("settings").deepCopy());
        for (JsonElement user : data.getAsJsonArray("users")) {
            JsonObject record = user.getAsJsonObject().deepCopy();
            users.put(record.get("email").getAsString().toLowerCase(), record);
        }
    }

    /** Starts listening on 127.0.0.1 and returns the port. */
    public int start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), requestedPort), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext(API_PATH, exchange -> handle(exchange, this::api));
        server.createContext(MEDIA_PATH, exchange -> handle(exchange, this::media));
        server.createContext("/", exchange -> handle(exchange, this::database));
        server.start();
        return getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The URL for getBaseUrl() (system property renrora.baseUrl). */
    public String getBaseUrl() {
        return getUrl() + API_PATH.substring(1);
    }

    /** The Realtime Database URL (system property renrora.firebaseUrl). */
    public String getUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public static void main(String[] args) throws Exception {
        StubServer stub = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        stub.start();
        System.out.println("Stub back end: " + stub.getBaseUrl() + "  Realtime Database: " + stub.getUrl());
        Thread.currentThread().join();
    }

    private interface Handler {
        void handle(HttpExchange exchange) throws IOException;
    }

    private static void handle(HttpExchange exchange, Handler handler) throws IOException {
        try {
            handler.handle(exchange);
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void sendJson(HttpExchange exchange, int code, JsonElement json) throws IOException {
        send(exchange, code, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        exchange.getRequestBody().transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }

    //region Realtime Database tree

    private synchronized void database(HttpExchange exchange) throws IOException {
        // Only the path is read, so query parameters that the Realtime Database REST API honours,
        // such as shallow or orderBy, are ignored here.
        String path = exchange.getRequestURI().getPath();
        if (!path.endsWith(".json")) {
            sendJson(exchange, 404, error("404", "Not found: " + path));
            return;
        }
        String[] keys = path.substring(1, path.length() - ".json".length()).split("/");
        String method = exchange.getRequestMethod();
        if (method.equals("GET")) {
            sendJson(exchange, 200, nodeAt(keys));
        } else if (method.equals("PUT") || method.equals("DELETE")) {
            JsonElement value = method.equals("PUT") ? JsonParser.parseString(readBody(exchange)) : JsonNull.INSTANCE;
            JsonObject parent = database;
            for (int i = 0; i < keys.length - 1; i++) {
                if (!(parent.get(keys[i]) instanceof JsonObject)) {
                    parent.add(keys[i], new JsonObject());
                }
                parent = parent.getAsJsonObject(keys[i]);
            }
            if (value.isJsonNull()) {
                parent.remove(keys[keys.length - 1]);
            } else {
                parent.add(keys[keys.length - 1], value);
            }
            sendJson(exchange, 200, value);
        } else {
            // POST and PATCH get 405 here, although that REST API accepts them for adding a child
            // under a generated key and for merging.
            sendJson(exchange, 405, error("405", "Method not allowed: " + method));
        }
    }

    private JsonElement nodeAt(String... keys) {
        JsonElement node = database;
        for (String key : keys) {
            if (key.isEmpty()) {
                continue;
            }
            node = node instanceof JsonObject ? ((JsonObject) node).get(key) : null;
        }
        return node == null ? JsonNull.INSTANCE : node.deepCopy();
    }

    //endregion

    //region Media files

    private void media(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(MEDIA_PATH.length());
        InputStream in = name.contains("/") || name.contains("..") ? null
                : StubServer.class.getResourceAsStream("/stubserver/media/" + name);
        if (in == null) {
            send(exchange, 404, "text/plain", ("Not found: " + name).getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] body;
        try (in) {
            body = in.readAllBytes();
        }
        if (name.equals(data.getAsJsonObject("live").get("audio").getAsString())) {
            sendLoopedWav(exchange, body, LIVE_AUDIO_LOOPS);
            return;
        }
        String type = name.endsWith(".wav") ? "audio/wav" : name.endsWith(".mkv") ? "video/x-matroska"
                : name.endsWith(".png") ? "image/png" : name.endsWith(".html") ? "text/html; charset=utf-8"
                : "application/octet-stream";
        send(exchange, 200, type, body);
    }

    /** A WAV with a plain 44-byte header, its samples sent [loops] times in one stream. */
    private static void sendLoopedWav(HttpExchange exchange, byte[] wav, int loops) throws IOException {
        int samples = wav.length - 44;
        ByteBuffer header = ByteBuffer.wrap(Arrays.copyOf(wav, 44)).order(ByteOrder.LITTLE_ENDIAN);
        header.putInt(4, 36 + samples * loops).putInt(40, samples * loops);
        exchange.getResponseHeaders().set("Content-Type", "audio/wav");
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        exchange.sendResponseHeaders(200, 44L + (long) samples * loops);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(header.array());
            for (int i = 0; i < loops; i++) {
                out.write(wav, 44, samples);
            }
        }
    }

    //endregion

    //region REST API

    /** One API request: its route parts, form fields, caller and the URL the answers point at. */
    private class Request {
        final String method;
        final String[] parts;
        final Map<String, String> form = new HashMap<>();
        final String token;
        final String user;
        final String root;

        Request(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            parts = exchange.getRequestURI().getPath().substring(API_PATH.length()).split("/");
            for (String pair : readBody(exchange).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            token = authorization != null && authorization.startsWith("Bearer ")
                    ? authorization.substring("Bearer ".length()).trim() : "";
            user = tokens.get(token);
            String host = exchange.getRequestHeaders().getFirst("Host");
            root = "http://" + (host != null ? host : "127.0.0.1:" + getPort()) + "/";
        }

        String media(String file) {
            return root + MEDIA_PATH.substring(1) + file;
        }

        String field(String name) {
            String value = form.get(name);
            return value == null ? "" : value.trim();
        }
    }

    private synchronized void api(HttpExchange exchange) throws IOException {
        Request request = new Request(exchange);
        String[] parts = request.parts;
        if (parts.length < 2 || !parts[0].equals("v1") || parts.length > 3) {
            sendJson(exchange, 404, error("404", "No route for " + exchange.getRequestURI().getPath()));
            return;
        }
        Integer id = null;
        if (parts.length == 3) {
            try {
                id = Integer.valueOf(parts[2]);
            } catch (NumberFormatException e) {
                sendJson(exchange, 200, error("400", "Invalid id: " + parts[2]));
                return;
            }
        }
        JsonObject answer = route(request.method + " " + parts[1] + (id == null ? "" : " {id}"), id, request);
        if (answer == null) {
            sendJson(exchange, 404, error("404", "No route for " + request.method + " " + exchange.getRequestURI().getPath()));
        } else {
            sendJson(exchange, 200, answer);
        }
    }

    private JsonObject route(String route, Integer id, Request request) {
        switch (route) {
            case "GET live": return live(request);
            case "GET broadcast_schedule": return ok(schedule(request));
            case "GET magazine": return magazine(request);
            case "GET our_broadcaster_program": return programs(request);
            case "GET program {id}": return program(id, request);
            case "GET song {id}": return song(id, request);
            case "GET songs {id}": return songs(id, request);
            case "GET playlists": return playlists(request);
            case "GET playlist {id}": return playlist(id, request);
            case "POST login": return login(request);
            case "POST logout": return logout(request);
            case "POST register": return register(request);
            case "POST favorite_song {id}":
            case "DELETE favorite_song {id}": return favorite(favoriteSongs, "songs", "id", id, request);
            case "POST favorite_playlist {id}":
            case "DELETE favorite_playlist {id}": return favorite(favoritePlaylists, "playlists", "term_id", id, request);
            case "GET my_playlist": return myPlaylist(request);
            default: return null;
        }
    }

    private static JsonObject ok(JsonElement value) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "ok");
        answer.addProperty("code", "200");
        answer.addProperty("message", "");
        answer.addProperty("error_message", "");
        answer.add("data", value);
        return answer;
    }

    private static JsonObject error(String code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "error");
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        answer.addProperty("error_message", message);
        answer.add("data", JsonNull.INSTANCE);
        return answer;
    }

    private static JsonObject message(String text) {
        JsonObject message = new JsonObject();
        message.addProperty("status", 200);
        message.addProperty("message", text);
        return ok(message);
    }

    private static JsonObject notLoggedIn() {
        return error("401", "Please log in first");
    }

    /** The entry of a data list whose idKey is id, or null. */
    private JsonObject find(String list, String idKey, int id) {
        for (JsonElement item : data.getAsJsonArray(list)) {
            if (item.getAsJsonObject().get(idKey).getAsInt() == id) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private boolean isFavorite(Map<String, Set<Integer>> favorites, Request request, int id) {
        return request.user != null && favorites.getOrDefault(request.user, Set.of()).contains(id);
    }

    private JsonObject songJson(JsonObject item, Request request) {
        JsonObject song = new JsonObject();
        song.add("id", item.get("id"));
        song.add("name", item.get("name"));
        song.addProperty("path", request.media(item.get("file").getAsString()));
        song.add("singer", item.get("singer"));
        song.add("length", item.get("length"));
        song.addProperty("thumbnail", request.media(item.get("thumbnail").getAsString()));
        song.addProperty("is_favorite_song", isFavorite(favoriteSongs, request, item.get("id").getAsInt()) ? 1 : 0);
        return song;
    }

    private JsonArray songsJson(Iterable<JsonElement> ids, Request request) {
        JsonArray songs = new JsonArray();
        for (JsonElement id : ids) {
            songs.add(songJson(find("songs", "id", id.getAsInt()), request));
        }
        return songs;
    }

    private JsonArray schedule(Request request) {
        JsonArray schedule = new JsonArray();
        for (JsonElement item : data.getAsJsonArray("schedule")) {
            JsonObject entry = item.getAsJsonObject().deepCopy();
            entry.addProperty("singer_avatar", request.media(entry.get("singer_avatar").getAsString()));
            schedule.add(entry);
        }
        return schedule;
    }

    /** The stream that settings/isAudioMode selects, with the schedule entry on air now. */
    private JsonObject live(Request request) {
        JsonElement audioMode = nodeAt("settings", "isAudioMode");
        String type = audioMode.isJsonPrimitive() && audioMode.getAsBoolean() ? "audio" : "video";
        JsonObject live = new JsonObject();
        live.addProperty("type", type);
        live.addProperty("link", request.media(data.getAsJsonObject("live").get(type).getAsString()));
        String now = LocalTime.now(ZoneId.of(data.get("schedule_time_zone").getAsString()))
                .format(DateTimeFormatter.ofPattern("HH:mm"));
        for (JsonElement item : schedule(request)) {
            JsonObject entry = item.getAsJsonObject();
            if (now.compareTo(entry.get("start_time").getAsString()) >= 0
                    && now.compareTo(entry.get("end_time").getAsString()) <= 0) {
                for (String key : new String[]{"title", "start_time", "end_time", "singer", "singer_phone", "singer_avatar"}) {
                    live.add(key, entry.get(key));
                }
            }
        }
        return ok(live);
    }

    private JsonObject magazine(Request request) {
        JsonArray urls = new JsonArray();
        for (JsonElement file : data.getAsJsonArray("magazine")) {
            urls.add(request.media(file.getAsString()));
        }
        return ok(urls);
    }

    private JsonObject programs(Request request) {
        JsonArray programs = new JsonArray();
        for (JsonElement item : data.getAsJsonArray("programs")) {
            JsonObject source = item.getAsJsonObject();
            JsonObject program = new JsonObject();
            program.add("id", source.get("id"));
            program.addProperty("link", request.root + API_PATH.substring(1) + "v1/program/" + source.get("id"));
            program.addProperty("image", request.media(source.get("image").getAsString()));
            program.add("program_name", source.get("program_name"));
            program.add("broadcaster_name", source.get("broadcaster_name"));
            programs.add(program);
        }
        return ok(programs);
    }

    private JsonObject program(int id, Request request) {
        JsonObject source = find("programs", "id", id);
        if (source == null) {
            return error("404", "No programme with id " + id);
        }
        JsonObject info = new JsonObject();
        info.addProperty("image", request.media(source.get("image").getAsString()));
        info.add("term_id", source.get("id"));
        info.add("title", source.get("program_name"));
        info.add("description", source.get("description"));
        JsonObject program = new JsonObject();
        program.add("program_info", info);
        program.add("songs", songsJson(source.getAsJsonArray("songs"), request));
        return ok(program);
    }

    private JsonObject song(int id, Request request) {
        JsonObject source = find("songs", "id", id);
        return source == null ? error("404", "No song with id " + id) : ok(songJson(source, request));
    }

    /** Page (from 1) of the songs, page_size a page, with its pagination. */
    private JsonObject songs(int page, Request request) {
        JsonArray all = data.getAsJsonArray("songs");
        int size = data.get("page_size").getAsInt();
        int totalPages = Math.max(1, (all.size() + size - 1) / size);
        if (page < 1 || page > totalPages) {
            return error("404", "No page " + page + "; pages are 1 to " + totalPages);
        }
        JsonArray songs = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            songs.add(songJson(all.get(i).getAsJsonObject(), request));
        }
        JsonObject pagination = new JsonObject();
        pagination.addProperty("current_page", page);
        pagination.addProperty("next_page", page < totalPages ? page + 1 : null);
        pagination.addProperty("prev_page", page > 1 ? page - 1 : null);
        pagination.addProperty("total_page", totalPages);
        pagination.addProperty("total_count", all.size());
        JsonObject answer = ok(songs);
        answer.add("pagination", pagination);
        return answer;
    }

    private JsonObject playlists(Request request) {
        JsonArray playlists = new JsonArray();
        for (JsonElement item : data.getAsJsonArray("playlists")) {
            JsonObject source = item.getAsJsonObject();
            JsonObject playlist = new JsonObject();
            for (String key : new String[]{"term_id", "order_number", "background_color", "title", "description"}) {
                playlist.add(key, source.get(key));
            }
            playlist.addProperty("image", request.media(source.get("image").getAsString()));
            playlist.addProperty("link", request.root + API_PATH.substring(1) + "v1/playlist/" + source.get("term_id"));
            playlists.add(playlist);
        }
        return ok(playlists);
    }

    /** A Playlist: playlist_info (images are the first four songs' thumbnails, the cover grid) and the songs. */
    private JsonObject playlistJson(int id, String image, String title, String description, boolean favorite,
                                    JsonArray songs) {
        JsonArray images = new JsonArray();
        for (JsonElement song : songs) {
            if (images.size() < 4) {
                images.add(song.getAsJsonObject().get("thumbnail"));
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("term_id", id);
        info.addProperty("image", image);
        info.add("images", images);
        info.addProperty("title", title);
        info.addProperty("description", description);
        info.addProperty("is_favorite", favorite ? 1 : 0);
        JsonObject playlist = new JsonObject();
        playlist.add("playlist_info", info);
        playlist.add("songs", songs);
        return playlist;
    }

    private JsonObject playlist(int id, Request request) {
        JsonObject source = find("playlists", "term_id", id);
        if (source == null) {
            return error("404", "No playlist with id " + id);
        }
        return ok(playlistJson(id, request.media(source.get("image").getAsString()), source.get("title").getAsString(),
                source.get("description").getAsString(), isFavorite(favoritePlaylists, request, id),
                songsJson(source.getAsJsonArray("songs"), request)));
    }

    private JsonObject myPlaylist(Request request) {
        if (request.user == null) {
            return notLoggedIn();
        }
        JsonArray ids = GSON.toJsonTree(favoriteSongs.getOrDefault(request.user, Set.of())).getAsJsonArray();
        JsonArray songs = songsJson(ids, request);
        String image = songs.size() > 0 ? songs.get(0).getAsJsonObject().get("thumbnail").getAsString() : "";
        return ok(playlistJson(0, image, "My playlist", "", false, songs));
    }

    private JsonObject favorite(Map<String, Set<Integer>> favorites, String list, String idKey, int id,
                                Request request) {
        if (request.user == null) {
            return notLoggedIn();
        }
        if (find(list, idKey, id) == null) {
            return error("404", "No item with id " + id + " in " + list);
        }
        Set<Integer> ids = favorites.computeIfAbsent(request.user, user -> new LinkedHashSet<>());
        if (request.method.equals("POST")) {
            ids.add(id);
            return message("Added to favourites");
        }
        ids.remove(id);
        return message("Removed from favourites");
    }

    private JsonObject userJson(JsonObject record) {
        String token = UUID.randomUUID().toString();
        String email = record.get("email").getAsString();
        tokens.put(token, email.toLowerCase());
        JsonObject user = new JsonObject();
        user.addProperty("token", token);
        user.addProperty("user_email", email);
        user.addProperty("user_nicename", email.substring(0, email.indexOf('@') < 0 ? email.length() : email.indexOf('@')).toLowerCase());
        user.add("user_display_name", record.get("full_name"));
        return ok(user);
    }

    private JsonObject login(Request request) {
        JsonObject record = users.get(request.field("username").toLowerCase());
        if (record == null) {
            return error("403", "No account for this e-mail");
        }
        if (!record.get("password").getAsString().equals(request.form.get("password"))) {
            return error("403", "Wrong password");
        }
        return userJson(record);
    }

    private JsonObject logout(Request request) {
        if (request.user == null) {
            return notLoggedIn();
        }
        tokens.remove(request.token);
        return message("Logged out");
    }

    private JsonObject register(Request request) {
        String email = request.field("email");
        String password = request.form.getOrDefault("password", "");
        if (email.isEmpty() || password.isEmpty() || request.field("full_name").isEmpty()) {
            return error("400", "E-mail, password and full name are required");
        }
        if (!password.equals(request.form.get("confirm_password"))) {
            return error("400", "The passwords do not match");
        }
        if (users.containsKey(email.toLowerCase())) {
            return error("409", "This e-mail is already registered");
        }
        JsonObject record = new JsonObject();
        record.addProperty("email", email);
        record.addProperty("password", password);
        record.addProperty("full_name", request.field("full_name"));
        users.put(email.toLowerCase(), record);
        return userJson(record);
    }

    //endregion
}
