/*
 * Holds data-binding adapters. Each one links an XML attribute, named in its BindingAdapter value,
 * to a setter on a widget. @JvmStatic turns every member of this object into a static method,
 * which generated binding code calls directly. Several adapters only forward a view model or
 * resource to a custom widget. Others choose between an image and a fallback, or hide the view,
 * depending on the bound value.
 */
package com.jallenex.mobile.ndc.flightsummary

import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.jallenex.mobile.R
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcRemarkListLayerViewModel
import com.jallenex.mobile.module.ndcBooking.widget.NdcRemarkListLayer
import com.jallenex.mobile.payment.viewModel.CXPaymentCTAViewModel
import com.jallenex.mobile.payment.widget.CXPaymentCTA
import com.jallenex.mobile.uicomponent.CXTextField
import com.jallenex.mobile.uicomponent.CustomTextView
import com.facebook.drawee.view.SimpleDraweeView

object ViewBindingAdapters {
    @BindingAdapter(
        value = ["setCtaRightIcon"],
        requireAll = true
    )
    @JvmStatic
    fun bindCtaRightIcon(ctaButton: CXPaymentCTA, iconRes: Int) {
        // Both branches pass the bound value on unchanged, so -1 also reaches
        // setPaymentCTARightIcon, and the CTA decides what it shows.
        if (iconRes != -1)
        {
            ctaButton.setPaymentCTARightIcon(iconRes)
        }
        else
        {
            ctaButton.setPaymentCTARightIcon(-1)
        }

    }
    @BindingAdapter(
      value = ["setCTAViewModel"],
      requireAll = true
    )
    @JvmStatic
    fun bindCTAViewModel(ctaButton: CXPaymentCTA, viewModel: CXPaymentCTAViewModel) {
        ctaButton.setViewModel(viewModel)
    }

    @BindingAdapter(
      value = ["setDestinationImg"],
      requireAll = true
    )
    @JvmStatic
    fun bindDestinationImage(simpleDraweeView: SimpleDraweeView, url: String?) {
        // isEmpty is true for both null and "", so either one shows the placeholder. Any other
        // string is parsed as a Uri and loaded by the Fresco view.
        if (!TextUtils.isEmpty(url)) {
            simpleDraweeView.setImageURI(Uri.parse(url))
        } else {
            simpleDraweeView.setImageResource(R.drawable.bg_destination_placeholder_z)
        }

    }

    @BindingAdapter(
      value = ["setRemarkListViewModel"],
      requireAll = true
    )
    @JvmStatic
    fun bindRemarkListViewModel(remarkListLayer: NdcRemarkListLayer, viewModel: NdcRemarkListLayerViewModel) {
        remarkListLayer.setViewModel(viewModel)
    }

    @BindingAdapter(
      value = ["setSuppressLayout"],
      requireAll = true
    )
    @JvmStatic
    fun bindSuppressLayout(recyclerView: RecyclerView, suppress : Boolean) {
        // While true, the RecyclerView defers layout passes. Binding false lets them run again.
        recyclerView.suppressLayout(suppress)
    }

    @BindingAdapter(
      value = ["setImageViewRes"],
      requireAll = true
    )
    @JvmStatic
    fun bindImageViewRes(imgView: ImageView, resId : Int) {
        imgView.setImageResource(resId)
    }

    @BindingAdapter(
      value = ["setTextInputFieldBackground"],
      requireAll = true
    )
    @JvmStatic
    fun bindTextInputFieldBackground(ctf: CXTextField, resId : Int) {
        ctf.setInputAreaBackgroundResource(resId)
    }

    @BindingAdapter(
      value = ["setCabinLabelBackground"],
      requireAll = true
    )
    @JvmStatic
    fun bindCabinLabelBackground(ctv: CustomTextView, color : Int) {
        // color is an ARGB color value, not a resource id.
        ctv.setBackgroundColor(color)
    }

    @BindingAdapter(
      value = ["setIcon"],
      requireAll = true
    )
    /**
     * Shows the drawable at the start of the text; 0 removes it.
     */
    @JvmStatic
    fun setIcon(ctv: CustomTextView, iconRes : Int) {
        // Passing 0 for the top, end and bottom slots also clears any drawables set there before.
        ctv.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
    }

    @BindingAdapter(
      value = ["setFareConditionsInfoImage"],
      requireAll = true
    )
    @JvmStatic
    fun bindFareConditionsInfoImage(imgView: ImageView, type : String) {
        // The view is made visible first, so a recycled view hidden by an earlier unknown key
        // shows again. Any key not listed, including "", hides it. For example, "Y_imgKey" shows
        // the yes icon, and "X" gives GONE.
        imgView.visibility = View.VISIBLE
        when (type) {
            "N_imgKey" -> imgView.setImageResource(R.drawable.ciao_ic_no)
            "Y_imgKey" -> imgView.setImageResource(R.drawable.ciao_ic_yesten)
            "asiaMilesImage" -> imgView.setImageResource(R.drawable.asia_miles_logo)
            else -> imgView.visibility = View.GONE
        }
    }

}
