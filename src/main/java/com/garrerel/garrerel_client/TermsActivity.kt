/*
 * Shows the terms-and-conditions layout and sets the action-bar title in Spanish; the ?. call
 * leaves the title unset when the theme provides no action bar.
 */
package com.garrerel.garrerel_client

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.garrerel.garrerel_client.databinding.ActivityTermsBinding

class TermsActivity : AppCompatActivity() {
    companion object {
        const val TAG = "Terms Activity"
    }

    private lateinit var binding: ActivityTermsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTermsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.title = "Términos y Condiciones"
    }
}
