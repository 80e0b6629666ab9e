package com.garrerel.garrerel_client

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.garrerel.garrerel_client.databinding.ActivityIntrocBinding

/**
 * Last onboarding screen. Its back button goes to IntrobActivity; finish ends the tour as the
 * welcome screen's dismiss does.
 */
class IntrocActivity : AppCompatActivity() {
    companion object {
        const val TAG = "Intro C Activity"
    }
    private lateinit var binding: ActivityIntrocBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntrocBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backIntrocBtn.setOnClickListener {
            Log.d(TAG, "Back to intro b pressed")
            val intent = Intent(this, IntrobActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }

        binding.finishIntrocBtn.setOnClickListener {
            Log.d(TAG, "Finish intro pressed")
            val uid = FirebaseAuth.getInstance().uid
            if (uid != null) {
                // Saved user view welcome into user profile, so the map does not show it again
                Firebase.database.reference.child("users/$uid/welcome").setValue(true)

                val intent = Intent(this, MapsActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            }
        }
    }
}
