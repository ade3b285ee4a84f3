/*
 * Styles a resized text view as the member greeting. It fills a localized template with the
 * member's name parts, sets font, size, colour and alignment, and can append a tier badge made of
 * an outlined rounded box layered under the tier icon. The constructor fixes the account data, the
 * badge flag and the layout mode, and bindGreeting applies them to whatever view it is given. The
 * host fragment supplies resources and the context used to load the badge icon.
 */
package com.jallenex.mobile.module.home.activity

import android.os.Build
import android.graphics.Paint
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.graphics.text.LineBreaker
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.ContextCompat
import com.jallenex.cxmobile.cxServiceProfile.dataModel.lrpMemberAccountDetail.LrpMemberAccountDetailResponseDataModel
import com.jallenex.mobile.R
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.module.home.viewModel.TierIconResolver
import com.jallenex.mobile.module.lrp.util.LrpNameUtils
import com.jallenex.mobile.ui.ResizedCustomTextView
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.utility.CommonUtils
import com.jallenex.mobile.config.AppConfigHolder

class GreetingTextConfigurer(
    private val accountDetail: LrpMemberAccountDetailResponseDataModel?,
    private val showTextIcon: Boolean,
    private val fragment: HomeScreenRevampFragment,
    private val isUsingPreLayout: Boolean
) {
    fun bindGreeting(view: ResizedCustomTextView) {
        view.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Each placeholder is replaced with its matching name part, or with an empty string when
        // accountDetail is null, so a missing account still yields the template text with the
        // placeholders removed.
        val greeting = LocalizedStrings.getLocalizedString("newHomescreen.member.newgreeting")
            .replace("{{title}}", accountDetail?.let { LrpNameUtils.getTitle(it) } ?: "")
            .replace("{{family name}}", accountDetail?.let { LrpNameUtils.getFamilyName(it) } ?: "")
            .replace("{{first name}}", accountDetail?.let { LrpNameUtils.getFirstName(it) } ?: "")

        view.text = greeting
        // Line height is 32dp converted to pixels for this view's context.
        view.lineHeight = CommonUtils.dp2px(view.context, 32f)
        view.setTypeface(view.context.getString(R.string.font_spribus_semibold))
        view.textSize = 24f
        view.gravity = (Gravity.START)
        view.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        view.setTextColor(view.context.getColor(com.adyen.checkout.card.R.color.white))

        // LineBreaker exists only from API 29 (Q), so older devices keep the view's own break
        // strategy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            view.breakStrategy = LineBreaker.BREAK_STRATEGY_SIMPLE
        }
        if (showTextIcon) {
            // The eight values are x and y radii for the four corners, so every corner is rounded
            // by 4 pixels.
            val cornerRadius = floatArrayOf(
                4f, 4f, 4f, 4f, 4f, 4f, 4f, 4f
            )
            // With null inset and inner radii the shape is one solid rounded rectangle; the STROKE
            // style set below draws only its outline.
            val roundRectShape = RoundRectShape(cornerRadius, null, null)

            val rectShapeDrawable = ShapeDrawable(roundRectShape)

            rectShapeDrawable.paint.color = Color.White.toArgb()
            rectShapeDrawable.paint.style = Paint.Style.STROKE
            // The outline is 1dp wide, converted to pixels with the fragment's display metrics.
            rectShapeDrawable.paint.strokeWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                1f,
                fragment.resources.displayMetrics
            )

            val context = fragment.requireContext()
            // A missing account, profile, record or tier code sends an empty string to
            // TierIconResolver.
            val tierCode = accountDetail?.profile?.customerRecord?.tierCode ?: ""

            // Layers are drawn in array order, so the outline is drawn first and the tier icon on
            // top of it.
            val layerDrawable = LayerDrawable(
                arrayOf(
                    rectShapeDrawable,
                    ContextCompat.getDrawable(context, TierIconResolver.getTierIcon(tierCode))
                )
            )
            // The bounds are 24dp by 16dp in pixels; LayerDrawable passes them to both layers, so
            // the outline and icon share one box.
            layerDrawable.setBounds(
                0,
                0,
                CommonUtils.dp2px(view.context, 24f),CommonUtils.dp2px(view.context, 16f)
            )
            // This must run after the text is set, because the badge position is taken from the
            // current text length and so lands after the greeting.
            CustomTextView.insertIcon(
                view,
                view.text.length,
                6f,
                1f,
                layerDrawable
            )
        }
        // Accessibility settings are applied once text and badge are in place; the safe calls skip
        // this when there is no holder instance or helper.
        AppConfigHolder.getInstance()?.accessibilityHelper?.applyTo(view)

        // The two-line cap applies only outside pre-layout, while end ellipsizing below is set in
        // both modes.
        if (!isUsingPreLayout) {
            view.maxLines = 2
        }
        view.ellipsize = TextUtils.TruncateAt.END
    }
}
