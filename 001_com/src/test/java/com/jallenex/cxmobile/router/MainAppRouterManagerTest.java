package com.jallenex.cxmobile.router;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.jallenex.mobile.navigation.MmbHubRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The routers the application registers at its start: each made once and handed out under its interface. */
@RunWith(RobolectricTestRunner.class)
public class MainAppRouterManagerTest {
  @Test
  public void theApplicationsBookingLauncherIsMadeOnceAndAnUnregisteredRouterIsRefused() {
    MmbLauncher launcher = MainAppRouterManager.getRouter(MmbLauncher.class);
    assertSame(MmbHubRouter.class, launcher.getClass());
    assertSame(launcher, MainAppRouterManager.getService(MmbLauncher.class));
    assertThrows(IllegalStateException.class, () -> MainAppRouterManager.getRouter(Runnable.class));
  }
}
