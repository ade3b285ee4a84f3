package com.jallenex.cxmobile.lrp.implementation

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jallenex.cxmobile.lrp.fragment.signIn.SignInMethodHolder
import com.jallenex.cxmobile.lrp.fragment.signIn.SignInMethodHolder.SignInMethod
import com.jallenex.cxmobile.lrp.viewmodel.FlowActionViewModel
import com.jallenex.cxmobile.lrp.viewmodel.SignInActivityViewModel
import com.jallenex.mobile.handlers.LocalizedStrings
import login.NativeLoginHelper.LoginType
import otp.OtpSignInMember

/**
 * The mobile screen's password tab: the login the member came with ([method]: their mobile number,
 * e-mail or membership number; the mobile number the journey knows is filled in) and the password.
 */
class PasswordSignInHandler(fragment: Fragment, val isMobileTab: Boolean, val method: SignInMethod) : CredentialSignInHandler(
    fragment,
    when (method) {
        SignInMethod.EMAIL -> LoginType.EMAIL
        SignInMethod.MEMBERSHIP, SignInMethod.UNVERIFIED_MEMBERSHIP -> LoginType.MEMBERSHIP
        SignInMethod.USERNAME, SignInMethod.UNVERIFIED_USERNAME -> LoginType.USERNAME
        SignInMethod.PHONE_NUMBER -> LoginType.MOBILE
    },
    if (isMobileTab) "newSignIn.mobileNumber" else "newSignIn.membershipNumber",
) {
    override fun createView(): View = super.createView().also {
        val flowData = ViewModelProvider(fragment.requireActivity())[FlowActionViewModel::class.java].flowData()
        flowData.getPhoneNumber()?.let { number -> loginField.setTextFieldInputText((flowData.getCountryCode() ?: "") + number) }
    }
}

/** The mobile screen's one-time-code tab: where the code goes, and a button that asks the journey to send it. */
class OtpSignInHandler(private val fragment: Fragment, val otpData: OtpSignInMember) : SignInMethodHolder.Handler {
    override fun createView(): View {
        val context = fragment.requireContext()
        val activityViewModel = ViewModelProvider(fragment.requireActivity())[SignInActivityViewModel::class.java]
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = activityViewModel.verificationTarget() })
            addView(Button(context).apply {
                text = LocalizedStrings.getString("newSignIn.sendOtp")
                setOnClickListener { activityViewModel.journey().requestOtp({ true }) { true } }
            })
        }
    }
}
