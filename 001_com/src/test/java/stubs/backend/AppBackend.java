package stubs.backend;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.jallenex.mobile.appconfig.CxAppConfig;

import java.io.IOException;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Test helper: the app's environment pointed at a running back-end stand-in. */
public final class AppBackend {
  private AppBackend() {}

  /**
   * Starts the stand-in and sets the app up as CXMobileApplication.initAppConfig does (the "prod"
   * environments in assets); the chosen environment's domain then names the stand-in's port.
   */
  @SuppressWarnings("unchecked")
  public static BackendServer start(Context context) throws IOException {
    BackendServer backend = BackendServer.start();
    CxAppConfig config = CxAppConfig.Companion.getAllEnvs();
    config.setContext(context);
    config.setup("prod");
    ((Map<String, Object>) config.getConfigProperties()).put("domain", backend.url());
    return backend;
  }

  /** Runs the main looper (where Retrofit delivers callbacks) until done holds, for 10 s at most. */
  public static void await(BooleanSupplier done) throws InterruptedException {
    long end = System.currentTimeMillis() + 10_000;
    while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }
}
