/*
 * Shows each CxListViewItemViewModel in an item_list_view_content row through data binding.
 * Binding a row writes its position into the item, sets the lifecycle owner and installs a click
 * handler. That handler reads mItemDismissListener when the click happens, so the listener can be
 * set at any time before a click.
 */
package com.jallenex.mobile.uicomponent.cxListView

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.mobile.uicomponent.R
import com.jallenex.mobile.uicomponent.databinding.ItemListViewContentBinding

class CxListViewContentAdapter(private val owner: LifecycleOwner, private val items: List<CxListViewItemViewModel>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var mItemDismissListener: CxListView.ItemClickListener? = null

    /**
     * Both branches give items.size; an empty list gives 0.
     */
    override fun getItemCount() = if (items.isEmpty()) 0 else items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position past the end of the list leaves the holder untouched.
        val item = items.getOrNull(position) ?: return
        item.itemPosition = position
        if(holder is ContentViewHolder) {
            holder.binding?.lifecycleOwner = owner
            holder.binding?.ctvItemViewContainer?.setOnClickListener {
                if (item.autoDismissSheet) {
                    // The position passed is the one captured when the row was bound.
                    mItemDismissListener?.onClick(holder.binding?.root,position)
                }
                item.mItemClickListener?.onClick(holder.binding?.root,position)

            }
            holder.applyData(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder  =
        ContentViewHolder(LayoutInflater.from(parent.context)
        .inflate(R.layout.item_list_view_content, parent, false))


    /**
     * A null itemView throws at the !! here.
     */
    class ContentViewHolder(itemView: View?):RecyclerView.ViewHolder(itemView!!){
        var binding: ItemListViewContentBinding ? = null
        init {
            binding = DataBindingUtil.bind(itemView!!)
        }
        fun applyData(viewModel: CxListViewItemViewModel){
            binding?.viewModel = viewModel
        }
    }

}
