/*
 * Shows a consent screen, and when the user accepts, sends a preference update before routing them
 * on. Launch flags are read from the intent in initData. setConsentViewModel fills the shared
 * consent view model with localized texts. Accepting goes through a network-checked call into
 * sendConsentUpdate, whose ConsentUpdateCallback hides the loading dialog and then either shows an
 * error snackbar or records consent and opens the next screen. Declining opens the main screen and
 * closes this task's stack. The device consent flag is set to false on setup and set to true only
 * after a successful update.
 */
package com.jallenex.cxmobile.lrp.activity

import com.jallenex.cxmobile.cxservicelrp.dataModel.updatePreference.request.ActionCode
import analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.view.View
import api.ApiCallbacks.ApiCallback
import com.jallenex.cxmobile.cxservicelrp.dataModel.updatePreference.request.UpdatePreferenceRequest
import com.jallenex.cxmobile.cxservicelrp.dataModel.updatePreference.response.UpdatePreferenceResponse
import com.jallenex.cxmobile.lrp.utils.AppPlatformHelper
import com.jallenex.cxmobile.lrp.utils.ErrorMessageHelper
import com.jallenex.cxmobile.router.AppRouter
import com.jallenex.cxmobile.router.Router
import com.jallenex.mobile.core.helper.dataHelper.ApiError
import com.jallenex.mobile.uicomponent.cxConsent.CXConsentActivity
import com.jallenex.mobile.uicomponent.cxConsent.CXConsentViewModel
import com.jallenex.mobile.uicomponent.cxConsent.ConsentCheckItem
import com.jallenex.mobile.uicomponent.lrp.network.LrpNetworkUtils
import com.jallenex.mobile.uicomponent.lrp.statusmessage.CxLrpSnackbar
import com.jallenex.mobile.uicomponent.lrp.statusmessage.StatusMessageType
import com.jallenex.mobile.uicomponent.utility.CXLrpLoadingDialogHelper
import com.google.android.material.snackbar.Snackbar
import com.jallenex.cxmobile.cxservicelrp.dataModel.updatePreference.request.PreferenceCodes.PreferenceCode
import device.DeviceInfoHelper
import com.jallenex.mobile.handlers.LocalizedStrings
import preference.PreferenceService
import network.LrpNoConnectionPageTheme
import retrofit2.Response

internal class LRPConsentActivity : CXConsentActivity() {
  /**
   * Builds the launch intent; its keys must match the ones initData reads, and the "reSignIn"
   * literal is repeated there and in the welcome intent.
   */
  companion object IntentFactory {
    const val KEY_IS_MEMBER_BELOW_14 = "KEY_IS_MINOR"
    const val INTENT_TAG_TRANSITION = "KEY_IS_TRANSITION"

    fun newIntent(context: Context, isMinor: Boolean, reSignIn: Boolean, isTransition: Boolean) =
      Intent(context, LRPConsentActivity::class.java).apply {
        putExtra(KEY_IS_MEMBER_BELOW_14, isMinor)
        putExtra("reSignIn", reSignIn)
        putExtra(INTENT_TAG_TRANSITION, isTransition)
      }
  }

  /**
   * Copied from the intent in initData and false until then; isMinor picks the preference code and
   * adds the fifth consent item.
   */
  private var isMinor: Boolean = false
  private var isReSignIn = false
  private var isTransition = false
  private var isConsentSent = false
  /**
   * Created with the activity at construction, but only bound to the root view in initData, so
   * show and hide calls belong after that point.
   */
  private val loadingHelper: CXLrpLoadingDialogHelper =
    CXLrpLoadingDialogHelper(this)

  override fun initData() {
    // Each setup resets consent to false, and only a successful update sets it to true, so leaving
    // the screen any other way keeps it false.
    DeviceInfoHelper.setConsent(this, false)
    isMinor = intent.getBooleanExtra(KEY_IS_MEMBER_BELOW_14, false)
    isReSignIn = intent.getBooleanExtra("reSignIn", false)
    isTransition = intent.getBooleanExtra(INTENT_TAG_TRANSITION, false)
    loadingHelper.initLoadingDialog(null, true, findViewById<View>(android.R.id.content)!!.rootView)
  }

  override fun consentAccepted() {
    val callback = LrpNoConnectionPageTheme.theme
    // The network check is an extension on the context, declared in LrpNetworkUtils
    with(LrpNetworkUtils) {
      // sendConsentUpdate is handed over as the show-spinner hook, so the request is issued only
      // when the helper invokes that hook; the hide hook just closes the loading dialog.
      callServiceWithNetworkChecking(
        cxTheme = callback,
        onNetworkLostExtraHandling = { -> loadingHelper.hideLoadingDialog() },
        serviceCall = { -> sendConsentUpdate() }
      )
    }
  }

  override fun consentUnAccepted() {
    Router.getService(AppRouter::class.java).route(
      this.application,
      true
    )
    // After openMain, finishAffinity closes this activity and those below it in the task, so back
    // does not return into the sign-in flow.
    this.finishAffinity()
  }

  fun translate(i18nStaticValues: String): String =
    LocalizedStrings.getLocalized(i18nStaticValues)

  /**
   * Both parameters receive the same activity; one serves as the Context for new intents and the
   * other gives access to its private fields, which a nested class is allowed to read.
   */
  private class ConsentUpdateCallback(
    private val context: LRPConsentActivity,
    private val activity: LRPConsentActivity
  ) : ApiCallback<UpdatePreferenceResponse> {

    override fun onFinish() {
      // nothing
    }

    // The activity stays open and the snackbar stays until dismissed, so the user can accept
    // again; a missing error list is passed on as null.
    override fun onFailure(error: ApiError) {
      activity.loadingHelper.hideLoadingDialog()
      AnalyticsTracker.getInstance().trackErrors(
        error.errorResponse?.errors
      )
      val snackBar: CxLrpSnackbar = CxLrpSnackbar.make(
        activity.findViewById<View>(android.R.id.content)!!.rootView,
        ErrorMessageHelper.getErrorMessage(error),
        Snackbar.LENGTH_INDEFINITE
      )
      snackBar.setPromptThemBackground(StatusMessageType.ERROR)
      snackBar.show()
    }

    override fun onSuccess(response: Response<UpdatePreferenceResponse>) {
      activity.loadingHelper.hideLoadingDialog()
      DeviceInfoHelper.setConsent(activity, true)
      activity.isConsentSent = true
      // A transition launch goes to TransitionActivity with no extras, and any other launch goes
      // to WelcomePageActivity carrying the re-sign-in flag.
      if (activity.isTransition) {
        // proceed transition
        activity.startActivity(Intent(context, TransitionActivity::class.java))
      } else {
        Intent(context, WelcomePageActivity::class.java).apply {
          putExtra("reSignIn", activity.isReSignIn)
          activity.startActivity(this)
        }
      }
    }
  }

  private fun sendConsentUpdate() {
    loadingHelper.showLoadingDialog()

    // Only the exact value "APP" maps to "CXAPP"; any other value maps to "AMAPP".
    val platform = if (AppPlatformHelper.platform == "APP") "CXAPP" else "AMAPP"
    val action = ActionCode.A
    // For example, isMinor true sends CN_MINOR, and false sends CN_ADULT.
    val preferenceCode =
      if (isMinor) PreferenceCode.CN_MINOR
      else PreferenceCode.CN_ADULT

    PreferenceService.updatePreference(
      this.application,
      UpdatePreferenceRequest(platform, action, preferenceCode),
      "",
      ConsentUpdateCallback(this, this)
    )
  }

  override fun setConsentViewModel(): CXConsentViewModel {
    with(cxConsentViewModel) {
      this.consentHeader = translate("newSignIn.CNConsentHeader")
      this.consentDescription = translate("newSignIn.CNConsentDescription")
      // Clearing first keeps repeated calls from duplicating items, so the list always holds four
      // items, or five for a minor.
      this.consentList.clear()
      this.consentList.add(ConsentCheckItem(consentDescription = translate("newSignIn.CNConsentOne")))
      this.consentList.add(ConsentCheckItem(consentDescription = translate("newSignIn.CNConsentTwo")))
      this.consentList
        .add(ConsentCheckItem(consentDescription = translate("newSignIn.CNConsentThree")))
      this.consentList
        .add(ConsentCheckItem(consentDescription = translate("newSignIn.CNConsentFour")))
      if (isMinor) {
        this.consentList
          .add(ConsentCheckItem(consentDescription = translate("newSignIn.CNConsentMinorYes")))
      }
      this.consentCTA = translate("newSignIn.CNConsentCTA")
      this.inLineErrorMsg = translate("newSignIn.CNConsentError")

      // Sets the texts of the dialog shown on exit: header, description, confirm and cancel
      // labels.
      cxConsentViewModel.consentDialogContent.apply {
        this.dialogHeader = translate("newSignIn.CNConsentExitHeader")
        this.dialogDescription = translate("newSignIn.CNConsentExitDescription")
        this.dialogCTA = translate("newSignIn.CNConsentExitCTA1")
        this.dialogCancel = translate("newSignIn.CNConsentExitCTA2")
      }
    }
    return cxConsentViewModel
  }
}
