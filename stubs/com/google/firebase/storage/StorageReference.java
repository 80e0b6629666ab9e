/*
 * Stand-in for Firebase Storage's StorageReference (see FirebaseStorage.java): a file under the
 * local folder. getBytes fails its task when the file is missing or larger than the given size.
 */
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String path) {
        return new StorageReference(this.path + "/" + path);
    }

    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        File file = new File(path);
        if (file.length() > maxDownloadSizeBytes) {
            return Tasks.forException(new IOException(path + " is larger than " + maxDownloadSizeBytes + " bytes"));
        }
        try {
            return Tasks.forResult(Files.readAllBytes(file.toPath()));
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }
}
