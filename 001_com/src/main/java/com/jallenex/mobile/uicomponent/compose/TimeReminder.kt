/*
 * The time reminder line the cards share (a clock and one line of text in the reminder colour),
 * and whether a card's reminder text is worth showing.
 */
package com.jallenex.mobile.uicomponent.compose

import androidx.compose.runtime.Composable
import com.jallenex.mobile.uicomponent.lumiVerticalSmallCards.Section2
import com.jallenex.mobile.uicomponent.utility.isDisplayable

fun timeReminderIsDisplayable(timeReminderText: String?): Boolean = timeReminderText.isDisplayable()

@JvmName("timeReminderTextIsDisplayable")
fun String?.timeReminderIsDisplayable(): Boolean = timeReminderIsDisplayable(this)

@Composable
fun TimeReminder(timeReminderText: String?) = Section2(timeReminderText)
