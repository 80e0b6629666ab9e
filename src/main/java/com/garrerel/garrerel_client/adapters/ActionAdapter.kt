/*
 * Shows a list of UserSlot reservations in a RecyclerView, with one item_reservation row per slot
 * showing the park name and a reformatted start time. RecyclerView calls onCreateViewHolder to
 * inflate a row and find its two TextViews once. It then calls onBindViewHolder to fill them for a
 * position. Tapping a row opens ReservationActivity with that slot's key_slot.
 */
package com.garrerel.garrerel_client.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrerel.garrerel_client.R
import com.garrerel.garrerel_client.ReservationActivity
import com.garrerel.garrerel_client.models.UserSlot

import java.text.SimpleDateFormat
import java.util.Locale

class ActionAdapter(private var itemsList: ArrayList<UserSlot>) : RecyclerView.Adapter<ActionAdapter.MyViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_reservation, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val slot = itemsList[position]

        val dateInit = slot.start_hour

        // The pattern must match start_hour; parse throws ParseException when the text does not
        // begin in this shape.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")

        val dateParsed = dateFormat.parse(dateInit)

        // Uses Spanish (Mexico) day and month names, a 12-hour clock and an AM/PM marker.
        val startHour = SimpleDateFormat("EEE, d MMM yyyy hh:mm:ss a", Locale("es", "MX")).format(dateParsed)

        holder.item_name.text = slot.park_name
        holder.item_start.text = startHour

        val keySlot = slot.key_slot

        // The listener is set again on every bind, so a recycled row's click always carries the
        // key of the slot now bound to it.
        holder.itemView.setOnClickListener {
            val intent = Intent(it.context, ReservationActivity::class.java)
            intent.putExtra("key_slot", keySlot)
            it.context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var item_name: TextView = view.findViewById(R.id.name_action_i_et)
        var item_start: TextView = view.findViewById(R.id.starthour_action_i_et)
    }
}
