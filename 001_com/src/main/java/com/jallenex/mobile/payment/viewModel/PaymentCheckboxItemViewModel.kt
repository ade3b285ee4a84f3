/*
 * Item view model for a checkbox row that derives an error flag from two LiveData inputs. The
 * secondary constructor makes isShowErrorState recompute whenever isChecked or isValidationFailed
 * changes. Instances built with the primary constructor alone get no sources, so their error flag
 * never updates. A click toggles isChecked, which feeds back into that recomputation.
 */
package com.jallenex.mobile.payment.viewModel

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.jallenex.mobile.payment.R
import com.jallenex.mobile.payment.viewModel.base.IBaseItemViewModel

class PaymentCheckboxItemViewModel(application: Application) : AndroidViewModel(application), IBaseItemViewModel {
    override var itemPosition: Int = -1
    override var isItemVisible: MutableLiveData<Boolean> = MutableLiveData(true)
    override var isItemSelected: MutableLiveData<Boolean> = MutableLiveData(false)

    var isChecked = MutableLiveData(false)
    var isValidationFailed = MutableLiveData(false)
    var isShowErrorState = MediatorLiveData<Boolean>()
    /**
     * Read-only view of the same LiveData object as isValidationFailed.
     */
    val validationFailed: MutableLiveData<Boolean> get() = isValidationFailed

    constructor(application: Application, owner: LifecycleOwner) : this(application) {
        this.lifecycleOwner = owner

        // Sources feed the mediator only while it has an active observer; on first observation
        // both emit their initial false, so the flag starts false.
        isShowErrorState.addSource(isChecked) {
            isShowErrorState.value =
                getCheckboxState()
        }

        isShowErrorState.addSource(isValidationFailed) {
            isShowErrorState.value =
                getCheckboxState()
        }
    }

    var lifecycleOwner: LifecycleOwner? = null

    override fun getLayoutID(): Int = Companion.layoutID

    fun onCheckboxAreaClick(view: View) {
        // Both inputs start at false, so the !! reads here and in getCheckboxState hold unless
        // null is posted. Checking the box clears a shown error through the isChecked source.
        isChecked.value = !isChecked.value!!
    }

    // The error state is shown only when the box is unchecked and validation has failed.
    private fun getCheckboxState(): Boolean {
        if (!isChecked.value!!) {
            if (isValidationFailed.value!!) {
                return true
            }
        }
        return false
    }

    companion object {
        val layoutID = R.layout.payment_layout_checkbox_item
        fun getLayoutIdStatic() = layoutID
    }
}
