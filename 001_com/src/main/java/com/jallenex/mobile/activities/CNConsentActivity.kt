/*
 * Adapts the shared consent screen to CN consent. initData reads the routing extras and watches
 * the send result, while the accept and decline hooks either hand a result back to the caller or
 * send or cancel the consent through CnConsentViewModel. setConsentViewModel uses
 * cnConsentViewModel, so initData must run before it. isConsentSent records a successful send, so
 * onDestroy only cancels a retrieve-booking consent when nothing was sent.
 */
package com.jallenex.mobile.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer

import com.jallenex.cxmobile.router.Router
import com.jallenex.mobile.module.home.activity.MainActivity
import com.jallenex.mobile.module.viewBooking.activity.MmbHubActivity
import com.jallenex.mobile.utils.LoadingDialogManager
import com.jallenex.mobile.uicomponent.cxConsent.CXConsentActivity
import com.jallenex.mobile.uicomponent.cxConsent.CXConsentViewModel
import com.jallenex.mobile.viewModel.CnConsentViewModel

import destinations.BookingMismatchDestination

class CNConsentActivity : CXConsentActivity() {
    companion object {
        const val FROM_FLOW_TO_CONSENT = "FROM_FLOW_TO_CONSENT"
        const val CONSENT_TYPE = "CONSENT_TYPE"
    }

    lateinit var cnConsentViewModel: CnConsentViewModel
    lateinit var loadingHelper: LoadingDialogManager
    private var bookingCompoundKey = ""
    private var consentType = "CN_UNKNOWN"
    private var fromFlowToConsent = ""
    private var consentOpenBy = ""
    private var isConsentSent: Boolean = false

    override fun setConsentViewModel(): CXConsentViewModel {
        cnConsentViewModel.bindViewModel(cxConsentViewModel, consentType)
        return cxConsentViewModel
    }

    override fun initData() {
        // A missing extra gives an empty string, not the CN_UNKNOWN default.
        consentType = intent.getStringExtra(CONSENT_TYPE) ?: ""
        fromFlowToConsent = intent.getStringExtra(FROM_FLOW_TO_CONSENT) ?: ""
        bookingCompoundKey = intent.getStringExtra("MMB_HUB_BOOKING_IDENTIFIER_COMPOUND_KEY") ?: ""
        consentOpenBy = intent.getStringExtra("KEY_MMB_HUB_OPEN_BY") ?: ""
        loadingHelper = LoadingDialogManager(this)
        cnConsentViewModel = CnConsentViewModel()
        // Loading is hidden on every result, but only a success leaves the screen. After a failure
        // the user can try again.
        cnConsentViewModel.consentResult().observe(this, Observer { isSuccess ->
            loadingHelper.hideLoadingDialog()
            if (isSuccess) {
                // This is set before finish so onDestroy does not cancel a consent that was
                // already sent.
                isConsentSent = true
                // The OLCI passenger selection flow gets RESULT_OK back. Every other caller goes
                // to the MMB hub with the same booking key and open-by value.
                if (consentOpenBy == "KEY_OPEN_BY_OLCI_PASSENGER_SELECTION") {
                    setResult(Activity.RESULT_OK)
                } else {
                    openMmbHub()
                }
                finish()
            }
        })
    }

    fun openMmbHub() {
        val ml = Intent(this, MmbHubActivity::class.java)
        val bundle = Bundle()
        bundle.putString("MMB_HUB_BOOKING_IDENTIFIER_COMPOUND_KEY", bookingCompoundKey)
        bundle.putString("KEY_MMB_HUB_OPEN_BY", consentOpenBy)
        ml.putExtras(bundle)
        startActivity(ml)
    }

    override fun consentAccepted() {
        if (
            fromFlowToConsent == "NDC"
        ) {
            // The NDC flow sends nothing here. It returns CN_MINOR or CN_ADULT in the launching
            // intent so the caller can act on it.
            setResult(Activity.RESULT_OK, intent.putExtra(CONSENT_TYPE, if (cxConsentViewModel.isMinorConsent) "CN_MINOR" else "CN_ADULT"))
            finish()
        } else {
            loadingHelper.showLoadingDialog()
            // The loading indicator stays up until the consentResult observer in initData hides
            // it.
            cnConsentViewModel.sendConsent(bookingCompoundKey, cxConsentViewModel.isMinorConsent, this)
        }
    }

    override fun consentUnAccepted() {
        when (consentOpenBy) {
            "MMB_HUB_OPEN_BY_HOME_PAGE" -> startActivity(Intent(this, MainActivity::class.java))
            "MMB_HUB_OPEN_BY_SUMMARY_PAGE" -> Router.getService(BookingMismatchDestination::class.java).navigate(this)
            "MMB_HUB_OPEN_BY_RETRIEVE_BOOKING_PAGE" -> cnConsentViewModel.cancelConsent(this)
        }
        // The caller always gets RESULT_CANCELED, whichever branch above ran.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onDestroy() {
        // cancel the consent when opened from the retrieve booking page and no consent was sent
        if (consentOpenBy == "MMB_HUB_OPEN_BY_RETRIEVE_BOOKING_PAGE" && !isConsentSent) {
            cnConsentViewModel.cancelConsent(this)
        }
        super.onDestroy()
    }
}
