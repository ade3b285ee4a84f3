/*
 * Loads an image from a URL into an ImageView with Glide, tied to the view's context.
 */
package com.jallenex.mobile.uicomponent.extensions

import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions

fun ImageView.loadUrl(url: String) {
    Glide.with(context)
        .load(url)
        .into(this)
}

fun ImageView.loadUrlWithFallBack(url: String, fallBackImage: Drawable) {
    Glide.with(context)
        .load(url)
        .error(fallBackImage)
        .into(this)
}

fun ImageView.loadUrlWithFallBackAndListener(
    url: String,
    fallBackImage: Drawable,
    listener: RequestListener<Drawable>
) {
    // The listener is told whether the request succeeded or failed, and the options are applied
    // before into, which is the call that starts the load.
    Glide.with(context)
        .load(url)
        .listener(listener)
        .apply(
            RequestOptions()
                .placeholder(fallBackImage)
                .error(fallBackImage)
        )
        .into(this)
}
