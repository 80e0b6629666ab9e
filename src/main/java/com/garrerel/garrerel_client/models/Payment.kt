package com.garrerel.garrerel_client.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so this() exists for the parcel constructor; text fields start empty
 * and exp_month, exp_year and cvv2 start at 0.
 */
@Parcelize
class Payment(
    val type: String = "",                 //card
    val titular: String = "",              //nombre usuario
    val card: String = "",                 //4242424242424242
    val exp_month: Int = 0,                //12
    val exp_year: Int = 0,
    val cvv2: Int = 0,                     //541
    val open_token: String = "",
    val key: String = ""
) : Parcelable {

    // Ignores the parcel; reading is done by the generated Creator
    constructor(parcel: Parcel) : this()
}
