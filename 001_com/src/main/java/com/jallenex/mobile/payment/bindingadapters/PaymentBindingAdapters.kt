package com.jallenex.mobile.payment.bindingadapters

import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.payment.R
import com.jallenex.mobile.payment.image.loadImage
import com.jallenex.mobile.payment.viewModel.PaymentReminderItemViewModel
import com.jallenex.mobile.uicomponent.CXRemarkPanel
import com.jallenex.mobile.uicomponent.CXTextField
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.utility.CommonUtils

/**
 * @Description: Payment common Binding Adapters
 * card payment  --> remark panel type
 *               --> remark panel padding
 *               --> load credit card logo
 *               --> load security code provider logo
 *               --> text watcher for text field
 *               --> card expiry date status
 * store card payment --> store card remark
 *
 */
object PaymentBindingAdapters {


    /**
     * set remark panel type from the reminder type
     * @param cxRemarkPanel remark panel to update
     * @param itemType reminder type (error, warning, success, reminder)
     */
    @BindingAdapter("setRemarkItemType")
    @JvmStatic
    fun bindRemarkItemType(
        cxRemarkPanel: CXRemarkPanel,
        itemType: PaymentReminderItemViewModel.ReminderType) {
        // Each reminder type maps to its own panel type number: warning 1, error 2, success 3,
        // reminder 4.
        when(itemType){
            PaymentReminderItemViewModel.ReminderType.TYPE_ERROR -> cxRemarkPanel.setRemarkPanelType(2)
            PaymentReminderItemViewModel.ReminderType.TYPE_WARNING -> cxRemarkPanel.setRemarkPanelType(1)
            PaymentReminderItemViewModel.ReminderType.TYPE_SUCCESS -> cxRemarkPanel.setRemarkPanelType(3)
            PaymentReminderItemViewModel.ReminderType.TYPE_REMINDER -> cxRemarkPanel.setRemarkPanelType(4)
        }
    }

    /**
     * set reminder panel padding for four sides
     * @param cxRemarkPanel remark panel to update
     * @param itemPurpose ReminderPurpose from PaymentReminderItemViewModel
     */
    @BindingAdapter("setRemarkItemPadding")
    @JvmStatic
    fun bindRemarkItemPadding(
        cxRemarkPanel: CXRemarkPanel,
        itemPurpose: PaymentReminderItemViewModel.ReminderPurpose) {
        when(itemPurpose){
            // Only CARD_ISSUE sets padding; any other purpose leaves the panel's padding
            // unchanged. The four values are given in dp and converted to pixels for this screen.
            PaymentReminderItemViewModel.ReminderPurpose.CARD_ISSUE -> cxRemarkPanel.setRemarkPanelPadding(CommonUtils.dp2px(cxRemarkPanel.context, 16f),CommonUtils.dp2px(cxRemarkPanel.context, 8f),CommonUtils.dp2px(cxRemarkPanel.context, 0f),CommonUtils.dp2px(cxRemarkPanel.context, 16f))
            else -> {}
        }
    }

    /**
     * Load credit card logo
     * @param cxTextField TextField for showing image in its notify icon
     * @param url image url of the logo
     */
    @BindingAdapter("loadCreditCardTypeIcon")
    @JvmStatic
    fun loadCreditCardTypeIcon(cxTextField: CXTextField, url: String) {
        val imageView = cxTextField.getIvNotifyIcon()
        // Nothing is loaded when the field has no notify icon view.
        imageView?.apply {
            // The logo is bounded to 48 x 32 dp.
            val maxWidth = CommonUtils.dp2px(cxTextField.context, 48.0f)
            val maxHeight = CommonUtils.dp2px(cxTextField.context, 32.0f)
            // The same drawable is used while loading and on failure, so a generic card icon shows
            // whenever the URL gives no image.
            val placeHolder = R.drawable.payment_icon_new_card
            val errorPlaceHolder = R.drawable.payment_icon_new_card
            loadImage(this, url, false, maxWidth, maxHeight, placeHolder, errorPlaceHolder)
        }
    }

    /**
     * Display credit card logo
     * @param cxTextField TextField for setting the notify icon
     * @param displayFlag true shows the icon, false clears it
     */
    @BindingAdapter("displayCreditCardTypeIcon")
    @JvmStatic
    fun displayCreditCardTypeIcon(cxTextField: CXTextField,
                                  displayFlag:Boolean) {
        if(displayFlag){
            // Throws if the field has no notify icon view, whereas loadCreditCardTypeIcon skips
            // that case.
            cxTextField.getIvNotifyIcon()!!.visibility = View.VISIBLE
        }else{
            // -1 clears the icon source instead of just hiding the view.
            cxTextField.setTextFieldNotifyIconSrc(-1)
        }
    }

    /**
     * Load security code provider logo
     * @param imageView view showing the logo
     * @param url image url of the logo
     */
    @BindingAdapter("loadSecurityProviderIcon")
    @JvmStatic
    fun loadSecurityProviderIcon(imageView: ImageView, url: String?) {
        // The provider logo is bounded to a 32 dp square.
        val maxWidth = CommonUtils.dp2px(imageView.context, 32.0f)
        val maxHeight = CommonUtils.dp2px(imageView.context, 32.0f)
        val placeHolder = R.drawable.payment_icon_new_card
        val errorPlaceHolder = R.drawable.payment_icon_new_card
        loadImage(imageView, url, false, maxWidth, maxHeight, placeHolder, errorPlaceHolder)
    }


    /**
     * Set text watcher on the text field
     * @param cxTextField field for setting text watcher proxy
     * @param textWatchBeforeAndOnTextChanged --> proxy to textWatchBeforeAndOnTextChanged object to get text watcher callback trigger
     */
    @BindingAdapter("setTextWatcherForEditTextField")
    @JvmStatic
    fun bindTextWatcher(cxTextField: CXTextField, textWatchBeforeAndOnTextChanged: CXTextField.TextWatchBeforeAndOnTextChanged) {
        cxTextField.setTextWatcherBeforeAndOnTextChangedListener(textWatchBeforeAndOnTextChanged)
    }


    /**
     * Set credit card expiry date valid or invalid (TextFiled function)
     * @param cxTextField field for setting the status
     * @param dateInValid true sets the normal state, false sets the error state
     */
    @BindingAdapter("setCardExpireDateValid")
    @JvmStatic
    fun bindCardExpireDateValid(cxTextField: CXTextField, dateInValid: Boolean) {
        // True restores the normal state (0) with no icon and no message. False shows the error
        // icon, state 2 and the localized expired-card message.
        if (dateInValid) {
            cxTextField.setTextFieldNotifyIconSrc(-1)
            cxTextField.setTextFieldState(0)
            cxTextField.setTextFieldNotifyMessage("")
            cxTextField.setTextFieldNotifyMessageVisible(false)
        } else {
            cxTextField.setTextFieldNotifyIconSrc(R.drawable.payment_icon_error_red)
            cxTextField.setTextFieldState(2)
            cxTextField.setTextFieldNotifyMessage(LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.saveCardExpiredUpdate"))
            cxTextField.setTextFieldNotifyMessageVisible(true)
        }
    }

    /**
     * set store card remark type
     * @param customTextView bottom remark panel
     * @param remarkType flag from store card viewModel
     * @param isDisplay
     * @param error remark is hidden when true
     */
    @BindingAdapter("setStoreCardRemarkType", "isStoreCardRemarkDisplay", "isStoreCardDetailsDisplay")
    @JvmStatic
    fun bindStoreCardRemark(customTextView: CustomTextView, remarkType: Int, isDisplay: Boolean,error: Boolean) {
        // The attributes map in order to the parameters, so isStoreCardDetailsDisplay arrives as
        // error. Data binding calls this only when all three attributes are set. error takes
        // priority: the remark stays hidden whatever isDisplay is.
        if (error) {
            customTextView.visibility = View.GONE
        } else {
            if (isDisplay) {
                // A code other than 1000 or 1001 keeps the view visible with empty text and
                // whatever colour was last set.
                customTextView.visibility = View.VISIBLE
                // 1000: card not applicable, 1001: card expired
                when (remarkType) {
                    1000 -> {
                        customTextView.text = LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.saveCardNotApplicable")
                        customTextView.setTextColor(customTextView.resources.getColor(R.color.cx_text_hint))
                    }
                    1001 -> {
                        customTextView.text = LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.saveCardExpired")
                        customTextView.setTextColor(customTextView.resources.getColor(R.color.cx_error))
                    }
                    else -> customTextView.text = ""
                }
            } else {
                customTextView.visibility = View.GONE
            }
        }
    }
}
