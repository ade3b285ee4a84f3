/*
 * Computes the starting expanded flag for each accordion item, one entry per item in the same
 * order. When multiple expansion is off, at most one entry is true.
 */
package com.jallenex.mobile.uicomponent.lumiAccordion

fun getExpansionStates(isMultipleExpansion: Boolean, items: List<LumiAccordionView.Item>): List<Boolean> {
    return when (isMultipleExpansion) {
        true -> {
            // NOTE: If multiple expansion is allowed, return the states of input items directly
            items.map { it.isInitiallyExpanded }
        }

        else -> {
            // NOTE: If multiple expansion is disallowed, we need to coerced it first.
            // Only the 1st initially expanded item will expand if any
            var hasExpanded = false
            items.map {
                return@map when {
                    hasExpanded -> {
                        false
                    }

                    else -> {
                        val shouldExpand = it.isInitiallyExpanded
                        // Becomes true only at the first expanded item, and every later item then
                        // returns false. Example: [false, true, true] maps to [false, true,
                        // false].
                        hasExpanded = shouldExpand
                        shouldExpand
                    }
                }
            }
        }
    }
}
