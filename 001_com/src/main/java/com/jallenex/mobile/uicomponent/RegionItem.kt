/*
 * Pairs a label with the list of locale options grouped under it.
 */
package com.jallenex.mobile.uicomponent

data class RegionItem(val label: String, val options: List<LocaleItem>)
