/*
 * Shows one passenger's pre-selected meal for a booking segment, with its status, name and
 * description, above a stack of HTML warning banners. onCreate must run first, because it copies
 * the passenger, meal, interline flag and operating company from the arguments bundle into fields
 * that onCreateView reads. onCreateView inflates the binding, fills the meal item views, then
 * appends banners through showMealSelectionErrorView in call order: interline, rejected, then
 * closed. Inline images in banner HTML are resolved by ImageGetter, which looks up drawable
 * resources by name.
 */
package com.jallenex.mobile.module.mealPreSelect.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentMeal
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentMealSelection
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentPassenger
import com.jallenex.mobile.utils.MetadataHelper
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.MealSelectionBinding
import android.widget.ImageView
import android.widget.TextView

class MealPreSelectContentFragment : Fragment() {

    companion object

    /**
     * Assigned only in onCreate from the arguments; if arguments are null these stay unset and
     * onCreateView throws on first access.
     */
    private lateinit var dbBookingSegmentPassenger: DbBookingSegmentPassenger
    private lateinit var dbBookingSegmentMeal: DbBookingSegmentMeal
    /**
     * Set at the start of onCreateView; showMealSelectionErrorView needs it, so banners can only
     * be added after inflation.
     */
    private lateinit var binding: MealSelectionBinding
    private val TAB_STATUS_ON_REQUEST = "OnRequest"
    private val TAB_STATUS_CHECKED_IN = "CheckedIn"
    private val TAB_STATUS_CONFIRMED = "Confirmed"
    /**
     * Matched case-insensitively against the meal's statusCode in onCreateView.
     */
    private val TAB_STATUS_REJECTED = "Rejected"
    private val STANDAND_MEAL_CODE = "MA"
    /**
     * On interline flights a selectedMealType equal to this code, or empty, hides the meal
     * description.
     */
    private val NO_REQUEST_MEAL_CODE = "NA"

    private lateinit var mealSelections: DbBookingSegmentMealSelection

    /**
     * Key into the airline info map used to fill the #website# placeholder of the interline
     * warning.
     */
    private var operatingCompany = ""

    private var isInterLineFlight: Boolean = false

    /**
     * Builds one banner from error_event_view with the given background colour and icon, and
     * appends it plus a divider to the general error container.
     */
    private fun showMealSelectionErrorView(message: String, bgColor: Int, imageDrawable: Int) {
        val errorView = LayoutInflater.from(context).inflate(R.layout.error_event_view, null)
        errorView.requireViewById<RelativeLayout>(R.id.rlErrorView).visibility = View.VISIBLE
        errorView.requireViewById<RelativeLayout>(R.id.rlErrorView).setBackgroundColor(bgColor)
        errorView.requireViewById<ImageView>(R.id.ivError).setImageResource(imageDrawable)

        errorView.requireViewById<TextView>(R.id.ctvError).text = Html.fromHtml(message, ImageGetter(), null)
        // The message is parsed again as a Spannable so spans can be added; each URLSpan gets an
        // UnderlineSpan over the same range that turns underlining off, so links show without
        // underline.
        val spanText = Html.fromHtml(message, ImageGetter(), null) as Spannable
        val urls = spanText.getSpans(0, spanText.length, URLSpan::class.java)
        for (span in urls) {
            spanText.setSpan(object : UnderlineSpan() {
                override fun updateDrawState(textPaint: TextPaint) {
                    textPaint.isUnderlineText = false
                }
            }, spanText.getSpanStart(span), spanText.getSpanEnd(span), 0)
        }
        errorView.requireViewById<TextView>(R.id.ctvError).text = spanText
        // LinkMovementMethod is what makes the URLSpans respond to taps.
        errorView.requireViewById<TextView>(R.id.ctvError).movementMethod = LinkMovementMethod.getInstance()

        // A 1-pixel, full-width white line drawn after each banner to separate stacked banners.
        val divider = View(context).apply {
            layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1)
            setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.cx_white))
        }

        with(binding.llMealContent.llMealPreSelectGeneralErrorContainer) {
            // Inserting at childCount appends, so banners appear top to bottom in the order this
            // method is called.
            addView(errorView, childCount)
            addView(divider, childCount)
        }

        binding.notifyChange()
    }

    /**
     * Returns the displayDescription of the first passenger meal selection whose mealCode matches,
     * or null when none match.
     */
    private fun getMealDescription(mealCode: String): String? {
        return dbBookingSegmentPassenger.mealSelections.find { it.mealCode == mealCode }?.displayDescription
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            dbBookingSegmentPassenger =
                it.getSerializable("meal_pre_select_current_pax_key") as DbBookingSegmentPassenger
            dbBookingSegmentMeal = it.getSerializable("meal_pre_select_current_meal_key") as DbBookingSegmentMeal
            // The values are cast without checks, so a missing key or a different type makes the
            // cast throw.
            isInterLineFlight = it.getSerializable("meal_pre_select_is_interline_flight_key") as Boolean
            operatingCompany = it.getString("meal_pre_select_operating_company") as String
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_meal_pre_select_content, container, false)
        //Display Selected Meal
        binding.llMealContent.setMealPreSelectItem(dbBookingSegmentMeal)
        // The status line is hidden when displayStatus is empty, so no blank row is left.
        with(binding.llMealContent.tvRequestedMealPreSelectItemStatus) {
            visibility = View.VISIBLE
            setTextColor(ContextCompat.getColor(requireContext(), R.color.cx_gray_8b96aa))
            text = dbBookingSegmentMeal.displayStatus
            visibility = if (this.text.isEmpty()) View.GONE else View.VISIBLE
        }
        binding.llMealContent.tvMealPreSelectItemHeader.text = dbBookingSegmentMeal.displayName
        with(binding.llMealContent.tvMealPreSelectItemDescription) {
            // A null description leaves the text empty, which the next line turns into GONE.
            text = getMealDescription(dbBookingSegmentMeal.mealCode)
            visibility = if (this.text.isEmpty()) View.GONE else View.VISIBLE
        }

        if (isInterLineFlight) {
            if (dbBookingSegmentMeal.mealPreSelect.selectedMealType == "" || dbBookingSegmentMeal.mealPreSelect.selectedMealType == NO_REQUEST_MEAL_CODE) {
                binding.llMealContent.tvMealPreSelectItemDescription.visibility = View.GONE
            }
            var interlineMsg = dbBookingSegmentMeal.mealPreSelect.mmbContents.interlineWarning
            // If the operating company has no map entry or no url, the #website# placeholder stays
            // in the message.
            MetadataHelper.getAirlineInfoMap()[operatingCompany]?.url?.let {
                interlineMsg = interlineMsg.replace("#website#", it)
            }
            showMealSelectionErrorView(
                interlineMsg,
                ContextCompat.getColor(requireContext(), R.color.cx_grey_light),
                R.drawable.icon_general_information_black
            )
        }

        // Case-insensitive, so "rejected" or "REJECTED" also match; the status gets an exclamation
        // icon at its end and a banner naming the meal via #mealName#.
        if (dbBookingSegmentMeal.statusCode.equals(TAB_STATUS_REJECTED, true)) {
            binding.llMealContent.tvRequestedMealPreSelectItemStatus.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(requireContext(), R.drawable.error_exclamationmark),
                null
            )

            val rejectMessage = dbBookingSegmentMeal.mealPreSelect.mmbContents.rejectedWarning
                .replace("#mealName#", dbBookingSegmentMeal.displayName)
            showMealSelectionErrorView(
                rejectMessage,
                ContextCompat.getColor(requireContext(), R.color.cx_grey_light),
                R.drawable.error_exclamationmark
            )
        }

        // The closed warning banner is added on every view creation, after any interline and
        // rejection banners.
        val closeMessage = dbBookingSegmentMeal.mealPreSelect.mmbContents.closedWarning
        showMealSelectionErrorView(
            closeMessage,
            ContextCompat.getColor(requireContext(), R.color.cx_grey_light),
            R.drawable.icon_general_information_black
        )

        // When facadeDown is set, the description is forced visible with the technical error text,
        // overriding the hiding done above.
        if (dbBookingSegmentMeal.mealPreSelect.facadeDown) {
            binding.llMealContent.tvMealPreSelectItemDescription.visibility = View.VISIBLE
            binding.llMealContent.tvMealPreSelectItemDescription.text =
                dbBookingSegmentMeal.mealPreSelect.mmbContents.technicalErrorDescription
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Inner so it can reach the fragment's resources and context when Html parses an img tag.
     */
    private inner class ImageGetter : Html.ImageGetter {

        override fun getDrawable(source: String?): Drawable? {
            if (source != null && source != "") {
                // getIdentifier returns 0 when no drawable has that name; for example a source
                // "icon_x" resolves only if R.drawable.icon_x exists.
                val id: Int =
                    resources.getIdentifier(source, "drawable", requireContext().packageName)
                if (id != 0) {
                    val drawable: Drawable = resources.getDrawable(id)
                    // Bounds are set to the intrinsic size because the drawable is drawn within
                    // its bounds, and a drawable with unset bounds shows nothing.
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    return drawable
                }
            }
            return null
        }
    }
}
