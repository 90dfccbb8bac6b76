// Stand-in for the remote database: what a path held when it was read.
package com.google.firebase.database;

public class DataSnapshot {
    private final String json;

    DataSnapshot(String json) {
        this.json = json;
    }

    /** A new object filled from the stored keys, or null when the path was empty. */
    public <T> T getValue(Class<T> valueType) {
        return json == null ? null : FirebaseDatabase.GSON.fromJson(json, valueType);
    }
}
