/*
 * Builds and drives a full-screen, undimmed loading dialog whose body is an inflated layout with a
 * title and a content text view. initLoadingDialog must run first, because it creates the Dialog
 * and the view that every other method reaches through nullable fields; before that, those methods
 * do nothing. showLoadingDialog fills or hides the two text views through setTitle and setContent,
 * then shows the dialog.
 */
package com.jallenex.mobile.uicomponent.utility

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.R

class CXLoadingDialogHelper(private var mContext: Context) {

    private var mLoadingDialog: Dialog? = null

    private var mLoadingView: View? = null

    /**
     * Used when initLoadingDialog gets no backgroundColorResId; the id is loaded with
     * ContextCompat.getDrawable, so it is treated as a drawable.
     */
    private val DEFAULT_BACKGROUND_RES_ID = R.color.cx_white_alpha

    fun hideLoadingDialog() {
        if (isLoadingDialogShowing()) {
            mLoadingDialog?.dismiss()
        }
    }

    fun initLoadingDialog(
        cancelListener: DialogInterface.OnCancelListener? = null,
        isCancellable: Boolean = false,
        backgroundColorResId: Int? = null
    ): CXLoadingDialogHelper {
        // Each call builds a new Dialog and view and replaces both fields, so later calls act on
        // the newest one.
        mLoadingDialog = Dialog(mContext, R.style.CXLoadingDialogTheme)
        mLoadingDialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            mLoadingView =
                LayoutInflater.from(mContext).inflate(R.layout.cx_loading_block_layout, null)
            mLoadingView?.isFocusable = false
            window?.setBackgroundDrawable(ContextCompat.getDrawable(
                mContext,
                backgroundColorResId ?: DEFAULT_BACKGROUND_RES_ID
            ))
            setContentView(mLoadingView!!)
            // Back-press and outside-touch cancelling both follow isCancellable, and
            // cancelListener runs when the dialog is cancelled either way.
            setCancelable(isCancellable)
            setCanceledOnTouchOutside(isCancellable)
            setOnCancelListener(cancelListener)
            window?.let {
                val lp: WindowManager.LayoutParams? = it.attributes
                // Zero dim, no decor padding and MATCH_PARENT make the window cover the whole
                // screen, with only the chosen background behind the layout.
                lp?.dimAmount = 0.0f
                it.attributes = lp
                it.decorView.setPadding(0, 0, 0, 0)
                it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            }
        }
        return this
    }

    fun isLoadingDialogShowing(): Boolean {
        return (mLoadingDialog?.isShowing) ?: false
    }

    fun setContent(content: String) {
        mLoadingView?.apply {
            // An empty string hides the text view with GONE instead of showing blank text; the !!
            // throws if the layout lacks this id.
            if (content.isNotEmpty()) {
                findViewById<CustomTextView>(R.id.ctvLoadingContent)!!.text = content
                findViewById<CustomTextView>(R.id.ctvLoadingContent)!!.visibility = View.VISIBLE
            } else {
                findViewById<CustomTextView>(R.id.ctvLoadingContent)!!.visibility = View.GONE
            }
        }
    }

    fun setOnCancelListener(listener: DialogInterface.OnCancelListener?) {
        // A null listener changes nothing; a non-null one also turns off cancel-on-touch-outside,
        // whatever isCancellable set.
        listener?.let {
            mLoadingDialog?.setOnCancelListener(it)
            mLoadingDialog?.setCanceledOnTouchOutside(false)
        }
    }

    fun setTitle(title: String) {
        mLoadingView?.apply {
            if (title.isNotEmpty()) {
                findViewById<CustomTextView>(R.id.ctvLoadingTitle)!!.text = title
                findViewById<CustomTextView>(R.id.ctvLoadingTitle)!!.visibility = View.VISIBLE
            } else {
                findViewById<CustomTextView>(R.id.ctvLoadingTitle)!!.visibility = View.GONE
            }
        }
    }

    fun showLoadingDialog(title: String = "", content: String = "") {
        setTitle(title)
        setContent(content)
        mLoadingDialog?.show()
    }

    fun getLoadingDialog(): Dialog? {
        return mLoadingDialog
    }
}
