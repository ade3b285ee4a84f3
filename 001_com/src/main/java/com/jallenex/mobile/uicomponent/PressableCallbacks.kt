/*
 * Press event hooks that default to no-ops, so implementers override only what they need.
 */
package com.jallenex.mobile.uicomponent

interface PressableCallbacks {
    fun onClick() {}
    fun onUp() {}
    fun onDown() {}
}
