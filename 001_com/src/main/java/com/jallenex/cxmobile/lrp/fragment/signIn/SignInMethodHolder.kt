package com.jallenex.cxmobile.lrp.fragment.signIn

import android.view.View

/**
 * The ways a sign-in screen offers (methods, the mobile screen's tabs, its unverified methods), each
 * with the handler that draws its input and sends its sign-in. The holder makes each input view
 * once, passes the screen's lifecycle on to every handler and the member's choice to the chosen one.
 */
class SignInMethodHolder {
    enum class SignInMethod { PHONE_NUMBER, EMAIL, MEMBERSHIP, USERNAME, UNVERIFIED_MEMBERSHIP, UNVERIFIED_USERNAME }

    /** index: the tab's position in the screen's container. */
    enum class MobileSignInTab(val index: Int) { MOBILE_OTP(0), MOBILE_PASSWORD(1) }

    enum class UnverifiedSignInMethod(val index: Int) { UNVERIFIED_USERNAME(0), UNVERIFIED_MEMBERSHIP(1) }

    /** One way of signing in: its input view and what it does as the screen goes. */
    interface Handler {
        fun createView(): View
        fun onCreate() {}
        fun onCreateView() {}
        fun onResume() {}
        fun onStop() {}
        fun onSelected() {}
        fun resetInput() {}
        fun refreshInput() {}
    }

    private val handlers = LinkedHashMap<Enum<*>, Handler>()
    private val views = HashMap<Enum<*>, View>()

    fun register(key: Enum<*>, handler: Handler) = apply { handlers[key] = handler }
    fun registerTab(tab: MobileSignInTab, handler: Handler) = register(tab, handler)
    fun registerMethod(method: UnverifiedSignInMethod, handler: Handler) = register(method, handler)
    /** Ends the registration: each handler is created. */
    fun build() = apply { onCreate() }

    fun onCreate() = handlers.values.forEach { it.onCreate() }
    fun onCreateView() = handlers.values.forEach { it.onCreateView() }
    fun initialize() = onCreateView()
    fun onResume() = handlers.values.forEach { it.onResume() }
    fun onStop() = handlers.values.forEach { it.onStop() }

    /** The input view of [key], made on the first call. */
    fun createView(key: Enum<*>): View = views.getOrPut(key) { handlers.getValue(key).createView() }
    fun createTabView(tab: MobileSignInTab) = createView(tab)
    fun createMethodView(method: UnverifiedSignInMethod) = createView(method)

    fun resetInput(key: Enum<*>?) { handlers[key]?.resetInput() }
    fun refreshInput(key: Enum<*>?) { handlers[key]?.refreshInput() }
    fun onMethodSelected(key: Enum<*>?) { handlers[key]?.onSelected() }
    fun selectMethod(key: Enum<*>?) = onMethodSelected(key)
    fun selectTab(key: Enum<*>?) = onMethodSelected(key)
    fun updateMethod(key: Enum<*>?) = refreshInput(key)
    fun updateTab(key: Enum<*>?) = refreshInput(key)
}
