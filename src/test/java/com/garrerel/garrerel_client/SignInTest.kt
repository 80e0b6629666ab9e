package com.garrerel.garrerel_client

import android.widget.CheckBox
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Start, sign-in, registration, terms and the dashboard: the screens around the signed-in state. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val login = LoginActivity::class.java.name

    @Test
    fun launcherSendsSignedOutUserToSignIn() {
        // Emptying the database is a write, and writes need a signed-in user, so signing out has
        // to come after signIn and not before it.
        signIn()
        FirebaseAuth.getInstance().signOut()
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is FireStarter)
        // The manifest's launcher entry opens the map screen, and with no user the map hands on to
        // the sign-in screen.
        val map = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertTrue(map is MapsActivity)
        assertEquals(login, next(map))
    }

    @Test
    fun signInOpensTheMap() {
        val uid = signIn("luis@example.com", "clave123")
        FirebaseAuth.getInstance().signOut()
        val screen = launch(screen(LoginActivity::class.java))
        type(screen, R.id.email_login_et, "luis@example.com")
        type(screen, R.id.password_login_et, "clave123")
        click(screen, R.id.login_login_button)
        assertEquals(uid, FirebaseAuth.getInstance().uid)
        assertEquals(MapsActivity::class.java.name, next(screen))
    }

    @Test
    fun signInRefusesEmptyFieldsAndWrongPasswords() {
        signIn("luis@example.com", "clave123")
        FirebaseAuth.getInstance().signOut()
        val screen = launch(screen(LoginActivity::class.java))
        type(screen, R.id.email_login_et, "luis@example.com")
        // Only the email is filled in, so the empty password is what brings up this toast.
        click(screen, R.id.login_login_button)
        assertEquals("Captura los campos email/password", ShadowToast.getTextOfLatestToast())

        type(screen, R.id.password_login_et, "otra")
        click(screen, R.id.login_login_button)
        // The toast is the screen's own prefix followed by the message of the failed sign-in task.
        assertEquals("No se pudo iniciar sesión The password is invalid.", ShadowToast.getTextOfLatestToast())
        assertNull(FirebaseAuth.getInstance().uid)
        // A refused sign-in leaves nobody signed in and starts no screen.
        assertNull(next(screen))

        click(screen, R.id.back_registration_login_tv)
        assertEquals(RegisterActivity::class.java.name, next(screen))
    }

    @Test
    fun registerCreatesTheAccountAndItsRecord() {
        // Here signIn only empties the database; Marta's account does not exist yet, so
        // registering creates it.
        signIn()
        FirebaseAuth.getInstance().signOut()
        val screen = launch(screen(RegisterActivity::class.java))
        type(screen, R.id.username_reg_et, "Marta")
        type(screen, R.id.email_reg_et, "marta@example.com")
        type(screen, R.id.password_reg_et, "secreto")
        screen.findViewById<CheckBox>(R.id.terms_reg_check).isChecked = true
        click(screen, R.id.register_reg_button)
        val uid = FirebaseAuth.getInstance().uid!!
        val user = read("users/$uid") as Map<*, *>
        assertEquals(listOf(uid, "Marta", "marta@example.com"), listOf(user["uid"], user["username"], user["email"]))
        // The new record stores welcome as false.
        assertEquals(false, user["welcome"])
        assertEquals(MapsActivity::class.java.name, next(screen))
    }

    @Test
    fun registerChecksFieldsTermsAndTakenEmails() {
        // Ana's account already exists, so the third attempt fails on the taken email.
        signIn("ana@example.com")
        FirebaseAuth.getInstance().signOut()
        val screen = launch(screen(RegisterActivity::class.java))
        type(screen, R.id.email_reg_et, "ana@example.com")
        // The checks run in order: empty fields first, then the terms box, and only then account
        // creation.
        click(screen, R.id.register_reg_button)
        assertEquals("Captura los campos email/password", ShadowToast.getTextOfLatestToast())

        type(screen, R.id.password_reg_et, "secreto")
        click(screen, R.id.register_reg_button)
        assertEquals("Debes aceptar los Términos", ShadowToast.getTextOfLatestToast())

        screen.findViewById<CheckBox>(R.id.terms_reg_check).isChecked = true
        click(screen, R.id.register_reg_button)
        assertEquals("No se creó la cuenta The email address is already in use by another account.",
            ShadowToast.getTextOfLatestToast())
        assertNull(FirebaseAuth.getInstance().uid)

        click(screen, R.id.terms_terms_et)
        assertEquals(TermsActivity::class.java.name, next(screen))
        // This link finishes the registration screen rather than starting another one.
        click(screen, R.id.already_account_reg_tv)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun termsShowTheirText() {
        val screen = launch(screen(TermsActivity::class.java)) as TermsActivity
        assertEquals("Términos y Condiciones", screen.supportActionBar!!.title)
        assertTrue(text(screen, R.id.content_terms_et).isNotBlank())
    }

    @Test
    fun dashboardSignsOutThroughItsMenu() {
        signIn()
        val screen = launch(screen(DashboardActivity::class.java))
        // With a user signed in, the dashboard stays where it is and starts nothing.
        assertNull(next(screen))
        shadowOf(screen).clickMenuItem(R.id.menu_sign_out)
        assertNull(FirebaseAuth.getInstance().uid)
        assertEquals(login, next(screen))

        // A new dashboard opened with nobody signed in goes straight to sign-in.
        assertEquals(login, next(launch(screen(DashboardActivity::class.java))))
    }
}
