package mg

import com.jallenex.cxmobile.router.MainAppRouterManager
import com.jallenex.cxmobile.router.RouterTarget

/** The sign-in session's hand-over: where a finished sign-in goes (the registered RouterTarget), or none. */
object SessionManager {
    @JvmStatic
    fun getLoginNavigator(): RouterTarget? =
        try { MainAppRouterManager.getRouter(RouterTarget::class.java) } catch (e: IllegalStateException) { null }
}
