/*
 * Thank-you header row of the confirmation page. The image URL and the subtitle both start without
 * a value, and getPosition returns the layout id, just as getLayoutID does.
 */
package com.jallenex.mobile.module.ndcBooking.viewModel.pageItem

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ixtafen.cxmobile.R

/**
 * The thank-you header of the booking confirmation page: an image and a subtitle.
 */
class NdcConfirmationPageThxMsgViewModel(application: Application) : AndroidViewModel(application),
    INdcBasePageItemViewModel, PageItemPosition, LifecycleObserver {

    companion object {
        const val layoutId = R.layout.layout_ndc_confirmation_thanks_msg
    }

    var lifecycleOwner: LifecycleOwner? = null
    val imageUrl = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()

    override fun getLayoutID(): Int = layoutId

    /**
     * Same value as getLayoutID, so any two of these rows report the same position.
     */
    override fun getPosition(): Int = layoutId

    override fun bindLifeCycleOwner(owner: LifecycleOwner) {
        lifecycleOwner = owner
    }
}
