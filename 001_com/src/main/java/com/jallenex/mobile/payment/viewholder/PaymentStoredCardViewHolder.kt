/*
 * Binds a stored-card list row to a PaymentStoredCardItemViewModel. bind sets the data-binding
 * variables, moves the LiveData observers to the new item, then loads the security-provider and
 * card-type icons. The loading flag drives the card container's visibility. The error flag,
 * together with isDisplaySecurityCodeField, decides whether the security-code field shows.
 */
package com.jallenex.mobile.payment.viewholder

import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.jallenex.mobile.payment.R
import com.jallenex.mobile.payment.databinding.PaymentLayoutStoredCardItemBinding
import com.jallenex.mobile.payment.image.loadImage
import com.jallenex.mobile.payment.viewModel.PaymentStoredCardItemViewModel
import com.jallenex.mobile.payment.viewModel.base.IBaseItemViewModel
import com.jallenex.mobile.uicomponent.utility.CommonUtils

class PaymentStoredCardViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private var mBinding: PaymentLayoutStoredCardItemBinding? =
        DataBindingUtil.bind(itemView)

    /**
     * Icon target size in pixels, converted once per holder from 48 by 32 dp using the item view's
     * context.
     */
    private var widthOfImg: Int = CommonUtils.dp2px(itemView.context,48f)
    private var heightOfImg: Int = CommonUtils.dp2px(itemView.context,32f)

    /**
     * The last bound item and its two observers are kept so a recycled holder can detach from that
     * item on the next bind.
     */
    private var boundItemViewModel: PaymentStoredCardItemViewModel? = null
    private var loadingObserver: Observer<Boolean>? = null
    private var errorObserver: Observer<Boolean>? = null

    /**
     * Any other view model type is ignored. The icon loads use !! on the binding views and on
     * storedCardUnavailable.value, so they throw if binding failed or that value is still null.
     */
    override fun <T : IBaseItemViewModel> bind(itemViewModel: T) {
        if (itemViewModel !is PaymentStoredCardItemViewModel) return
        mBinding?.viewModel = itemViewModel
        mBinding?.lifecycleOwner = itemViewModel.lifecycleOwner
        setViewModelFieldObserving(itemViewModel)
        loadImage(
            mBinding?.ivSecurityProvider!!,
            itemViewModel.storedCard.value?.securityIconUrl,
            false
        )
        // An unavailable card gets its type icon with halfCapacity true and an available one with
        // false; the security icon is always loaded with false.
        if (itemViewModel.storedCardUnavailable.value!!) {
            loadImage(
                mBinding?.ivCardType!!,
                itemViewModel.storedCard.value?.optionIconUrl,
                true
            )
        } else {
            loadImage(
                mBinding?.ivCardType!!,
                itemViewModel.storedCard.value?.optionIconUrl,
                false
            )
        }
    }

    private fun setViewModelFieldObserving(itemViewModel: PaymentStoredCardItemViewModel) {
        // The view model's lifecycleOwner must be non-null; these observers live until that
        // owner is destroyed or the holder is bound to another item.
        boundItemViewModel?.let { old ->
            loadingObserver?.let { old.isLoading.removeObserver(it) }
            errorObserver?.let { old.isError.removeObserver(it) }
        }
        boundItemViewModel = itemViewModel
        // Each observer is saved through also, so the next bind removes exactly these instances.
        itemViewModel.isLoading.observe(itemViewModel.lifecycleOwner!!, Observer<Boolean> { isVisible ->
           mBinding?.llStoreCardContainer?.let {
               updateLayoutVisibility(it,isVisible)
               }
        }.also { loadingObserver = it })

        // With isSelected true, the equality check passes only when isDisplaySecurityCodeField is
        // also true; a null field value throws.
        itemViewModel.isError.observe(itemViewModel.lifecycleOwner!!,Observer<Boolean> { isSelected ->
            mBinding?.ctfSecurityCode?.let {
                // Security code is shown only for a selected card that requires it
                if (isSelected && isSelected == itemViewModel.isDisplaySecurityCodeField.value!!){
                    mBinding?.ctfSecurityCode?.visibility = View.VISIBLE
                }else{
                    mBinding?.ctfSecurityCode?.visibility = View.GONE
                }
            }

        }.also { errorObserver = it })
    }

    /**
     * Every icon in this row is requested at widthOfImg by heightOfImg, with payment_icon_new_card
     * passed for both trailing drawable arguments.
     */
    private fun loadImage(view: ImageView, url: String?, halfCapacity: Boolean) {
        loadImage(
            view,
            url,
            halfCapacity,
            widthOfImg,
            heightOfImg,
            R.drawable.payment_icon_new_card,
            R.drawable.payment_icon_new_card)
    }
}
