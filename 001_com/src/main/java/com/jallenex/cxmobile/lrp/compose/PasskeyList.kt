/*
 * Renders credential sources as tappable text rows and calls back with the one tapped.
 */
package com.jallenex.cxmobile.lrp.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.forgerock.android.auth.webauthn.PublicKeyCredentialSource

/** The member's passkeys by name; tapping one selects it. */
@Composable
fun PasskeyList(sources: List<PublicKeyCredentialSource>, onSelect: (PublicKeyCredentialSource) -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        // One full-width row per source, in list order. clickable comes before padding, so taps on
        // the padding count too.
        sources.forEach { source ->
            Text(source.name, Modifier.fillMaxWidth().clickable { onSelect(source) }.padding(horizontal = 24.dp, vertical = 16.dp))
        }
    }
}
