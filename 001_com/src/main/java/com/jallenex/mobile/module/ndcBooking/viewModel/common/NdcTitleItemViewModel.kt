/*
 * Title row of an NDC list. The secondary constructor sets the owner and the text in one step, and
 * updateTitle changes the text later. Both layout getters return the same header layout, so code
 * that has no instance uses the companion.
 */
package com.jallenex.mobile.module.ndcBooking.viewModel.common

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ixtafen.cxmobile.R

/**
 * The title row of an NDC list (e.g. "Payment breakdown"), shown with layout_ndc_header_title_item.
 */
class NdcTitleItemViewModel(application: Application) : AndroidViewModel(application), INdcBaseListItemViewModel {
    companion object {
        @JvmStatic
        fun getLayoutId(): Int = R.layout.layout_ndc_header_title_item
    }

    override var lifecycleOwner: LifecycleOwner? = null
    override var itemPosition: Int = -1
    override var isItemVisible: MutableLiveData<Boolean> = MutableLiveData(true)
    val title: MutableLiveData<String> = MutableLiveData()

    constructor(application: Application, owner: LifecycleOwner?, titleText: String?) : this(application) {
        lifecycleOwner = owner
        title.value = titleText
    }

    fun updateTitle(titleText: String) {
        title.value = titleText
    }

    override fun getLayoutID(): Int = getLayoutId()
}
