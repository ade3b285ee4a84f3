/*
 * Looks up strings through AppCore with the ifecatalog_ prefix, giving an empty string without
 * AppCore.
 */
package com.jallenex.mobile.ifecatalog.presentation

import android.content.Context
import com.jallenex.mobile.core.AppCore

class IFECatalogTranslation {

    companion object {
        fun getString(context: Context, resId: Int): String {
            return AppCore.getInstance()?.getString(context, resId, "ifecatalog_") ?: ""
        }
    }
}
