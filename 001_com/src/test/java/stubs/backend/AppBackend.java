package stubs.backend;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import com.jallenex.cxmobile.cxServiceProfile.utils.DataKeys;
import com.jallenex.mobile.appconfig.CxAppConfig;
import com.jallenex.mobile.manager.LocalizationManager;
import com.jallenex.mobile.utils.CxUtils;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.TokenRequest;
import net.openid.appauth.TokenResponse;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.internal.platform.Jdk9Platform;
import okhttp3.internal.platform.Platform;

/** Test helper: the app's environment pointed at a running back-end stand-in. */
public final class AppBackend {
  private AppBackend() {}

  /**
   * Starts the stand-in and sets the app up as CXMobileApplication.initAppConfig does (the "prod"
   * environments in assets); the chosen environment's domain then names the stand-in's port.
   */
  @SuppressWarnings("unchecked")
  public static BackendServer start(Context context) throws IOException {
    // OkHttp keeps the platform it found first; Robolectric test classes share one class loader
    // whether Conscrypt is on or off, so each test starts on the JDK's (no TLS to the stand-in).
    Platform.Companion.resetForTests(new Jdk9Platform());
    BackendServer backend = BackendServer.start();
    CxAppConfig config = CxAppConfig.Companion.getAllEnvs();
    config.setContext(context);
    config.setup("prod");
    ((Map<String, Object>) config.getConfigProperties()).put("domain", backend.url());
    ((Map<String, Object>) config.getConfigProperties()).put("nativeLoginKey", backend.loginKey());
    return backend;
  }

  /** The texts of the app's locale, loaded as the start's metadata preparation loads them: fetched from the stand-in, then published to AppCore. */
  public static void loadTexts() throws InterruptedException {
    boolean[] done = {false};
    LocalizationManager.getInstance().fetchData(CxUtils.getLocale(), true).done(texts -> {
      LocalizationManager.getInstance().publish();
      done[0] = true;
    });
    await(() -> done[0]);
  }

  /** The texts loaded as above, from a stand-in started for them alone (a test that calls the back end for nothing else). */
  public static void loadTexts(Context context) throws IOException, InterruptedException {
    try (BackendServer backend = start(context)) {
      loadTexts();
    }
  }

  /** Runs the main looper (where Retrofit delivers callbacks) until done holds; fails when it does not within 10 s. */
  public static void await(BooleanSupplier done) throws InterruptedException {
    long end = System.currentTimeMillis() + 10_000;
    while (!done.getAsBoolean()) {
      if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  /**
   * Runs the main looper until a sign-in's last calls, the member's travel profile and co-brand card, are kept (the
   * sign-in fetches them after it ends and stores them encrypted): left running, their answers would come into the
   * next test of the class with no keystore yet.
   */
  public static void awaitProfileKept(Context context) throws InterruptedException {
    android.content.SharedPreferences kept = context.getSharedPreferences("PersistentStorage", Context.MODE_PRIVATE);
    DataKeys keys = DataKeys.INSTANCE;
    await(() -> kept.contains(keys.getDataTravelProfile()) && kept.contains(keys.getDataCobrandCard()));
  }

  /**
   * The auth state of a member signed in with login and password at the stand-in: its access
   * token, and an ID token whose subject is the membership number.
   */
  public static AuthState signedIn(BackendServer backend, String login, String password) {
    String accessToken = backend.data().signIn(login, password);
    return authState(backend, accessToken, backend.data().memberOfToken(accessToken).memberId);
  }

  /** An auth state holding this access token and an ID token with this subject. */
  public static AuthState authState(BackendServer backend, String accessToken, String subject) {
    Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
    String idToken = b64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
        + b64.encodeToString(("{\"sub\":\"" + subject + "\"}").getBytes(StandardCharsets.UTF_8)) + ".x";
    AuthorizationServiceConfiguration config = new AuthorizationServiceConfiguration(
        Uri.parse(backend.url() + "authorize"), Uri.parse(backend.url() + "token"));
    TokenRequest request = new TokenRequest.Builder(config, "app").setGrantType("password").build();
    AuthState state = new AuthState();
    state.update(new TokenResponse.Builder(request).setTokenType("Bearer").setAccessToken(accessToken).setIdToken(idToken).build(), null);
    return state;
  }

  /** The check-in link the airline mails a passenger (by index) of a booking: its key, and the details sealed with it. */
  public static String checkInLink(BackendServer backend, String reference, int passenger) {
    String key = UUID.randomUUID().toString();
    AirlineData.Booking booking = backend.data().bookings.stream().filter(b -> b.reference.equals(reference)).findFirst().get();
    return "cx://?encryptionKey=" + key + "&encryptedDetails=" + CheckInEndpoints.linkDetails(key, booking, passenger);
  }
}
