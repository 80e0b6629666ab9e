/*
 * Holds one slot booking as seven strings and lets Android pass it between components as a
 * Parcelable. writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads
 * them back in that same order through the seven-argument constructor, so both lists must change
 * together.
 */
package com.garrerel.garrerel_client.models

import android.os.Parcel
import android.os.Parcelable

public class UserSlot() : Parcelable {
    var key_slot: String = ""
    var park_code: String = ""
    var park_name: String = ""
    var start_hour : String = ""
    /**
     * The seven-argument constructor overwrites all seven fields, with these same defaults for the
     * last three when they are left out.
     */
    var status: String =  "Pendiente"
    var paid: String = "No cobrado"
    var listed: String = "Yes"

    // Leaves the parcel unread; every field keeps its default value.
    constructor(parcel: Parcel) : this()

    constructor(
        key_slot: String,
        park_code: String,
        park_name: String,
        start_hour: String,
        status: String = "Pendiente",
        paid: String = "No cobrado",
        listed: String = "Yes",
    ): this(){
        this.key_slot = key_slot
        this.park_code = park_code
        this.park_name = park_name
        this.start_hour = start_hour
        this.status = status
        this.paid = paid
        this.listed = listed
    }


    /**
     * Every field is a non-null String, so this writes seven non-null strings, which the reader
     * needs because its !! throws on a null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key_slot)
        parcel.writeString(park_code)
        parcel.writeString(park_name)
        parcel.writeString(start_hour)
        parcel.writeString(status)
        parcel.writeString(paid)
        parcel.writeString(listed)
    }

    /**
     * Zero means the parcel holds no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the Creator through a static field named CREATOR, which is why the companion
     * has that name.
     */
    companion object CREATOR : Parcelable.Creator<UserSlot> {
        override fun createFromParcel(parcel: Parcel): UserSlot {
            return UserSlot(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UserSlot?> {
            return arrayOfNulls(size)
        }
    }
}
