/*
 * formatPath reshapes a string into an "ab/cd" form, and loadImage builds a full URL from a
 * relative path and loads it with Glide, tinting promo cards.
 */
package com.jallenex.mobile.payment.image

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jallenex.mobile.payment.R
import jp.wasabeef.glide.transformations.ColorFilterTransformation

/**
 * Slashes are dropped, one is put back after the first two characters, and the rest is cut at
 * four: "12/345" gives "12/34", "1" stays "1", null gives "".
 */
fun formatPath(string: String?): String = string?.replace("/", "")?.let {
    if (it.length > 2) it.substring(0, 2) + "/" + it.substring(2, kotlin.math.min(it.length, 4)) else it
} ?: ""

fun loadImage(displayView: ImageView, string: String?, isPromoCard: Boolean, width: Int, height: Int, errorResId: Int, placeholderResId: Int) {
    val url = string ?: ""
    // A null or empty path returns before any Glide call, so the view keeps whatever it already
    // shows.
    if (url.isEmpty()) return

    val glideUrl = "https://www.airline.example" + url
    if (!isPromoCard) {
        Glide.with(displayView.context).load(glideUrl).dontAnimate().override(width, height).error(errorResId).placeholder(placeholderResId).into(displayView)
    } else {
        // Promo cards are tinted with a half-transparent color filter
        Glide.with(displayView.context).load(glideUrl).dontAnimate().override(width, height).error(errorResId).placeholder(placeholderResId).apply(RequestOptions.bitmapTransform(ColorFilterTransformation(displayView.resources.getColor(R.color.payment_half_transparent)))).into(displayView)
    }
}
