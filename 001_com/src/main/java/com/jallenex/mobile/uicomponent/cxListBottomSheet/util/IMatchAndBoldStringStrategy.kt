/*
 * How the select-list bottom sheet's search finds an item's label and bolds the searched text in it.
 */
package com.jallenex.mobile.uicomponent.cxListBottomSheet.util

interface IMatchAndBoldStringStrategy {
    fun matchTargetString(source: String, subString: String): Boolean
    fun boldTargetString(source: String, subString: String): String
    fun getSubstringPatternString(): String
}
