/*
 * First intro screen: back goes to WelcomeActivity and next goes to IntrobActivity. Each button
 * starts its target with NEW_TASK and CLEAR_TASK, so the target replaces the whole task. As a
 * result, the system back key finds no earlier screen to return to.
 */
package com.garrerel.garrerel_client

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.garrerel.garrerel_client.databinding.ActivityIntroaBinding

class IntroaActivity : AppCompatActivity() {
    companion object {
        const val TAG = "Intro A Activity"
    }
    private lateinit var binding: ActivityIntroaBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntroaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backIntroaBtn.setOnClickListener {
            Log.d(TAG, "Back to Welcome pressed")
            val intent = Intent(this, WelcomeActivity::class.java)
            // Clearing the task ends this activity as well, so no finish() call is needed.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)

        }

        binding.nextIntroaBtn.setOnClickListener {
            Log.d(TAG, "Next to intro b pressed")
            val intent = Intent(this, IntrobActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
    }
}
