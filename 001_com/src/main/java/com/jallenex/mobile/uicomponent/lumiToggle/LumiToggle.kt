/*
 * Holds a toggle's on and enabled flags as plain properties and mirrors every write into a private
 * state flow, so code inside the module can collect changes.
 */
package com.jallenex.mobile.uicomponent.lumiToggle

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object LumiToggle {
    class State(isOn: Boolean = false, isEnabled: Boolean = true) {
        private val _isOnFlow = MutableStateFlow(isOn)
        private val _isEnabledFlow = MutableStateFlow(isEnabled)

        /**
         * Only writes through this setter reach the flow; the constructor argument seeds both the
         * field and the flow.
         */
        var isOn = isOn
            set(value) {
                field = value
                _isOnFlow.value = value
            }
        var isEnabled = isEnabled
            set(value) {
                field = value
                _isEnabledFlow.value = value
            }

        internal fun isOnFlow(): StateFlow<Boolean> = _isOnFlow
        internal fun isEnabledFlow(): StateFlow<Boolean> = _isEnabledFlow
    }
}
