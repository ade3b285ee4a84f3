package com.jallenex.mobile.module.ndcBooking.viewModel.pageItem

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * The thank-you header of the booking confirmation page: an image and a subtitle.
 */
class NdcConfirmationPageThxMsgViewModel(application: Application) : AndroidViewModel(application),
    INdcBasePageItemViewModel, PageItemPosition, LifecycleObserver {

    companion object {
        const val layoutId = 2131558979
    }

    var lifecycleOwner: LifecycleOwner? = null
    val imageUrl = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()

    override fun getLayoutID(): Int = layoutId

    override fun getPosition(): Int = layoutId

    override fun bindLifeCycleOwner(owner: LifecycleOwner) {
        lifecycleOwner = owner
    }
}
