/*
 * A base RecyclerView holder that binds its item view through data binding and puts a page item
 * view model into that binding. PagePriceViewHolder overrides bind and calls this one first.
 */
package com.jallenex.mobile.pageitem.viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.mobile.module.common.viewModel.BasePageItemViewModel

open class BaseItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * DataBindingUtil.bind gives null for a layout without data binding, and bind then does
     * nothing.
     */
    private var mBinding: ViewDataBinding? = DataBindingUtil.bind(itemView)

    fun getBinding(): ViewDataBinding? = mBinding

    open fun <T : BasePageItemViewModel> bind(itemViewModel: T, sharePool: RecyclerView.RecycledViewPool?) {
        mBinding?.apply {
            // 2 is the generated binding variable id for the item view model
            setVariable(2, itemViewModel)
            setLifecycleOwner(itemViewModel.getLifecycleOwner())
        }
    }

    open fun <T : BasePageItemViewModel> bind(itemViewModel: T) {
        // Binds without a shared view pool.
        bind(itemViewModel, null)
    }
}
