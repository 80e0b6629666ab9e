package com.garrerel.garrerel_client.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads every constructor property; a new slot starts with status Pendiente,
 * paid No cobrado and listed Yes.
 */
@Parcelize
class ParkSlot(
    var key_slot: String = "",          //"key_769",
    var park_code: String = "",         //"SNYT-1",
    var park_name: String = "",
    var start_hour: String = "",
    var status: String = "Pendiente",   //"Libre",
    var paid: String = "No cobrado",    //"Si"
    var listed: String = "Yes"          //si: se ve en el listado
) : Parcelable {

    // Ignores the parcel; reading is done by the generated Creator
    constructor(parcel: Parcel) : this()
}
