/*
 * Draws a tappable inline information bar: an optional leading graphic, title and body text, and
 * an optional trailing forward arrow, laid out in one row over a solid or gradient background.
 * Press state lives in one remembered flag. A single set of callbacks sets and clears that flag
 * and is attached to the row, the leading icon and the arrow. The flag is then passed to
 * StatelessPressableBox, so the bar has one pressed look wherever it is touched.
 */
@file:JvmName("LumiInlineInfoBarViewKt")

package com.jallenex.mobile.uicomponent.lumiInlineInfoBar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jallenex.mobile.uicomponent.PressableCallbacks
import com.jallenex.mobile.uicomponent.R
import com.jallenex.mobile.uicomponent.StatelessPressableBox
import com.jallenex.mobile.uicomponent.background.Background
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem
import com.jallenex.mobile.uicomponent.graphic.Graphic
import com.jallenex.mobile.uicomponent.localGraphicRenderer.LocalGraphicRenderer
import com.jallenex.mobile.uicomponent.lumiText.InlineLinkClick
import com.jallenex.mobile.uicomponent.pressable
import com.jallenex.mobile.uicomponent.utility.background

private const val ICON_CONTENT_DESCRIPTION = "Image icon"

@Composable
fun LumiInlineInfoBarView(
    modifier: Modifier = Modifier,
    title: String? = null,
    body: String? = null,
    graphic: Graphic? = null,
    size: LumiInlineInfoBarView.BarSize = LumiInlineInfoBarView.BarSize.Large,
    textColor: Color = DesignSystem.colors.contentNeutralPrimary,
    iconColor: Color? = DesignSystem.colors.contentNeutralPrimary,
    background: LumiInlineInfoBarView.Background = LumiInlineInfoBarView.Background.Solid(
      DesignSystem.colors.backgroundNeutralYellow,
    ),
    onClick: (() -> Unit)? = null,
    onLinkClick: ((InlineLinkClick) -> Unit)? = null,
) {
  // Reading the value here makes this composable recompose when the callbacks change the flag, so
  // StatelessPressableBox always gets the current press state.
  val isPressedState = remember { mutableStateOf(value = false) }
  val isPressed = isPressedState.value

  // Keyed on onClick so a new lambda rebuilds the object; otherwise a tap would still call the
  // lambda captured first. The state holder is remembered once, so it needs no key.
  val pressableCallbacks = remember(onClick) {
    object : PressableCallbacks {
      override fun onClick() {
        onClick?.invoke()
      }

      /**
       * onDown and onUp only flip the shared flag, so pressing the row, icon or arrow highlights
       * the whole bar.
       */
      override fun onDown() {
        isPressedState.value = true
      }

      override fun onUp() {
        isPressedState.value = false
      }
    }
  }

  // Map the bar's background to the shared Background type.
  val cusComBackground = remember(background) {
    // Gradients are passed on as horizontalReversed rather than as given, while solid colors pass
    // through unchanged.
    when (background) {
      is LumiInlineInfoBarView.Background.Solid -> Background.Solid(
        background.color,
      )
      is LumiInlineInfoBarView.Background.Gradient -> Background.Gradient(
        background.gradient.horizontalReversed,
      )
    }
  }

  // clip comes before background so the fill stays inside the bar's shape, and both use the same
  // shape.
  return StatelessPressableBox(
    isPressed = isPressed,
    modifier = modifier,
    content = {
      val boxModifier = Modifier
        .fillMaxWidth()
        .clip(LumiInlineInfoBarView.shape)
        .background(
          cusComBackground,
          LumiInlineInfoBarView.shape,
        )
        .padding(size.contentPadding)
        .pressable(pressableCallbacks)

      Row(
        modifier = boxModifier,
        horizontalArrangement = Arrangement.spacedBy(
          space = size.horizontalSpacing,
        ),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // With no graphic the row starts directly with the text; the icon shares the bar's press
        // callbacks.
        if (graphic != null) {
          LeadingIcon(
            graphic = graphic,
            barSize = size,
            pressableCallbacks = pressableCallbacks,
          )
        }

        // Weight 1f gives the text all width left over from the icon and arrow, which keeps the
        // arrow at the trailing edge; null title or body are passed on unchanged.
        TextContent(
          title = title,
          body = body,
          barSize = size,
          textColor = textColor,
          modifier = Modifier.weight(
            weight = 1f,
          ),
          onInlineLinkClick = onLinkClick,
        )

        // A null iconColor hides the arrow; because the default is non-null, the arrow shows
        // unless a caller opts out. It stays 20 dp for every BarSize.
        if (iconColor != null) {
          LocalGraphicRenderer(
            graphic = Graphic(R.drawable.ic_3_0_forward_outlined, null),
            modifier = Modifier
              .size(
                size = 20.dp,
              )
              .pressable(pressableCallbacks),
            colorFilter = ColorFilter.tint(color = iconColor),
          )
        }
      }
    }
  )
}

@Preview
@Composable
private fun Preview() {
  Column(
    modifier = Modifier
      .background(
        color = Color.White,
      )
      .padding(16.dp)
      .fillMaxWidth()
      .verticalScroll(rememberScrollState()),
    verticalArrangement = Arrangement.spacedBy(16.dp),
  ) {
    DesignSystem.Provider {
      // Uses only defaults besides the texts (Large size, solid yellow background, arrow shown),
      // called inside DesignSystem.Provider where the DesignSystem.colors defaults are read.
      LumiInlineInfoBarView(
        title = stringResource(
          id = R.string.ux_preview_text_message,
        ),
        body = stringResource(
          id = R.string.ux_preview_text_lorem,
        ),
      )
    }
  }
}
