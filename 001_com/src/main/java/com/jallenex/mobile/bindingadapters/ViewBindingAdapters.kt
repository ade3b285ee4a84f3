package com.jallenex.mobile.bindingadapters

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.RadioButton
import android.widget.Spinner
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.uicomponent.CXTextField

/** Static entry points the generated bindings call for views other than text. */
object ViewBindingAdapters {
    @JvmStatic
    fun setBackground(ctf: CXTextField, resId: Int) {
        ctf.setInputAreaBackgroundResource(resId)
    }

    @JvmStatic
    fun setButtonDrawable(radioButton: RadioButton, drawable: Drawable?) {
        radioButton.buttonDrawable = drawable
    }

    /** Selects the spinner row whose class selector value is the given cabin class code. */
    @JvmStatic
    fun setCabinClassSelection(spinner: Spinner, cabinClass: String?) {
        val index = LocalizationLookup.getSelectors2("ibe.popIbeFlightDetail.classSelector").indexOfFirst { it.value == cabinClass }
        if (index >= 0) spinner.setSelection(index)
    }

    @JvmStatic
    fun setCabinClassIndex(spinner: Spinner, cabinClass: String?) = setCabinClassSelection(spinner, cabinClass)

    @JvmStatic
    fun setFocusChangeListener(view: View, listener: View.OnFocusChangeListener?) {
        view.onFocusChangeListener = listener
    }
}
