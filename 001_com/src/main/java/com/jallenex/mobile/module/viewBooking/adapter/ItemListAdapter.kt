/*
 * Lists BookingListItem titles, one platform simple_list_item_1 row each, and hands the tapped
 * item to the onItemClicked callback.
 */
package com.jallenex.mobile.module.viewBooking.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import listitem.BookingListItem

/** The rows of the list bottom sheet: one line of text per item; a tap hands the item to [onItemClicked]. */
class ItemListAdapter(
    context: Context?,
    private val items: List<BookingListItem>,
    private val onItemClicked: (BookingListItem) -> Unit
) : RecyclerView.Adapter<ItemListAdapter.ItemViewHolder>() {

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The platform row layout holds a text1 view; a layout without one would throw here.
         */
        val text: TextView = view.findViewById<TextView>(android.R.id.text1)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemViewHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
    )

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.text.text = item.title
        // Setting the listener on each bind replaces the one a recycled row held, so a tap always
        // hands over the item now shown.
        holder.itemView.setOnClickListener { onItemClicked(item) }
    }

    override fun getItemCount() = items.size
}
