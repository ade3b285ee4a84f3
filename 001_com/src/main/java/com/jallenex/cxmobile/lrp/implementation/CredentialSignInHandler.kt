/*
 * Builds a sign-in form with a login field, a password field and a button, plus a trouble link on
 * the member sign-in page. The button checks both fields and passes the login type, the trimmed
 * login and the password to whichever sign-in fragment owns the form. The subclasses differ only
 * in their login type and field title. createView must run before signIn or resetInput touch the
 * fields.
 */
package com.jallenex.cxmobile.lrp.implementation

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jallenex.cxmobile.lrp.fragment.signIn.SignInFragment
import com.jallenex.cxmobile.lrp.fragment.signIn.SignInWithMobileFragment
import com.jallenex.cxmobile.lrp.fragment.signIn.SignInMethodHolder
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.uicomponent.lrp.CXLrpTextField
import login.NativeLoginHelper.LoginType

/**
 * A sign-in method that takes a login and a password: its input is the login field, the password
 * field and the sign-in button, which sends both through the screen's native login, and on the member sign-in page the
 * trouble-signing-in link.
 */
abstract class CredentialSignInHandler(
    protected val fragment: Fragment,
    private val loginType: LoginType,
    private val loginTitleKey: String,
) : SignInMethodHolder.Handler {
    /**
     * Set by each createView call. Reading either field before that call throws.
     */
    lateinit var loginField: CXLrpTextField
    lateinit var passwordField: CXLrpTextField

    override fun createView(): View {
        val context = fragment.requireContext()
        loginField = CXLrpTextField(context).apply { setTextFieldTitle(LocalizedStrings.getString(loginTitleKey)) }
        passwordField = CXLrpTextField(context).apply { setTextFieldTitle(LocalizedStrings.getString("newSignIn.password")) }
        val signIn = Button(context).apply {
            text = LocalizedStrings.getString("newSignIn.signInButton")
            setOnClickListener { signIn() }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(loginField)
            addView(passwordField)
            addView(signIn)
            if (fragment is SignInFragment) addView(TextView(context).apply { // the way to the reset-password and forgotten-number pages
                text = LocalizedStrings.getString("newSignIn.haveTroubleToSignIn.title")
                setOnClickListener { fragment.onTroubleInSignIn() }
            })
        }
    }

    fun signIn() {
        // Only the login is trimmed, so "  123 " is sent as "123", while spaces in the password
        // are kept.
        val login = loginField.getTextFieldInputText().trim()
        val password = passwordField.getTextFieldInputText()
        // Both error flags are set before the early return, so two empty fields are both flagged
        // at once. A filled field has its flag cleared.
        loginField.setTextFieldIsError(login.isEmpty())
        passwordField.setTextFieldIsError(password.isEmpty())
        if (login.isEmpty() || password.isEmpty()) return
        // The when has no else branch, so under any other fragment type nothing is sent.
        when (fragment) {
            is SignInFragment -> fragment.doLogin(loginType, login, password)
            is SignInWithMobileFragment -> fragment.performLogin(loginType, login, password)
        }
    }

    override fun resetInput() {
        // createView sets loginField before passwordField, so this one check covers both fields.
        // Before any view is made, this does nothing.
        if (!::passwordField.isInitialized) return
        // Only the password is cleared. The login the member typed stays.
        passwordField.setTextFieldInputText("")
        loginField.setTextFieldIsError(false)
        passwordField.setTextFieldIsError(false)
    }
}

class PhoneSignInHandler(fragment: Fragment) : CredentialSignInHandler(fragment, LoginType.MOBILE, "newSignIn.mobileNumber")

class EmailSignInHandler(fragment: Fragment) : CredentialSignInHandler(fragment, LoginType.EMAIL, "newSignIn.email")

class MembershipSignInHandler(fragment: Fragment) : CredentialSignInHandler(fragment, LoginType.MEMBERSHIP, "newSignIn.membershipNumber")

/** Username sign-in (for members whose mobile or e-mail is not verified). */
class UnverifiedSignInHandler @JvmOverloads constructor(fragment: Fragment, val isMobileScreen: Boolean = false) :
    CredentialSignInHandler(fragment, LoginType.USERNAME, "newSignIn.username")
