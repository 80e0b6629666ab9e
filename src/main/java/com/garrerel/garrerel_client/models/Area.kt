/*
 * Carries an area's name, slot count and image string as a Parcelable. writeToParcel writes a
 * string, an int and a string, and Creator reads them back in that same order to rebuild the Area.
 */
package com.garrerel.garrerel_client.models

import android.os.Parcel
import android.os.Parcelable

class Area(val area: String = "",
         val slots: Int = 0,
         val image: String = ""
) : Parcelable {
    // Builds an area with default values; the parcel itself is not read
    constructor(parcel: Parcel) : this() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(area)
        parcel.writeInt(slots)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Area> {
        override fun createFromParcel(parcel: Parcel): Area {
            // The order string, int, string must match writeToParcel, and a null string makes !!
            // throw.
            return Area(parcel.readString()!!, parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Area?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Area> = Creator()
    }
}
