/*
 * Tracks the reset-password journey as a back stack of ForgetPasswordState steps, together with
 * the identifier the member entered and its type. initFlow resets the stack to InputIdentifier
 * alone, goToStep pushes a step, goBackStep pops one but never the last, and state reads the top.
 * Each identifier getter returns the stored value only when the stored type matches it; otherwise
 * it returns null.
 */
package journey

/** Keeps the reset-password journey's steps, the identifier the member gave and the last back action. */
class ForgetPasswordFlowManager {
    var backAction: String? = null
    private val steps = ArrayList<ForgetPasswordState>()
    private var identifierType: IdentifierType? = null
    private var identifier: String? = null
    private var countryCode: String? = null

    /**
     * Falls back to InputIdentifier when the stack is empty, for example before initFlow has run.
     */
    val state: ForgetPasswordState get() = steps.lastOrNull() ?: ForgetPasswordState.InputIdentifier

    fun initFlow() {
        steps.clear()
        steps.add(ForgetPasswordState.InputIdentifier)
        backAction = null
    }

    fun goToStep(state: ForgetPasswordState) { steps.add(state) }

    fun goBackStep() { if (steps.size > 1) steps.removeAt(steps.size - 1) }

    fun getPageStage(): PageStage = if (state == ForgetPasswordState.ResetLinkSent) PageStage.Completed else PageStage.Input

    fun setIdentifier(type: IdentifierType, value: String, mobileCountryCode: String? = null) {
        identifierType = type
        identifier = value
        countryCode = mobileCountryCode
    }

    fun getIdentifierType() = identifierType
    /**
     * For example, after setIdentifier(Email, "x"), getEmail returns "x" while this method and
     * getMobileNumber both return null.
     */
    fun getMemberId() = identifier.takeIf { identifierType == IdentifierType.MemberId }
    fun getMobileNumber() = identifier.takeIf { identifierType == IdentifierType.Mobile }
    fun getMobileCountryCode() = countryCode
    fun getEmail() = identifier.takeIf { identifierType == IdentifierType.Email }
}
