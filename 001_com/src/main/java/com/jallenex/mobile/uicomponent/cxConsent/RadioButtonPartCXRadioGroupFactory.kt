/*
 * Supplies a new CXRadioGroup for the given context through one shared, stateless function object.
 */
package com.jallenex.mobile.uicomponent.cxConsent

import android.content.Context
import com.jallenex.mobile.uicomponent.CXRadioGroup

internal object RadioButtonPartCXRadioGroupFactory : (Context) -> CXRadioGroup {
    override fun invoke(context: Context): CXRadioGroup {
        return CXRadioGroup(context)
    }
}
