/*
 * Holds an ad's code, name, contact details, price, type and enabled flag as a Parcelable, so it
 * can travel in an Intent or Bundle. writeToParcel writes eight strings followed by one int. The
 * nested Creator, exposed as CREATOR, reads them back in that same order to rebuild the Ad.
 */
package com.garrerel.garrerel_client.models

import android.os.Parcel
import android.os.Parcelable

class Ad(val code: String = "",
         val name: String = "",
         val description: String = "",
         val address: String = "",
         val phone: String = "",
         val price: String = "",
         val email: String = "",
         val type: String = "",
         val enabled: Int = 0
) : Parcelable {
    // Builds an ad with default values; the parcel itself is not read
    constructor(parcel: Parcel) : this() {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(address)
        parcel.writeString(phone)
        parcel.writeString(price)
        parcel.writeString(email)
        parcel.writeString(type)
        parcel.writeInt(enabled)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Ad> {
        override fun createFromParcel(parcel: Parcel): Ad {
            // The read order must mirror writeToParcel, and each !! throws if a null string comes
            // back.
            return Ad(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<Ad?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Ad> = Creator()
    }
}
