/*
 * Builds a reusable composable lambda that shows a promotional bar inside an overlay layout,
 * padded by the values its caller passes in. The bar uses icon mode with a gold brand tint, and
 * its title and description carry HTML anchors. Tapping a link shows a toast.
 */
package com.jallenex.mobile.uicomponent.lumiPromotionalBar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.jallenex.mobile.uicomponent.R
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem
import com.jallenex.mobile.uicomponent.graphic.Graphic
import com.jallenex.mobile.uicomponent.lumiOverlay.LumiOverlayLayout
import com.jallenex.mobile.uicomponent.lumiToast.LocalToastController
import com.jallenex.mobile.uicomponent.lumiToast.LumiToastView

internal val promotionalBarOverlayContent: @Composable (PaddingValues) -> Unit =
    { paddingValues ->
        LumiOverlayLayout {
            // Top-start alignment pins the bar to the corner inside the padding.
            Box(
                modifier = Modifier.padding(paddingValues = paddingValues),
                contentAlignment = Alignment.TopStart,
            ) {
                // The controller is read here, during composition, because the click callback runs
                // later outside composition and cannot read a composition local.
                val toastController = LocalToastController.current
                LumiPromotionalBarView(
                    graphicMode =
                        LumiPromotionalBarView.GraphicMode.Icon(
                            icon = Graphic(R.drawable.ic_3_0_success, null),
                            iconTint = DesignSystem.colors.contentBrandGold,
                        ),
                    title = "Special <a href=\"https://airline.example/offers\">Offer</a>",
                    description = "Get 20% off on your next booking. <a href=\"https://airline.example/terms\" data-mobile-use=\"open\">Limited time offer</a>!",
                    onLinkClick = { linkClick ->
                        toastController.show {
                            LumiToastView(text = "Hey")
                        }
                    },
                )
            }
        }
    }
