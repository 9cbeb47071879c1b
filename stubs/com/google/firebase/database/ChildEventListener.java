// Stand-in for Firebase's ChildEventListener.
package com.google.firebase.database;

/**
 * Firebase's interface also has onChildChanged, onChildRemoved and onChildMoved.
 */
public interface ChildEventListener {
    void onChildAdded(DataSnapshot snapshot, String previousChildName);

    void onCancelled(DatabaseError error);
}
