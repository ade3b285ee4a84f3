/*
 * Shows a travel restriction notice with a localized title, a formatted last-update time and HTML
 * content. newInstance puts the model in a property, and onCreateView reads it when the view is
 * built.
 */
package com.jallenex.mobile.ndcbooking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.jallenex.mobile.core.data.TravelRestrictionModel
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.handlers.DateFormatHandler
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.LayoutTravelRestrictInformationBinding

class TravelRestrictionFragment : Fragment() {
    lateinit var binding: LayoutTravelRestrictInformationBinding
    var travelRestrictionModel: TravelRestrictionModel? = null

    companion object {
        /**
         * The model is set on the property and not in the fragment's arguments Bundle.
         */
        fun newInstance(data: TravelRestrictionModel): TravelRestrictionFragment {
            val fragment = TravelRestrictionFragment()
            fragment.travelRestrictionModel = data
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_travel_restrict_information, container, false)
        // The title is set even when no model is present.
        binding.ctvTRItemTitle.text = LocalizationLookup.getLocalizedLabel("mmb.frmMmbManageFlight.travelRestrictionTitle")
        // With a null model, the time and content views keep whatever the layout gives them.
        travelRestrictionModel?.let {
            // lastUpdateTime is passed as a string of epoch seconds and formatted with the pattern
            // under the given localization key.
            binding.ctvTRItemTime.text = DateFormatHandler.formatEpochSeconds(
                it.lastUpdateTime.toString(),
                "common.lastUpdateTimestampLong")
            // The builder options must be set before render(), which writes the HTML into the
            // content view.
            HtmlHyperlinkHandler(binding.ctvTRItemContent, it.content)
                .setOpenUrlWithOption(2)
                .setChangeBoldTextFace(true)
                .render()
        }
        return binding.root
    }
}
