/*
 * Swaps placeholder tags such as {{tm}} in text for single characters and styles each character
 * with the icon font. containsAny tells whether any tag is present. convertAmIcon handles one tag
 * kind per pass, chaining a SpannableStringBuilder through the passes so each pass keeps the spans
 * added before it.
 */
package com.jallenex.mobile.uicomponent.utility

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.TypefaceSpan
import com.jallenex.mobile.uicomponent.R

/**
 * Converting special icons
 * Use constants of characters with tags {{X}} where X is one of:
 * amicon, tm, c, r...
 * inside the string: {{amicon}} or {{tm}} etc.
 */
object ConvertSpecialIconUtils {

    const val AM_ICON = "{{amicon}}"
    const val REPLACE_TM_TAG = "{{tm}}"
    const val REPLACE_C_TAG = "{{c}}"
    const val REPLACE_R_TAG = "{{r}}"

    const val TRADEMARK_SYMBOL = "\u2122"
    const val COPYRIGHT_SYMBOL = "\u00A9"
    const val REGISTERED_SYMBOL = "\u00AE"

    /**
     One matching special icon or more
     {{amicon}} or {{tm}} or {{c}} or {{r}}...
     */
    const val SPECIAL_ICON_ESCAPE =
        """\{\{(amicon|tm|c|r)\}\}"""

    /**
     * The list of special icons, the first one is the specifier,
     * the second one is to be replaced, the caracter icon in our font
     */
    private val specialIcons = listOf(
        Pair(AM_ICON, "A"),
        Pair(REPLACE_R_TAG, REGISTERED_SYMBOL),
        Pair(REPLACE_C_TAG, COPYRIGHT_SYMBOL),
        Pair(REPLACE_TM_TAG, TRADEMARK_SYMBOL),
    )

    /**
     * Checking if [text] contains any of the special icon tags
     */
    fun containsAny(text: CharSequence?) = listOf(AM_ICON, REPLACE_R_TAG, REPLACE_C_TAG, REPLACE_TM_TAG).any {
        // A null text becomes the string "null", which contains no tag, so it returns false.
        text.toString().contains(it)
    }

    /**
     * Replace each special icon tag with its character, set in the icon font
     */
    fun convertAmIcon(context: Context, text: CharSequence): CharSequence {
        var outer: CharSequence = SpannableStringBuilder()
        for (amicon in specialIcons) {
            // On the first pass outer is the empty builder, so the pass starts from the caller's
            // text.
            if (outer.isBlank()) {
                outer = text
            }
            val spannableBuilder = SpannableString(outer)
            val builder = SpannableStringBuilder(spannableBuilder)
            outer = builder

            // Escaping turns the braces into literal characters, so the tag matches exactly rather
            // than as a regex quantifier.
            val matching = Regex(Regex.escape(amicon.first))
            val positions = matching.findAll(spannableBuilder).map {
                it.range.first
            }.toList()
            for ((loopIndex, index) in positions.withIndex()) {
                // one position might be bigger than the text length
                val position = index - loopIndex * (amicon.first.length - 1)
                if (position < builder.length) {
                    // The font is looked up once per match through FontCache, using the resource
                    // string as its name. The one-character span then covers exactly the inserted
                    // symbol.
                    val font = FontCache.getFont(
                        context,
                        context.getString(R.string.cx_lrp_icon_sun)
                    )
                    builder.replace(position, position + amicon.first.length, amicon.second)
                    builder.setSpan(
                        TypefaceSpan(font),
                        position,
                        position + 1,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            }
        }
        return outer
    }
}
