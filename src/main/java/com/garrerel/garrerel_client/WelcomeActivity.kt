/*
 * Welcome screen with two buttons. The start button opens IntroaActivity. The after button sets
 * users/<uid>/welcome to true and then opens MapsActivity. Both buttons start their activity with
 * a cleared task, so Back does not return here.
 */
package com.garrerel.garrerel_client

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.garrerel.garrerel_client.databinding.ActivityWelcomeBinding

class WelcomeActivity : AppCompatActivity() {
    // Immutables and Late-inits
    companion object {
        const val TAG = "Welcome Activity"
    }

    // Views and layouts
    private lateinit var binding: ActivityWelcomeBinding

    // Main
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // set button listeners
        binding.startWelcBtn.setOnClickListener {
            Log.d("Login Activity", "Show Intro A")
            val intent = Intent(this, IntroaActivity::class.java)
            // Clearing the task removes this screen from the back stack.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }

        binding.afterWelcBtn.setOnClickListener {
            Log.d(TAG, "Dismiss Intro")
            performAfter()
        }
    }

    // Local methods
    private fun performAfter() {
        // With no signed-in user the click does nothing: no flag is written and no screen opens.
        val uid = FirebaseAuth.getInstance().uid
        if (uid != null) {

            // Saved user view welcome into user profile
            val ref = Firebase.database.reference.child("users/$uid")
            // The write is not awaited, so MapsActivity opens whether or not it succeeds.
            ref.child("welcome").setValue(true)
            Log.d(TAG, "Set true welcome")

            // Back to map
            val intent = Intent(this, MapsActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
    }
}
