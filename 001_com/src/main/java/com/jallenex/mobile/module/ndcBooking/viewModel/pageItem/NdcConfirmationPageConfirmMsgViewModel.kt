package com.jallenex.mobile.module.ndcBooking.viewModel.pageItem

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ixtafen.cxmobile.R

/**
 * A confirmation message of the booking confirmation page: headline, subtitle and caption, the
 * caption shown only while visible is true. Each starts empty: the row's binding renders them as HTML, which takes no null.
 */
class NdcConfirmationPageConfirmMsgViewModel(application: Application) : AndroidViewModel(application),
    INdcBasePageItemViewModel, PageItemPosition, LifecycleObserver {

    companion object {
        const val layoutId = R.layout.layout_ndc_confirmation_msg
    }

    var lifecycleOwner: LifecycleOwner? = null
    val headline = MutableLiveData<String>("")
    val subtitle = MutableLiveData<String>("")
    val caption = MutableLiveData<String>("")
    val visible = MutableLiveData<Boolean>(false)

    override fun getLayoutID(): Int = layoutId

    override fun getPosition(): Int = layoutId

    override fun bindLifeCycleOwner(owner: LifecycleOwner) {
        lifecycleOwner = owner
    }
}
