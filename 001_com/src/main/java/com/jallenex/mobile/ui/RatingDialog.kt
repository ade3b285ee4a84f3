package com.jallenex.mobile.ui

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.handlers.RatingClickHandler
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.RatingDialogBinding4

class RatingDialog(val context: Context) {

    private var callback: AlertDialogListener? = null
    private lateinit var dialog: AlertDialog

    /**
     * Looked up once, on first access from the binding.
     */
    val titleStr by lazy {
        MutableLiveData(LocalizationLookup.getLocalizedLabel("rating.label.nativePopUpTitle"))
    }

    val descriptionStr by lazy {
        MutableLiveData(LocalizationLookup.getLocalizedLabel("rating.label.nativePopUpAndroidDescription"))
    }

    val confirmBtnStr by lazy {
        MutableLiveData(LocalizationLookup.getLocalizedLabel("rating.label.flowRatingSubmit"))
    }

    val cancelBtnStr by lazy {
        MutableLiveData(LocalizationLookup.getLocalizedLabel("rating.label.nativePopUpCloseCta"))
    }

    private var builder = AlertDialog.Builder(context, R.style.Alert_Dialog_Card_Theme)

    init {
        initView()
    }

    private fun initView() {
        // Back presses and outside touches never close it; only the callback can dismiss it.
        dialog = builder.setCancelable(false)
            .create()
    }

    fun setCallback(callback: AlertDialogListener): RatingDialog {
        this.callback = callback
        return this
    }

    fun onConfirmBtnClick(view: View) {
        RatingClickHandler.handleClick(view.context)
        callback?.onShow(dialog)
    }

    fun show() {
        // Shown first so AlertDialog installs its own layout; the content view set below then
        // replaces it.
        dialog.show()
        val binding = RatingDialogBinding4.inflate(LayoutInflater.from(context))
        binding.dialogHandler = this
        // Applies the localized labels at once, before the view is attached.
        binding.executePendingBindings()
        dialog.window?.setContentView(binding.root)

        // Stretch the dialog window over the whole screen and center its content
        val lp = dialog.window?.attributes
        lp?.height = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.gravity = Gravity.CENTER

        // Edited attributes take effect only once assigned back to the window.
        dialog.window?.attributes = lp
    }

    fun onCancelBtnClick(view: View) {
        // Dismissal is left to the callback; without one the dialog stays open.
        callback?.onDismiss(dialog)
    }

}
