// Stand-in for Firebase's DatabaseReference: a path in the JSON tree.
package com.google.firebase.database;

public class DatabaseReference extends Query {
    DatabaseReference(String path) {
        super(path);
    }

    public DatabaseReference child(String pathString) {
        // No path validation, unlike Firebase.
        return new DatabaseReference(path + "/" + pathString);
    }
}
