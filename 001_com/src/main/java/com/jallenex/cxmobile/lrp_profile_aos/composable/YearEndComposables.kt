/*
 * Renders a YearEndState as a full-screen Box whose later children draw over earlier ones. A fixed
 * colour sits at the bottom, then the optional background image, a close control at the top end,
 * and the text column at the bottom start with an optional call-to-action button.
 */
package com.jallenex.cxmobile.lrp_profile_aos.composable

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import yearend.YearEndState

/** The year-end review page: its background image, titles and subtitles, a call to action that opens its link, and a close control. */
object YearEndComposables {
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    fun YearEndScreen(state: YearEndState) {
        val context = LocalContext.current
        // This fixed colour is what shows when there is no image URL, or behind the image while it
        // loads.
        Box(Modifier.fillMaxSize().background(Color(0xFF005D63))) {
            // An empty URL skips GlideImage, leaving only the colour.
            if (state.backgroundImageUrl.isNotEmpty()) {
                GlideImage(model = state.backgroundImageUrl, contentDescription = null,
                    modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            }
            // The safe cast makes the close control do nothing when the context is not an
            // Activity. Otherwise it finishes the hosting activity.
            TextButton(onClick = { (context as? Activity)?.finish() }, modifier = Modifier.align(Alignment.TopEnd).padding(16.dp)) {
                Text("✕", color = Color.White)
            }
            Column(Modifier.align(Alignment.BottomStart).padding(24.dp)) {
                Text(state.title, color = Color.White, fontSize = 28.sp)
                Text(state.title2, color = Color.White, fontSize = 28.sp)
                Text(state.subtitle, color = Color.White, modifier = Modifier.padding(top = 16.dp))
                Text(state.subtitle2, color = Color.White)
                // The button shows only when a link is set, so an empty link hides the call to
                // action entirely.
                if (state.urlLink.isNotEmpty()) {
                    // The link is handed to the system as an ACTION_VIEW intent, which any app
                    // that handles that URI can open.
                    Button(onClick = { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(state.urlLink))) },
                        modifier = Modifier.padding(top = 24.dp)) {
                        Text(state.cta)
                    }
                }
            }
        }
    }
}
