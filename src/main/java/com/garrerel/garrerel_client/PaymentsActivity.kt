/*
 * Shows the signed-in user's saved payment cards in a list that stays in sync with the realtime
 * database, and opens the add-card screen from a button. onCreate checks sign-in, wires the
 * button, then fetchPayments attaches PaymentAdapter to itemsList and listens on
 * users/<uid>/cards. Each database change rebuilds itemsList and notifies the adapter. onDestroy
 * detaches that listener through the stored path and listener.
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
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.garrerel.garrerel_client.adapters.PaymentAdapter
import com.garrerel.garrerel_client.databinding.ActivityPaymentsBinding
import com.garrerel.garrerel_client.models.Payment

class PaymentsActivity : AppCompatActivity() {

    private lateinit var binding : ActivityPaymentsBinding
    /**
     * Emptied and refilled on every database change before the adapter is told to redraw.
     */
    private val itemsList: ArrayList<Payment> = ArrayList()
    private lateinit var paymentAdapter: PaymentAdapter
    // The live cards listener and its path, removed when the screen is destroyed
    private var cardsRef: DatabaseReference? = null
    private var cardsListener: ValueEventListener? = null

    companion object {
        const val TAG = "Payments Activity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // verify user is logged in
        verifyUserisLoggedIn()

        // triggers add payment
        binding.addCardPayBtn.setOnClickListener {
            Log.d(TAG, "Add payment")
            val intent = Intent(this, AddPaymentActivity::class.java)
            startActivity(intent)
        }

        // Runs even when the sign-in check has just started the login screen, because that check
        // does not finish this activity; with no uid only an empty list is set up.
        fetchPayments()


    }

    private fun fetchPayments() {
        // checks user cards
        val recycler = findViewById<RecyclerView>(R.id.cards_pay_rv)
        paymentAdapter = PaymentAdapter(itemsList)
        val layoutManager = LinearLayoutManager(applicationContext)
        recycler.layoutManager = layoutManager
        recycler.adapter = paymentAdapter

        val uid = FirebaseAuth.getInstance().uid

        if (uid != null) {
            val ref = Firebase.database.reference.child("users/${uid}/cards")

            cardsRef = ref
            // addValueEventListener returns the listener it was given, so keeping it lets
            // onDestroy remove this exact one; it fires once with current data and again on each
            // change under the path.
            cardsListener = ref.addValueEventListener(object: ValueEventListener {

                override fun onDataChange(snapshot: DataSnapshot) {
                    // must clear the old list items
                    itemsList.clear()

                    for (payment in snapshot.children) {
                        // A child with no value gives null and adds no card, so three children
                        // with one empty give two cards.
                        val payment = payment.getValue(Payment::class.java)
                        if (payment != null) {
                            Log.d("Action Activity", "Slot added to list: $payment")
                            itemsList.add(payment)
                        }
                    }

                    // Whole-list refresh, matching the full rebuild above.
                    paymentAdapter.notifyDataSetChanged()
                }

                override fun onCancelled(error: DatabaseError) {
                    Log.d(TAG, "loadCards:onCancelled", error.toException())
                }

            })
        }
    }

    override fun onDestroy() {
        // Both fields stay null when fetchPayments found no uid, and then nothing is removed.
        cardsListener?.let { cardsRef?.removeEventListener(it) }
        super.onDestroy()
    }

    private fun verifyUserisLoggedIn() {
        val uid = FirebaseAuth.getInstance().uid
        // Only starts LoginActivity in a cleared task and returns normally, so the caller keeps
        // going.
        if (uid == null) {
            val intent = Intent(this, LoginActivity::class.java)
            // flags for creating a new task
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }
}
