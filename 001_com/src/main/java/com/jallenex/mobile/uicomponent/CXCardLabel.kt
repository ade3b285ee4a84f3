/*
 * Draws a small coloured tag as a Compose Surface. The config's colorType picks a paired
 * background and text colour resource, and its displayType picks which corners are rounded.
 * Inside, a 30dp-high Row holds an optional 16dp icon and an optional single-line text, each
 * hosted through AndroidView. PreShowContentCard stacks five sample labels that cover every
 * display type and colour.
 */
package com.jallenex.mobile.uicomponent

import android.annotation.SuppressLint
import android.widget.ImageView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.jallenex.mobile.uicomponent.utility.CommonUtils

@SuppressLint("ResourceAsColor")
@Composable
fun CXCardLabel(
    modifier: Modifier = Modifier,
    config: CXCardLabelConfig = CXCardLabelConfig()
) {
    // Each when is used as an expression, so it must cover every colorType case; a new colour
    // needs an entry here and in the text mapping below, or the pair falls out of step.
    val bgColorId = when (config.colorType) {
        CXCardLabelColor.GOLD -> R.color.cx_card_label_bg_gold
        CXCardLabelColor.GREEN -> R.color.cx_card_label_bg_green
        CXCardLabelColor.BROWN -> R.color.cx_card_label_bg_brown
        CXCardLabelColor.BLUE -> R.color.cx_card_label_bg_blue
    }
    val contentColorId = when (config.colorType) {
        CXCardLabelColor.GOLD -> R.color.cx_card_label_text_gold
        CXCardLabelColor.GREEN -> R.color.cx_card_label_text_green
        CXCardLabelColor.BROWN -> R.color.cx_card_label_text_brown
        CXCardLabelColor.BLUE -> R.color.cx_card_label_text_blue
    }
    // GENERAL rounds only the top-end corner, LEFT adds bottom-start, and RIGHT rounds top-start
    // and bottom-end instead; start and end follow layout direction, so they swap sides in
    // right-to-left layouts.
    val shape = when (config.displayType) {
        CXCardLabelDisplayType.GENERAL -> RoundedCornerShape(topEnd = 8.dp)
        CXCardLabelDisplayType.LEFT -> RoundedCornerShape(topEnd = 8.dp, bottomStart = 8.dp)
        CXCardLabelDisplayType.RIGHT -> RoundedCornerShape(topStart = 8.dp, bottomEnd = 8.dp)
    }
    // The caller's modifier goes on the Surface, so outer padding or size wraps the shaped
    // background rather than the content.
    Surface(modifier = modifier,shape = shape, color = colorResource(id = bgColorId)) {
        Row(
            modifier = Modifier.wrapContentWidth().height(30.dp).padding(horizontal = 8.dp)
        ) {
            // A null icon skips both the ImageView and its 4dp spacer, so the text starts right at
            // the 8dp horizontal padding.
            if (config.icon!=null) {
                // The drawable is set inside factory, when the ImageView is first created, and
                // again in update on each recomposition.
                AndroidView(factory = { ctx ->
                    ImageView(ctx).apply {
                        this.setImageDrawable(config.icon)
                    }
                }, modifier = Modifier.size(16.dp).align(Alignment.CenterVertically),
                    update = { it.setImageDrawable(config.icon) })
                Spacer(modifier = Modifier.width(4.dp).fillMaxHeight())
            }

            // An empty contentStr leaves out the text view entirely, which allows an icon-only
            // label.
            if (config.contentStr.isNotEmpty()){
                AndroidView(factory = { ctx ->
                    CustomTextView(ctx).apply {
                        setTypeface(ctx.getString(R.string.font_gt_walsheim_regular))
                        setLineHeight(CommonUtils.dp2px(context,22f))
                        setTextSize(14f)
                        setTextColor(ctx.getColor(contentColorId))
                        // Labels are cut to at most 15 characters
                        val text = if (config.contentStr.length > 15)
                            // A 20-character string keeps its first 15 characters, while an
                            // 11-character one passes through unchanged.
                            config.contentStr.substring(0, 15)
                        else
                            config.contentStr
                        setText(text)
                        // One line keeps the text within the fixed 30dp row height.
                        maxLines = 1
                    }
                }, modifier = Modifier.align(Alignment.CenterVertically).padding(top = 4.dp,bottom = 4.dp),
                    update = {
                        it.setTextColor(it.context.getColor(contentColorId))
                        it.setText(if (config.contentStr.length > 15) config.contentStr.substring(0, 15) else config.contentStr)
                    })
            }

        }
    }
}

/**
 * Preview gallery of labels; the lint suppression covers Resources.getDrawable(int), which is
 * called without a theme.
 */
@SuppressLint("UseCompatLoadingForDrawables")
@Composable
fun PreShowContentCard(){
    Column {
        CXCardLabel(modifier = Modifier.padding(8.dp), config = CXCardLabelConfig(
            displayType = CXCardLabelDisplayType.GENERAL,
            colorType = CXCardLabelColor.GOLD,
            contentStr = "Recommended",
        ))

        CXCardLabel(modifier = Modifier.padding(8.dp), config = CXCardLabelConfig(
            displayType = CXCardLabelDisplayType.LEFT,
            colorType = CXCardLabelColor.BLUE,
            icon = LocalContext.current.resources.getDrawable(R.drawable.icon_general_alert),
            contentStr = "Recommended",
        ))

        CXCardLabel(modifier = Modifier.padding(8.dp), config = CXCardLabelConfig(
            displayType = CXCardLabelDisplayType.LEFT,
            colorType = CXCardLabelColor.BROWN,
            icon = LocalContext.current.resources.getDrawable(R.drawable.icon_arrow_dropdown),
            contentStr = "Recommended",
        ))

        CXCardLabel(modifier = Modifier.padding(8.dp), config = CXCardLabelConfig(
            displayType = CXCardLabelDisplayType.RIGHT,
            colorType = CXCardLabelColor.GREEN,
            icon = LocalContext.current.resources.getDrawable(R.drawable.filled_rating_star),
            contentStr = "Earn",
        ))

        CXCardLabel(modifier = Modifier.padding(8.dp), config = CXCardLabelConfig(
            displayType = CXCardLabelDisplayType.RIGHT,
            colorType = CXCardLabelColor.BLUE,
            icon = LocalContext.current.resources.getDrawable(R.drawable.unfilled_rating_star),
            contentStr = "New",
        ))
    }
}
