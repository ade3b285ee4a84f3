package com.jallenex.mobile.module.ndcBooking.viewModel.common

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ixtafen.cxmobile.R

/**
 * A divider row of an NDC list: dotted between rows, solid at the end of a passenger block.
 */
class NdcDividerItemViewModel(application: Application, val dividerType: DividerType) :
    AndroidViewModel(application), INdcBaseListItemViewModel {

    enum class DividerType { DOTTED, SOLID }

    override var lifecycleOwner: LifecycleOwner? = null
    override var itemPosition: Int = -1
    override var isItemVisible: MutableLiveData<Boolean> = MutableLiveData(true)

    override fun getLayoutID(): Int =
        if (dividerType == DividerType.SOLID) R.layout.layout_ndc_solid_divider_item else R.layout.layout_ndc_divider_item
}
