package com.jallenex.mobile.payment.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.jallenex.mobile.payment.R
import com.jallenex.mobile.payment.viewModel.base.IBaseItemViewModel

/**
 * The divider after the card payment option (payment_layout_divider_item): isLoading opens its
 * container once there is something to divide, visibility shows the line itself.
 */
class PaymentDividerViewModel(application: Application, var lifecycleOwner: LifecycleOwner?) : AndroidViewModel(application), IBaseItemViewModel {
    override var itemPosition: Int = -1
    override var isItemVisible: MutableLiveData<Boolean> = MutableLiveData(true)
    override var isItemSelected: MutableLiveData<Boolean> = MutableLiveData(false)

    override val isLoading = MutableLiveData(false)
    val visibility = MutableLiveData(true)

    /** The divider keeps a margin above it while its line shows. */
    fun hasTopMargin() = visibility.value == true

    fun setDividerVisible(isShow: Boolean) {
        visibility.value = isShow
    }

    override fun getLayoutID(): Int = layoutID

    companion object {
        val layoutID = R.layout.payment_layout_divider_item
        fun getLayoutIdStatic() = layoutID
    }
}
