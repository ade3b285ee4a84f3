/*
 * Holds @JvmStatic functions so that the generated binding classes can call them as Java static
 * methods. Most of them pass their arguments unchanged to TextBinder or HtmlBindingAdapters.
 * bindText and setMonthText set the text themselves.
 */
package com.jallenex.mobile.bindingadapters

import android.widget.TextView
import com.jallenex.cxmobile.profile.ui.html.HtmlBindingAdapters
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment
import com.jallenex.mobile.binder.TextBinder
import com.jallenex.mobile.uicomponent.CustomTextView

/** Static entry points the generated bindings call; each hands over to the project's text binders. */
object TextBindingAdapters {
    @JvmStatic
    fun bindText(view: CustomTextView, text: String?) {
        view.text = text
    }

    @JvmStatic
    fun setBotNumberText(view: CustomTextView, textStr: String?) = TextBinder.setBotNumberText(view, textStr)

    @JvmStatic
    fun setHtmlHyperlink(view: CustomTextView, textStr: String?, urlOption: Int?, typeFace: String?) =
        TextBinder.setHtmlHyperlink(view, textStr, urlOption, typeFace)

    /**
     * The binder used here also adds extra click handling to the HTML.
     */
    @JvmStatic
    fun setHtmlString(view: CustomTextView, html: String?) = TextBinder.setHtmlWithExtraOnClickHandling(view, html)

    @JvmStatic
    fun setHtmlText(view: CustomTextView, text: String?) = HtmlBindingAdapters.setHtmlText(view, text)

    /**
     * srcId is passed on as the message state that TextBinder shows or hides by.
     */
    @JvmStatic
    fun setMessageStateVisibility(view: TextView, srcId: Long) = TextBinder.setMessageState(view, srcId)

    @JvmStatic
    fun setMonthText(view: TextView, segment: DbBookingSegment) {
        // segment has a non-null Kotlin type, so a null value from the binding fails at the call.
        // The month text is built with the view's context.
        view.text = segment.getMonth(view.context)
    }

    @JvmStatic
    fun setTextSize(view: TextView, size: Float) = TextBinder.setTextSize(view, size)

    @JvmStatic
    fun setTravelNoticeContent(view: CustomTextView, html: String?, isLocaleMatch: Boolean, currentSegmentId: String) =
        TextBinder.setTravelRestrictionHtmlText(view, html, isLocaleMatch, currentSegmentId)
}
