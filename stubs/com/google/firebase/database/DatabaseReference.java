// Stand-in for the remote database: a path in the in-process store of FirebaseDatabase.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /** Stores the value's fields under their @PropertyName keys; null removes the path. */
    public void setValue(Object value) {
        if (value == null) {
            database.store.remove(path);
        } else {
            database.store.put(path, FirebaseDatabase.GSON.toJson(value));
        }
    }

    /** Answers once, on the main thread after this call returns, with what the path holds now. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        DataSnapshot snapshot = new DataSnapshot(database.store.get(path));
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }
}
