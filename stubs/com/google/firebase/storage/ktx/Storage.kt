/* Stand-in for firebase-storage-ktx (see ../FirebaseStorage.java): the Kotlin extension the app calls. */
package com.google.firebase.storage.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.FirebaseStorage

val Firebase.storage: FirebaseStorage
    get() = FirebaseStorage.getInstance()
