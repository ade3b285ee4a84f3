/*
 * Mutable data holder pairing a title with its content text.
 */
package com.jallenex.mobile.uicomponent.homeScreen.viewModel

data class InformationBoxViewModel(var title: String = "", var content: String = "")
