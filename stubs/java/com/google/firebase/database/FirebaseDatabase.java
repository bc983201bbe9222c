/*
 * Stand-in for the Firebase Realtime Database client (com.google.firebase.database), which no
 * registry here serves; only the members the app calls. It reads the tree from a server in the
 * Realtime Database REST form (GET <url><path>.json), here the stub server of stubs/ (stubserver.StubServer).
 * The server URL is the system property renrora.firebaseUrl, read when a listener is added;
 * default http://127.0.0.1:8080/ (the stub server started alone on its default port).
 */
package com.google.firebase.database;

public class FirebaseDatabase {
    public static final String URL_PROPERTY = "renrora.firebaseUrl";
    public static final String DEFAULT_URL = "http://127.0.0.1:8080/";

    private static FirebaseDatabase instance;

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    /** The root of the tree. */
    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }

    static String getUrl() {
        String url = System.getProperty(URL_PROPERTY, DEFAULT_URL);
        return url.endsWith("/") ? url : url + "/";
    }
}
