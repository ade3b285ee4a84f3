/*
 * A process-wide singleton that turns display text into spoken labels once setup has given it a
 * model. Until then, every method returns its input unchanged.
 */
package com.jallenex.mobile.uicomponent.accessibility

class AccessibilityUtility {
    private var model: AccessibilityModel? = null

    fun getLabel(singleLine: String): String {
        var result = singleLine
        model?.let { accessibilityModel ->
            result = result.replace("<[^>]*>".toRegex(), "")
            accessibilityModel.replacements.forEach { (oldValue, newValue) ->
                if (newValue != null) {
                    result = result.replace(oldValue, newValue)
                }
            }

            return result
        }
        return singleLine
    }

    fun getLabelWithPause(lines: List<String>): String {
        return if (model != null) {
            // Each line is cleaned separately and the lines are joined with newlines.
            lines.map { getLabel(it) }.joinToString("\n")
        } else {
            lines.joinToString("\n")
        }
    }

    fun setup(model: AccessibilityModel) {
        this.model = model
    }

    companion object {
        @Volatile
        private var instance: AccessibilityUtility? = null

        fun getInstance(): AccessibilityUtility {
            // Double-checked locking on the volatile field creates exactly one instance.
            return instance ?: synchronized(this) {
                instance ?: AccessibilityUtility().also { instance = it }
            }
        }
    }
}
