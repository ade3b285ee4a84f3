/*
 * Data-binding adapter for "bind:text_style" that applies a style resource id to a TextView, so
 * layouts can bind style ids held in LiveData.
 */
package com.jallenex.cxmobile.profile.ui.viewModel

import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter

object TextStyleBindingAdapter {
    /**
     * JvmStatic exposes the method as static, which data binding needs to call an adapter declared
     * in an object.
     */
    @JvmStatic
    @BindingAdapter("bind:text_style")
    fun setTextStyle(view: TextView, style: Int) {
        // TextViewCompat applies the style on both older and newer Android API levels.
        TextViewCompat.setTextAppearance(view,style)
    }
}
