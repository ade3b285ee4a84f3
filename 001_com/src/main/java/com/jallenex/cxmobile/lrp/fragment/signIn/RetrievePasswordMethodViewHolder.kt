package com.jallenex.cxmobile.lrp.fragment.signIn

import android.view.View

/**
 * The ways the reset page lets a member name themselves, each with the handler that draws its input
 * and sends the enquiry. Each input view is made once per page view (reset drops them).
 */
class RetrievePasswordMethodViewHolder {
    enum class RetrievePasswordMethod { PHONE_NUMBER, EMAIL, MEMBERSHIP, USERNAME }

    interface Handler {
        fun createView(): View
        /** Shows the input at rest again once the keyboard has gone. */
        fun restore()
        /** Sends the enquiry again (a retry after the connection came back). */
        fun submit()
    }

    private val handlers = LinkedHashMap<RetrievePasswordMethod, Handler>()
    private var methods = mapOf<RetrievePasswordMethod, Handler>()
    private val views = HashMap<RetrievePasswordMethod, View>()

    fun register(method: RetrievePasswordMethod, handler: Handler) = apply { handlers[method] = handler }

    /** Takes the methods registered so far as the page's methods. */
    fun build() = apply { methods = LinkedHashMap(handlers) }

    fun reset() = views.clear()

    fun createView(method: RetrievePasswordMethod): View = views.getOrPut(method) { methods.getValue(method).createView() }

    fun restore(method: RetrievePasswordMethod?) { methods[method]?.restore() }

    fun selectMethod(method: RetrievePasswordMethod) { methods[method]?.submit() }
}
