/*
 * Binds a row through data binding. The item view is bound once, and each bind call sets the model
 * as the layout's viewModel variable. It also gives the binding the model's lifecycle owner so
 * that observable values shown in the layout update.
 */
package com.jallenex.mobile.uicomponent.cxListBottomSheet.viewHolder

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.jallenex.mobile.uicomponent.BR
import com.jallenex.mobile.uicomponent.cxListBottomSheet.viewModel.BasePageItemViewModel

open class BaseItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * When this is null, both bind steps do nothing because of the safe calls.
     */
    var mBinding: ViewDataBinding? = DataBindingUtil.bind(itemView)

    open fun <T : BasePageItemViewModel> bind(
        itemViewModel: T,
        sharePool: RecyclerView.RecycledViewPool?
    ) {
        mBinding?.setVariable(BR.viewModel, itemViewModel)
        mBinding?.setLifecycleOwner(itemViewModel.lifecycleOwner)
    }

    open fun <T : BasePageItemViewModel> bind(itemViewModel: T) {
        bind(itemViewModel, null)
    }

}
