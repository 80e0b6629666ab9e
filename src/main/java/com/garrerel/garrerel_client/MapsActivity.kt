/*
 * Main screen of a signed-in user. onCreate checks for a signed-in user, reads the user profile
 * once to decide on a detour, and asks the map fragment for its map, which arrives later in
 * onMapReady. onMapReady installs the info-window adapter, then keeps a live listener on the parks
 * node that rebuilds one marker per park. Each marker is tagged with its Park so the info-window
 * click can hand it to the park screen. The listener and its reference are held in fields so
 * onDestroy can detach them.
 */
package com.garrerel.garrerel_client

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.garrerel.garrerel_client.databinding.ActivityMapsBinding
import com.garrerel.garrerel_client.models.Park
import com.garrerel.garrerel_client.models.User
import com.garrerel.garrerel_client.services.InfoWindow

/**
 * Shows the parks as markers; a tap on a marker's info window opens that park. Users who have not
 * seen the welcome yet, or who have a ticket to rate, are sent there first.
 */
class MapsActivity : AppCompatActivity(), OnMapReadyCallback {
    companion object {
        const val TAG = "Maps Activity"
    }

    private lateinit var binding: ActivityMapsBinding
    // The live parks listener and its path, removed when the screen is destroyed
    private var parksRef: DatabaseReference? = null
    private var parksListener: ValueEventListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMapsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only starts the login screen; onCreate goes on, so the map fragment is still set up,
        // while performUser skips its read on the same null uid.
        verifyUserisLoggedIn()

        performUser()

        // The cast requires the layout's map container to be a SupportMapFragment; the map is
        // delivered later through onMapReady, not during onCreate.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        binding.accountMapsBtn.setOnClickListener {
            val accountActivity = Intent(this, AccountActivity::class.java)
            startActivity(accountActivity)
        }

        binding.reservationsMapsBtn.setOnClickListener {
            val reservationsActivity = Intent(this, ActionActivity::class.java)
            startActivity(reservationsActivity)
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.setInfoWindowAdapter(InfoWindow(this))

        val parks = Firebase.database.reference.child("parks")
        parksRef = parks
        // The listener fires once with the current parks and again after every change; it is
        // stored with its reference for removal in onDestroy.
        parksListener = parks.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // Each call carries the whole parks node, so all markers are cleared and rebuilt;
                // without this, every update would add duplicates.
                googleMap.clear()
                for (parkSnapshot in snapshot.children) {
                    val park = parkSnapshot.getValue(Park::class.java)
                    if (park != null) {
                        // The node key is copied onto the park so the park screen receives it; a
                        // park stored under parks/p1 gets keyfire p1.
                        park.keyfire = parkSnapshot.key.toString()
                        // lat and lng are held as text and parsed here: "19.43" and "-99.13" give
                        // LatLng(19.43, -99.13).
                        val position = LatLng(park.lat.toDouble(), park.lng.toDouble())
                        val marker = googleMap.addMarker(MarkerOptions().position(position).title(park.name).snippet(park.address))
                        // The Park rides on the marker tag, so a tap needs no further database
                        // read.
                        marker?.tag = park
                    }
                }
            }

            override fun onCancelled(error: DatabaseError) {
                Log.d(TAG, "loadParks:onCancelled", error.toException())
            }
        })

        googleMap.setOnInfoWindowClickListener { marker ->
            val intent = Intent(this, ParkActivity::class.java)
            // Every marker added in the loop above has a Park tag, which this cast depends on.
            intent.putExtra("park", marker.tag as Park)
            startActivity(intent)
        }
    }

    override fun onDestroy() {
        // Nothing is removed if onMapReady never ran, since both fields are still null.
        parksListener?.let { parksRef?.removeEventListener(it) }
        super.onDestroy()
    }

    private fun performUser() {
        val uid = FirebaseAuth.getInstance().uid
        if (uid != null) {
            Firebase.database.reference.child("users/$uid").addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    val user = snapshot.getValue(User::class.java)
                    Log.d(TAG, "User profile is: $user")

                    // Welcome wins: an unseen welcome goes there even with a pending ticket, and
                    // only a user who has seen it and has a non-empty ticket key goes to rate it.
                    // A missing profile leaves the user on the map.
                    if (user != null && !user.welcome) {
                        val intent = Intent(this@MapsActivity, WelcomeActivity::class.java)
                        // Clearing the task also finishes this map, so getting back to it takes a
                        // new start of MapsActivity.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                    } else if (user != null && user.key_current_ticket.isNotEmpty()) {
                        val intent = Intent(this@MapsActivity, TicketActivity::class.java)
                        intent.putExtra("key_ticket", user.key_current_ticket)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                    }
                }

                override fun onCancelled(error: DatabaseError) {
                    Log.d(TAG, "loadUser:onCancelled", error.toException())
                }
            })
        }
    }

    /**
     * A null uid means no signed-in user; the login screen then replaces the whole task.
     */
    private fun verifyUserisLoggedIn() {
        val uid = FirebaseAuth.getInstance().uid
        if (uid == null) {
            val intent = Intent(this, LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }
}
