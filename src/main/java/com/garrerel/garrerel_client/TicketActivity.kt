/*
 * Shows one of the signed-in user's tickets and lets the user rate it. onCreate takes the ticket
 * key from the launching intent. performFillTicket reads user_tickets/<uid>/<key>, then uses that
 * ticket's key_slot to read the slot and fill the name, address and start and end fields. The rate
 * button calls performRating, which reads the same ticket again, writes the star rating to the
 * slot and the ticket, marks the ticket listed as "No", empties the user's key_current_ticket and
 * opens MapsActivity as a fresh task. All reads are single-value listeners, so the screen does not
 * follow later database changes.
 */
package com.garrerel.garrerel_client

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.garrerel.garrerel_client.databinding.ActivityTicketBinding
import com.garrerel.garrerel_client.models.Slot
import com.garrerel.garrerel_client.models.UserTicket
import java.text.SimpleDateFormat
import java.util.Locale

class TicketActivity : AppCompatActivity() {
    // Immutables and Late-inits
    companion object {
        const val TAG = "Ticket Activity"
    }
    // Views and layouts
    private lateinit var binding: ActivityTicketBinding

    // Main
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be set before the listeners below are created, because every database
        // callback reaches the views through it.
        binding = ActivityTicketBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Update section title
        supportActionBar?.setTitle("Ticket")

        // Check for User's status login
        verifyUserisLoggedIn()

        // Get reference to selected ticket
        val key_ticket = intent.getStringExtra("key_ticket")

        // Without a "key_ticket" extra nothing is loaded, and the rate button below does nothing.
        if (key_ticket != null) {
            performFillTicket(key_ticket)
        }

        // Set button click listener
        binding.rateTickBtn.setOnClickListener {
            if (key_ticket != null) {
                performRating(key_ticket)
            }
        }
    }

    // Local methods
    private fun performFillTicket(key_ticket: String) {
        // With no signed-in user this returns without reading anything, and the fields keep their
        // inflated contents.
        val uid = FirebaseAuth.getInstance().uid
        if (uid != null) {
            // Get ticket, then park data of its slot
            val ref = Firebase.database.reference.child("user_tickets/$uid"+"/$key_ticket")
            // The reads are nested because the slot path is known only once the ticket has been
            // read and its key_slot is available.
            ref.addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    val user_ticket = snapshot.getValue(UserTicket::class.java)
                    val key_slot = user_ticket?.key_slot

                    // If the ticket node is missing or cannot be mapped to UserTicket, the slot is
                    // never read.
                    if (user_ticket != null) {

                        val ref = Firebase.database.reference.child("slots/$key_slot")
                        ref.addListenerForSingleValueEvent(object : ValueEventListener {
                            override fun onDataChange(snapshot: DataSnapshot) {
                                val slot = snapshot.getValue(Slot::class.java)

                                if (slot != null) {
                                    Log.d(TAG, "Slot on ticket ready $slot")

                                    // Date format
                                    val date_start = slot.start_hour
                                    // The input pattern expects a literal T between date and time
                                    // and three millisecond digits. Parsing uses the device's
                                    // default locale and time zone.
                                    val date_start_parsed = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").parse(date_start)
                                    // Output uses Spanish (Mexico) names for weekday and month,
                                    // followed by day, year and a 24-hour time with seconds.
                                    val date_start_formatted = SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss", Locale("es", "MX")).format(date_start_parsed)

                                    val date_end = slot.end_hour
                                    val date_end_parsed = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").parse(date_end)
                                    val date_end_formatted = SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss", Locale("es", "MX")).format(date_end_parsed)

                                    val title = slot.park_name
                                    val address = slot.park_address
                                    val start_hour = date_start_formatted
                                    val end_hour = date_end_formatted

                                    binding.nameTickTitleEt.setText(title)
                                    binding.addressTickEt.setText(address)
                                    binding.startHourTickEt.setText(start_hour)
                                    binding.endHourTickEt.setText(end_hour)
                                }
                            }
                            // Failures are only logged, and the screen keeps whatever it already
                            // shows.
                            override fun onCancelled(error: DatabaseError) {
                                Log.d(TAG, "loadSlot:onCancelled", error.toException())
                            }
                        })
                    }
                }
                override fun onCancelled(error: DatabaseError) {
                    Log.d(TAG, "loadTicket:onCancelled", error.toException())
                }
            })
        }
    }

    /**
     * Reads the ticket again rather than reusing the displayed data, so rating does not depend on
     * performFillTicket having finished.
     */
    private fun performRating(key_ticket: String) {
        val uid = FirebaseAuth.getInstance().uid
        if (uid != null) {
            // Get the user ticket
            val ref_rating = Firebase.database.reference.child("user_tickets/$uid"+"/$key_ticket")
            ref_rating.addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    val user_ticket = snapshot.getValue(UserTicket::class.java)
                    val key_slot = user_ticket?.key_slot

                    if (user_ticket != null) {
                        // Rating value from stars
                        val rating = binding.ratingTickBar.rating

                        // Update rating slot
                        val ref_slot = Firebase.database.reference.child("slots/$key_slot").child("rating")
                        // setValue replaces the slot's rating with this one value. Earlier ratings
                        // are not combined with it.
                        ref_slot.setValue(rating)
                        Log.d(TAG, "Slot rating saved updated")

                        // Update rating ticket
                        val ref_ticket = Firebase.database.reference.child("user_tickets/$uid" + "/$key_ticket")
                        // updateChildren writes only these two children and leaves the ticket's
                        // other fields as they are.
                        val childUpdates = hashMapOf<String, Any>(
                            "/rating" to rating,
                            "/listed" to "No"
                        )
                        ref_ticket.updateChildren(childUpdates)
                        Log.d(TAG, "User ticket updated")

                        // Release key current ticket of the user
                        val ref_user = Firebase.database.reference.child("users/$uid").child("key_current_ticket")
                        // None of these writes has a completion listener, so the screen changes
                        // below before the writes are confirmed.
                        ref_user.setValue("")
                        Log.d(TAG, "User key current ticket cleaned")

                        // Back to map
                        val intent = Intent(this@TicketActivity, MapsActivity::class.java)
                        // NEW_TASK with CLEAR_TASK empties the back stack, so Back cannot return
                        // to this ticket.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                    }
                }
                override fun onCancelled(error: DatabaseError) {
                    Log.d(TAG, "rateTicket:onCancelled", error.toException())
                }

            })
        }
    }

    /**
     * Only starts LoginActivity. It neither finishes this activity nor stops onCreate, so onCreate
     * continues, and with a null uid both perform methods return early.
     */
    private fun verifyUserisLoggedIn() {
        val uid = FirebaseAuth.getInstance().uid
        if (uid == null) {
            // Error, redirect to LoginActivity
            val intent = Intent(this, LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
    }
}
