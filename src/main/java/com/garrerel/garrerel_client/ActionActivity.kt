/*
 * Lists the signed-in user's slots whose "listed" field equals "Yes" in a vertical list. onCreate
 * checks sign-in, then fetchSlots binds an adapter to itemsList and attaches a live query
 * listener. Each callback refills that shared list from the full result and tells the adapter to
 * redraw. The query and listener are kept so onDestroy can detach them, and two buttons open the
 * map and account screens.
 */
package com.garrerel.garrerel_client

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.database.ktx.getValue
import com.google.firebase.ktx.Firebase
import com.garrerel.garrerel_client.adapters.ActionAdapter
import com.garrerel.garrerel_client.databinding.ActivityActionBinding
import com.garrerel.garrerel_client.models.UserSlot

class ActionActivity : AppCompatActivity() {
    companion object {
        const val TAG = "Action Activity"
    }

    /**
     * Handed to the adapter by reference, so callbacks change it in place rather than replacing
     * it.
     */
    private val itemsList = ArrayList<UserSlot>()
    private lateinit var actionAdapter: ActionAdapter
    private lateinit var binding: ActivityActionBinding
    // The live slots listener and its query, removed when the screen is destroyed
    private var slotsQuery: Query? = null
    private var slotsListener: ValueEventListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityActionBinding.inflate(layoutInflater)
        setContentView(binding.root)


        verifyUserisLoggedIn()

        // new function to control recyclerview
        fetchSlots()

        binding.homeActBtn.setOnClickListener {
            val homeActivity = Intent(this, MapsActivity::class.java)
            startActivity(homeActivity)
        }

        binding.accountActBtn.setOnClickListener {
            val accountActivity = Intent(this, AccountActivity::class.java)
            startActivity(accountActivity)
        }
    }

    private fun fetchSlots() {
        val recyclerview = findViewById<RecyclerView>(R.id.slots_act_rv)
        // The adapter is created before the listener is attached so the first callback has
        // something to notify; with no user the list simply stays empty.
        actionAdapter =  ActionAdapter(itemsList)
        val layoutManager = LinearLayoutManager(applicationContext)
        recyclerview.layoutManager = layoutManager
        recyclerview.adapter = actionAdapter

        val userId: String? = FirebaseAuth.getInstance().getUid()
        if (userId != null) {

            // The filter matches the string "Yes" exactly, so a slot with "No", "yes" or a boolean
            // true is left out; for example, three slots with two marked "Yes" give two rows.
            val myUserReference = Firebase.database.getReference().child("user_slots/$userId")
                .orderByChild("listed").equalTo("Yes")

            slotsQuery = myUserReference
            slotsListener = myUserReference.addValueEventListener(object : ValueEventListener{
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    // Each change delivers the full result, so start from an empty list
                    itemsList.clear()
                    for (slot in dataSnapshot.children) {
                        // This method is called once for each data change at your database path
                        val property = slot.getValue<UserSlot>()

                        // A child that yields null is skipped rather than added as an empty row.
                        if (property != null) {
                            Log.d("Action Activity", "Slot added to list: $property")
                            itemsList.add(property)
                        }
                    }

                    // A full refresh is signalled because the list was rebuilt from scratch; with
                    // no matches the view is emptied.
                    actionAdapter.notifyDataSetChanged()
                }

                override fun onCancelled(error: DatabaseError) {
                    Log.d(TAG, "loadSlots:onCancelled", error.toException())
                }

            })
        }
    }

    override fun onDestroy() {
        // Detaching here stops callbacks from touching the list and adapter after the screen is
        // gone; with no user both fields are null and nothing is removed.
        slotsListener?.let { slotsQuery?.removeEventListener(it) }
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
