package com.garrerel.garrerel_client.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * All fields are read-only with defaults, so this() builds an empty user with welcome false;
 * Parcelize carries every constructor property.
 */
@Parcelize
class User(
    val uid: String = "",
    val username: String = "",
    val email: String = "",
    val open_cust_id: String = "",         //id usuario solicitado a OpenPay
    val open_tok_card: String = "",        //token tarjeta solicitado a OpenPay
    val main_card_key: String = "",        //key de la tarjeta activa por defecto
    val key_current_ticket: String = "",
    val welcome: Boolean = false
) : Parcelable {

    // Ignores the parcel; reading is done by the generated Creator
    constructor(parcel: Parcel) : this()
}
