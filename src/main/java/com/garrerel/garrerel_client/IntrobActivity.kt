/*
 * Second intro screen: back returns to IntroaActivity and next moves on to IntrocActivity. Both
 * buttons clear the task before starting their target, so each intro screen runs alone in the task
 * and a fresh instance is created on every move.
 */
package com.garrerel.garrerel_client

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.garrerel.garrerel_client.databinding.ActivityIntrobBinding

class IntrobActivity : AppCompatActivity() {
    companion object {
        const val TAG = "Intro B Activity"
    }
    private lateinit var binding: ActivityIntrobBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntrobBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backIntrobBtn.setOnClickListener {
            Log.d(TAG, "Back to intro a pressed")
            val intent = Intent(this, IntroaActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)

        }

        binding.nextIntrobBtn.setOnClickListener {
            Log.d(TAG, "Next to intro c pressed")
            // Uses the same flags as the back button, so moving forward also leaves no history
            // behind.
            val intent = Intent(this, IntrocActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
    }
}
