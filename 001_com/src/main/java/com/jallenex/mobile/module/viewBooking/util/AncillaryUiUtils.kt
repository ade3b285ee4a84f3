package com.jallenex.mobile.module.viewBooking.util

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.jallenex.mobile.R
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.uicomponent.CXBottomSheet
import com.jallenex.mobile.uicomponent.CXBottomSheetFragment
import com.jallenex.mobile.uicomponent.bottomSheetHeaderItems.CXBottomSheetHeaderItem
import com.jallenex.mobile.utils.CxUtils

import java.text.DecimalFormat

/**
 * Utility methods for Ancillary UI formatting and rendering
 */
object AncillaryUiUtils {

    /**
     * Get the card mask drawable resource based on tier code
     *
     * @param tierCode Loyalty tier code
     * @return Drawable resource id, or 0 if not found
     */
    fun getTierCardRes(tierCode: String?): Int {
        // Unknown or null tier codes return 0, so callers must check for 0 before using the result
        // as a drawable.
        return when (tierCode) {
            "DM", "DM+", "IN" -> R.drawable.greenmask
            "GO" -> R.drawable.lightbrownmask
            "GR" -> R.drawable.black
            "SL" -> R.drawable.lightorangemask
            else -> 0
        }
    }

    /**
     * Format product count with unit and selector localization
     *
     * @param unit Unit code (PC, K, etc.)
     * @param count Count value as string
     * @return Formatted string for detail headers
     */
    fun formatProductCount(unit: String?, count: String?): String {
        // A null unit matches neither branch and falls through to the last return, so count "2"
        // with a null unit gives "2 " with a trailing space.
        if (unit.equals("PC", ignoreCase = true)) {
            var unitValue = LocalizationLookup.getLocalizedLabel("mmb.frmBaggageAllowance.unitPiece")
            if (count != null) {
                val countValue = count.toIntOrNull()
                // Only a numeric count above 1 takes the plural label; "1", "0" and non-numeric
                // counts keep the singular one.
                if (countValue != null && countValue > 1) {
                    unitValue = LocalizationLookup.getLocalizedLabel("mmb.frmBaggageAllowance.unitPieces")
                }
            }
            // The count fills the "piece" placeholder in the label, and a null count fills it with
            // an empty string.
            return CxUtils.renderTemplate(unitValue, mapOf("piece" to (count ?: "")))
        }
        if (unit.equals("K", ignoreCase = true)) {
            // Use the localized selector label for weight units, falling back to the raw unit
            val kgLabel = LocalizationLookup.getSelectorLabelByValue("common.baggageAllowance", unit)
            val formattedUnit = if (kgLabel.isNullOrBlank()) unit ?: "" else kgLabel
            return "${count ?: ""} $formattedUnit"
        }
        return "${count ?: ""} ${unit ?: ""}"
    }

    /**
     * Format product count for list item display with unit and selector localization
     * PC units use the singular label unless the count is greater than 1
     * K units use the localized selector label
     * Other units remain unchanged
     *
     * @param unit Unit code (PC, K, etc.)
     * @param count Count value as string
     * @return Formatted string for list display
     */
    fun formatProductCountForList(unit: String?, count: String?): String {
        if (unit.equals("PC", ignoreCase = true)) {
            var unitValue = LocalizationLookup.getLocalizedLabel("mmb.frmBaggageAllowance.unitPc")
            if (count != null) {
                val countValue = count.toIntOrNull()
                // Only a numeric count above 1 takes the plural label; "1", "0" and non-numeric
                // counts keep the singular one.
                if (countValue != null && countValue > 1) {
                    unitValue = LocalizationLookup.getLocalizedLabel("mmb.frmBaggageAllowance.unitPcs")
                }
            }
            return CxUtils.renderTemplate(unitValue, mapOf("piece" to (count ?: "")))
        }
        if (unit.equals("K", ignoreCase = true)) {
            // Use the localized selector label for weight units, falling back to the raw unit
            val kgLabel = LocalizationLookup.getSelectorLabelByValue("common.baggageAllowance", unit)
            val formattedUnit = if (kgLabel.isNullOrBlank()) unit ?: "" else kgLabel
            return "${count ?: ""} $formattedUnit"
        }
        return "${count ?: ""} ${unit ?: ""}"
    }

    /**
     * Format a price string with the correct decimal places based on currency
     *
     * @param price Price string to format
     * @param currency Currency code
     * @return Formatted price string
     */
    fun formatPrice(price: String?, currency: String?): String {
        // Thousands separators are stripped before parsing, so "1,234.5" with USD gives
        // "1,234.50"; a null or unparseable price becomes 0 and formats as "0.00".
        val priceValue = price?.replace(",", "")?.toFloatOrNull() ?: 0f
        // Currency codes are uppercased so that "jpy" matches; these three currencies get no
        // decimals, while a null or any other currency gets two.
        val decimal = when (currency?.uppercase()) {
            "KRW", "RUB", "JPY" -> DecimalFormat("#,##0")
            else -> DecimalFormat("#,##0.00")
        }
        return decimal.format(priceValue)
    }

    /**
     *  Generate bottom sheet
     * @param view
     * @param bottomSheetTitle bottomSheetTitle
     * @param closeLabel closeLabel
     * @param bottomSheetMaxHeight bottomSheetMaxHeight
     * @param onCloseClickListener onCloseClickListener
     * @return CXBottomSheetFragment
     */
    fun generateBottomSheetFragment(
        view: View,
        bottomSheetTitle: String,
        closeLabel: String,
        bottomSheetMaxHeight: Int,
        onCloseClickListener: View.OnClickListener?
    ): CXBottomSheetFragment {
        // The variable is nullable and assigned after the listener is set up, because the close
        // item's click handler has to capture the fragment before the builder creates it.
        var cxBottomSheetFragment: CXBottomSheetFragment? = null
        val rightHeaderItems = mutableListOf<CXBottomSheetHeaderItem>()
        val closeLabelItem = CXBottomSheetHeaderItem(view.context, closeLabel)
        // Dismiss the fragment first, then call the caller's listener
        closeLabelItem.setOnClickListener { clickAnchorView ->
            cxBottomSheetFragment?.dismiss()
            // The caller's listener receives the clicked close item as its view.
            onCloseClickListener?.onClick(clickAnchorView)
        }
        rightHeaderItems.add(closeLabelItem)
        cxBottomSheetFragment = CXBottomSheet.CXBottomSheetFragmentBuilder()
            .setTitleText(bottomSheetTitle)
            .controlMaskingTitle(false)
            .setRightHeaderItemsGroup(rightHeaderItems)
            .setMaxHeight(bottomSheetMaxHeight)
            .build()
        cxBottomSheetFragment.setView(view)
        return cxBottomSheetFragment
    }

    /**
     * Same as the View overload, but it hosts a Fragment, also registers the listener through
     * setOnCloseListener, and returns the close item so the caller can keep a reference to it.
     */
    fun generateBottomSheetFragment(
        context: Context,
        fragment: Fragment,
        bottomSheetTitle: String,
        closeLabel: String,
        bottomSheetMaxHeight: Int,
        onCloseClickListener: View.OnClickListener?
    ): Pair<CXBottomSheetFragment, CXBottomSheetHeaderItem> {
        // The variable is nullable and assigned after the listener is set up, because the close
        // item's click handler has to capture the fragment before the builder creates it.
        var cxBottomSheetFragment: CXBottomSheetFragment? = null
        val rightHeaderItems = mutableListOf<CXBottomSheetHeaderItem>()
        val closeLabelItem = CXBottomSheetHeaderItem(context, closeLabel)
        // Dismiss the fragment first, then call the caller's listener
        closeLabelItem.setOnClickListener { clickAnchorView ->
            cxBottomSheetFragment?.dismiss()
            onCloseClickListener?.onClick(clickAnchorView)
        }
        rightHeaderItems.add(closeLabelItem)
        cxBottomSheetFragment = CXBottomSheet.CXBottomSheetFragmentBuilder()
            .setTitleText(bottomSheetTitle)
            .controlMaskingTitle(false)
            .setRightHeaderItemsGroup(rightHeaderItems)
            .setMaxHeight(bottomSheetMaxHeight)
            .setOnCloseListener(onCloseClickListener)
            .build()
        cxBottomSheetFragment.setFragment(fragment)
        return Pair(cxBottomSheetFragment, closeLabelItem)
    }

    const val EMPTY_PRICE_PLACEHOLDER = "0.00"
}
