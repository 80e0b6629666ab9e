/*
 * Lets a signed-in user pick an area and a slot in the parking passed as the "parking" extra, then
 * reserves it by writing a Slot under slots/<uid> and opening ReservationActivity. onCreate
 * attaches a live listener to parks/<keyfire>/areas that rebuilds one button per area. Tapping an
 * area button fills the radio group through performRadioButtons and loads that area's image from
 * Storage. Radio taps set area_selected and slot_selected, which the reserve button reads. When
 * the extra is missing, nothing is wired and the screen stays empty.
 */
package com.garrerel.garrerel_client

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.ktx.storage
import com.garrerel.garrerel_client.databinding.ActivitySlotBinding
import com.garrerel.garrerel_client.helpers.GlideApp
import com.garrerel.garrerel_client.models.Area
import com.garrerel.garrerel_client.models.Park
import com.garrerel.garrerel_client.models.Slot

class SlotActivity : AppCompatActivity() {

    /**
     * Both stay 0 until a slot radio button is tapped; reserve refuses while no slot is chosen.
     */
    private var area_selected = 0
    private var slot_selected = 0
    private lateinit var binding: ActivitySlotBinding
    private lateinit var masterAreaButtons: HorizontalScrollView
    private lateinit var layoutAreaButtons: LinearLayout
    private lateinit var masterRadioButtons: RadioGroup
    // The live areas listener and its path, removed when the screen is destroyed
    private var areasRef: DatabaseReference? = null
    private var areasListener: ValueEventListener? = null
    companion object {
        const val TAG = "Slot Activity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySlotBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.title = "Encontrar Lugar"

        // This neither returns nor finishes, so the rest of onCreate still runs after
        // LoginActivity is started.
        verifyUserisLoggedIn()

        // getParcelableExtra gives null when the extra is absent; the lateinit views are assigned
        // and used only inside the block below.
        val park = intent.getParcelableExtra<Park>("parking")

        if (park != null) {

            masterAreaButtons = binding.scrollButtonsSlotSv
            layoutAreaButtons = binding.layoutButtonsSlotLl
            masterRadioButtons = binding.radiogroup

            val keyfire = park.keyfire
            val dbRef = Firebase.database.reference
            val area = dbRef.child("parks/"+keyfire+"/areas")

            areasRef = area
            // addValueEventListener returns the listener it was given, and that listener is kept
            // for removal in onDestroy.
            areasListener = area.addValueEventListener(object: ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    // Each change delivers all the areas again
                    layoutAreaButtons.removeAllViews()

                    // This loop variable shadows the outer area reference for the rest of the
                    // block.
                    for (area in dataSnapshot.children) {

                        val ai = area.getValue(Area::class.java)
                        if (ai != null) {
                            Log.d(TAG, ai.toString())

                            val button = Button(this@SlotActivity)
                            // The area text must parse as an integer, or toInt throws
                            // NumberFormatException; for example, area "3" gives the button id 3.
                            button.id=ai.area.toInt()
                            button.text = ai.area
                            layoutAreaButtons.addView(button)

                            // The click lambda captures ai from this snapshot, so buttons rebuilt
                            // from a later snapshot carry the newer slot count and name.
                            button.setOnClickListener(){

                                val num_area = ai.area
                                val slots = ai.slots
                                val image = ai.image

                                // Borrar radio button
                                masterRadioButtons.removeAllViews()

                                // Clearing the group first keeps slots from two areas from mixing
                                // when the user switches between area buttons.
                                performRadioButtons(num_area, slots)

                                Log.d(TAG, "Area button: ${button.text}")



                                // Firebase Storage
                                val storage = Firebase.storage
                                val storageRef = storage.reference
                                val park_code = park.code
                                // The image path is built from park.code and the area text, e.g.
                                // areas/<code>/3.jpg. ai.image is only logged.
                                val imageReference = storageRef.child("areas/$park_code/$num_area.jpg")
                                Log.d(TAG, "Image from area is $image")

                                val imageView = binding.imageAreaIv
                                // The spinner is shown as the Glide placeholder until the
                                // downloaded bytes are decoded into imageView.
                                val loading = CircularProgressDrawable(this@SlotActivity)

                                loading.setStrokeWidth(5f)
                                loading.setCenterRadius(30f)
                                loading.start()

                                // Cargamos la imagen del área en binding.imageAreaIv
                                imageReference.getBytes(Long.MAX_VALUE)
                                        .addOnSuccessListener { image ->

                                            Log.d("Park Activity", "Image found: $image")

                                            // getBytes(Long.MAX_VALUE) sets no size limit on the
                                            // download, and Glide decodes the returned byte array.
                                            GlideApp.with(this@SlotActivity)
                                                    .load(image)
                                                    .placeholder(loading)
                                                    .into(imageView)

                                        }
                                        .addOnFailureListener {
                                            // Handle any errors
                                            Log.d("Park Activity", "Error loading image")
                                        }




                            }

                        }
                    }

                }

                // On cancellation the event is only logged, and any area buttons already built
                // stay on screen.
                override fun onCancelled(databaseError: DatabaseError) {
                    Log.d(TAG, "loadPost:onCancelled", databaseError.toException())
                }
            })


            binding.reserveButton.setOnClickListener{

                // Slot numbers start at 1 in performRadioButtons, so 0 can only mean no radio
                // button has been tapped yet.
                if (slot_selected == 0) {
                    Toast.makeText(this, "Selecciona un lugar", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                val park_code = park.code
                val park_name = park.name
                val park_address = park.address
                val uid = FirebaseAuth.getInstance().uid ?: ""

                val ref = FirebaseDatabase.getInstance().reference


                // hour from central time zone in Mexico, as ParkActivity stores it
                val start_hour = mexicoCityNow()
                // The record is keyed by uid, so each user has a single reservation entry, and a
                // new reservation overwrites the previous one.
                val slot = Slot(park_code, park_name, park_address, area_selected, slot_selected, uid, start_hour = start_hour)

                // Grabar en al firebase DB
                ref.child("slots").child(uid)
                    .setValue(slot)
                    .addOnCompleteListener{task ->
                        // A failed write is reported by the failure listener below
                        if (!task.isSuccessful) return@addOnCompleteListener

                        Log.d(TAG, "Slot $task saved to database uid:$uid keyfire: $keyfire, area: $area_selected, slot: $slot_selected")

                        val intent = Intent(this, ReservationActivity::class.java)
                        // the slot was written under the uid, so that is its key
                        intent.putExtra("key_slot", uid)
                        startActivity(intent)

                    }
                    .addOnFailureListener{exception ->
                        Log.d(TAG, "Slot $exception error on attempt to save to database uid:$uid keyfire: $keyfire, area: $area_selected, slot: $slot_selected")
                        Toast.makeText(this, "Error al apartar el lugar, intenta nuevamente. Código error:  ${exception.message}", Toast.LENGTH_SHORT).show()

                    }

            }

        }

    }

    override fun onDestroy() {
        // Detaching stops later snapshots from rebuilding views of a destroyed activity. Both
        // fields are null when the extra was missing, and let then skips the call.
        areasListener?.let { areasRef?.removeEventListener(it) }
        super.onDestroy()
    }

    /**
     * Adds one radio button per slot numbered from 1 to slots, with each id equal to its number; a
     * slots value of 0 or less gives an empty range and no buttons. For example, area "2" with 3
     * slots shows "Area 2, Slot 1" through "Area 2, Slot 3", and tapping the third sets
     * area_selected=2 and slot_selected=3.
     */
    private fun performRadioButtons(num_area: String, slots: Int) {

        masterRadioButtons.setOrientation(RadioGroup.VERTICAL);

        for (i in 1..(slots)) {
            val rdbtn = RadioButton(this)
            rdbtn.id = i
            rdbtn.text = "Area $num_area, Slot $i"


            rdbtn.setOnClickListener(){
                Log.d(TAG, " Name ${rdbtn.text}, Id is ${rdbtn.id}")
                area_selected = num_area.toInt()
                slot_selected = i
                Toast.makeText(this, "Area $area_selected Slot $slot_selected seleccionado", Toast.LENGTH_SHORT).show()
            }



            masterRadioButtons.addView(rdbtn)



        }

    }


    /**
     * A null uid means nobody is signed in, so login is started as a new task with the back stack
     * cleared.
     */
    private fun verifyUserisLoggedIn() {
        // return current users unique_id or null, determine if user is currently logged in
        val uid = FirebaseAuth.getInstance().uid

        if (uid == null) {
            val intent = Intent(this, LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }


}
