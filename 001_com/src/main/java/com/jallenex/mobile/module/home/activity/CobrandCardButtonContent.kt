/*
 * Builds a co-branded card button as a Compose row. A 48 dp icon sits on the left, vertically
 * centred, and a column on the right holds a title and a description. The icon URL comes from the
 * image attribute looked up under selectorStr. Both texts are classic CustomTextView views hosted
 * through AndroidView.
 */
package com.jallenex.mobile.module.home.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.module.commonRouting.CommonRouting
import com.jallenex.mobile.module.home.viewModel.HomeInspirationType
import com.jallenex.mobile.uicomponent.CustomTextView
import imaging.ImageSpec

/**
 * Holds the selector key used for the image lookup, plus the title and description text. An
 * instance is invoked from inside a RowScope to emit the button.
 */
class CobrandCardButtonContent(
    val selectorStr: String,
    val btnTitle: String,
    val btnDesc: String,
) {
    
    /**
     * Declared as an operator extension on RowScope, so a caller already inside a Row can invoke
     * the instance directly.
     */
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    operator fun RowScope.invoke() {
        Row(modifier = androidx.compose.ui.Modifier.fillMaxWidth()) {
            Column (modifier = androidx.compose.ui.Modifier
                .wrapContentWidth()
                .fillMaxHeight(),
                verticalArrangement = Arrangement.Center
                ){
                // The model is the URL that CommonRouting builds from three inputs: the
                // cobranded-card inspiration type, the localized image attribute for selectorStr
                // and a one-to-one icon ratio. contentDescription is null, so the icon has no
                // accessibility label.
                GlideImage(model = CommonRouting.getImageUrl(
                    HomeInspirationType.CobrandedCard.type,
                    LocalizedStrings.getLocalizedAttribute(selectorStr,"image"),
                        ImageSpec.Ratio.ONE_TO_ONE_ICON,
                ),
                contentDescription = null,
                modifier = androidx.compose.ui.Modifier.size(48.dp)
                )

            }
                Column (
                    modifier = androidx.compose.ui.Modifier
                        .wrapContentHeight()
                        .wrapContentWidth()
                        .padding(start = 8.dp, top = 4.dp, end = 4.dp)
                ){
                    // factory creates a fresh CustomTextView. update is remembered with btnTitle
                    // as its key, so a new styling function is built only when the title changes.
                    AndroidView(
                        modifier = androidx.compose.ui.Modifier
                            .padding(top = 4.dp)
                            .wrapContentWidth(),
                        factory = ::CustomTextView,
                        update = remember(btnTitle) { ButtonTitleStyle(btnTitle) }
                    )
                    // Uses the same pattern for the description, keyed on btnDesc, with a 2 dp top
                    // gap instead of 4 dp.
                    AndroidView(
                        modifier = androidx.compose.ui.Modifier
                            .padding(top = 2.dp)
                            .wrapContentWidth(),
                        factory = ::CustomTextView,
                        update = remember(btnDesc) { ButtonDescStyle(btnDesc) }
                    )
                }

        }
    }
}
