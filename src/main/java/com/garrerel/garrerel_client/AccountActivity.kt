/*
 * Shows the signed-in user's name and email on an account screen and routes to other screens.
 * onCreate first checks for a user id and sends the app to the login screen when none exists. It
 * then attaches a live database listener on the user's record, whose callbacks copy username and
 * email into two text fields. The listener and its reference are kept in fields so onDestroy can
 * detach them. Buttons open the payments, map, reservations and terms screens, and sign-out clears
 * the task before opening login.
 */
package com.garrerel.garrerel_client

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.database.ktx.getValue
import com.google.firebase.ktx.Firebase
import com.garrerel.garrerel_client.databinding.ActivityAccountBinding
import com.garrerel.garrerel_client.models.User

class AccountActivity : AppCompatActivity() {
    companion object {
        const val TAG = "Account Activity"
    }

    private lateinit var binding: ActivityAccountBinding
    // The live user listener and its path, removed when the screen is destroyed
    private var userRef: DatabaseReference? = null
    private var userListener: ValueEventListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This check does not finish the activity, so performInfo still runs afterwards, but with
        // no user id it attaches nothing.
        verifyUserisLoggedIn()

        performInfo()


        binding.paymentsAccBtn.setOnClickListener {
            Log.d("Login Activity", "Show payments")
            val paymentsActivity = Intent(this, PaymentsActivity::class.java)
            startActivity(paymentsActivity)
        }

        binding.homeAccBtn.setOnClickListener {
            val homeActivity = Intent(this, MapsActivity::class.java)
            startActivity(homeActivity)
        }

        binding.reservationsAccBtn.setOnClickListener {
            val reservationsActivity = Intent(this, ActionActivity::class.java)
            startActivity(reservationsActivity)
        }

        binding.subtitleTerms.setOnClickListener {
            val termsActivity = Intent(this, TermsActivity::class.java)
            startActivity(termsActivity)
        }

        binding.signoutEt.setOnClickListener {
            FirebaseAuth.getInstance().signOut()
            val intent = Intent(this, LoginActivity::class.java)
            // Clearing the task while starting a new one removes this screen and those beneath it,
            // so Back after sign-out cannot return to account data.
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    private fun performInfo() {
        val userId: String? = FirebaseAuth.getInstance().getUid()
        if (userId != null) {
            // Reads the single node at users/<uid>; the listener fires once with the current data
            // and again after each change under that node.
            val myUserReference = Firebase.database.getReference().child("users/$userId")
            // Stored before attaching so onDestroy has the path to detach from.
            userRef = myUserReference
            userListener = myUserReference.addValueEventListener(object : ValueEventListener{
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    // This method is called once for each data change at your database path
                    val userProfile = dataSnapshot.getValue<User>()
                    Log.d("Maps Activity", "User profile is: $userProfile")

                    // A missing node yields null, and the fields then keep whatever they showed
                    // before.
                    if (userProfile != null){
                        val userNameAux = userProfile.username
                        val emailAux = userProfile.email

                        binding.usernameEt.setText(userNameAux)
                        binding.emailEt.setText(emailAux)
                    }
                }

                override fun onCancelled(error: DatabaseError) {
                    // Cancellation only logs; the fields keep their last values.
                    Log.d(TAG, "loadUser:onCancelled", error.toException())
                }
            })
        }
    }

    override fun onDestroy() {
        // Detaches before super so no later callback writes into binding; when no user was signed
        // in, both fields are null and nothing is removed.
        userListener?.let { userRef?.removeEventListener(it) }
        super.onDestroy()
    }

    private fun verifyUserisLoggedIn() {
        val uid = FirebaseAuth.getInstance().uid
        if (uid == null) {
            val intent = Intent(this, LoginActivity::class.java)
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

}
