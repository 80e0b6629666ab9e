package com.garrerel.garrerel_client

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Runs what the main looper has queued: database callbacks and finished tasks. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Starts the activity that the intent names, as Android would, and lets its first reads arrive. */
fun launch(intent: Intent): Activity {
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<Activity>
    val activity = Robolectric.buildActivity(type, intent).setup().get()
    idle()
    return activity
}

/** The intent the activity started last, if any. */
fun started(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

/** Follows the screens that each screen hands on to, up to ten, and returns the last one. */
fun follow(first: Activity): Activity {
    var activity = first
    repeat(10) { activity = launch(started(activity) ?: return activity) }
    return activity
}

/** Signs in a user of that email (creating the account the first time) and empties the database. */
fun signIn(email: String = "ana@example.com", password: String = "secreto"): String {
    val auth = FirebaseAuth.getInstance()
    if (!auth.createUserWithEmailAndPassword(email, password).isSuccessful) {
        auth.signInWithEmailAndPassword(email, password)
    }
    FirebaseDatabase.getInstance().reference.setValue(null)
    return auth.uid!!
}
