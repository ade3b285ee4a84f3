/*
 * Creates a new CXCtaButton for a given Context, as a function object usable as a view factory.
 */
package com.jallenex.mobile.module.malaysia_einvoice

import android.content.Context
import com.jallenex.mobile.uicomponent.CXCtaButton

object CtaButtonFactory : ((Context) -> CXCtaButton) {
    override fun invoke(context: Context): CXCtaButton = CXCtaButton(context)
}
