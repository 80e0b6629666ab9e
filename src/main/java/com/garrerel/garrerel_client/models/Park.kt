/*
 * Holds one park's record (codes, text fields, lat and lng as strings, opening start and end
 * strings per weekday, price, area count, flags and an optional list of areas) and lets Android
 * pass it between components as a Parcelable. writeToParcel writes the fields in declaration
 * order, and Creator.createFromParcel reads them back in that same order, feeding the positional
 * constructor. The areas list is written as a presence flag, then a size, then each element. The
 * CREATOR companion field is the entry point Android uses to rebuild instances.
 */
package com.garrerel.garrerel_client.models

import android.os.Parcel
import android.os.Parcelable

data class Park(
    var keyfire: String = "",
    val code: String = "",
    val name: String = "",
    val description: String = "",
    val address: String = "",
    val lat: String = "",
    val lng: String = "",
    val monday_start: String = "",
    val monday_end: String = "",
    val tuesday_start: String = "",
    val tuesday_end: String = "",
    val wednesday_start: String = "",
    val wednesday_end: String = "",
    val thursday_start: String = "",
    val thursday_end: String = "",
    val friday_start: String = "",
    val friday_end: String = "",
    val saturday_start: String = "",
    val saturday_end: String = "",
    val sunday_start: String = "",
    val sunday_end: String = "",
    val price: Int = 0,
    val qty_areas: Int = 0,
    val features: String = "",
    val enabled: String = "",
    val assure: String = "",
    val master_uid: String = "",
    val areas: ArrayList<Any>? = null
) : Parcelable {
    // Builds a park with default values; the parcel's contents are not read here.
    constructor(parcel: Parcel) : this()

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order here is a contract: createFromParcel reads values by position, so adding, removing or
     * reordering a field must change both methods together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(keyfire)
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(address)
        parcel.writeString(lat)
        parcel.writeString(lng)
        parcel.writeString(monday_start)
        parcel.writeString(monday_end)
        parcel.writeString(tuesday_start)
        parcel.writeString(tuesday_end)
        parcel.writeString(wednesday_start)
        parcel.writeString(wednesday_end)
        parcel.writeString(thursday_start)
        parcel.writeString(thursday_end)
        parcel.writeString(friday_start)
        parcel.writeString(friday_end)
        parcel.writeString(saturday_start)
        parcel.writeString(saturday_end)
        parcel.writeString(sunday_start)
        parcel.writeString(sunday_end)
        // These two Ints sit between strings; reading them in the wrong slot would shift every
        // later field.
        parcel.writeInt(price)
        parcel.writeInt(qty_areas)
        parcel.writeString(features)
        parcel.writeString(enabled)
        parcel.writeString(assure)
        parcel.writeString(master_uid)
        // The 0 or 1 flag keeps null and empty apart: null writes only 0, while an empty list
        // writes 1 and then size 0.
        if (areas == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            val size = areas.size
            parcel.writeInt(size)
            for (i in 0 until size) {
                // writeValue tags each element with its type, so elements must be kinds Parcel can
                // write, or it throws at runtime.
                parcel.writeValue(areas[i])
            }
        }
    }

    class Creator : Parcelable.Creator<Park> {
        override fun createFromParcel(parcel: Parcel): Park {
            // Each !! relies on the writer having stored a non-null string, which holds because
            // every string field is a non-null String.
            return Park(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Example: two areas were written as 1, 2, a, b; the 1 was consumed by the
                    // check above, so 2 sizes the list and the loop reads a and b.
                    val size = parcel.readInt()
                    val list = ArrayList<Any?>(size)
                    for (i in 0 until size) {
                        list.add(parcel.readValue(Park::class.java.classLoader))
                    }
                    // The cast only satisfies the declared type; no element is checked at runtime.
                    @Suppress("UNCHECKED_CAST")
                    list as ArrayList<Any>
                })
        }

        override fun newArray(size: Int): Array<Park?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Park> = Creator()
    }
}
