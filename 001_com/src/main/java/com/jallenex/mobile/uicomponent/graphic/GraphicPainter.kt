/*
 * Resolves any local graphic to a Compose painter: a supplied painter passes straight through, a
 * resource id loads its drawable, and an image vector gets a remembered vector painter.
 */
package com.jallenex.mobile.uicomponent.graphic

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource

val Graphic.Local.painter: Painter
    @Composable
    get() = when (this) {
        is Graphic.Local.WithPainter -> painter
        is Graphic.Local.WithResourceId -> painterResource(resourceId)
        is Graphic.Local.WithImageVector -> rememberVectorPainter(imageVector)
    }
