// Stand-in for Firestore (not served). Documents come from a JSON file shaped
// {"<collection>": {"<document>": {fields}}}: the file named by the system property
// "firestore.file", else the class-path resource firestore.json. A snapshot listener gets the
// document once, on the main thread, as the real client delivers its first snapshot.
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
    private static FirebaseFirestore instance;
    private FirebaseFirestoreSettings settings;

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public void setFirestoreSettings(FirebaseFirestoreSettings settings) {
        this.settings = settings;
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

        public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    listener.onEvent(new DocumentSnapshot(readDocument(collection, document)), null);
                } catch (Exception e) {
                    listener.onEvent(null, new FirebaseFirestoreException("could not read " + collection + "/" + document, e));
                }
            });
            return new ListenerRegistration();
        }
    }

    public static class ListenerRegistration {
        public void remove() {
        }
    }
}
