/*
 * Loads account details through ProfileApi.fetchAccountDetail with an auth state that AppBackend
 * builds around a given access token, and checks how failures reach the listener as an
 * APIServiceFailedModel. Both callbacks set done, and the helper waits on that flag, so each test
 * reads either loaded or failure afterwards.
 */
package com.jallenex.cxmobile.cxServiceProfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.jallenex.cxauthsdk.handler.AuthHandler;
import com.jallenex.cxmobile.cxServiceProfile.api.ProfileApi;
import com.jallenex.cxmobile.cxServiceProfile.dataModel.accountDetail.AccountDetailModel;
import com.jallenex.mobile.core.helper.CXErrorModel;
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel;
import com.jallenex.mobile.core.interfaces.CoreRetrofitApiCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;
import stubs.backend.AppBackend;
import stubs.backend.BackendServer;

/**
 * Loading a member's account details through ProfileApi.fetchAccountDetail (the signed-in
 * member's tokens, the profile URL of the environment), against the back-end stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberProfileServiceTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private BackendServer backend;
  private AccountDetailModel loaded;
  private APIServiceFailedModel failure;
  /**
   * Set by whichever callback runs, so a single wait covers both success and error.
   */
  private boolean done;

  @Before
  public void setUp() throws Exception {
    backend = AppBackend.start(context);
  }

  @After
  public void tearDown() {
    AuthHandler.storeAuthState(null, null);
    backend.close();
  }

  private void loadAccountDetails(String accessToken) throws InterruptedException {
    // The state is built around any token string, including one the back end never issued.
    AuthHandler.storeAuthState(null, AppBackend.authState(backend, accessToken, "1200000014"));
    ProfileApi.INSTANCE.fetchAccountDetail(context, "v2", "en_HK",
        new CoreRetrofitApiCallback.OnActionHandleListener<AccountDetailModel>() {
          @Override public void onSuccess(Response<AccountDetailModel> response) { loaded = response.body(); done = true; }
          @Override public void onError(APIServiceFailedModel error) { failure = error; done = true; }
          @Override public void onBeforeHandling() {}
        });
    AppBackend.await(() -> done);
  }

  @Test
  public void wrongPasswordGivesNoTokenAndTheCallFailsUnauthorized() throws Exception {
    // A wrong password yields no token, so the call below runs with a token the back end does not
    // know.
    assertNull(backend.data().signIn("mei.chan", "wrong"));
    loadAccountDetails("not-a-token");

    // The back end's 401 arrives as an HTTP request failure that maps to Unauthorized.
    assertEquals(APIServiceFailedModel.RetrofitApiErrorType.HTTP_REQUEST_FAILURE, failure.getErrorType());
    assertEquals(CXErrorModel.Unauthorized, failure.getCxErrorModel());
  }

  @Test
  public void serverErrorReachesTheListenerWithTheServersErrorCode() throws Exception {
    // The back end is set to answer with a 500 error before the call is made.
    backend.setOutage(500);
    loadAccountDetails(backend.data().signIn("1200000023", "Thames!88"));

    assertEquals(CXErrorModel.InternalServerError, failure.getCxErrorModel());
    assertEquals("SERVICE_UNAVAILABLE", failure.getCoreRetrofitErrorModel().getErrors().get(0).getCode());
  }
}
