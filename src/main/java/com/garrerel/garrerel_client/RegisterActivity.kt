/*
 * Creates an account with email and password through Firebase Authentication, then writes a User
 * record under /users/<uid> in the Realtime Database and opens MapsActivity as a fresh task.
 * onCreate wires three taps: register, show the terms screen, and finish back to the screen
 * beneath. performRegister checks the inputs and the terms checkbox before the auth call.
 * saveUserToFirebaseDatabase runs only after auth succeeds, taking the uid of the newly signed-in
 * user and reading the fields from the binding a second time.
 */
package com.garrerel.garrerel_client

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.garrerel.garrerel_client.databinding.ActivityRegisterBinding
import com.garrerel.garrerel_client.models.User

class RegisterActivity : AppCompatActivity() {

    companion object {
        const val TAG = "Register Activity"
    }

    private lateinit var binding: ActivityRegisterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Go to register to server button
        binding.registerRegButton.setOnClickListener{
            performRegister()
        }

        // Show terms and Conditions
        binding.termsTermsEt.setOnClickListener {
            Log.d("Login Activity", "Show terms")
            val intent = Intent(this, TermsActivity::class.java)
            startActivity(intent)
        }

        // Go to login
        binding.alreadyAccountRegTv.setOnClickListener {
            finish()
        }
    }

    /**
     * An empty email or password, or an unchecked terms box, stops with a toast before any network
     * call. Email format and password strength are judged by Firebase, whose rejection reaches the
     * failure listener.
     */
    private fun performRegister(){
        val email = binding.emailRegEt.text.toString()
        val password = binding.passwordRegEt.text.toString()
        val check = binding.termsRegCheck

        Log.d(TAG, "Email is: $email")

        if (email.isEmpty() || password.isEmpty()) {
            Toast.makeText(this, "Captura los campos email/password", Toast.LENGTH_SHORT).show()

            return
        }

        if (!check.isChecked()){
            Toast.makeText(this, "Debes aceptar los Términos", Toast.LENGTH_SHORT).show()

            return
        }


         FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, password)
            .addOnCompleteListener {
                // For a failed task both listeners run, so this one just returns and leaves the
                // toast to the failure listener.
                if (!it.isSuccessful) return@addOnCompleteListener

                // else if successful
                Log.d(TAG, "Successfully user created with uid: ${it.result?.user?.uid}")

                // The profile is saved only after auth succeeds, because its database path needs
                // the new uid.
                saveUserToFirebaseDatabase()

            }
            .addOnFailureListener {
                Log.d(TAG, "Failed to create user: ${it.message}")
                Toast.makeText(this, "No se creó la cuenta ${it.message}", Toast.LENGTH_SHORT).show()

            }
    }

    /**
     * Writes User(uid, username, email) to /users/<uid>; setValue replaces whatever is already at
     * that path. The username is read here, not in performRegister, so it is never checked for
     * emptiness.
     */
    private fun saveUserToFirebaseDatabase() {
        val uid = FirebaseAuth.getInstance().uid ?: ""
        val ref = FirebaseDatabase.getInstance().getReference("/users/$uid")

        val username = binding.usernameRegEt.text.toString()
        val email = binding.emailRegEt.text.toString()

        val user = User(uid, username, email)

        ref.setValue(user)
            .addOnSuccessListener {
                Log.d(TAG, "Finally saved to database")
                saveUserToOpenPay()

                val intent = Intent(this, MapsActivity::class.java)
                // CLEAR_TASK with NEW_TASK drops the register and login screens from the back
                // stack, so Back from the map leaves the app.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
            .addOnFailureListener{
                Log.d(TAG, "Failed to save user to database")
                Toast.makeText(this, "No se guardó el usuario ${it.message}", Toast.LENGTH_SHORT).show()
            }
    }

    private fun saveUserToOpenPay() {


    }


}
