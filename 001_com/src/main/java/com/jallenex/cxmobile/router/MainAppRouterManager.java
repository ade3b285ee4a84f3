package com.jallenex.cxmobile.router;

import java.util.HashMap;
import java.util.Map;

/**
 * Registry of the app's routers: the application registers an implementation class for each
 * router interface (Navigator, FragmentFactory, MmbLauncher), and feature code asks for the
 * interface. One instance of each registered class is made on first use and kept; registering
 * another class for an interface replaces the one handed out.
 */
public final class MainAppRouterManager {
  private static final Map<Class<?>, Class<?>> registry = new HashMap<>();
  private static final DoubleKeyMap<Class<?>, Class<?>, Object> instances = new DoubleKeyMap<>();

  private MainAppRouterManager() {}

  public static synchronized <T> void register(Class<T> routerInterface, Class<? extends T> implementation) {
    registry.put(routerInterface, implementation);
  }

  /**
   * Throws IllegalStateException when nothing is registered for the interface.
   */
  public static synchronized <T> T getRouter(Class<T> routerInterface) {
    Class<?> implementation = registry.get(routerInterface);
    if (implementation == null) {
      throw new IllegalStateException("No router registered for " + routerInterface.getName());
    }
    Object router = instances.get(routerInterface, implementation);
    if (router == null) {
      try {
        router = implementation.getDeclaredConstructor().newInstance();
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("Cannot create " + implementation.getName(), e);
      }
      instances.put(routerInterface, implementation, router);
    }
    return routerInterface.cast(router);
  }

  public static <T> T getService(Class<T> serviceInterface) {
    return getRouter(serviceInterface);
  }

  public static <T> T getMainAppRouter(Class<T> routerInterface) {
    return getRouter(routerInterface);
  }
}
