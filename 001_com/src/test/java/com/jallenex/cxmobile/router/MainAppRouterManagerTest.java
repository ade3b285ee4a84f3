package com.jallenex.cxmobile.router;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class MainAppRouterManagerTest {
  public static class FirstLauncher implements MmbLauncher {
    @Override public void openMmb(android.content.Context ctx, MmbOpenBy by, String ref, String name) {}
  }

  public static class SecondLauncher extends FirstLauncher {}

  @Test
  public void registeredRouterIsMadeOnceAndReplacedByANewRegistration() {
    assertThrows(IllegalStateException.class, () -> MainAppRouterManager.getRouter(Navigator.class));

    MainAppRouterManager.register(MmbLauncher.class, FirstLauncher.class);
    MmbLauncher first = MainAppRouterManager.getRouter(MmbLauncher.class);
    assertSame(first, MainAppRouterManager.getService(MmbLauncher.class));

    MainAppRouterManager.register(MmbLauncher.class, SecondLauncher.class);
    assertNotSame(first, MainAppRouterManager.getRouter(MmbLauncher.class));
    assertSame(SecondLauncher.class, MainAppRouterManager.getRouter(MmbLauncher.class).getClass());
  }
}
