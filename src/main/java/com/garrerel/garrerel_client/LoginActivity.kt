/*
 * Signs a user in with email and password through Firebase Authentication and, once the sign-in
 * task succeeds, opens the map as the only screen of a new task. The login button reads both
 * fields and stops with a toast when either is empty. The register link starts the registration
 * screen on top of this one without clearing anything.
 */
package com.garrerel.garrerel_client

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.auth.FirebaseAuth
import com.garrerel.garrerel_client.databinding.ActivityLoginBinding

class LoginActivity : AppCompatActivity() {

    companion object {
        const val TAG = "Login Activity"
    }

    private lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.loginLoginButton.setOnClickListener {
            performLogin()
        }

        // Go to register; its "already have an account" text finishes back here
        binding.backRegistrationLoginTv.setOnClickListener {
            Log.d(TAG, "Show register")
            val intent = Intent(this, RegisterActivity::class.java)
            startActivity(intent)
        }
    }

    private fun performLogin() {
        val email = binding.emailLoginEt.text.toString()
        val password = binding.passwordLoginEt.text.toString()

        // Only empty text is caught here; anything else, blank or malformed, is sent to Firebase,
        // whose failure listener then shows the returned message.
        if (email.isEmpty() || password.isEmpty()) {
            Toast.makeText(this, "Captura los campos email/password", Toast.LENGTH_SHORT).show()
            return
        }

        FirebaseAuth.getInstance().signInWithEmailAndPassword(email, password)
            .addOnCompleteListener {
                // Both listeners run when sign-in fails: this one returns without navigating, and
                // the failure listener below logs and toasts the error.
                if (!it.isSuccessful) return@addOnCompleteListener

                Log.d(TAG, "Successfully logged in with uid: ${it.result?.user?.uid}")

                val intent = Intent(this, MapsActivity::class.java)
                // Clearing the task means back cannot return to the login form once signed in.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
            .addOnFailureListener {
                Log.d(TAG, "Failed to log in: ${it.message}")
                Toast.makeText(this, "No se pudo iniciar sesión ${it.message}", Toast.LENGTH_SHORT).show()
            }
    }
}
