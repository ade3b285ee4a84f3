/*
 * Builds the reset page's input field and next button for one way of naming the member. On submit,
 * the trimmed input is checked and, if present, the keyboard is hidden. Then the fragment's
 * requestPinReset gets the handler's method and an account built from the input. Usernames go into
 * the account's username and everything else into its loginId.
 */
package com.jallenex.cxmobile.lrp.implementation

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.jallenex.cxmobile.lrp.fragment.ForgotOrRetrievePasswordFragment
import com.jallenex.cxmobile.lrp.fragment.signIn.RetrievePasswordMethodViewHolder
import com.jallenex.cxmobile.lrp.fragment.signIn.RetrievePasswordMethodViewHolder.RetrievePasswordMethod
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.uicomponent.lrp.CXLrpTextField
import v5.AccountInfo

/**
 * A way of naming the member on the reset page: its input field and the next button, which sends
 * what was typed (a login id, or a username) to the page's enquiry.
 */
abstract class RetrievePasswordMethodHandler(
    protected val fragment: ForgotOrRetrievePasswordFragment,
    private val method: RetrievePasswordMethod,
    private val titleKey: String,
) : RetrievePasswordMethodViewHolder.Handler {
    /**
     * Set by createView. submit reads it, so createView must have run before a retry calls submit.
     */
    lateinit var inputField: CXLrpTextField

    override fun createView(): View {
        val context = fragment.requireContext()
        inputField = CXLrpTextField(context).apply { setTextFieldTitle(LocalizedStrings.getString(titleKey)) }
        val next = Button(context).apply {
            text = LocalizedStrings.getString("newSignIn.forgotPassword.next")
            setOnClickListener { submit() }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(inputField)
            addView(next)
        }
    }

    override fun restore() {
        // Before the view exists there is no field to unfocus, so this does nothing.
        if (::inputField.isInitialized) inputField.clearFocus()
    }

    override fun submit() {
        val input = inputField.getTextFieldInputText().trim()
        inputField.setTextFieldIsError(input.isEmpty())
        // Empty or all-space input stops here with the field flagged, before the keyboard is
        // hidden or any request is made.
        if (input.isEmpty()) return
        fragment.hideKeyboard()
        fragment.requestPinReset(method, accountInfo(input))
    }

    /**
     * By default the input becomes the loginId, for a phone number, e-mail or membership number
     * alike.
     */
    protected open fun accountInfo(input: String) = AccountInfo(loginId = input)
}

class PhoneMethodHandler(fragment: ForgotOrRetrievePasswordFragment) :
    RetrievePasswordMethodHandler(fragment, RetrievePasswordMethod.PHONE_NUMBER, "newSignIn.mobileNumber")

class EmailMethodHandler(fragment: ForgotOrRetrievePasswordFragment) :
    RetrievePasswordMethodHandler(fragment, RetrievePasswordMethod.EMAIL, "newSignIn.email")

class MembershipMethodHandler(fragment: ForgotOrRetrievePasswordFragment) :
    RetrievePasswordMethodHandler(fragment, RetrievePasswordMethod.MEMBERSHIP, "newSignIn.membershipNumber")

class UsernameMethodHandler(fragment: ForgotOrRetrievePasswordFragment) :
    RetrievePasswordMethodHandler(fragment, RetrievePasswordMethod.USERNAME, "newSignIn.username") {
    /**
     * A username is sent in the username field instead of loginId.
     */
    override fun accountInfo(input: String) = AccountInfo(username = input)
}
