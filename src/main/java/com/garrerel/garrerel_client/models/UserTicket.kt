/*
 * Holds a ticket record of strings and ints and lets Android pass it as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel go through the nine fields in the same order: five
 * strings, two ints, a string, then an int. Reordering either side shifts every later read.
 */
package com.garrerel.garrerel_client.models

import android.os.Parcel
import android.os.Parcelable

public class UserTicket() : Parcelable {
    var key_slot: String = ""
    var key_park: String = ""
    var park_name: String = ""
    /**
     * start_hour and end_hour are the only nullable fields, though they still default to an empty
     * string.
     */
    var start_hour : String? = ""
    var end_hour : String? = ""
    var mins_used : Int = 0
    var cost : Int = 0
    var listed: String = "Yes"
    var rating: Int = 0

    // Leaves the parcel unread; every field keeps its default value.
    constructor(parcel: Parcel) : this()

    constructor(
        key_slot: String,
        key_park: String,
        park_name: String,
        start_hour: String?,
        end_hour: String?,
        mins_used: Int,
        cost: Int,
        listed: String,
        rating: Int,
    ): this(){
        this.key_slot = key_slot
        this.key_park = key_park
        this.park_name = park_name
        this.start_hour = start_hour
        this.end_hour = end_hour
        this.mins_used = mins_used
        this.cost = cost
        this.listed = listed
        this.rating = rating
    }


    /**
     * Each Int is written with writeInt, so the reader must call readInt at the same positions, or
     * the values that follow are misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key_slot)
        parcel.writeString(key_park)
        parcel.writeString(park_name)
        parcel.writeString(start_hour)
        parcel.writeString(end_hour)
        parcel.writeInt(mins_used)
        parcel.writeInt(cost)
        parcel.writeString(listed)
        parcel.writeInt(rating)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserTicket> {
        /**
         * Any read wrapped in !! throws NullPointerException on a null, so only the two hour
         * fields may arrive as null.
         */
        override fun createFromParcel(parcel: Parcel): UserTicket {
            return UserTicket(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UserTicket?> {
            return arrayOfNulls(size)
        }
    }
}
