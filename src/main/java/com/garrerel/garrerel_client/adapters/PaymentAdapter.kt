/*
 * Lists Payment entries in a RecyclerView, inflating item_payment for each row and showing the
 * payment's type and card text. Each holder finds its two TextViews once at creation, and
 * onBindViewHolder only sets their text, so rows have no click handling.
 */
package com.garrerel.garrerel_client.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrerel.garrerel_client.R
import com.garrerel.garrerel_client.models.Payment

import java.util.ArrayList

class PaymentAdapter(private var itemsList: ArrayList<Payment>) : RecyclerView.Adapter<PaymentAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_payment, parent, false)
        return MyViewHolder(itemView)
    }

    /**
     * Reads straight from itemsList by position, so position has to stay below getItemCount.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val payment = itemsList[position]

        holder.item_type.text = payment.type
        holder.item_card.text = payment.card
    }

    /**
     * The row count follows the list size, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return itemsList.size
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var item_type: TextView = view.findViewById(R.id.type_pay_i_et)
        var item_card: TextView = view.findViewById(R.id.card_pay_i_et)
    }
}
