/*
 * Holds the label text of a heading row in the payment method list, with the position, visibility
 * and selection state every list item carries; the companion gives the layout, so it can be read
 * without an instance. Items start visible and unselected.
 */
package com.jallenex.mobile.payment.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.jallenex.mobile.payment.R
import com.jallenex.mobile.payment.viewModel.base.IBaseItemViewModel

/** A section heading of the payment method list (payment_layout_header_label_item): its label text. */
class HeaderLabelViewModel(application: Application, var lifecycleOwner: LifecycleOwner?) : AndroidViewModel(application), IBaseItemViewModel {
    /**
     * -1 stands for no position set.
     */
    override var itemPosition: Int = -1
    override var isItemVisible: MutableLiveData<Boolean> = MutableLiveData(true)
    override var isItemSelected: MutableLiveData<Boolean> = MutableLiveData(false)

    val label = MutableLiveData<String>()

    override fun getLayoutID(): Int = layoutID

    companion object {
        val layoutID = R.layout.payment_layout_header_label_item
        fun getLayoutIdStatic() = layoutID
    }
}
