/*
 * Checks that the account-detail, travel-profile and co-brand card providers fetch member data
 * from a local back-end server and keep it on the device. setUp signs a member in, and each test
 * then drives one provider. Replies arrive on another thread, so each test waits with
 * AppBackend.await until stored data or a callback result appears. The server's request log is
 * compared across a second refresh to show that stored data is reused, and a second sign-in shows
 * that another member's data is fetched. tearDown clears every provider's stored data, the auth
 * state, the server, the test key store and the executor delegate, so no test sees another's
 * state.
 */
package com.jallenex.cxmobile.cxServiceProfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

import com.jallenex.cxauthsdk.handler.AuthHandler;
import com.jallenex.cxmobile.cxServiceProfile.cobrandCardProvider.AccountDetailProvider;
import com.jallenex.cxmobile.cxServiceProfile.cobrandCardProvider.CobrandCardDataProvider;
import com.jallenex.cxmobile.cxServiceProfile.cobrandCardProvider.TravelProfileProvider;
import com.jallenex.cxmobile.cxServiceProfile.dataModel.cobrandCard.CobrandCardRequestDataModel;
import com.jallenex.cxmobile.cxServiceProfile.dataModel.cobrandCard.CobrandCardResponseDataModel;
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel;
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import stubs.backend.AppBackend;
import stubs.backend.BackendServer;

/** The member data providers (account details, travel profile, co-brand cards): fetched from the back-end stand-in, then kept. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's AES-GCM takes the 16-byte IV that AesCipher gives the stored data
public class ProfileProvidersTest {
  /**
   * Each provider reads, writes and clears its stored data through this application context, which
   * is why tearDown passes it to every clear call.
   */
  private final Context context = RuntimeEnvironment.getApplication();
  private BackendServer backend;
  /**
   * Result slots for the co-brand callback. They are written on the response thread and polled by
   * AppBackend.await. The card slot is typed Object so the test casts it only after the wait.
   */
  private Object cards;
  private APIServiceFailedModel failure;

  @Before
  public void setUp() throws Exception {
    // Installed before the auth state is stored below, so the encrypted storage named in the
    // ConscryptMode note has a key store to work with.
    TestAndroidKeyStore.install();
    // Retrofit hands callbacks to the main thread on a device only; here they run on OkHttp's, where
    // the co-brand provider's LiveData must be set as on the main thread.
    ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
      @Override public void executeOnDiskIO(Runnable runnable) { runnable.run(); }
      @Override public void postToMainThread(Runnable runnable) { runnable.run(); }
      // All three methods act inline on the calling thread, so a value posted from the response
      // thread is already set when await checks its condition again.
      @Override public boolean isMainThread() { return true; }
    });
    // A new server for each test, closed in tearDown, so request counts and member data never
    // carry over between tests.
    backend = AppBackend.start(context);
    // The providers send their requests as this member; storing a different auth state is how the
    // first test switches members.
    AuthHandler.storeAuthState(null, AppBackend.signedIn(backend, "mei.chan", "Lantau#2027"));
  }

  @After
  public void tearDown() {
    // Provider data is cleared while the key store is still installed. Resetting the delegate to
    // null last gives ArchTaskExecutor back its default executor.
    AccountDetailProvider.clearStoredData(context);
    TravelProfileProvider.Companion.clearData(context);
    CobrandCardDataProvider.clearData(context);
    AuthHandler.storeAuthState(null, null);
    backend.close();
    TestAndroidKeyStore.uninstall();
    ArchTaskExecutor.getInstance().setDelegate(null);
  }

  @Test
  public void accountDetailsAreFetchedOnceAndKeptForTheirMemberOnly() throws Exception {
    new AccountDetailProvider(context).refresh();
    // refresh answers asynchronously, so the stored data may only be read after this wait.
    AppBackend.await(() -> AccountDetailProvider.getStoredData(context) != null);
    assertEquals("Chan", AccountDetailProvider.getStoredData(context).getFamilyName());

    // still current: served from the store without a request
    int requests = backend.requests().size();
    // The request count taken just before is unchanged after this refresh, so the data came from
    // the store and no call reached the server.
    new AccountDetailProvider(context).refresh();
    assertEquals(requests, backend.requests().size());

    // another member signs in: theirs are fetched
    AuthHandler.storeAuthState(null, AppBackend.signedIn(backend, "tom.wright", "Thames!88"));
    new AccountDetailProvider(context).refresh();
    // The wait checks the family name, not just non-null, because the first member's data is still
    // stored and would end a null check at once.
    AppBackend.await(() -> "Wright".equals(AccountDetailProvider.getStoredData(context).getFamilyName()));
    assertEquals("Wright", AccountDetailProvider.getStoredData(context).getFamilyName());
  }

  @Test
  public void travelProfileOfTheMembersTierIsFetchedAndKept() throws Exception {
    TravelProfileProvider provider = new TravelProfileProvider(context);
    // The tier code must be set before refresh because it becomes the last path segment of the
    // request, as the request-log check below shows.
    provider.setTierCode("GO");
    provider.refresh();
    AppBackend.await(() -> TravelProfileProvider.getCachedProfile(context) != null);
    assertEquals("mei.chan@mail.example", TravelProfileProvider.getCachedProfile(context).memberDetails.getEmail());
    assertTrue(backend.requests().contains("GET /profile-mobile/v2/member-travel-profile/GO"));
  }

  /**
   * Clears both slots before returning a new callback, so a wait after the second fetch cannot
   * pass on the first fetch's result.
   */
  private CobrandCardDataProvider.MainAppCallback callback() {
    cards = null;
    failure = null;
    return new CobrandCardDataProvider.MainAppCallback() {
      @Override public void onSuccess2(CobrandCardResponseDataModel data) { cards = data; }
      @Override public void onFailure(APIServiceFailedModel failedModel) { failure = failedModel; }
      @Override public void onBeforeHandling() {}
    };
  }

  @Test
  public void memberSeesOwnCobrandCardsAndNotAnothers() throws Exception {
    // Asks for the signed-in member's own number, so the cards come back through onSuccess2.
    new CobrandCardDataProvider(context).fetchData(new CobrandCardRequestDataModel("app", "c1", "1200000014"), callback());
    // Waiting on either slot ends the wait as soon as a failure arrives, instead of running on
    // until the await gives up.
    AppBackend.await(() -> cards != null || failure != null);
    CobrandCardResponseDataModel mine = (CobrandCardResponseDataModel) cards;
    assertTrue(mine.getLRCardAvailable() && mine.getLoungeAvailable());
    assertEquals("LRV", mine.getCoBrandCardList().get(0).getCardTypeCode());

    // A number other than the signed-in member's is refused with HTTP 403 through onFailure. The
    // fresh callback() cleared the earlier cards, so this wait sees only the new answer.
    new CobrandCardDataProvider(context).fetchData(new CobrandCardRequestDataModel("app", "c2", "1200000023"), callback());
    AppBackend.await(() -> cards != null || failure != null);
    assertEquals(403, failure.getResponse().code());
  }
}
