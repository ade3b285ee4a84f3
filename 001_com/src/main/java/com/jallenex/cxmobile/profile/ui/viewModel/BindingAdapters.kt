/*
 * Data binding adapters that let layout XML set an ImageView's bitmap and a TextView's start
 * margin, each applied directly to the view.
 */
package com.jallenex.cxmobile.profile.ui.viewModel

import android.graphics.Bitmap
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

object BindingAdapters {
    @JvmStatic
    @BindingAdapter("bind:imageBitmap")
    fun bindImageBitmap(iv: ImageView, bitmap: Bitmap) {
        iv.setImageBitmap(bitmap)
    }

    @JvmStatic
    @BindingAdapter("bind:layout_marginStart")
    fun bindMarginStart(view: TextView, marginStart: Float) {
        // The view's layout params must be margin params, and Math.round turns a 4.5 margin into 5
        // pixels.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.marginStart = Math.round(marginStart)
        view.layoutParams = params
    }
}
