/*
 * Holds an image's url, size, alt text, update flag and id.
 */
package com.jallenex.mobile.uicomponent.jetpackCompose.htmlText

data class ImageData(val url: String, val width: Float, val height: Float, val alt: String, val updatedSize: Boolean = false, val imgId: Int)
