/*
 * Shows the dashboard layout to a signed-in user, sends anyone without a Firebase user to
 * LoginActivity, and offers sign-out from the options menu. Both redirects clear the task, so
 * LoginActivity becomes the only screen and the back key cannot return here.
 */
package com.garrerel.garrerel_client

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.auth.FirebaseAuth

class DashboardActivity : AppCompatActivity() {

    companion object {
        val TAG = "Dashboard Activity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dashboard)
        getSupportActionBar()?.setTitle("Select park")

        // Runs after the layout is set. When it redirects, this activity is removed along with the
        // cleared task.
        verifyUserisLoggedIn()
    }

    private fun verifyUserisLoggedIn() {
        //check if user is already logged
        val uid = FirebaseAuth.getInstance().uid
        if (uid == null) {
            val intent = Intent(this, LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            R.id.menu_sign_out -> {
                // Sign-out happens before the redirect, so LoginActivity starts with no current
                // user.
                FirebaseAuth.getInstance().signOut()
                val intent = Intent(this, LoginActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            }
        }
        // The result from super is returned for every item, the sign-out item included.
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.nav_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

}
