/*
 * Base for RecyclerView holders whose subclasses each bind their own item view model type; the
 * shared helper hides a view by collapsing its size rather than changing its visibility flag.
 */
package com.jallenex.mobile.payment.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.mobile.payment.viewModel.base.IBaseItemViewModel

abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun <T : IBaseItemViewModel> bind(itemViewModel: T)

    fun <T : View> updateLayoutVisibility(layoutForUpdate: T, visible: Boolean) {
        // A view with no layout params yet is left as is.
        val param = layoutForUpdate.layoutParams ?: return
        if (visible) {
            param.height = ViewGroup.LayoutParams.WRAP_CONTENT
            param.width = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            param.height = 0
            param.width = 0
        }
        layoutForUpdate.layoutParams = param
    }
}
