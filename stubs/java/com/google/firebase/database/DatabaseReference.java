/*
 * Stand-in for Firebase's DatabaseReference (see FirebaseDatabase): a path in the tree. A value
 * listener is followed by a background daemon thread that polls the server every 500 ms; it gets
 * the value once and again after each change, and onCancelled (then nothing more) when the server
 * can't be read.
 */
package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class DatabaseReference {
    private static final long POLL_MILLIS = 500;

    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(path.isEmpty() ? pathString : path + "/" + pathString);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        String url = FirebaseDatabase.getUrl() + path + ".json";
        // Here callbacks run on this background thread, while the Firebase client delivers them on
        // the Android main thread.
        Thread thread = new Thread(() -> follow(url, listener), "firebase-stub /" + path);
        thread.setDaemon(true);
        thread.start();
        return listener;
    }

    private static void follow(String url, ValueEventListener listener) {
        JsonElement last = null;
        while (true) {
            JsonElement value;
            try {
                value = read(url);
            } catch (IOException | RuntimeException e) {
                // Any read failure ends the listener here, while the Firebase client keeps
                // listening through lost connections and cancels for causes such as denied
                // permission.
                listener.onCancelled(new DatabaseError("Can't read " + url + ": " + e));
                return;
            }
            if (!value.equals(last)) {
                last = value;
                listener.onDataChange(new DataSnapshot(value));
            }
            try {
                Thread.sleep(POLL_MILLIS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private static JsonElement read(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader);
            }
        } finally {
            connection.disconnect();
        }
    }
}
