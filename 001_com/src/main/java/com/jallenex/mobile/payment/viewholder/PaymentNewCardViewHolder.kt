/*
 * Binds a new-card list item to its view model. It wires up data binding, fills the card brand
 * grid and loads a security icon taken from the first card brand. After layout it enlarges the
 * store-card checkbox's touch area. Two LiveData observers drive the view: isLoading toggles the
 * container's visibility, and isError switches the title font, the border drawable and the
 * visibility of the card details. The holder remembers the view model it last observed and both
 * observers, so each rebind detaches them from the old item before attaching new ones.
 */
package com.jallenex.mobile.payment.viewholder

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.TouchDelegate
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.jallenex.mobile.payment.R
import com.jallenex.mobile.payment.bindingadapters.CardBrandAdapter
import com.jallenex.mobile.payment.databinding.PaymentLayoutNewCardItemBinding
import com.jallenex.mobile.payment.image.loadImage
import com.jallenex.mobile.payment.viewModel.PaymentNewCardItemViewModel
import com.jallenex.mobile.payment.viewModel.base.IBaseItemViewModel
import com.jallenex.mobile.uicomponent.CXCheckBox
import com.jallenex.mobile.uicomponent.utility.CommonUtils

class PaymentNewCardViewHolder(itemView: View) : BaseViewHolder(itemView) {

    private var mBinding: PaymentLayoutNewCardItemBinding? = DataBindingUtil.bind(itemView)
    /**
     * Both border drawables are loaded once per holder and reused on every selection change.
     */
    private val mGreenBorderBg: Drawable = itemView.context?.getDrawable(R.drawable.payment_bg_card_selected)!!
    private val mGreyBorderBg: Drawable = itemView.context?.getDrawable(R.drawable.payment_bg_card_unselected)!!
    /**
     * Pixel size handed to loadImage for the security provider icon, 48 by 32 dp.
     */
    private var widthOfImg = CommonUtils.dp2px(itemView.context, 48f)
    private var heightOfImg = CommonUtils.dp2px(itemView.context, 32f)

    /**
     * Kept with the two observers below so a rebind can remove them from the item this recycled
     * holder showed before.
     */
    private var mObservedViewModel: PaymentNewCardItemViewModel? = null
    private var mLoadingObserver: Observer<Boolean>? = null
    private var mErrorObserver: Observer<Boolean>? = null

    override fun <T : IBaseItemViewModel> bind(itemViewModel: T) {

        // Other view model types are ignored, which leaves any earlier bindings and observers in
        // place.
        if (itemViewModel is PaymentNewCardItemViewModel) {

            mBinding?.viewModel = itemViewModel
            mBinding?.lifecycleOwner = itemViewModel.lifecycleOwner

            mBinding?.gvCardBrandIcon?.adapter = CardBrandAdapter(itemView.context, itemViewModel.getCardBrandList())
            setViewModelFieldObserving(itemViewModel)

            // Expects the card brand list to hold at least one entry, since the icon URL comes
            // from its first element.
            val ivSecurityProvider = mBinding?.ivSecurityProvider!!
            loadImage(
                ivSecurityProvider,
                itemViewModel.getCardBrandList()[0].securityIconUrl,
                false,
                widthOfImg,
                heightOfImg,
                R.drawable.payment_icon_new_card,
                R.drawable.payment_icon_new_card
            )

            // Expand the CheckBox's clickable area once its parent has been laid out.
            val root = mBinding?.cbStoreCard?.parent as View
            root.post {
                enlargeTheCheckBoxClickableArea(root, mBinding?.cbStoreCard)
            }
        }

    }

    private fun enlargeTheCheckBoxClickableArea(parent: View?, checkBox: CXCheckBox?) {
        val rect = Rect()
        // The hit rect is in the parent's coordinates, which is what TouchDelegate expects. For
        // example, at density 2, 16 dp is 32 px, so a 48 px wide checkbox gets a 112 px wide touch
        // area.
        checkBox?.getHitRect(rect)
        rect.top -= CommonUtils.dp2px(itemView.context, ENLARGE_CLICKABLE_AREA_PADDING)
        rect.left -= CommonUtils.dp2px(itemView.context, ENLARGE_CLICKABLE_AREA_PADDING)
        rect.bottom += CommonUtils.dp2px(itemView.context, ENLARGE_CLICKABLE_AREA_PADDING)
        rect.right += CommonUtils.dp2px(itemView.context, ENLARGE_CLICKABLE_AREA_PADDING)

        // A view holds a single TouchDelegate, so each bind replaces the one set before.
        parent?.touchDelegate = TouchDelegate(rect, checkBox)
    }

    private fun setViewModelFieldObserving(itemViewModel: PaymentNewCardItemViewModel) {

        mObservedViewModel?.let { old ->
            mLoadingObserver?.let { old.isLoading.removeObserver(it) }
            mErrorObserver?.let { old.isError.removeObserver(it) }
        }
        mObservedViewModel = itemViewModel

        // Observing needs a non-null lifecycleOwner on the item, and the !! throws otherwise.
        mLoadingObserver = Observer<Boolean> { isVisible ->
            mBinding?.llNewCardContainer?.let { updateLayoutVisibility(it, isVisible) }
        }.also { itemViewModel.isLoading.observe(itemViewModel.lifecycleOwner!!, it) }

        // True gives a bold title, a green border and visible card details. False gives a regular
        // title, a grey border and hides the details.
        mErrorObserver = Observer<Boolean> { isSelected ->
            val fontName = itemView.context?.getString(
                if (isSelected) R.string.font_bold else R.string.font_regular
            ) ?: DEFAULT_FONT_NAME

            mBinding?.tvNewCardTitleText?.setTypeface(fontName)

            if (isSelected) {
                mBinding?.llNewCardContainer?.background = mGreenBorderBg
                mBinding?.llCardDetails?.visibility = View.VISIBLE
            } else {
                mBinding?.llNewCardContainer?.background = mGreyBorderBg
                mBinding?.llCardDetails?.visibility = View.GONE
            }
        }.also { itemViewModel.isError.observe(itemViewModel.lifecycleOwner!!, it) }
    }

    companion object {
        const val ENLARGE_CLICKABLE_AREA_PADDING = 16f
        const val DEFAULT_FONT_NAME = "cathay_sans_regular"
    }
}
