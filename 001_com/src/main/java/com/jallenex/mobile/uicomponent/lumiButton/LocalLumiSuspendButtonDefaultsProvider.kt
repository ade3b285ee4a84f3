/*
 * Returns the shared LumiSuspendButtonView.Defaults.unspecified instance on every call, leaving
 * every default property unset.
 */
package com.jallenex.mobile.uicomponent.lumiButton

private object LocalLumiSuspendButtonDefaultsProvider : () -> LumiSuspendButtonView.Defaults {

    override fun invoke(): LumiSuspendButtonView.Defaults {
        return LumiSuspendButtonView.Defaults.unspecified
    }
}
