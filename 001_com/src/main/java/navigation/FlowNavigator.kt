package navigation

/** The sign-in journey a screen runs; set when its activity starts and cleared when it goes. */
object FlowNavigator {
    enum class FlowType { WELCOME_PAGE, SIGN_IN, SIGN_UP, RESET_PASSWORD, ACCOUNT_DELETION, FIRST_ENABLEMENT, FORGOT_MEMBERSHIP_NUMBER }

    var flowType: FlowType? = null
        private set

    @JvmStatic
    fun setFlowType(type: FlowType) { flowType = type }

    @JvmStatic
    fun clear() { flowType = null }
}
