/*
 * Holds the map of placeholder tokens to display text that AccessibilityUtility.getLabel
 * substitutes into labels. It starts with symbol and icon tokens, and extra entries from the
 * caller are added afterwards.
 */
package com.jallenex.mobile.uicomponent.accessibility

class AccessibilityModel(
    asiaMilesIcon: String? = null,
    additionalReplacements: Map<String, String>? = null
) {
    val replacements: MutableMap<String, String?> = mutableMapOf(
        "{{r}}" to "®",
        "{{c}}" to "©",
        "{{tm}}" to "™",
        "{{amicon}}" to asiaMilesIcon,
        "#amicon#" to asiaMilesIcon
    )

    /**
     * putAll runs after the defaults, so a caller entry with the same key, such as "{{r}}",
     * replaces the built-in value.
     */
    init {
        additionalReplacements?.let {
            replacements.putAll(it)
        }
    }
}
