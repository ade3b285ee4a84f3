package com.jallenex.cxmobile.router

/** Feature code's name for the app's router registry, MainAppRouterManager. */
object Router {
    @JvmStatic
    fun <T> getRouter(routerInterface: Class<T>): T = MainAppRouterManager.getRouter(routerInterface)

    @JvmStatic
    fun <T> getTarget(routerInterface: Class<T>): T = MainAppRouterManager.getRouter(routerInterface)

    @JvmStatic
    fun <T> getInstance(routerInterface: Class<T>): T = MainAppRouterManager.getRouter(routerInterface)

    @JvmStatic
    fun <T> getService(serviceInterface: Class<T>): T = MainAppRouterManager.getService(serviceInterface)

    /** `Router[AppRouter::class.java]`: the registered router of that interface. */
    @JvmStatic
    operator fun <T> get(routerInterface: Class<T>): T = MainAppRouterManager.getRouter(routerInterface)
}
