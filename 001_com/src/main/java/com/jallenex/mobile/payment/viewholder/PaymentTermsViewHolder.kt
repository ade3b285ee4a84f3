/*
 * Binds a terms-and-conditions row. bind sets the binding variables, renders the terms HTML into
 * the content view with link clicks routed back to the view model, then observes isExpand. The
 * observer switches the title between a single line in a 40 dp high container and wrapped
 * multi-line text. The observer and the LiveData it watches are both kept, so a recycled holder
 * detaches from the previous item before observing the new one.
 */
package com.jallenex.mobile.payment.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.jallenex.mobile.payment.databinding.PaymentLayoutTermsItemBinding
import com.jallenex.mobile.payment.viewModel.PaymentTermsItemViewModel
import com.jallenex.mobile.payment.viewModel.base.IBaseItemViewModel
import com.jallenex.mobile.uicomponent.utility.BasicHtmlHandler
import com.jallenex.mobile.uicomponent.utility.BasicHyperlinkCallback
import com.jallenex.mobile.uicomponent.utility.CommonUtils

class PaymentTermsViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private var mBinding: PaymentLayoutTermsItemBinding? = DataBindingUtil.bind(itemView)
    private var mExpandObserver: Observer<Boolean>? = null
    private var mObservedExpand: LiveData<Boolean>? = null

    override fun <T : IBaseItemViewModel> bind(itemViewModel: T) {
        if (itemViewModel !is PaymentTermsItemViewModel) return
        mBinding?.viewModel = itemViewModel
        mBinding?.lifecycleOwner = itemViewModel.lifecycleOwner
        // Missing terms content is rendered as an empty string; link clicks go to
        // TermsHyperlinkCallback.
        BasicHtmlHandler(mBinding?.ctvTermsContent, itemViewModel.termsAndConditions.value?.content
                ?: "").initializeWithForceLinkSetting(false, TermsHyperlinkCallback(itemViewModel))
        setObservers(itemViewModel)
    }

    private fun setObservers(itemViewModel: PaymentTermsItemViewModel) {
        // Removal goes through the stored LiveData rather than the new item's, because the old
        // observer was registered on the previous item.
        mExpandObserver?.let { mObservedExpand?.removeObserver(it) }
        mObservedExpand = itemViewModel.isExpand
        // This uses the binding's lifecycleOwner that bind just set, so the view model's owner
        // must be non-null or this throws.
        itemViewModel.isExpand.observe(mBinding?.lifecycleOwner!!, Observer<Boolean> { isExpand ->
            val view = mBinding?.ctvTermsTitle ?: return@Observer
            // If the title container has no layout params, fresh MATCH_PARENT by WRAP_CONTENT
            // params are edited instead.
            val layoutParams: ViewGroup.LayoutParams = mBinding?.llTermsTitle?.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            if (isExpand) {
                org.jetbrains.anko.Sdk27PropertiesKt.setSingleLine(view, false)
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                mBinding?.llTermsTitle?.layoutParams = layoutParams
            } else {
                org.jetbrains.anko.Sdk27PropertiesKt.setSingleLine(view, true)
                layoutParams.height = CommonUtils.dp2px(view.context, 40f)
                mBinding?.llTermsTitle?.layoutParams = layoutParams
            }
        }.also { mExpandObserver = it })
    }

    /**
     * The cast assumes a PaymentTermsItemViewModel; bind creates this callback only after that
     * type check.
     */
    class TermsHyperlinkCallback(private val itemViewModel: IBaseItemViewModel) : BasicHyperlinkCallback() {
        override fun handleHtmlMsg(url: String, title: String?, highlightText: String) {
            (itemViewModel as PaymentTermsItemViewModel).onHtmlLinkClicked(url, title, highlightText)
        }
    }
}
