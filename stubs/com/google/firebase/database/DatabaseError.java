/*
 * Stand-in for Firebase Realtime Database's DatabaseError (see FirebaseDatabase.java). The
 * in-memory tree never cancels a listener, so none is made.
 */
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    private DatabaseError(String message) {
        this.message = message;
    }

    public DatabaseException toException() {
        return new DatabaseException(message);
    }
}
