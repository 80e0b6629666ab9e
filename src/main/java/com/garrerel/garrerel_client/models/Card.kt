package com.garrerel.garrerel_client.models

import android.os.Parcel
import android.os.Parcelable

class Card(val holderName: String = "",
         val cardNumber: String = "",
         val expirationMonth: Int = 0,
         val expirationYear: Int = 0,
         val cvv2: Int = 0)
        : Parcelable {
    // Builds a card with default values; the parcel itself is not read
    constructor(parcel: Parcel) : this() {

    }

    /**
     * Writes two strings followed by three ints, which createFromParcel reads back in this same
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(holderName)
        parcel.writeString(cardNumber)
        parcel.writeInt(expirationMonth)
        parcel.writeInt(expirationYear)
        parcel.writeInt(cvv2)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Card> {
        override fun createFromParcel(parcel: Parcel): Card {
            // Reads must stay aligned with writeToParcel, or values shift into the wrong
            // properties.
            return Card(parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<Card?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * The static CREATOR field is how Android rebuilds a Card from a parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Card> = Creator()
    }
}
