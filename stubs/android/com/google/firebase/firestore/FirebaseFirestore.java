// Stand-in for Firestore (not served). Documents come from a JSON file shaped
// {"<collection>": {"<document>": {fields}}}: the file named by the system property
// "firestore.file", else the class-path resource firestore.json. A snapshot listener gets the
// document on the main thread at once, and again each time the file's document changes (read
// every second), as the real client delivers snapshots.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class FirebaseFirestore {
    private static final long POLL_MS = 1000;
    private static FirebaseFirestore instance;

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    /** Settings change nothing here. */
    public void setFirestoreSettings(FirebaseFirestoreSettings settings) {
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(collectionPath);
    }

    static JsonObject readDocument(String collection, String document) throws Exception {
        String file = System.getProperty("firestore.file");
        InputStream in = file != null ? Files.newInputStream(Paths.get(file))
                : FirebaseFirestore.class.getClassLoader().getResourceAsStream("firestore.json");
        if (in == null) {
            return null;
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonObject root = JsonParser.parseReader(reader).getAsJsonObject();
            JsonObject documents = root.getAsJsonObject(collection);
            return documents == null ? null : documents.getAsJsonObject(document);
        }
    }

    public static class CollectionReference {
        private final String path;

        CollectionReference(String path) {
            this.path = path;
        }

        public DocumentReference document(String documentPath) {
            return new DocumentReference(path, documentPath);
        }
    }

    public static class DocumentReference {
        private final String collection;
        private final String document;

        DocumentReference(String collection, String document) {
            this.collection = collection;
            this.document = document;
        }

        public void addSnapshotListener(EventListener<DocumentSnapshot> listener) {
            Handler main = new Handler(Looper.getMainLooper());
            main.post(new Runnable() {
                private String delivered;

                @Override
                public void run() {
                    try {
                        JsonObject fields = readDocument(collection, document);
                        String text = String.valueOf(fields);
                        if (!text.equals(delivered)) {
                            delivered = text;
                            listener.onEvent(new DocumentSnapshot(fields), null);
                        }
                    } catch (Exception e) {
                        listener.onEvent(null, new FirebaseFirestoreException("could not read " + collection + "/" + document, e));
                    }
                    main.postDelayed(this, POLL_MS);
                }
            });
        }
    }
}
