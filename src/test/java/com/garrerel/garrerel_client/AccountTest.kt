/*
 * Robolectric tests for the account screen, the payments list, the add-card form and the ticket
 * rating screen. Each test signs in, seeds database paths, launches a real activity, then asserts
 * on its views, on toasts, on the screen it opens next and on the data written back. The card
 * tests share cardForm to fill the form and then drive the save button.
 */
package com.garrerel.garrerel_client

import android.app.Activity
import android.widget.RatingBar
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.garrerel.garrerel_client.models.Payment
import com.garrerel.garrerel_client.models.Slot
import com.garrerel.garrerel_client.models.User
import com.garrerel.garrerel_client.models.UserTicket
import mx.lorneno.android.Openpay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The account, its payment cards, adding a card, and rating a finished stay. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    @Test
    fun accountShowsTheUserLiveAndSignsOut() {
        val uid = signIn()
        db("users/$uid").setValue(User(uid, "Ana", "ana@example.com"))
        val screen = launch(screen(AccountActivity::class.java))
        assertEquals(listOf("Ana", "ana@example.com"), listOf(text(screen, R.id.username_et), text(screen, R.id.email_et)))
        // The username changes after launch and the field must follow, so the account screen has
        // to listen for changes rather than read once.
        db("users/$uid/username").setValue("Ana María")
        idle()
        assertEquals("Ana María", text(screen, R.id.username_et))

        // Each navigation button is clicked in turn, and the screen started next must be the
        // mapped activity.
        mapOf(R.id.payments_acc_btn to PaymentsActivity::class.java, R.id.home_acc_btn to MapsActivity::class.java,
            R.id.reservations_acc_btn to ActionActivity::class.java, R.id.subtitle_terms to TermsActivity::class.java
        ).forEach { (button, opens) ->
            click(screen, button)
            assertEquals(opens.name, next(screen))
        }
        // Signing out must both clear the FirebaseAuth user and open the login screen.
        click(screen, R.id.signout_et)
        assertNull(FirebaseAuth.getInstance().uid)
        assertEquals(LoginActivity::class.java.name, next(screen))
    }

    @Test
    fun paymentsListTheUserCards() {
        val uid = signIn()
        db("users/$uid/cards/c1").setValue(Payment("V/M", "Ana", "************4242"))
        val controller = start(screen(PaymentsActivity::class.java))
        val screen = controller.get()
        val list = screen.findViewById<RecyclerView>(R.id.cards_pay_rv)
        assertEquals(1, list.adapter!!.itemCount)
        // Measuring and laying out the list makes the RecyclerView create its row views, so the
        // row's card field can be found by id.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        assertEquals("************4242", text(screen, R.id.card_pay_i_et))
        click(screen, R.id.add_card_pay_btn)
        assertEquals(AddPaymentActivity::class.java.name, next(screen))

        // Once the screen is destroyed a second card is written; the count staying at 1 shows the
        // payments listener went away with it.
        destroy(controller)
        db("users/$uid/cards/c2").setValue(Payment("V/M", "Ana", "************1111"))
        idle()
        assertEquals(1, list.adapter!!.itemCount)
    }

    /**
     * Fills the add-card form. month and year are spinner positions, and a negative year picks the
     * last entry of the year spinner.
     */
    private fun cardForm(holder: String, number: String, cvv: String, month: Int, year: Int): Activity {
        val screen = launch(screen(AddPaymentActivity::class.java))
        type(screen, R.id.titular_addpay_et, holder)
        type(screen, R.id.card_addpay_et, number)
        type(screen, R.id.cvv_addpay_et, cvv)
        screen.findViewById<Spinner>(R.id.expmonth_addyear_sp).setSelection(month)
        val years = screen.findViewById<Spinner>(R.id.expyear_addyear_sp)
        years.setSelection(if (year < 0) years.count - 1 else year)
        return screen
    }

    @Test
    fun addingACardStoresItsTokenAndMaskedNumber() {
        val uid = signIn()
        // Month position 11 and the last year entry are expected to be saved as exp_month 12 and
        // exp_year 2035.
        val screen = cardForm("Ana López", "4242424242424242", "012", 11, -1)
        click(screen, R.id.save_addpay_btn)
        // The whole user node is read as a map; main_card_key names the new card under cards, and
        // the card's own key field must repeat it.
        val user = read("users/$uid") as Map<*, *>
        val key = user["main_card_key"] as String
        val card = (user["cards"] as Map<*, *>)[key] as Map<*, *>
        assertEquals(listOf("V/M", "Ana López", "************4242", 12L, 2035L, key),
            listOf("type", "titular", "card", "exp_month", "exp_year", "key").map { card[it] })
        // The card's open_token must equal the user's open_tok_card and be non-empty.
        assertEquals(user["open_tok_card"], card["open_token"])
        assertTrue((card["open_token"] as String).isNotEmpty())
        assertEquals(AccountActivity::class.java.name, next(screen))
    }

    @Test
    fun eachBadCardFieldHasItsOwnToast() {
        val uid = signIn()
        // All four fields are bad at once: a blank holder, a card number the form rejects, a
        // two-digit CVV, and position 0 for month and year. All four toasts must appear, and
        // nothing may be written under the user.
        val screen = cardForm(" ", "4242424242424241", "12", 0, 0)
        click(screen, R.id.save_addpay_btn)
        val toasts = listOf(R.string.invalid_holder_name, R.string.invalid_card_number, R.string.invalid_cvv, R.string.invalid_expire_date)
        toasts.forEach { assertTrue(ShadowToast.showedToast(screen.getString(it))) }
        assertNull(read("users/$uid"))

        ShadowToast.reset()
        // A CVV with a letter in it gets the same CVV toast.
        type(screen, R.id.cvv_addpay_et, "1a3")
        click(screen, R.id.save_addpay_btn)
        assertTrue(ShadowToast.showedToast(screen.getString(R.string.invalid_cvv)))

        // With the CVV empty, the latest toast is the generic fill-in-all-fields message rather
        // than the CVV one, and no screen opens.
        type(screen, R.id.cvv_addpay_et, "")
        click(screen, R.id.save_addpay_btn)
        assertEquals("Captura todos los campos de información", ShadowToast.getTextOfLatestToast())
        assertNull(next(screen))
    }

    @Test
    fun serviceErrorsShowTheirMessages() {
        val uid = signIn()
        // A 15-digit number with a 4-digit CVV must get past the form's own checks, so that the
        // service errors below are reached.
        val screen = cardForm("Ana López", "378282246310005", "1234", 11, -1)
        // Each code is set through answerNextWithError before a single save, and the latest toast
        // must be that code's string resource.
        mapOf(2002 to R.string.card_already_in_use, 3001 to R.string.card_rejected, 3002 to R.string.card_expired,
            3003 to R.string.card_no_funds, 3004 to R.string.card_reported_stolen, 3005 to R.string.card_security_error
        ).forEach { (code, message) ->
            Openpay.answerNextWithError(code, "error $code")
            click(screen, R.id.save_addpay_btn)
            assertEquals(screen.getString(message), ShadowToast.getTextOfLatestToast())
        }
        // A code with no resource of its own, here 1001, shows the service's message text
        // unchanged.
        Openpay.answerNextWithError(1001, "Solicitud inválida")
        click(screen, R.id.save_addpay_btn)
        assertEquals("Solicitud inválida", ShadowToast.getTextOfLatestToast())
        // None of the failed saves may write anything under the user.
        assertNull(read("users/$uid"))
    }

    @Test
    fun ratingATicketSavesItAndFreesTheUser() {
        val uid = signIn()
        // The user has already seen the welcome and holds ticket t1 for slot s1; the address
        // exists only on the slot, so the screen has to read it from there.
        db("users/$uid").setValue(User(uid, "Ana", key_current_ticket = "t1", welcome = true))
        db("user_tickets/$uid/t1").setValue(UserTicket("s1", "p1", "Centro", null, null, 60, 25, "Yes", 0))
        db("slots/s1").setValue(Slot(park_name = "Centro", park_address = "Juárez 10",
            start_hour = "2026-12-17T10:30:00.000", end_hour = "2026-12-17T11:30:00.000"))
        val screen = launch(screen(TicketActivity::class.java).putExtra("key_ticket", "t1"))
        assertEquals(listOf("Centro", "Juárez 10"), listOf(text(screen, R.id.name_tick_title_et), text(screen, R.id.address_tick_et)))
        // Only the ending of each hour is checked: the year followed by the time with seconds.
        assertTrue(text(screen, R.id.start_hour_tick_et).endsWith("2026 10:30:00"))
        assertTrue(text(screen, R.id.end_hour_tick_et).endsWith("2026 11:30:00"))

        screen.findViewById<RatingBar>(R.id.rating_tick_bar).rating = 4f
        // A rating of 4 must be stored on both the slot and the user's ticket. The ticket is
        // unlisted and the current ticket key emptied, so MapsActivity no longer sends the user
        // back to rate it.
        click(screen, R.id.rate_tick_btn)
        assertEquals(4L, read("slots/s1/rating"))
        assertEquals(listOf(4L, "No"), listOf(read("user_tickets/$uid/t1/rating"), read("user_tickets/$uid/t1/listed")))
        assertEquals("", read("users/$uid/key_current_ticket"))
        assertEquals(MapsActivity::class.java.name, next(screen))
    }
}
