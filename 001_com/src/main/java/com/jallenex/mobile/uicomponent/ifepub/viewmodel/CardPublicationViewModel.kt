/*
 * Holds observable display fields for a publication card that data binding reads, plus binding
 * adapters that turn dp sizes into pixels and load an image URL into a Fresco view. The two
 * visibility helpers are exact opposites: the overlay shows only when the overlay text is
 * non-empty, and the under-text view shows otherwise.
 */
package com.jallenex.mobile.uicomponent.ifepub.viewmodel

import android.util.TypedValue
import android.view.View
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.facebook.drawee.view.SimpleDraweeView

class CardPublicationViewModel : ViewModel() {

    var imageUrl = ObservableField<String>()
    var pubName = ObservableField<String>()
    var pubDate = ObservableField<String>()
    var overlayText = ObservableField<String>()
    var deeplink = ObservableField<String>()
    var type = ObservableField<String>()
    var dataMap: Any = mapOf("" to "")

    var customPrimaryBackgroundColor = ObservableField<Int>()
    var customTitleTextColor = ObservableField<Int>()
    var customSubTitleTextColor = ObservableField<Int>()
    var customItemWidth = ObservableField<Float>()
    var customItemHeight = ObservableField<Float>()

    fun shouldOverlayVisible(overlayText: String?) = if (overlayText.isNullOrEmpty()) View.GONE else View.VISIBLE

    fun shouldShouldUnderTextView(overlayText: String?) = if (overlayText.isNullOrEmpty()) View.VISIBLE else View.GONE

    companion object {
        @JvmStatic
        @BindingAdapter("layout_height")
        fun setCustomHeight(view: View, value: Float) {
            val layoutParams = view.layoutParams
            // Converts dp to px with the display density, so 100 dp at density 2.0 gives 200 px;
            // toInt then drops any fraction.
            val newVal = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, view.resources.displayMetrics)
            // Writes into the view's existing params object, so the view must already have layout
            // params when the binding runs.
            layoutParams.height = newVal.toInt()
        }

        @JvmStatic
        @BindingAdapter("layout_width")
        fun setCustomWidth(view: View, value: Float) {
            val layoutParams = view.layoutParams
            val newVal = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, view.resources.displayMetrics)
            // Same dp-to-px conversion as the height adapter, applied to the width.
            layoutParams.width = newVal.toInt()
        }

        @JvmStatic
        @BindingAdapter("imageUrl")
        fun setImageURL(simpleDraweeView: SimpleDraweeView, link: String) {
            // Passes the link string straight to Fresco, which fetches and shows the image.
            simpleDraweeView.setImageURI(link)
        }
    }
}
