/*
 * Pairs a tab name with two optional string lists, null by default.
 */
package com.jallenex.mobile.uicomponent.jetpackCompose.tspTabBar

class TabAccessibility (
    val tabName: String,
    val normalTab: List<String>? = null,
    val cabinTab: List<String>? = null,
)
