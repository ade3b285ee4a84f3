/*
 * Composable error row for the home screen booking slot. A padded Row wraps a CXMessageNote whose
 * message and link text come from LocalizedStrings. The link's click is wired to the caller's
 * getBookingItem callback through BookingItemClickListener, so retry logic stays with the caller.
 */
package com.jallenex.mobile.module.home.activity

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.uicomponent.jetpackCompose.CXMessageNote

// Message note shown when the booking item cannot be retrieved; its link retries the load.
@Composable
fun BookingItemErrorContent(getBookingItem: () -> Unit) {
    Row(
        modifier = Modifier
            .wrapContentWidth()
            .wrapContentHeight()
            .padding(
                start = 24.dp,
                top = 17.dp,
                end = 24.dp,
                bottom = 23.dp
            )
    ) {
        // The message text is asserted non-null with !!, so a missing string throws a
        // NullPointerException during composition. The link text is passed through even if null.
        CXMessageNote().ShowMessageNote(
            LocalizedStrings.e("newHomescreen.errorhandling.unabletoretrieve")!!,
            Modifier.fillMaxWidth(),
            null,
            true,
            0,
            0,
            2131231783,
            LocalizedStrings.e("newHomescreen.errorhandling.taptorefresh"),
            BookingItemClickListener(getBookingItem),
            null,
            true,
            false
        )
    }
}
