/*
 * Turns a booking segment and a brand name into the texts, text colours and background of a
 * cabin-class label, exposed as read-only LiveData over private mutable fields. updateFareDisplay
 * sets every value in one pass: first the two strings, then a colour triple picked from the
 * segment's cabin class code, then the resolved colours and a background drawable. The mapping is
 * keyed only by the codes F, J, W and Y. Any other code, a missing code, or an empty display cabin
 * class falls back to dark grey text on a transparent background.
 */
package com.jallenex.mobile.module.viewBooking.viewModel.ancillary

import android.app.Application
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment
import com.jallenex.mobile.ifecatalog.presentation.R

class CabinClassDisplayModel(private val application: Application) {
    private val _cabinClass = MutableLiveData<String>()
    val cabinClass: LiveData<String> = _cabinClass

    private val _brandNameOrFareClass = MutableLiveData<String>()
    val brandNameOrFareClass: LiveData<String> = _brandNameOrFareClass

    private val _cabinClassColor = MutableLiveData<Int>()
    val cabinClassColor: LiveData<Int> = _cabinClassColor

    private val _brandNameOrFareClassColor = MutableLiveData<Int>()
    val brandNameOrFareClassColor: LiveData<Int> = _brandNameOrFareClassColor

    private val _cabinClassContainerBackground = MutableLiveData<Drawable>()
    val cabinClassContainerBackground: LiveData<Drawable> = _cabinClassContainerBackground

    fun updateFareDisplay(brandName: String?, segment: DbBookingSegment?) {
        // A null segment, transport info or display cabin class yields an empty string, which also
        // forces the fallback colours below.
        _cabinClass.value = segment?.transportInfo?.displayCabinClass ?: ""
        // A null brand name becomes an empty string rather than leaving the previous value.
        _brandNameOrFareClass.value = brandName ?: ""
        // The cabin class code is only used when a display cabin class is present
        val (cabinClassColor, brandNameColor, cabinClassBg) =
            when (_cabinClass.value.takeIf { it?.isNotEmpty() == true }?.let { segment?.transportInfo?.cabinClass }) {
                "F" -> Triple(R.color.fare_class_first_text_color, R.color.fare_class_first_text_color, R.color.fare_class_first_color_bg)
                "J" -> Triple(R.color.fare_class_business_text_color, R.color.fare_class_business_text_color, R.color.fare_class_business_color_bg)
                "W" -> Triple(R.color.fare_class_premium_economy_text_color, R.color.fare_class_premium_economy_text_color, R.color.fare_class_premium_economy_color_bg)
                "Y" -> Triple(R.color.fare_class_economy_text_color, R.color.fare_class_economy_text_color, R.color.fare_class_economy_color_bg)
                else -> Triple(R.color.cx_grey_dark, R.color.cx_grey_dark, R.color.transparent)
            }
        // Resource ids from the triple are resolved to colour ints here. For example, display
        // class "Business" with code "J" gives the business text colour for both labels and the
        // business background.
        _cabinClassColor.value = ContextCompat.getColor(application, cabinClassColor)
        _brandNameOrFareClassColor.value = ContextCompat.getColor(application, brandNameColor)
        // A new ColorDrawable is built on each call.
        _cabinClassContainerBackground.value =
            ColorDrawable(ContextCompat.getColor(application, cabinClassBg))
    }
}
