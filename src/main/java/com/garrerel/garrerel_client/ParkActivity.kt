package com.garrerel.garrerel_client

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.ktx.storage
import com.garrerel.garrerel_client.databinding.ActivityParkBinding
import com.garrerel.garrerel_client.models.Park
import com.garrerel.garrerel_client.models.ParkSlot
import com.garrerel.garrerel_client.models.Slot
import com.garrerel.garrerel_client.models.UserSlot
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class ParkActivity : AppCompatActivity() {
    private lateinit var binding: ActivityParkBinding

    private val charPool : List<Char> = ('a'..'z') + ('A'..'Z') + ('0'..'9')

    companion object {
        const val ALPHANUMERIC_REGEX = "[a-zA-Z0-9]+"
        const val STRING_LENGTH = 10
        const val TAG = "Park Activity"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityParkBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.title = "Estacionamiento"

        // verify user is logged in
        verifyUserisLoggedIn()

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Without a "park" extra, the screen shows no data and the button gets no listener.
        val park = intent.getParcelableExtra<Park>("park")
        if (park != null) {
            // fill data into park and its details from location list
            performFillData(park)

            binding.findplaceParkButton.setOnClickListener {
                performReserveSlot(park)
            }
        }
    }


    private fun performReserveSlot(park: Park) {
        val uid = FirebaseAuth.getInstance().uid ?: ""
        // push() creates a new unique child key on the client before anything is written, and that
        // key identifies the slot in all three records below.
        val ref = Firebase.database.reference.child("slots").push()
        // for fire insertion later use
        val keyfire = park.keyfire


        // slot details
        val parkcode = park.code
        val parkname = park.name
        val parkaddress = park.address
        val master_uid = park.master_uid
        val areaselected = 0 // first by default
        val slotselected = 0 // first by default
        val price = park.price

        // Ten characters drawn from 62 symbols give 62^10 possible codes. Nothing checks that a
        // code has not been used before.
        val random = randomCode(STRING_LENGTH)
        val key_slot = ref.key.toString()
        val key_park = park.keyfire
        val start_hour = mexicoCityNow()
        val slot = Slot(parkcode, parkname, parkaddress, areaselected, slotselected, uid, key_slot, key_park, random, start_hour, price, master_uid)


        // The user and park index entries are written only after the slot itself is saved. Those
        // two writes are not awaited, so the reservation screen can open before they land.
        ref.setValue(slot).addOnSuccessListener {
            Log.d(TAG, "Slot with key ${key_slot} saved to database uid:$uid")

            // create model for reference on user
            val userslot = UserSlot(key_slot, parkcode, parkname, start_hour)

            // make reference from the slot on user
            val ref_user = Firebase.database.reference.child("user_slots/$uid/$key_slot")
            ref_user.setValue(userslot)

            // create model for reference on park
            val parkslot = ParkSlot(key_slot, parkcode, parkname, start_hour)
            // make reference from the slot on park
            val ref_park = Firebase.database.reference.child("park_slots/$master_uid/$key_slot")
            ref_park.setValue(parkslot)

            // go to reservation activity
            val intent = Intent(this, ReservationActivity::class.java)

            // pass the slot key to the reservation activity
            intent.putExtra("key_slot", key_slot)

            startActivity(intent)
        }
        .addOnFailureListener {
            Log.d(TAG, "Slot ${it} error on attempt to save to database uid:$uid keyfire: $keyfire")
            // display error message
            var errorMsg = "Error al apartar el lugar, intenta nuevamente. Código error: "
            errorMsg += " ${it.message}"
            Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * A length of 0 or less yields an empty string.
     */
    fun randomCode(length: Int) : String {
        val allowedChars = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        return (1..length)
            .map { allowedChars.random() }
            .joinToString("")
    }


    private fun performFillData(park: Park) {
        val code = park.code
        val title = park.name
        val features = park.features
        val price = park.price

        // fill data
        binding.nameParkTitleEt.setText(title)
        binding.featuresParkEt.setText(features)
        binding.priceParkEt.setText(price.toString())


        performImage(code)
    }

    private fun performImage(code: String) {
        val storage = Firebase.storage

        // Create a storage reference from our app
        val storageRef = storage.reference

        // Create a reference with an initial file path and name
        val imageReference = storageRef.child("parkings/$code.jpg")
        val imageView = binding.imageParkIv
        // load the image bytes asynchronously
        imageReference.getBytes(Long.MAX_VALUE).addOnSuccessListener {
            Log.d(TAG, "Image found: $it")
            // round border
            Glide.with(this).load(it).transform(CenterCrop(), RoundedCorners(2)).into(imageView)
        }.addOnFailureListener {
            Log.d(TAG, "Error loading image")
        }
    }

    private fun verifyUserisLoggedIn() {
        val uid = FirebaseAuth.getInstance().uid
        if (uid == null) {
            val intent = Intent(this, LoginActivity::class.java)
            // flags for creating a new task
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }
}

/** Now in Mexico City, in the form every screen parses a stored start_hour or end_hour with. */
internal fun mexicoCityNow(): String {
    val now = LocalDateTime.now()
    val cst = ZoneId.of("America/Mexico_City")
    // Converts device-local time to Mexico City wall time. At a UTC-6 offset, 18:00 UTC
    // becomes 12:00.
    val cstNow = now.atZone(ZoneId.systemDefault()).withZoneSameInstant(cst)
    // hour from central time zone in Mexico
    return cstNow.toLocalDateTime().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS"))
}
