/*
 * Wraps an AlertDialog for payment prompts. The constructor picks one of two layouts by style and
 * binds it to a CXPaymentDialogViewModel. Each text, listener and card setter writes into that
 * view model and returns the same instance, so calls can be chained. Because the layout reads its
 * values from the view model, setters work before or after build(), which only shows the dialog.
 */
package com.jallenex.mobile.payment.widget

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.jallenex.mobile.payment.R
import com.jallenex.mobile.payment.databinding.PaymentLayoutDialogBinding
import com.jallenex.mobile.payment.databinding.PaymentLayoutDialogOriginStyleBinding
import com.jallenex.mobile.payment.service.dataModel.PaymentStoredCard
import com.jallenex.mobile.payment.viewModel.CXPaymentDialogViewModel
import com.jallenex.mobile.uicomponent.utility.CommonUtils

public class CXPaymentDialog(var mContext: Context, var mStyle:Int=PAYMENT_DIALOG_STYLE_ORIGIN) {
    /**
     * Declared above the init block so it already exists when initView binds it, since Kotlin runs
     * property initializers and init blocks in source order.
     */
    private var mViewModel = CXPaymentDialogViewModel(mContext)
    private lateinit var mDialog: AlertDialog
    /**
     * Only the origin-style branch of initView sets this. It stays null for the new style, so
     * setStoredCard then skips loading the icon.
     */
    private var mCardImageView : ImageView?=null


    public fun setContent(content:String): CXPaymentDialog {
        mViewModel.dialogContent.setValue(content)
        return this
    }

    public fun setNegativeStr(text:String): CXPaymentDialog {
        mViewModel.negativeBtnText.setValue(text)
        return this
    }

    fun setPositiveStr(text:String):CXPaymentDialog{
        mViewModel.positiveBtnText.setValue(text)
        return this
    }

    fun setTitle(title:String):CXPaymentDialog{
        mViewModel.dialogTitle.setValue(title)
        return this
    }


    public fun setPaymentDialogListener(listener:CXPaymentDialogViewModel.CXPaymentDialogListener):CXPaymentDialog{
        mViewModel.setListener(listener);
        return  this
    }

    public fun dismiss(){
        mDialog.dismiss()
    }

    /**
     * A null card is still written to the view model. The icon is loaded only when the origin
     * layout supplied an image view.
     */
    public  fun setStoredCard(storedCard : PaymentStoredCard?):CXPaymentDialog{
        mViewModel.cardInfo.setValue(storedCard)
        mCardImageView?.apply {
            mViewModel.loadCardIcon(this)
        }
        return  this;
    }

    /**
     * Nothing is built here, because the dialog already exists from the constructor.
     */
    public fun build(){
        mDialog.show()
    }



    init {
        initView()

    }

    fun initView() {

        // Any style other than PAYMENT_DIALOG_STYLE_NEW, including unknown values, uses the origin
        // layout.
        if(mStyle == PAYMENT_DIALOG_STYLE_NEW)
        {
            mDialog = AlertDialog.Builder(mContext, R.style.AppTheme).create()
            val view = DataBindingUtil.inflate<PaymentLayoutDialogBinding>(LayoutInflater.from(mContext),
                    R.layout.payment_layout_dialog, null, true)
            view.viewModel = mViewModel
            mDialog.setView(view.root)
            val window = mDialog.getWindow()
            if (window != null) {
                val attributes = window.getAttributes()
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT
                val dialogHeight = CommonUtils.dp2px(mContext, 360F)
                attributes.height = dialogHeight
                // This assigns rather than adds, so it replaces the window's existing flags. The
                // 0.7 dimAmount below only takes effect with this flag set.
                attributes.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
                attributes.dimAmount = 0.7f
                window.setAttributes(attributes)
            }
        }else{
            mDialog = AlertDialog.Builder(mContext, R.style.PaymentDialogThemeOriginal).create()
            val viewOld = DataBindingUtil.inflate<PaymentLayoutDialogOriginStyleBinding>(LayoutInflater.from(mContext),
                    R.layout.payment_layout_dialog_origin_style, null, true)
            mCardImageView = viewOld.ivCardType
            viewOld.viewModel = mViewModel
            mDialog.setView(viewOld.root)
        }


    }

    companion object{
        const val PAYMENT_DIALOG_STYLE_NEW=1
        const val PAYMENT_DIALOG_STYLE_ORIGIN=0
    }

}
