/*
 * Builds a modal popup with an optional title, HTML-formatted content and up to two buttons, all
 * drawn from an inflated data-binding layout. Callers set text and a click listener through the
 * companion's chained setters, then call build with a Context, then show. Construction copies the
 * companion values and wires both buttons; the binding receives this instance, so the layout can
 * query the visibility predicates below. Either button calls the matching listener method and then
 * closes the dialog.
 */
package com.jallenex.mobile.uicomponent

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.jallenex.mobile.uicomponent.databinding.CxPopUpDialogBinding
import com.jallenex.mobile.uicomponent.handler.HTMLLinkFormatter

/**
 * The constructor is private, so instances come only from build.
 */
class CXDialog private constructor(context: Context, builder: Builder) {

    /**
     * These values are copied from the shared builder, which is cleared after each build, so a
     * title or listener set for one dialog does not carry into later dialogs.
     */
    var titleStr: String? = Builder.titleStr
    var contentStr:String?= Builder.contentStr
    var negativeStr: String? = Builder.negativeStr
    var positiveStr: String? = Builder.positiveStr
    var mDialogOnClickListener: CXDialogOnClickListener? = Builder.dialogOnClickListener
    var mContext: Context? = context
    var mDialogBinding: CxPopUpDialogBinding? = null


    var mDialog: Dialog? = null
    init {
        // The AlertDialog gets no title or buttons of its own; everything visible comes from the
        // inflated view.
        val dialog: AlertDialog = AlertDialog.Builder(mContext).create()
        val inflater = mContext?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The view is inflated without a parent or attachment because setView attaches it to the
        // dialog.
        mDialogBinding = DataBindingUtil.inflate(inflater, R.layout.cx_pop_up_dialog, null, false)
        dialog.setView(mDialogBinding!!.root)
        mDialogBinding!!.setDialog(this)
        mDialog = dialog
        // Content goes through the formatter only when it is non-null; an empty string is still
        // formatted, while null leaves the text view untouched.
        contentStr?.let {
            HTMLLinkFormatter(context, it, mDialogBinding?.tvContent,true).isDisplayUnderline(false).init()
        }
        // The listener runs before dismissal, and a null listener still lets the button close the
        // dialog.
        mDialogBinding?.btPositive?.setOnClickListener {
            mDialogOnClickListener?.onPositiveBtnClick()
            dismiss()
        }
        mDialogBinding?.btNegative?.setOnClickListener {
            mDialogOnClickListener?.onNegativeBtnClick()
            dismiss()
        }
    }


    fun dismiss() {
        // This does nothing when the dialog is absent or already hidden.
        if (mDialog!=null && mDialog!!.isShowing){
            mDialog!!.dismiss()
        }
    }

    fun isDialogShowing():Boolean?{
        return mDialog?.isShowing
    }

    fun isNotShowPositiveStrButton(): Boolean {
        return TextUtils.isEmpty(positiveStr)
    }

    fun isNotShowNegativeStrButton(): Boolean {
        return TextUtils.isEmpty(negativeStr)
    }

    fun isNotShowContent(): Boolean {
        return TextUtils.isEmpty(contentStr)
    }

    fun isNotShowTitle(): Boolean {
        return TextUtils.isEmpty(titleStr)
    }

    /**
     * The divider shows only when both labels have text, e.g. positive "OK" with negative "" gives
     * false.
     */
    fun isShowButtonDivider(): Boolean {
        return !TextUtils.isEmpty(positiveStr) && !TextUtils.isEmpty(negativeStr)
    }

    fun show() {
        mDialog?.show()
    }

    // Builder state is shared; each new dialog copies it when created, then it is cleared.
    companion object Builder {
        var contentStr: String? = null
            private set
        var titleStr: String? = null
            private set
        var negativeStr: String? = null
            private set
        var positiveStr: String? = null
            private set
        var dialogOnClickListener: CXDialogOnClickListener? = null
            private set

        fun setContentStr(content: String): Builder {
            this.contentStr = content
            return this
        }

        fun setTitleStr(title: String): Builder {
            this.titleStr = title
            return this
        }

        fun setNegativeStr(negativeStr: String): Builder {
            this.negativeStr = negativeStr
            return this
        }

        fun setPositiveStr(positiveStr: String): Builder {
            this.positiveStr = positiveStr
            return this
        }

        fun setDialogOnClickListener(listener: CXDialogOnClickListener): Builder {
            this.dialogOnClickListener = listener
            return this
        }

        /**
         * The constructor must run before the fields are reset, or the new dialog would copy nulls
         * and show blank.
         */
        fun build(context: Context): CXDialog {
            val dialog = CXDialog(context, this)
            contentStr = null
            titleStr = null
            negativeStr = null
            positiveStr = null
            dialogOnClickListener = null
            return dialog
        }
    }
    interface CXDialogOnClickListener {
        fun onPositiveBtnClick()
        fun onNegativeBtnClick()
    }



}
