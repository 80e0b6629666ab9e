/*
 * Shows one parking reservation, identified by the "key_slot" intent extra. onCreate checks
 * sign-in and attaches a live listener on slots/<key>. That listener fills the text fields, tints
 * the status icons and triggers the parking photo and a random ad, while the key itself is drawn
 * as a QR code. The QR bitmap kept in the bitmap field is what the share button exports through
 * MediaStore. Cancelling goes through a confirmation dialog, writes to the slot, then mirrors the
 * status into user_slots and park_slots before restarting at ActionActivity, and onDestroy
 * detaches the listener.
 */
package com.garrerel.garrerel_client

import android.app.AlertDialog
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.ktx.storage
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.garrerel.garrerel_client.databinding.ActivityReservationBinding
import com.garrerel.garrerel_client.models.Ad
import com.garrerel.garrerel_client.models.Slot
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Random

class ReservationActivity : AppCompatActivity() {

    /**
     * Set only by performAds, and only when the ads node has at least one child; reading it
     * earlier throws because it is lateinit.
     */
    private lateinit var ad_random: Ad
    /**
     * Filled by the slot listener; while no snapshot has arrived it stays null and cancellation
     * skips the park_slots copy.
     */
    private var master_uid: String? = null
    /**
     * QR image of the slot key, set by performQr; null when the key is null or encoding failed,
     * which keeps the share button inert.
     */
    private var bitmap: Bitmap? = null
    private lateinit var binding: ActivityReservationBinding
    private lateinit var qr_image: ImageView
    // The live slot listener and its path, removed when the screen is destroyed
    private var slotRef: DatabaseReference? = null
    private var slotListener: ValueEventListener? = null

    /**
     * Requested side in pixels of the QR matrix, used as both width and height in
     * TextToImageEncode and as the row stride passed to setPixels.
     */
    val QRcodeWidth = 500

    /**
     * Folder appended to the external storage root by saveImage.
     */
    private  val IMAGE_DIRECTORY = "/QRcodeDemonuts"

    companion object{
        const val TAG = "Reservation Activity"
    }

    /**
     * verifyUserisLoggedIn only starts LoginActivity and does not return or finish, so the rest of
     * onCreate still runs: checkReservation then does nothing without a uid, but the QR is still
     * drawn. qr_image must be assigned before performQr, which writes into it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReservationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.title = "Detalles de Reservación"

        verifyUserisLoggedIn()

        // A missing extra gives null, which the string templates below turn into the path segment
        // "null", while performQr skips drawing.
        val key_slot = intent.getStringExtra("key_slot")

        checkReservation(key_slot)

        qr_image = binding.qrResImg

        performQr(key_slot)

        // The click does nothing while no QR bitmap exists.
        binding.shareResImg.setOnClickListener {
            bitmap?.let { it1 -> performShare(it1) }
        }

        binding.cancelResBtn.setOnClickListener {
            confirmCancelReservation(key_slot)
        }



    }

    /**
     * Registers a persistent listener, so onDataChange runs again on every change to the slot,
     * re-rendering the fields, reloading the photo and drawing a new random ad each time. The
     * reference and listener are stored so onDestroy can remove them.
     */
    private fun checkReservation(keyslot: String?) {
        val uid: String? = FirebaseAuth.getInstance().uid
        if (uid != null) {
            //Checking the reservation
            val ref = Firebase.database.reference.child("slots/$keyslot")
            slotRef = ref
            slotListener = ref.addValueEventListener(object: ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    val slot = snapshot.getValue(Slot::class.java)

                    // A missing node, or one that cannot be mapped to Slot, gives null and leaves
                    // the views as they were.
                    if (slot != null) {
                        Log.d(TAG, "Slot ready $slot")

                        //Common Data
                        master_uid = slot.master_uid

                        //DateFormatting
                        val date_init = slot.start_hour
                        // start_hour must match this pattern, with a literal T and milliseconds;
                        // otherwise parse throws ParseException, which nothing here catches.
                        val date_parsed = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").parse(date_init)
                        // Both formats use the device's default time zone, so the stored
                        // wall-clock hour is shown unchanged, with weekday and month names
                        // abbreviated in the es-MX locale.
                        val date_formatted = SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss", Locale("es", "MX")).format(date_parsed)

                        //Data to show in VIsta
                        val code = slot.park_code
                        val title = slot.park_name
                        val random = slot.random
                        val address = slot.park_address
                        val start_hour = date_formatted
                        val status = slot.status
                        val paid = slot.paid

                        binding.nameResTitleEt.setText(title)
                        binding.slotResEt.setText(random)
                        binding.addressResEt.setText(address)
                        binding.hourResEt.setText(start_hour)
                        binding.statusResEt.setText(status)
                        binding.paidResEt.setText(paid)

                        // The parking photo is looked up by park_code, not by the slot key.
                        performImage(code)

                        // Because this runs on every snapshot, any update to the slot can swap the
                        // displayed ad.
                        performAds()

                        performStatus(status, paid)

                    }



                }

                override fun onCancelled(error: DatabaseError) {
                    Log.d(TAG, "loadSlot:onCancelled", error.toException())
                }

            })
        }
    }

    /**
     * Removing the listener before super stops later onDataChange calls from touching views of the
     * destroyed activity; both fields stay null when checkReservation ran without a user.
     */
    override fun onDestroy() {
        slotListener?.let { slotRef?.removeEventListener(it) }
        super.onDestroy()
    }

    /**
     * The dialog cannot be dismissed by back or an outside touch, so the user must pick Sí or No,
     * and only Sí proceeds.
     */
    private fun confirmCancelReservation(key_slot: String?) {
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setMessage("¿Seguro deseas cancelar la reservación? \n\nRecuerda que se puede realizar un cargo por cancelación.")
            .setCancelable(false)
            .setPositiveButton("Sí"){
                    dialog, id -> performCancelReservation(key_slot)
            }
            .setNegativeButton("No") {
                    dialog, id ->
                dialog.cancel()
            }

        val alert = dialogBuilder.create()
        alert.setTitle("Cancelar Reservación")
        alert.show()
    }

    /**
     * Writes to slots/<key> first; only after that write succeeds are the user_slots and
     * park_slots copies updated, and navigation starts without waiting for those two writes.
     */
    private fun performCancelReservation(key_slot: String?) {

        val uid: String? = FirebaseAuth.getInstance().uid


        if (uid != null) {

            // Mexico City wall-clock time stored without an offset, in the form the ticket parses.
            val end_hour = mexicoCityNow()

            val ref = Firebase.database.reference.child("slots/$key_slot")
            // Keys beginning with "/" are paths relative to ref, so only status and end_hour
            // change and the slot's other children are kept.
            ref.updateChildren(
                hashMapOf<String, Any>(
                    "/status" to "Cancelada",
                    "/end_hour" to end_hour
                )
            ).addOnCompleteListener {
                // A failed slot write is only logged by the failure listener below: no toast, no
                // other copies, no navigation.
                if (!it.isSuccessful) return@addOnCompleteListener
                Toast.makeText(this, "Reservación cancelada", Toast.LENGTH_SHORT).show()
                val ref_user = Firebase.database.reference.child("user_slots/$uid/$key_slot")
                ref_user.updateChildren(
                    hashMapOf<String, Any>(
                        "/status" to "Cancelada",
                        "/listed" to "No"
                    )
                )
                if (master_uid != null) {
                    val ref_park = Firebase.database.reference.child("park_slots/$master_uid/$key_slot")
                    ref_park.updateChildren(
                        hashMapOf<String, Any>(
                            "/status" to "Cancelada",
                            "/listed" to "No"
                        )
                    )
                }
                // CLEAR_TASK with NEW_TASK empties the back stack, so back does not return to the
                // cancelled reservation.
                val intent: Intent = Intent(this, ActionActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }.addOnFailureListener{
                Log.d(TAG, "Failed to update reservation Cancelada")
            }

        }
    }

    /**
     * Maps the stored status and payment labels to tint colors, for example status "En uso" to
     * green and paid "Pagado" to purple_700; any other value leaves the current tint in place.
     */
    private fun performStatus(status: String, paid: String) {

        when(status){
            "Cancelada" -> {
                binding.statusResImg.setColorFilter(resources.getColor(R.color.red))
            }
            "Pendiente" -> {
                binding.statusResImg.setColorFilter(resources.getColor(R.color.orange))
            }
            "Finalizada" -> {
                binding.statusResImg.setColorFilter(resources.getColor(R.color.purple_700))
            }
            "Omitida" -> {
                binding.statusResImg.setColorFilter(resources.getColor(R.color.dark))
            }
            "En uso" -> {
                binding.statusResImg.setColorFilter(resources.getColor(R.color.green))
            }
        }

        when(paid){
            "Pagado" -> {
                binding.paidStatusResImg.setColorFilter(resources.getColor(R.color.purple_700))
            }
            "No cobrado" -> {
                binding.paidStatusResImg.setColorFilter(resources.getColor(R.color.orange))
            }
            "Otro" -> {
                binding.paidStatusResImg.setColorFilter(resources.getColor(R.color.dark))
            }
        }

    }

    /**
     * Writes the bitmap as a JPEG at quality 100 into a new MediaStore entry and shares that
     * content Uri, so the receiving app reads the image through the resolver.
     */
    private fun performShare(qr_image: Bitmap) {
        val share = Intent(Intent.ACTION_SEND)
        share.type = "image/jpeg"

        val values = ContentValues()
        values.put(MediaStore.Images.Media.TITLE, "title")
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        // Each share inserts a new image into MediaStore, so repeated shares add repeated entries.
        // Without an image to attach the chooser is not opened.
        val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return

        try {
            val outstream: OutputStream? = contentResolver.openOutputStream(uri)
            qr_image.compress(Bitmap.CompressFormat.JPEG, 100, outstream)
            outstream?.close()
        } catch (e: Exception) {
            System.err.println(e.toString())
            return
        }

        share.putExtra(Intent.EXTRA_STREAM, uri)
        startActivity(Intent.createChooser(share, "Compartir Código"))
    }

    private fun performQr(keyslot: String?) {

        if (keyslot != null) {
            try {

                // TextToImageEncode returns null for input the writer rejects with
                // IllegalArgumentException, and setImageBitmap(null) then clears the view.
                bitmap = TextToImageEncode(keyslot)
                qr_image.setImageBitmap(bitmap)

            } catch (e: WriterException) {
                e.printStackTrace()
            }
        }

    }


    /**
     * A zero-saturation ColorMatrix is set on the view before loading, so the parking photo is
     * shown in grayscale, and the filter stays on the view across reloads.
     */
    private fun performImage(code: String?) {
        val storage = Firebase.storage
        val storageRef = storage.reference
        val imageReference: StorageReference = storageRef.child("parkings/$code.jpg")

        val imageView = binding.imageResIv

        val matrix = ColorMatrix()
        matrix.setSaturation(0f)
        imageView.colorFilter = ColorMatrixColorFilter(matrix)

        // Long.MAX_VALUE as the maximum download size puts no cap on the bytes held in memory.
        imageReference.getBytes(Long.MAX_VALUE).addOnSuccessListener {
            Log.d(TAG, "Image found: " + it)
            Glide.with(this).load(it).transform(CenterCrop(), RoundedCorners(5))
                .into(imageView)

        }.addOnFailureListener{
            Log.d(TAG, "Error loading image")
        }
    }


    /**
     * Reads the whole ads node once and picks one child uniformly: with 3 ads, nextInt(3) yields
     * 0, 1 or 2, used as an index into children.
     */
    private fun performAds() {
        val ref = Firebase.database.reference.child("ads")
        ref.addListenerForSingleValueEvent(object: ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                val count = snapshot.childrenCount.toInt()
                // With no ads there is nothing to show.
                if (count == 0) return
                val random = Random().nextInt(count)
                // Throws if the drawn ad cannot be mapped to Ad.
                ad_random = snapshot.children.elementAt(random).getValue(Ad::class.java)!!
                Log.d(TAG, "Ad found $ad_random")
                val code = ad_random.code
                val storageAdsRef = Firebase.storage.reference
                // The ad image is fetched from adsbuck/<code>.jpg; a missing file is only logged.
                val imageAdsReference: StorageReference = storageAdsRef.child("adsbuck/$code.jpg")

                val imageAdsView = binding.imageAdsIv

                imageAdsReference.getBytes(Long.MAX_VALUE).addOnSuccessListener {
                    Log.d(TAG, "Image found: " + it)
                    // The qualified this is needed because inside the anonymous listener plain
                    // this is the listener.
                    Glide.with(this@ReservationActivity).load(it).transform(CenterCrop(), RoundedCorners(50))
                        .into(imageAdsView)

                }.addOnFailureListener{
                    Log.d(TAG, "Error loading image")
                }

            }

            override fun onCancelled(error: DatabaseError) {
                Log.d(TAG, "loadAds:onCancelled", error.toException())
            }

        })
    }

    /**
     * Encodes the string as a QR BitMatrix of QRcodeWidth by QRcodeWidth and paints it pixel by
     * pixel, set modules as R.color.black and the rest as R.color.white. It returns null only when
     * the writer throws IllegalArgumentException; WriterException propagates to performQr.
     */
    @Throws(WriterException::class)
    private fun TextToImageEncode(Value: String): Bitmap? {
        val bitMatrix: BitMatrix
        try {
            bitMatrix = MultiFormatWriter().encode(
                Value,
                BarcodeFormat.QR_CODE,
                QRcodeWidth, QRcodeWidth, null
            )
        } catch (e: IllegalArgumentException) {

            return null
        }

        val bitMatrixWidth = bitMatrix.width

        val bitMatrixHeight = bitMatrix.height

        // Row-major buffer: pixel (x, y) sits at y * width + x, so (3, 2) in a 500-wide matrix is
        // index 1003.
        val pixels = IntArray(bitMatrixWidth * bitMatrixHeight)

        for (y in 0 until bitMatrixHeight) {
            val offset = y * bitMatrixWidth

            for (x in 0 until bitMatrixWidth) {
                pixels[offset + x] = if (bitMatrix.get(x, y))
                    resources.getColor(R.color.black)
                else
                    resources.getColor(R.color.white)
            }
        }
        // ARGB_4444 stores 16 bits per pixel.
        val bitmap = Bitmap.createBitmap(bitMatrixWidth, bitMatrixHeight, Bitmap.Config.ARGB_4444)

        bitmap.setPixels(
            pixels, 0, QRcodeWidth, 0, 0,
            bitMatrixWidth, bitMatrixHeight
        )
        return bitmap
    }

    /**
     * Compresses to JPEG quality 90 in memory, writes it under IMAGE_DIRECTORY on external
     * storage, asks the media scanner to index it, and returns the absolute path, or "" on
     * IOException.
     */
    fun saveImage(myBitmap: Bitmap):String {
        val bytes = ByteArrayOutputStream()
        myBitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes)
        val wallpaperDirectory = File(
            (Environment.getExternalStorageDirectory()).toString() + IMAGE_DIRECTORY
        )
        // have the object build the directory structure, if needed.
        if (!wallpaperDirectory.exists()) {
            Log.d("dirrrrrr", "" + wallpaperDirectory.mkdirs())
            wallpaperDirectory.mkdirs()
        }

        try {

            // The name is the Unix time in seconds, so 1700000123456 ms becomes 1700000123.jpg;
            // two calls in the same second share a name, and the second write replaces the first.
            val f = File(wallpaperDirectory, ((System.currentTimeMillis()/1000).toString() + ".jpg"))
            f.createNewFile()
            val fo = FileOutputStream(f)
            fo.write(bytes.toByteArray())
            MediaScannerConnection.scanFile(
                this,
                arrayOf(f.path),
                arrayOf("image/jpeg"), null
            )
            fo.close()
            Log.d("TAG", "File Saved::--->" + f.absolutePath)

            return f.absolutePath

        } catch (e1: IOException) {
            e1.printStackTrace()
        }

        return ""
    }

    /**
     * Only starts LoginActivity; this activity is neither finished nor stopped here.
     */
    private fun verifyUserisLoggedIn() {

        val uid: String? = FirebaseAuth.getInstance().uid

        if (uid == null) {
            val intent: Intent = Intent(this, LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }
}
