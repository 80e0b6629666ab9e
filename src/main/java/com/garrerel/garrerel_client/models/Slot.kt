package com.garrerel.garrerel_client.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize carries every constructor property; start_hour and end_hour are the only nullable ones
 * and start as null, while price, mins_used, cost and rating start at 0.
 */
@Parcelize
class Slot(
    var park_code: String = "",           //"SNYT-1",
    var park_name: String = "",
    var park_address: String = "",
    var area: Int = 0,
    var slot: Int = 0,
    var uid: String = "",
    var key_slot: String = "",            //"key_769",
    var key_park: String = "",
    var random: String = "",

    var start_hour: String? = null,
    var price: Int = 0,
    var master_uid: String = "",          //uid del que la puso en venta
    var status: String = "Pendiente",     //"Libre",
    var paid: String = "No cobrado",      //"Si"
    var end_hour: String? = null,
    var mins_used: Int = 0,
    var cost: Int = 0,
    var rating: Int = 0
) : Parcelable {

    // Ignores the parcel; reading is done by the generated Creator
    constructor(parcel: Parcel) : this()
}
