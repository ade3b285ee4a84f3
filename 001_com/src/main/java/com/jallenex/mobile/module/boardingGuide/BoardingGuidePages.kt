/*
 * The two pages the summary navigates to: the reminders (the boarding guide's alerts) and the
 * error page of a guide that could not be loaded, whose retry loads it again.
 */
package com.jallenex.mobile.module.boardingGuide

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.jallenex.mobile.handlers.LocalizedStrings
import com.ixtafen.cxmobile.R

/**
 * Shared layout for both pages: a full-screen white column kept below the status bar, with a close
 * button, the title at 20sp, then the caller's content in the same column.
 */
@Composable
private fun BackPage(navController: NavHostController, title: String, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxSize().background(Color.White).statusBarsPadding()) {
        // Closing only pops the back stack, so the page returns to whatever destination opened it
        // and changes no view model state.
        IconButton(onClick = { navController.popBackStack() }) {
            Icon(painterResource(R.drawable.ic_i3_cx_line_close_16_24), contentDescription = "")
        }
        Text(title, Modifier.padding(horizontal = 24.dp), fontSize = 20.sp)
        content()
    }
}

@Composable
fun ReminderPage(navController: NavHostController, viewModel: BoardingGuideSummaryViewModel) {
    // Collected as state, so the list redraws whenever a later load replaces the guide's alerts.
    val reminders by viewModel.reminderMessages().collectAsState()
    // A missing string key gives an empty title through orEmpty rather than null.
    BackPage(navController, LocalizedStrings.getString("mmb.boardingguide.reminder.title").orEmpty()) {
        // One padded line per reminder; with no alerts only the title and close button show.
        reminders.forEach { Text(it, Modifier.fillMaxWidth().padding(24.dp, 12.dp), fontSize = 14.sp) }
    }
}

@Composable
fun ErrorPage(navController: NavHostController, viewModel: BoardingGuideSummaryViewModel) {
    // The message failed() stored: the server's first error message or code, else the generic
    // error string.
    val message by viewModel.errorMessage().collectAsState()
    // Read during composition because a composition local cannot be read inside the click lambda;
    // retry passes on only its application context.
    val context = LocalContext.current
    BackPage(navController, message) {
        // Retry sets loading and starts a new load before popping, so the page underneath already
        // shows loading when it returns.
        TextButton(onClick = {
            viewModel.retry(context)
            navController.popBackStack()
        }, Modifier.padding(horizontal = 12.dp)) {
            Text(LocalizedStrings.getString("common.retry").orEmpty())
        }
    }
}
