/*
 * Resolves a string resource through AppCore with the "ifecatalog_" prefix, returning empty text
 * when getInstance yields null.
 */
package com.jallenex.mobile.ifepub.presentation

import android.content.Context
import com.jallenex.mobile.core.AppCore

class IFEPubTranslation {
    companion object {
        fun getString(context: Context, resId: Int): String {
            return AppCore.getInstance()?.getString(context, resId, "ifecatalog_") ?: ""
        }
    }
}
