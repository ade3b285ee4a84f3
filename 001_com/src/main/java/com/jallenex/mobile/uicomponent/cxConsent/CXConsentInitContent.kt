/*
 * Bundles the dependencies of the consent modal's initial content and composes it later through
 * InitContent. The activity, view model, lifecycle scope and callbacks are passed through
 * unchanged. The three radio-button MutableState objects are handed over by reference, so any
 * writes to them are visible to whoever created them.
 */
package com.jallenex.mobile.uicomponent.cxConsent

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleCoroutineScope

/**
 * A class is responsible for initializing the content of the CX Consent Modal.
 */
class CXConsentInitContent(
    private val cxConsentViewModel: CXConsentViewModel,
    private val mActivity: Activity,
    private val consentAccepted: () -> Unit,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val radioButtonSelectedItem: MutableState<String>,
    private val enableRadioButtonAnimation: MutableState<Boolean>,
    private val radioButtonShowError: MutableState<Boolean>
) {
    @Composable
    fun Content() {
        // Every argument is forwarded by the same name, so this adds no behaviour of its own.
        InitContent(
            cxConsentViewModel = cxConsentViewModel,
            mActivity = mActivity,
            consentAccepted = consentAccepted,
            lifecycleScope = lifecycleScope,
            radioButtonSelectedItem = radioButtonSelectedItem,
            enableRadioButtonAnimation = enableRadioButtonAnimation,
            radioButtonShowError = radioButtonShowError
        )
    }

}
