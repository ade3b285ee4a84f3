/*
 * Returns LumiButtonView.Defaults.unspecified on every call, so no default is set.
 */
package com.jallenex.mobile.uicomponent.lumiButton

private object LocalLumiButtonDefaultsProvider : () -> LumiButtonView.Defaults {

    override fun invoke(): LumiButtonView.Defaults {
        return LumiButtonView.Defaults.unspecified
    }
}
