/*
 * Supplies view helpers for the booking screens. Pure lookups turn cabin or transport codes into
 * colour and drawable resource ids, and string builders return small HTML fragments, some filled
 * from localized Mustache templates. Other methods act on live views: one shrinks a TextView's
 * font after layout, one wires a bottom sheet's close button, and one sets up an activity's
 * navigation bar and drawer handler. The object holds no state between calls.
 */
package com.jallenex.mobile.module.ndcBooking.util

import android.app.Activity
import android.text.Spanned
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.text.HtmlCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.jallenex.mobile.activities.BaseActivity
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler
import com.jallenex.mobile.handlers.NavigationDrawerHandler
import com.jallenex.mobile.ifepub.presentation.R
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.ui.StatusBarUtil
import com.jallenex.mobile.uicomponent.CXBottomSheet
import com.jallenex.mobile.uicomponent.CXBottomSheetFragment
import com.jallenex.mobile.uicomponent.CXNavigationBar
import com.jallenex.mobile.uicomponent.bottomSheetHeaderItems.CXBottomSheetHeaderItem
import com.jallenex.mobile.uicomponent.navigationbaritems.CXNavigationBarItem
import com.jallenex.mobile.utils.ActivityUtils
import com.jallenex.mobile.utils.CxUtils
import com.jallenex.mobile.utils.NonFlightSegmentTypeCode
import com.jallenex.mobile.viewModel.ModuleNavPanelViewModel as NavigationViewModel
import com.samskivert.mustache.Mustache
import com.samskivert.mustache.Template
import com.ixtafen.cxmobile.databinding.NavTrayBinding as LayoutNavigationBinding

object NdcUiUtils {

    /**
     * A date-time pattern to the second with no time zone or fraction part, for use with a
     * formatter such as SimpleDateFormat.
     */
    const val rawDateFormat = "yyyy-MM-dd'T'HH:mm:ss"

    @ColorRes
    fun getBgColorResIdByClass(cabinCode: String = ""): Int {
        // Any code other than the four listed, including the empty default, falls back to the
        // economy background colour.
        return when (cabinCode) {
            "1" -> R.color.first_light_bg
            "2" -> R.color.business_light_bg
            "4" -> R.color.premium_economy_light_bg
            "5" -> R.color.economy_light_bg
            else -> R.color.economy_light_bg
        }
    }

    @ColorRes
    fun getColorResIdByClass(cabinCode: String): Int {
        // Same mapping as the background lookup, but it returns the dark colour; unknown codes
        // also resolve to economy.
        return when (cabinCode) {
            "1" -> R.color.first_dark
            "2" -> R.color.business_dark
            "4" -> R.color.premium_economy_dark
            "5" -> R.color.economy_dark
            else -> R.color.economy_dark
        }
    }

    @DrawableRes
    fun getFlightConfirmTransportIconResId(code: String? = null) =
        when {
            // Null and empty codes come first so the case-insensitive equals checks below only see
            // real codes; unknown codes get the same suitcase icon as null.
            code.isNullOrEmpty() -> R.drawable.ic_suitcase_with_circle_bg
            code.equals(NonFlightSegmentTypeCode.Bus.code, true) -> R.drawable.ic_bus_with_circle_bg
            code.equals(NonFlightSegmentTypeCode.Ferry.code, true) -> R.drawable.ic_ferry_flag
            code.equals(NonFlightSegmentTypeCode.Train.code, true) -> R.drawable.ic_train_circle_bg
            else -> R.drawable.ic_suitcase_with_circle_bg
        }

    @DrawableRes
    fun getFlightInfoOverlayTransportIconResId(code: String? = null) =
        when {
            // Same order of checks as the confirmation icon. Null, empty and unknown codes give
            // the white flight icon.
            code.isNullOrEmpty() -> R.drawable.ic_white_flight
            code.equals(NonFlightSegmentTypeCode.Bus.code, true) -> R.drawable.ic_bus_white
            code.equals(NonFlightSegmentTypeCode.Ferry.code, true) -> R.drawable.ic_ferry_flag
            code.equals(NonFlightSegmentTypeCode.Train.code, true) -> R.drawable.ic_train_fill
            else -> R.drawable.ic_white_flight
        }

    @DrawableRes
    fun getFlightListTransportIconResId(code: String? = null) =
        when {
            // A missing or unknown code shows the blue plane, so every segment that isn't bus,
            // ferry or train is treated as a flight.
            code.isNullOrEmpty() -> R.drawable.ic_plane_blue
            code.equals(NonFlightSegmentTypeCode.Bus.code, true) -> R.drawable.ic_bus_blue
            code.equals(NonFlightSegmentTypeCode.Ferry.code, true) -> R.drawable.ic_ferry_blue
            code.equals(NonFlightSegmentTypeCode.Train.code, true) -> R.drawable.ic_train_blue
            else -> R.drawable.ic_plane_blue
        }

    /**
     * Null is turned into an empty string before parsing, so a missing value gives an empty
     * Spanned rather than failing.
     */
    fun getHtmlSpanned(string: String?): Spanned = HtmlCompat.fromHtml(string.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)

    @JvmStatic
    fun getDisplayPerPaxCurrencyAndAmountHtmlString(currency: String, amount: String, perPaxStr: String): String {
        // The arguments are inserted as they are, so any markup they hold is kept. For example,
        // "USD", "120" and "person" give "USD<b>120</b> / person".
        return "$currency<b>$amount</b> / $perPaxStr"
    }

    @JvmStatic
    fun getDisplayCurrencyAndAmountHtmlString(currency: String, amount: String): String {
        return "$currency<b>$amount</b>"
    }

    @JvmStatic
    fun getDisplayCodeAndTitleHtmlString(code: String, title: String): String {
        return "<b>$code</b>$title"
    }

    //set auto size for text view, when text exceeds 1 line the font size will be minTextSizeSp
    fun setAutoSizeListenerToTextView(tv: TextView, minTextSizeSp: Float) {
        // A pre-draw listener runs after layout, when lineCount is known. It removes itself first,
        // so the check happens once and the size change doesn't trigger it again.
        tv.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                tv.viewTreeObserver.removeOnPreDrawListener(this)
                val actualFontSizeSp = CxUtils.pxToSp(tv.context, tv.textSize)
                // It only shrinks. For example, a 16sp label that wraps to 2 lines with min 12
                // becomes 12sp, but a 10sp label is left alone. The new size is not checked again.
                if (actualFontSizeSp > minTextSizeSp && tv.lineCount > 1) {
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, minTextSizeSp)
                }
                // Returning true lets this frame draw; the size change will lay the view out
                // again.
                return true
            }

        })
    }

    /**
     * Utility function to set the html text to the specific textview through HtmlHyperlinkHandler,
     * using the bold font for the bold typeface.
     *  */
    fun setHtmlToTextView(tv: TextView, htmlStr: String) {
        HtmlHyperlinkHandler(tv, htmlStr).setBoldTypeface(tv.context.getString(R.string.font_bold))
    }

    // if $isTransitDuration is false, the total duration message is used
    // if $isTransitDuration is true, the stop over message is used and the airport is filled with $airportCode
    // the duration is wrapped with <b> unless the message already contains it
    // the airport is not wrapped with the html tag
    @JvmStatic
    fun getDurationMessageHtmlString(
        duration: String,
        isTransitDuration: Boolean = false,
        airportCode: String = ""
    ): String {
        val template = if (isTransitDuration) {
            LocalizationLookup.getLocalizedLabel("ibe.popIbeFlightDetail.stopOver")
        } else {
            LocalizationLookup.getLocalizedLabel("ibe.popIbeFlightDetail.totalDuration")
        }
        // defaultValue("") makes any placeholder missing from the map render as empty.
        // escapeHTML(false) keeps the <b> tags in both the template and the duration.
        val mustache = Mustache.compiler()
            .defaultValue("")
            .escapeHTML(false)
            .compile(template)
        val dataMap = HashMap<String, String>()
        // The test only looks for "<b>" anywhere in the template. For example, "Total
        // {{duration}}" with "5h 10m" becomes "Total <b>5h 10m</b>".
        if (template.contains("<b>")) {
            //localization key already wrapped with html duration tag
           dataMap["duration"] = duration
        } else {
            dataMap["duration"] = String.format("<b>%s</b>", duration)
        }
        // For total duration, airport is left out of the map, so a {{airport}} in that template
        // would render empty.
        if (isTransitDuration) {
            dataMap["airport"] = airportCode
        }
        return mustache.execute(dataMap)
    }

    /**
     * Fills {{cabinClass}} of the key ibe.frmIbeFlightSummary.cabinClassInfo with $cabinClass.
     * If $isInConfirmationPage is true, the key is payment.frmPaymentSuccess.cabinClassInfo.
     * The tag: <br> will be removed in $return value
     * */
    @JvmStatic
    fun getDisplayCabinTypeClassName(cabinClass: String?, isInConfirmationPage: Boolean = false): String {
        var cabinClassInfo = if (isInConfirmationPage) {
            LocalizationLookup.getLocalizedLabel("payment.frmPaymentSuccess.cabinClassInfo")
        } else {
            LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSummary.cabinClassInfo")
        }
        val mustache: Template = Mustache.compiler().defaultValue("").escapeHTML(false).compile(cabinClassInfo);
        val dataMap = HashMap<String, String>();
        // A null cabin class fills the placeholder with an empty string.
        dataMap.put("cabinClass", cabinClass.orEmpty());
        // Only the exact text "<br>" is removed, so spellings such as "<br/>" stay. For example,
        // "Cabin:<br>{{cabinClass}}" with "Economy" gives "Cabin:Economy".
        return mustache.execute(dataMap).replace("<br>", "");
    }

    fun generateBottomSheetFragment(
        view: View,
        bottomSheetTitle: String = "",
        closeLabel: String = "",
        onCloseClickListener: View.OnClickListener? = null
    ): CXBottomSheetFragment? {
        // This is declared before the close listener so the lambda can capture it. By the time a
        // click runs, the built fragment has been assigned.
        var bottomSheetFragment: CXBottomSheetFragment? = null

        val headerRightItems: ArrayList<CXBottomSheetHeaderItem> = arrayListOf()
        val closeButtonItem = CXBottomSheetHeaderItem(
            context = view.context,
            text = closeLabel
        )
        // The sheet is dismissed first, and then the caller's optional listener gets the click.
        closeButtonItem.setOnClickListener(View.OnClickListener {
            bottomSheetFragment?.dismiss()
            onCloseClickListener?.onClick(it)
        })
        headerRightItems.add(closeButtonItem)

        bottomSheetFragment = CXBottomSheet.CXBottomSheetFragmentBuilder()
            .setTitleText(bottomSheetTitle)
            .controlMaskingTitle(false)
            .setRightHeaderItemsGroup(headerRightItems)
            .build();
        // The content view is attached after build, so the fragment owns the view passed in.
        bottomSheetFragment.setView(view);

        return bottomSheetFragment
    }

    /**
     * The activity must be a BaseActivity, or the cast below throws. The drawer layout and binding
     * are handed to the handler, whose view model is returned.
     */
    fun setUpActivityHeader(
        activity: Activity,
        title: String,
        mCxNavigationBar: CXNavigationBar,
        mDrawerLayout: DrawerLayout,
        mNavigationUIHandler: NavigationDrawerHandler,
        layoutBinding: LayoutNavigationBinding
    ): NavigationViewModel {
        StatusBarUtil.setContentFitsSystemWindows(activity, true)
        ActivityUtils.setStatusBarColor2(activity, R.color.colorGreyBackground)
        mCxNavigationBar.setTitleText(mCxNavigationBar, title)

        val headerLeftItems: ArrayList<CXNavigationBarItem> = arrayListOf()
        val backItem = CXNavigationBarItem(
            activity, isRight = false,
            iconRes = R.drawable.ic_back, text = null)
        // The back item sends the press through the activity's normal back handling instead of
        // calling finish directly.
        backItem.setOnClickListener(View.OnClickListener {
            activity.onBackPressed()
        })
        headerLeftItems.add(backItem)
        mCxNavigationBar.setLeftItemsGroup(headerLeftItems)

        val headerRightItems: ArrayList<CXNavigationBarItem> = arrayListOf()
        val hamburger = CXNavigationBarItem(
            activity, isRight = true,
            iconRes = R.drawable.ic_hamburger_menu, text = null
        )
        // The hamburger sits among the right-hand items, and the drawer it opens slides in from
        // the right edge.
        hamburger.setOnClickListener(View.OnClickListener {
            mDrawerLayout.openDrawer(Gravity.RIGHT)
        })
        headerRightItems.add(hamburger)
        mCxNavigationBar.setRightItemsGroup(headerRightItems)

        // The handler is initialised with the drawer and binding before it is registered on the
        // delegate and before its viewModel is read.
        mNavigationUIHandler.init(mDrawerLayout, layoutBinding)
        (activity as BaseActivity).baseActivityDelegate?.setNavigationUIHandler(mNavigationUIHandler)
        return mNavigationUIHandler.viewModel
    }

    fun getFlightOverlayDisplayStopsHtmlString(stopoverList: List<String>?): String {
        val stopovers = ArrayList<String>()
        // A null list gives an empty string. Each airport code is turned into its short display
        // name, in list order.
        stopoverList?.forEach {

            val airportDisplayInfo = NdcDataUtils.getAirportShortName(it)
            stopovers.add(airportDisplayInfo)
        }
        // The names are joined with no trailing break, so ["A", "B"] gives "A<br>B" and a single
        // entry has no tag.
        return stopovers.joinToString("<br>")
    }
}
