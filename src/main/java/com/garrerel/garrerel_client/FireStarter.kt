/*
 * Application subclass that turns on Firebase Realtime Database disk persistence once, before any
 * activity can use the database.
 */
package com.garrerel.garrerel_client

import android.app.Application
import com.google.firebase.database.FirebaseDatabase
import mx.lorneno.android.Openpay

class FireStarter: Application() {
    var openpay: Openpay? = null
        private set

    public override fun onCreate() {
        super.onCreate()
        FirebaseDatabase.getInstance().setPersistenceEnabled(true)
    }

}
