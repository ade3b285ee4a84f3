/*
 * Defines composable slot lambdas that build a sample full-graphic banner card whose button and
 * card taps each show a toast. lambda5 reads the toast controller, passes lambda2 as the title
 * tag, and hands lambda3 or lambda4 to controller.show, which runs them with a
 * LumiToastView.Controller.Context receiver.
 */
package com.jallenex.mobile.uicomponent.lumiBannerCard

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter

import com.jallenex.mobile.uicomponent.graphic.Graphic
import com.jallenex.mobile.uicomponent.lumiTag.LumiBannerCardTagView
import com.jallenex.mobile.uicomponent.lumiToast.LocalToastController
import com.jallenex.mobile.uicomponent.lumiToast.LumiToastView

// Empty slot content.
internal val lambda1: @Composable () -> Unit = {}

internal val lambda2: @Composable () -> Unit = {
    LumiBannerCardTagView(
        content = "Hey"
    )
}

/**
 * These lambdas take the toast context as receiver so that controller.show can invoke them; this
 * one answers the button tap.
 */
internal val lambda3: @Composable LumiToastView.Controller.Context.() -> Unit = {
    LumiToastView(
        content = "Button click!"
    )
}

internal val lambda4: @Composable LumiToastView.Controller.Context.() -> Unit = {
    LumiToastView(
        content = "Card Click!"
    )
}

/**
 * The controller is read from the composition local here and then used later by both click
 * callbacks.
 */
internal val lambda5: @Composable () -> Unit = {
    val controller: LumiToastView.Controller = LocalToastController.current

    LumiFullGraphicBannerCardView(
        graphic = Graphic.Local.Companion(ColorPainter(color = Color.k()), null),
        titleTag = lambda2,
        label = "Lorem ipsum dolor sit amet, consectetur adipiscing (Optional)",
        title = "Title with bold highlighted content".repeat(2),
        subtitle = "",
        buttonClick = { controller.show(content = lambda3) },
        onClick = { controller.show(content = lambda4) }
    )
}
