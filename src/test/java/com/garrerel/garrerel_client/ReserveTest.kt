/*
 * Robolectric tests for reserving a place from the park screen or from the area chooser, for the
 * reservation detail screen with its cancel, and for the reservations list. They check the records
 * written under slots, user_slots and park_slots, and that stored hours keep one text form and
 * fall on today in Mexico City. Several tests write again after destroying a screen to show that
 * its live listener was removed. One test walks each status and payment value to check the icon
 * colours.
 */
package com.garrerel.garrerel_client

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.garrerel.garrerel_client.models.Ad
import com.garrerel.garrerel_client.models.Park
import com.garrerel.garrerel_client.models.Slot
import com.garrerel.garrerel_client.models.UserSlot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.nio.file.Files
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import javax.imageio.ImageIO

/** Reserving from a park or from its areas, the reservation screen, and the reservations list. */
@RunWith(RobolectricTestRunner::class)
class ReserveTest {
    /**
     * Shared fixture: keyfire p1 and master_uid m1 reappear as key_park and as the owner segment
     * of park_slots paths.
     */
    private val park = Park(keyfire = "p1", code = "CEN-1", name = "Centro", address = "Juárez 10",
        price = 25, features = "Techado", master_uid = "m1")

    private fun parkScreen() = launch(screen(ParkActivity::class.java).putExtra("park", park))

    private fun reservation(key: String) = launch(screen(ReservationActivity::class.java).putExtra("key_slot", key))

    /**
     * Stored hours are compared with the current date and time in this zone.
     */
    private val mexico = ZoneId.of("America/Mexico_City")

    /** The form every screen parses a stored hour with. */
    private val storedForm = Regex("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d\\.\\d{3}")

    /** The start is now in Mexico City, stored in the readers' form, and the opened screen shows its date and time. */
    private fun assertShowsStart(opened: Intent, start: String) {
        val today = LocalDate.now(mexico)
        // The start must keep the stored form and begin with today's ISO date in this zone.
        assertTrue(start, start.matches(storedForm) && start.startsWith(today.toString()))
        val shown = text(launch(opened), R.id.hour_res_et)
        // substring(11, 19) takes the hh:mm:ss after the T, which the screen must show right after
        // the year, with today's day of month earlier in the text.
        assertTrue(shown, shown.contains(", ${today.dayOfMonth} ") && shown.endsWith("${today.year} ${start.substring(11, 19)}"))
    }

    @Test
    fun parkReservesAPlace() {
        val uid = signIn()
        val screen = parkScreen()
        assertEquals(listOf("Centro", "Techado", "25"),
            listOf(R.id.name_park_title_et, R.id.features_park_et, R.id.price_park_et).map { text(screen, it) })

        click(screen, R.id.findplace_park_button)
        val opened = started(screen)!!
        assertEquals(ReservationActivity::class.java.name, opened.component!!.className)
        val key = opened.getStringExtra("key_slot")!!
        val slot = read("slots/$key") as Map<*, *>
        // Finding a place writes one slot under a generated key, and every listed field must carry
        // the fixture's values, the signed-in uid and status Pendiente.
        assertEquals(listOf("CEN-1", "Centro", "Juárez 10", uid, key, "p1", 25L, "m1", "Pendiente"),
            listOf("park_code", "park_name", "park_address", "uid", "key_slot", "key_park", "price", "master_uid", "status").map { slot[it] })
        // Only the length of random is checked: exactly 10 characters.
        assertEquals(10, (slot["random"] as String).length)
        // The user's copy repeats the same start hour and is listed Yes; the owner's copy under m1
        // is Pendiente.
        assertEquals(slot["start_hour"], read("user_slots/$uid/$key/start_hour"))
        assertEquals("Yes", read("user_slots/$uid/$key/listed"))
        assertEquals("Pendiente", read("park_slots/m1/$key/status"))
        assertShowsStart(opened, slot["start_hour"] as String)
    }

    @Test
    fun parkAndSlotReportAFailedWrite() {
        // The areas are written while signed in, then the user signs out, so the reservation
        // writes later run with no user. Both screens must toast the write error with its
        // Permission denied text.
        signIn()
        db("parks/p1/areas").setValue(listOf(mapOf("area" to "1", "slots" to 3)))
        FirebaseAuth.getInstance().signOut()
        val screen = parkScreen()
        started(screen)
        click(screen, R.id.findplace_park_button)
        assertEquals("Error al apartar el lugar, intenta nuevamente. Código error:  Permission denied",
            ShadowToast.getTextOfLatestToast())

        val slots = launch(screen(SlotActivity::class.java).putExtra("parking", park))
        started(slots)
        // Picking the first area fills the radio group after idle; choosing its first place lets
        // reserve attempt the write.
        slots.findViewById<LinearLayout>(R.id.layout_buttons_slot_ll).getChildAt(0).performClick()
        idle()
        slots.findViewById<RadioGroup>(R.id.radiogroup).getChildAt(0).performClick()
        click(slots, R.id.reserve_button)
        assertEquals("Error al apartar el lugar, intenta nuevamente. Código error:  Permission denied",
            ShadowToast.getTextOfLatestToast())
        assertNull(next(slots))
    }

    @Test
    fun slotReservesTheChosenPlaceOfAnArea() {
        val uid = signIn()
        val areaList = mutableListOf(mapOf("area" to "1", "slots" to 3))
        db("parks/p1/areas").setValue(areaList)
        val controller = start(screen(SlotActivity::class.java).putExtra("parking", park))
        val screen = controller.get()
        val areas = screen.findViewById<LinearLayout>(R.id.layout_buttons_slot_ll)
        assertEquals(1, areas.childCount)
        // Reserving before a place is chosen only toasts: nothing is written under the user's uid
        // and no screen opens.
        click(screen, R.id.reserve_button)
        assertEquals("Selecciona un lugar", ShadowToast.getTextOfLatestToast())
        assertNull(read("slots/$uid"))
        assertNull(next(screen))

        // The areas follow the database live, so adding area 2 adds a second button.
        areaList.add(mapOf("area" to "2", "slots" to 2))
        db("parks/p1/areas").setValue(areaList)
        idle()
        assertEquals(2, areas.childCount)

        areas.getChildAt(1).performClick()
        idle()
        val places = screen.findViewById<RadioGroup>(R.id.radiogroup)
        // Area 2 was stored with slots 2, so it offers two places.
        assertEquals(2, places.childCount)
        places.getChildAt(1).performClick()
        click(screen, R.id.reserve_button)

        // In this path the slot is stored under the user's uid rather than a generated key; the
        // second place of area 2 gives area 2 and slot 2.
        val slot = read("slots/$uid") as Map<*, *>
        assertEquals(listOf(2L, 2L, "Centro"), listOf(slot["area"], slot["slot"], slot["park_name"]))
        val opened = started(screen)!!
        assertEquals(uid, opened.getStringExtra("key_slot"))
        assertShowsStart(opened, slot["start_hour"] as String)

        // After destroy, a third area must not add a button, which shows the areas listener is
        // gone.
        destroy(controller)
        areaList.add(mapOf("area" to "3", "slots" to 1))
        db("parks/p1/areas").setValue(areaList)
        idle()
        assertEquals(2, areas.childCount)
    }

    @Test
    fun reservationShowsItsSlotAndCancels() {
        val uid = signIn()
        db("slots/s1").setValue(Slot("CEN-1", "Centro", "Juárez 10", random = "AbC123xYz0",
            start_hour = "2026-12-17T10:30:00.000", master_uid = "m1"))
        db("user_slots/$uid/s1").setValue(UserSlot("s1", "CEN-1", "Centro", "2026-12-17T10:30:00.000"))
        db("park_slots/m1/s1").setValue(UserSlot("s1", "CEN-1", "Centro", "2026-12-17T10:30:00.000"))
        db("ads/a1").setValue(Ad(code = "LAV-1", name = "Lavado"))
        // The ad image is an 8x8 JPEG written as adsbuck/LAV-1.jpg in a temporary directory named
        // by the firebase.storage.dir property; the file name is the ad's code.
        val storage = Files.createTempDirectory("storage").toFile()
        System.setProperty("firebase.storage.dir", storage.path)
        File(storage, "adsbuck").mkdir()
        ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", File(storage, "adsbuck/LAV-1.jpg"))
        val controller = start(screen(ReservationActivity::class.java).putExtra("key_slot", "s1"))
        val screen = controller.get()
        val ad = screen.findViewById<ImageView>(R.id.image_ads_iv)
        // The image arrives asynchronously, so the test polls up to 100 times at 50 ms, about 5
        // seconds, idling between checks.
        repeat(100) { if (ad.drawable == null) { Thread.sleep(50); idle() } }
        assertNotNull(ad.drawable)
        // Status and paid were not passed to Slot, yet the screen must show Pendiente and No
        // cobrado.
        assertEquals(listOf("Centro", "AbC123xYz0", "Juárez 10", "Pendiente", "No cobrado"),
            listOf(R.id.name_res_title_et, R.id.slot_res_et, R.id.address_res_et, R.id.status_res_et, R.id.paid_res_et).map { text(screen, it) })
        // The hour must read with the abbreviated Spanish month, the year and the time with
        // seconds.
        assertTrue(text(screen, R.id.hour_res_et).matches(Regex(".*17 dic.* 2026 10:30:00")))
        assertNotNull(screen.findViewById<ImageView>(R.id.qr_res_img).drawable)

        click(screen, R.id.share_res_img)
        assertEquals(Intent.ACTION_CHOOSER, started(screen)!!.action)

        val cancel = screen.findViewById<View>(R.id.cancel_res_btn)
        val place = IntArray(2).also { cancel.getLocationInWindow(it) }
        // The cancel button's bottom edge must lie within the window height, so it is not laid out
        // off screen.
        assertTrue(place[1] + cancel.height <= screen.window.decorView.height)
        click(screen, R.id.cancel_res_btn)
        // Cancel asks for confirmation first; pressing the positive dialog button carries it out.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("Cancelada", read("slots/s1/status"))
        // The cancel time is saved as end_hour in the stored form, within a minute of now in
        // Mexico City.
        val end = read("slots/s1/end_hour") as String
        assertTrue(end, end.matches(storedForm))
        assertTrue(end, Duration.between(LocalDateTime.parse(end), LocalDateTime.now(mexico)).abs() < Duration.ofMinutes(1))
        // Both mirrored copies must become Cancelada and unlisted.
        assertEquals(listOf("Cancelada", "No"), listOf(read("user_slots/$uid/s1/status"), read("user_slots/$uid/s1/listed")))
        assertEquals(listOf("Cancelada", "No"), listOf(read("park_slots/m1/s1/status"), read("park_slots/m1/s1/listed")))
        assertEquals(ActionActivity::class.java.name, next(screen))

        // After destroy, a later status change must not reach the view.
        destroy(controller)
        db("slots/s1/status").setValue("Finalizada")
        idle()
        assertEquals("Cancelada", text(screen, R.id.status_res_et))
    }

    @Test
    fun statusAndPaymentShowTheirColours() {
        signIn()
        db("slots/s1").setValue(Slot(start_hour = "2026-12-17T10:30:00.000"))
        val screen = reservation("s1")
        fun colour(id: Int) = screen.findViewById<ImageView>(id).colorFilter
        // The expected filter is the colour resource with SRC_ATOP; assertEquals depends on
        // filters comparing equal by colour and mode.
        fun expected(colour: Int) = PorterDuffColorFilter(ContextCompat.getColor(screen, colour), PorterDuff.Mode.SRC_ATOP)
        // Each status is written live and the status icon must take its mapped colour; the status
        // name serves as the assertion message.
        mapOf("Cancelada" to R.color.red, "Pendiente" to R.color.orange, "Finalizada" to R.color.purple_700,
            "Omitida" to R.color.dark, "En uso" to R.color.green).forEach { (status, colour) ->
            db("slots/s1/status").setValue(status)
            idle()
            assertEquals(status, expected(colour), colour(R.id.status_res_img))
        }
        // Any paid value other than Pagado and No cobrado, such as Otro, is expected in the dark
        // colour.
        mapOf("Pagado" to R.color.purple_700, "No cobrado" to R.color.orange, "Otro" to R.color.dark).forEach { (paid, colour) ->
            db("slots/s1/paid").setValue(paid)
            idle()
            assertEquals(paid, expected(colour), colour(R.id.paid_status_res_img))
        }
    }

    @Test
    fun reservationsListShowsOnlyListedSlots() {
        val uid = signIn()
        db("user_slots/$uid/s1").setValue(UserSlot("s1", "CEN-1", "Centro", "2026-12-17T10:30:00.000"))
        // s2 is stored with listed No, so only s1 is counted; setting it to Yes must add it live.
        db("user_slots/$uid/s2").setValue(UserSlot("s2", "NOR-1", "Norte", "2026-12-17T11:00:00.000", "Cancelada", "No cobrado", "No"))
        val screen = launch(screen(ActionActivity::class.java))
        val list = screen.findViewById<RecyclerView>(R.id.slots_act_rv)
        assertEquals(1, list.adapter!!.itemCount)

        db("user_slots/$uid/s2/listed").setValue("Yes")
        idle()
        assertEquals(2, list.adapter!!.itemCount)
        // Layout creates the row views; the first row is s1, and clicking it opens its reservation
        // with key_slot s1.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        assertEquals("Centro", text(screen, R.id.name_action_i_et))
        list.getChildAt(0).performClick()
        val opened = started(screen)!!
        assertEquals(ReservationActivity::class.java.name, opened.component!!.className)
        assertEquals("s1", opened.getStringExtra("key_slot"))
    }
}
