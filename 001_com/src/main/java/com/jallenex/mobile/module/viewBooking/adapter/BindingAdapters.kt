/*
 * Static data binding adapters that turn layout attribute values into view calls: hyperlink-styled
 * text, background drawables, text colour, and an issue level shown either as an icon or as a
 * remark panel style. Each adapter keeps no state, so they can run in any order.
 */
package com.jallenex.mobile.module.viewBooking.adapter

import android.widget.ImageView
import android.widget.LinearLayout

import androidx.databinding.BindingAdapter

import com.jallenex.mobile.handlers.HtmlHyperlinkHandler
import com.jallenex.mobile.ifepub.presentation.R
import com.jallenex.mobile.uicomponent.CXRemarkPanel
import com.jallenex.mobile.uicomponent.CustomTextView

object BindingAdapters {

    @BindingAdapter("setHyperLinkStyleText")
    @JvmStatic
    fun bindHyperLinkStyleText(ctv: CustomTextView, content: String) {
        HtmlHyperlinkHandler(ctv, content).render()
    }

    @BindingAdapter("setOrderReviewHeaderIcon")
    @JvmStatic
    fun bindOrderReviewHeaderIcon(img: ImageView, resId: Int) {
        img.setBackgroundResource(resId)
    }

    @BindingAdapter("selectedTabBarTextColor")
    @JvmStatic
    fun bindSelectedTabBarTextColor(ctv: CustomTextView,colorRes:Int) {
        // colorRes is a colour resource id, resolved through the view's own context rather than
        // passed in as a ready colour value.
        ctv.setTextColor(ctv.context.resources.getColor(colorRes))
    }

    @BindingAdapter("setAncillaryIssueLevel")
    @JvmStatic
    fun bindAncillaryIssueLevelIcon(img: ImageView, level: Int) {
        when(level) {
            1 ->
                img.setBackgroundResource(R.drawable.icon_unavailable)
            2 ->
                img.setBackgroundResource(R.drawable.icon_general_error)
            else -> {
                // Any level other than 1 or 2 removes the background, since resource id 0 means no
                // background.
                img.setBackgroundResource(0)
            }

        }
    }

    /**
     * This adapter shares its attribute name with the ImageView one, and data binding picks
     * between them by the type of the view carrying the attribute. Only level 1 also sets a
     * background colour.
     */
    @BindingAdapter("setAncillaryIssueLevel")
    @JvmStatic
    fun bindAncillaryIssueLevelPanel(remarkPanel: CXRemarkPanel, level: Int) {
        when(level) {
            1 -> {
                remarkPanel.setRemarkPanelType(1)
                remarkPanel.setRemarkPanelBackground(R.color.colorAlertDark)
            }
            2 ->
                remarkPanel.setRemarkPanelType(2)
            else -> {
                remarkPanel.setRemarkPanelType(0)
            }

        }
    }

    @BindingAdapter("setLayoutBackground")
    @JvmStatic
    fun bindLayoutBackground(ll: LinearLayout, resId: Int) {
        // -1 tells this adapter to clear the background instead of looking up a resource.
        if (resId != -1) {
            ll.setBackgroundResource(resId)
        } else {
            ll.background = null
        }
    }






}
