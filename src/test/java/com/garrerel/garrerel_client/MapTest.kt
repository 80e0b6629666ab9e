/*
 * Tests that drive MapsActivity with a Mockito GoogleMap: onMapReady is called by hand, and
 * captors pull out the marker options, the tag, the info-window adapter and the click listener,
 * which are then exercised directly. The other tests follow the redirects that come from the user
 * profile: to the ticket screen, through the welcome and three intro screens with their back
 * buttons, and back to a map that no longer redirects once welcome is saved.
 */
package com.garrerel.garrerel_client

import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.garrerel.garrerel_client.models.Park
import com.garrerel.garrerel_client.models.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.ArgumentCaptor
import org.mockito.ArgumentMatchers.any
import org.mockito.Mockito.mock
import org.mockito.Mockito.verify
import org.mockito.Mockito.`when`
import org.robolectric.RobolectricTestRunner

/** The map with its parks, and the welcome, tour and ticket screens the map sends users to. */
@RunWith(RobolectricTestRunner::class)
class MapTest {
    /**
     * Class name compared with the next started screen in the tour tests.
     */
    private val map = MapsActivity::class.java.name

    @Test
    fun parksBecomeMarkersThatOpenTheirPark() {
        val uid = signIn()
        // welcome true with no ticket key means performUser starts nothing, which the null check
        // right after launch confirms.
        db("users/$uid").setValue(User(uid, "Ana", welcome = true))
        db("parks/p1").setValue(Park(code = "CEN-1", name = "Centro", address = "Juárez 10", lat = "19.43", lng = "-99.13"))
        val screen = launch(screen(MapsActivity::class.java)) as MapsActivity
        assertNull(next(screen))

        // The map is a mock, so addMarker is stubbed to return a mock marker that the code can
        // tag; idle then lets the parks listener deliver p1.
        val googleMap = mock(GoogleMap::class.java)
        val marker = mock(Marker::class.java)
        `when`(googleMap.addMarker(any())).thenReturn(marker)
        screen.onMapReady(googleMap)
        idle()
        val options = ArgumentCaptor.forClass(MarkerOptions::class.java)
        // verify with no count requires exactly one addMarker call, one for the single stored
        // park.
        verify(googleMap).addMarker(options.capture())
        assertEquals(listOf("Centro", "Juárez 10", LatLng(19.43, -99.13)),
            listOf(options.value.title, options.value.snippet, options.value.position))
        val tag = ArgumentCaptor.forClass(Any::class.java)
        // Kotlin's tag assignment calls setTag, so the captor records the Park set in the parks
        // loop.
        verify(marker).tag = tag.capture()

        // The mock marker's getters are stubbed with what was set, so the real InfoWindow adapter
        // can fill its title and snippet views.
        `when`(marker.title).thenReturn("Centro")
        `when`(marker.snippet).thenReturn("Juárez 10")
        `when`(marker.tag).thenReturn(tag.value)
        val adapter = ArgumentCaptor.forClass(GoogleMap.InfoWindowAdapter::class.java)
        verify(googleMap).setInfoWindowAdapter(adapter.capture())
        val window = adapter.value.getInfoWindow(marker)!!
        assertEquals("Centro", window.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("Juárez 10", window.findViewById<TextView>(R.id.snippet).text.toString())

        val tap = ArgumentCaptor.forClass(GoogleMap.OnInfoWindowClickListener::class.java)
        verify(googleMap).setOnInfoWindowClickListener(tap.capture())
        tap.value.onInfoWindowClick(marker)
        val park = started(screen)!!
        assertEquals(ParkActivity::class.java.name, park.component!!.className)
        // The Park handed to the park screen must carry keyfire p1, copied from its node key.
        assertEquals("p1", park.getParcelableExtra<Park>("park")!!.keyfire)

        click(screen, R.id.account_maps_btn)
        assertEquals(AccountActivity::class.java.name, next(screen))
        click(screen, R.id.reservations_maps_btn)
        assertEquals(ActionActivity::class.java.name, next(screen))
    }

    @Test
    fun userWithATicketIsSentToRateIt() {
        val uid = signIn()
        // A user who has seen the welcome and holds a non-empty ticket key takes the ticket branch
        // of performUser.
        db("users/$uid").setValue(User(uid, key_current_ticket = "t1", welcome = true))
        val ticket = started(launch(screen(MapsActivity::class.java)))!!
        assertEquals(TicketActivity::class.java.name, ticket.component!!.className)
        assertEquals("t1", ticket.getStringExtra("key_ticket"))
    }

    @Test
    fun newUserTakesTheTourAndStaysOnTheMap() {
        val uid = signIn()
        // Built without welcome, the profile still counts as unseen, since the map opens the
        // welcome screen.
        db("users/$uid").setValue(User(uid, "Ana"))
        val welcome = launch(started(launch(screen(MapsActivity::class.java)))!!)
        assertEquals(WelcomeActivity::class.java, welcome.javaClass)

        click(welcome, R.id.start_welc_btn)
        val introA = launch(started(welcome)!!)
        click(introA, R.id.next_introa_btn)
        val introB = launch(started(introA)!!)
        click(introB, R.id.next_introb_btn)
        val introC = launch(started(introB)!!)
        assertEquals(IntrocActivity::class.java, introC.javaClass)
        // Each back button must open the screen before it: C to B, B to A, and A to the welcome.
        click(introC, R.id.back_introc_btn)
        assertEquals(IntrobActivity::class.java.name, next(introC))
        click(introB, R.id.back_introb_btn)
        assertEquals(IntroaActivity::class.java.name, next(introB))
        click(introA, R.id.back_introa_btn)
        assertEquals(WelcomeActivity::class.java.name, next(introA))

        // Finishing from the last intro screen writes welcome true and opens the map; a fresh map
        // launch then starts nothing.
        click(introC, R.id.finish_introc_btn)
        assertEquals(true, read("users/$uid/welcome"))
        assertEquals(map, next(introC))
        assertNull(next(launch(screen(MapsActivity::class.java))))
    }

    @Test
    fun dismissingTheWelcomeSavesIt() {
        val uid = signIn()
        db("users/$uid").setValue(User(uid, "Ana"))
        val welcome = launch(screen(WelcomeActivity::class.java))
        // Dismissing the welcome must do the same write and open the map, just as finishing the
        // tour does.
        click(welcome, R.id.after_welc_btn)
        assertEquals(true, read("users/$uid/welcome"))
        assertEquals(map, next(welcome))
    }
}
