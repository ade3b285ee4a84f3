/*
 * Shows a transition screen with no back navigation, so the close action, reported through the
 * view model, is the only way out. A close click opens a confirmation dialog: choosing to leave
 * first records the first-sign-in transition view with ConfirmationNavigator and then launches the
 * home screen, while choosing to go back only dismisses the dialog.
 */
package com.jallenex.cxmobile.lrp.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.jallenex.cxmobile.lrp.utils.ConfirmationNavigator
import com.jallenex.cxmobile.lrp.viewmodel.TransitionViewModel
import com.jallenex.cxmobile.router.AppRouter
import com.jallenex.cxmobile.router.Router
import com.jallenex.mobile.uicomponent.CxBlurDialog
import com.jallenex.mobile.handlers.LocalizedStrings

class TransitionActivity: LRPBaseContentActivity<TransitionViewModel>() {
    private val mViewModel: TransitionViewModel by viewModels()
    override val viewModel: TransitionViewModel
        get() = mViewModel

    companion object {
        /**
         * Builds the leave dialog with a black blur at opacity 40 and localized texts. The leave
         * and back buttons map to the primary and secondary callbacks of SignupPopupListener.
         */
        private fun showSignupPopup(activity: TransitionActivity, view: View) {
            CxBlurDialog(activity).setBlurColor(Color.BLACK)
                    .setBlurOpacity(40)
                    .setTitle(LocalizedStrings.get("newSignUp.transition.popup.header"))
                    .setContent(LocalizedStrings.get("newSignUp.transition.popup.message"))
                    .setPrimaryBtnStr(LocalizedStrings.get("newSignUp.transition.popup.leaveCTA"))
                    .setSecondaryBtnStr(LocalizedStrings.get("newSignUp.transition.popup.backCTA"))
                    .setDialogListener(TransitionActivity.SignupPopupListener(activity))
                    .show()
        }


    }

    /**
     * Left empty on purpose, so a back press never closes this screen.
     */
    override fun onBackPressed() { /* back navigation is disabled */ }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered only after super.onCreate, so the view model is available when the listener
        // is attached.
        viewModel.setOnCloseClickListener {
            showSignupPopup(this, it)
        }
    }

    private class SignupPopupListener(private val activity: TransitionActivity): CxBlurDialog.CxBlurDialogListener {
        override fun onPrimaryButtonClick(cxBlurDialog: CxBlurDialog) {
            // Runs before launchHome, so the transition view is recorded before the user is sent
            // home.
            ConfirmationNavigator.navigate(activity.application, false, ConfirmationNavigator.Type.TRANSITION_FIRST_SIGNIN_VIEW)
            Router.get(AppRouter::class.java).route(activity.application, true)
        }

        override fun onSecondaryButtonClick(cxBlurDialog: CxBlurDialog) {
            cxBlurDialog.dismiss()
        }
    }

}
