package com.garrerel.garrerel_client

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Runs what the main looper has queued: database callbacks and finished tasks. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** An intent for one of the app's screens, as its callers build it. */
fun screen(type: Class<out Activity>) = Intent(RuntimeEnvironment.getApplication(), type)

/** Starts the activity that the intent names, as Android would, and lets its first reads arrive. */
fun start(intent: Intent): ActivityController<Activity> {
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<Activity>
    val controller = Robolectric.buildActivity(type, intent).setup()
    idle()
    return controller
}

fun launch(intent: Intent): Activity = start(intent).get()

/** Leaves the screen for good, as Android does when it is finished or recreated. */
fun destroy(controller: ActivityController<Activity>) {
    controller.pause().stop().destroy()
    idle()
}

/** The intent the activity started last, if any. */
fun started(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

/** The class name of the screen the activity started last. */
fun next(activity: Activity): String? = started(activity)?.component?.className

/** Follows the screens that each screen hands on to, up to ten, and returns the last one. */
fun follow(first: Activity): Activity {
    var activity = first
    repeat(10) { activity = launch(started(activity) ?: return activity) }
    return activity
}

fun click(activity: Activity, id: Int) {
    activity.findViewById<View>(id).performClick()
    idle()
}

fun type(activity: Activity, id: Int, text: String) = activity.findViewById<TextView>(id).setText(text)

fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

fun db(path: String): DatabaseReference = FirebaseDatabase.getInstance().getReference(path)

/** The value stored at the path, as the database holds it (maps, strings, longs, booleans). */
fun read(path: String): Any? {
    var value: Any? = null
    db(path).addListenerForSingleValueEvent(object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            value = snapshot.value
        }

        override fun onCancelled(error: DatabaseError) {}
    })
    idle()
    return value
}

/** Signs in a user of that email (creating the account the first time) and empties the database. */
fun signIn(email: String = "ana@example.com", password: String = "secreto"): String {
    val auth = FirebaseAuth.getInstance()
    if (!auth.createUserWithEmailAndPassword(email, password).isSuccessful) {
        auth.signInWithEmailAndPassword(email, password)
    }
    db("/").setValue(null)
    idle()
    return auth.uid!!
}
