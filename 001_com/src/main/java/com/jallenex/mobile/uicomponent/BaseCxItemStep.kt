/*
 * Holds one step's label and its left and right images, given either as URLs or as drawable
 * resources, and records in isUrl which kind was supplied.
 */
package com.jallenex.mobile.uicomponent

data class BaseCxItemStep(
    var stepText: String,
    var leftImageUrl: String = "",
    var rightImageUrl: String = "",
    var leftImageResource: Int = DEFAULT_SOURCE,
    var rightImageResource: Int = DEFAULT_SOURCE,
    val defaultTint: Int = DEFAULT_SOURCE,
    val selectedTint: Int = DEFAULT_SOURCE
) {
    /**
     * Stays true when neither URLs nor resources are set.
     */
    var isUrl: Boolean = true

    init {
        // Any image URL takes precedence over image resources
        if (leftImageResource != DEFAULT_SOURCE || rightImageResource != DEFAULT_SOURCE) {
            isUrl = false
        }
        if (leftImageUrl.isNotBlank() || rightImageUrl.isNotBlank()) {
            isUrl = true
        }
    }

    companion object {
        private const val DEFAULT_SOURCE = 0
    }
}
