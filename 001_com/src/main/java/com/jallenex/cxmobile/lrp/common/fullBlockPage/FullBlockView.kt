/*
 * Compose layout for a full-screen block page. One padded column stacks the picture, title,
 * message and button, and a weighted spacer pins the button to the bottom. The caller supplies the
 * title, message and button texts and both tap actions.
 */
package com.jallenex.cxmobile.lrp.common.fullBlockPage

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jallenex.mobile.uicomponent.lumiText.BasicFormatted
import com.jallenex.mobile.uicomponent.lumiText.LumiTextView

/** A page that blocks the journey: picture, title, a message whose links can be tapped, and one button. */
object FullBlockView {
    /**
     * Draws the page; the caller decides what the button and a tapped link do.
     */
    @Composable
    fun Content(
        @DrawableRes imageRes: Int,
        title: String,
        subTitle: String,
        buttonText: String,
        context: Context,
        onButtonClick: () -> Unit,
        onLinkClick: (String) -> Unit,
    ) {
        Column(Modifier.fillMaxSize().padding(24.dp)) {
            // Full width and 160 dp high; screen readers skip it because its description is null.
            Image(painterResource(imageRes), contentDescription = null, modifier = Modifier.fillMaxWidth().height(160.dp))
            Spacer(Modifier.height(24.dp))
            Text(title, fontSize = 24.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(16.dp))
            // A tapped link passes its url; a link without one passes an empty string.
            LumiTextView.BasicFormatted(text = subTitle, onInlineLinkClick = { onLinkClick(it.url ?: "") })
            // Takes all the height left over, so the button sits at the bottom however short the
            // text is.
            Spacer(Modifier.weight(1f))
            Button(onClick = onButtonClick, modifier = Modifier.fillMaxWidth()) { Text(buttonText) }
        }
    }
}
