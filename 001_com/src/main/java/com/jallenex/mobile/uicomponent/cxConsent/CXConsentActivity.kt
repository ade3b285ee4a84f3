/*
 * Base activity of the consent screens. onCreate runs the initData hook, then shows CXConsent for
 * the model that setConsentViewModel gives. Accepting all consents calls consentAccepted; going
 * back calls consentUnAccepted, after the model's leave dialog when isOnBackShowConsentDialog is
 * set. Subclasses override the hooks; the base versions do nothing.
 */
package com.jallenex.mobile.uicomponent.cxConsent

import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity

open class CXConsentActivity : AppCompatActivity() {

    open val cxConsentViewModel: CXConsentViewModel by viewModels()

    open fun initData() {
    }

    open fun setConsentViewModel(): CXConsentViewModel {
        return cxConsentViewModel
    }

    open fun consentAccepted() {
    }

    open fun consentUnAccepted() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        val viewModel = setConsentViewModel()
        val attemptBack = {
            if (viewModel.isOnBackShowConsentDialog) {
                CXConsentFragment.getAttemptBackDialog(this, viewModel.consentDialogContent, ::consentUnAccepted).show()
            } else {
                consentUnAccepted()
            }
        }
        onBackPressedDispatcher.addCallback(this) { attemptBack() }
        setContent { CXConsent(this, viewModel, attemptBack, ::consentAccepted, this) }
    }
}
