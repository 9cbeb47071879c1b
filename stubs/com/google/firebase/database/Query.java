// Stand-in for Firebase's Query: each listener reads the tree when added; events come on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.TreeSet;
import java.util.function.Consumer;

public class Query {
    final String path;
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    Query(String path) {
        this.path = path;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        read(listener, listener::onDataChange, listener::onCancelled);
        return listener;
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        read(listener, snapshot -> {
            if (snapshot.value instanceof JSONObject) {
                JSONObject node = (JSONObject) snapshot.value;
                TreeSet<String> keys = new TreeSet<>();
                node.keys().forEachRemaining(keys::add);
                String previousChildName = null;
                for (String key : keys) {
                    listener.onChildAdded(new DataSnapshot(snapshot.getRef().child(key), node.opt(key)), previousChildName);
                    previousChildName = key;
                }
            }
        }, listener::onCancelled);
        return listener;
    }

    /**
     * Only drops an event not yet delivered; once it has been delivered there is nothing left here
     * to remove.
     */
    public void removeEventListener(ValueEventListener listener) {
        mainThread.removeCallbacksAndMessages(listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        mainThread.removeCallbacksAndMessages(listener);
    }

    /**
     * Reads the file once per listener, whereas Firebase keeps a listener live and calls it again
     * on every change.
     */
    private void read(Object listener, Consumer<DataSnapshot> onData, Consumer<DatabaseError> onCancelled) {
        Runnable event;
        try {
            Object node = new JSONObject(new String(Files.readAllBytes(Paths.get(System.getProperty("firebase.database", "stubs/database.json"))), "UTF-8"));
            for (String key : path.split("/")) {
                if (!key.isEmpty()) {
                    node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
                }
            }
            DataSnapshot snapshot = new DataSnapshot(new DatabaseReference(path), node);
            event = () -> onData.accept(snapshot);
        } catch (Exception e) {
            DatabaseError error = new DatabaseError(e.toString());
            event = () -> onCancelled.accept(error);
        }
        mainThread.postDelayed(event, listener, 0);
    }
}
