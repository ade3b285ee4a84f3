/*
 * Shows each CabinPreferenceItem as a checkable row, and the items' selected flags alone decide
 * which row is checked. A tap rewrites those flags, hands the cabin to
 * OlciCabinPreferenceViewModel and redraws the list.
 */
package com.jallenex.mobile.olss.olci.cabinPreference

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.mobile.olss.R
import viewitems.CabinPreferenceItem

/** The cabin options as a single-choice list: tapping one selects it (and only it) and hands it to the view model. */
class CabinPreferenceAdapter(private val items: List<CabinPreferenceItem>, private val viewModel: OlciCabinPreferenceViewModel) :
    RecyclerView.Adapter<CabinPreferenceAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: CheckedTextView = view.findViewById<CheckedTextView>(R.id.tvCabinPreference)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.layout_cabin_preference_adapter_item, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.title.text = item.cabin.displayTitle
        // A selected value that is still null counts as unchecked.
        holder.title.isChecked = item.selected.value == true
        holder.itemView.setOnClickListener {
            // Compares by identity, so only the tapped item becomes true even if two items are
            // equal by value.
            items.forEach { it.selected.value = it === item }
            viewModel.selectCabinPreference(item.cabin)
            // Redraws every row because the row checked before must also uncheck.
            notifyDataSetChanged()
        }
    }
}
