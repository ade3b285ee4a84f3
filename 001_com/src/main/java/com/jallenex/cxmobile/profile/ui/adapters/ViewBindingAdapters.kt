/*
 * Lets layouts bind resource ids: android:src sets an ImageView's drawable, and style applies a
 * text appearance to a CustomTextView.
 */
package com.jallenex.cxmobile.profile.ui.adapters

import android.widget.ImageView

import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter

import com.jallenex.mobile.uicomponent.CustomTextView

@Suppress("DEPRECATION")
object ViewBindingAdapters {
    @BindingAdapter("android:src")
    @JvmStatic
    fun setImageSrc(imageView: ImageView, resId: Int) {
        imageView.setImageResource(resId)
    }

    @BindingAdapter("style")
    @JvmStatic
    fun setTextStyle(view: CustomTextView, resId: Int) {
        // TextViewCompat picks the setTextAppearance overload that suits the running API level.
        TextViewCompat.setTextAppearance(view, resId)
    }
}
