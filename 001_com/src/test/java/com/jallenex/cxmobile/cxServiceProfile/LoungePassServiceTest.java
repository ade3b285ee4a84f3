package com.jallenex.cxmobile.cxServiceProfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.jallenex.cxauthsdk.handler.AuthHandler;
import com.jallenex.cxmobile.cxServiceProfile.api.LoungePassApi;
import com.jallenex.cxmobile.cxServiceProfile.dataModel.loungePasses.LoungePassQRCodeRequestDataModel;
import com.jallenex.cxmobile.cxServiceProfile.dataModel.loungePasses.LoungePassQRCodeResponseDataModel;
import com.jallenex.cxmobile.cxServiceProfile.dataModel.loungePasses.LoungePassSummary;
import com.jallenex.cxmobile.cxServiceProfile.dataModel.loungePasses.LoungePassSummaryResponseDataModel;
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel;
import com.jallenex.mobile.core.interfaces.CoreRetrofitApiCallback;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Response;
import stubs.backend.AppBackend;
import stubs.backend.BackendServer;

/** A signed-in member's lounge passes through LoungePassApi (summary, QR codes) against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoungePassServiceTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private BackendServer backend;
  /**
   * Kept as Object so both response types can share one field; each test casts it to the model it
   * expects.
   */
  private Object body;
  private APIServiceFailedModel failure;

  @Before
  public void setUp() throws Exception {
    backend = AppBackend.start(context);
    // The back end signs the member in and returns an auth state, which is stored with a null
    // context, the same way tearDown clears it.
    AuthHandler.storeAuthState(null, AppBackend.signedIn(backend, "mei.chan", "Lantau#2027"));
  }

  @After
  public void tearDown() {
    AuthHandler.storeAuthState(null, null);
    backend.close();
  }

  /**
   * A generic factory, so the summary and QR-code calls can both use the same body and failure
   * fields.
   */
  private <T> CoreRetrofitApiCallback.OnActionHandleListener<T> listener() {
    return new CoreRetrofitApiCallback.OnActionHandleListener<T>() {
      @Override public void onSuccess(Response<T> response) { body = response.body(); }
      @Override public void onError(APIServiceFailedModel error) { failure = error; }
      @Override public void onBeforeHandling() {}
    };
  }

  @Test
  public void memberSeesPassesGroupedByProgrammeAndCabin() throws Exception {
    LoungePassApi.fetchLoungePassSummary(context, "v3", listener());
    AppBackend.await(() -> body != null || failure != null);

    LoungePassSummaryResponseDataModel summary = (LoungePassSummaryResponseDataModel) body;
    // The first group under the LionRock programme is the "J" cabin, with two unused passes and
    // pass 7003 already consumed.
    LoungePassSummary business = summary.getLionRockLoungePasses().getLoungePasses().get(0);
    assertEquals("J", business.getCabinType());
    assertEquals(2, business.getUnusedPasses().size());
    assertEquals("7003", business.getConsumedPasses().get(0).getId());
    assertEquals("2027-03-31", business.getEarliestUnusedPassExpiry());
    assertEquals("F", summary.getBusinessPlusLoungePasses().getLoungePasses().get(0).getCabinType());
  }

  @Test
  public void unusedPassesGetQrCodesAndAUsedPassIsRefused() throws Exception {
    // Passes 7001 and 7002 are unused, so each of them gets a QR code, returned in request order.
    LoungePassApi.fetchLoungePassQrCode(context, "v3", new LoungePassQRCodeRequestDataModel(List.of(7001, 7002)), listener());
    AppBackend.await(() -> body != null || failure != null);
    List<LoungePassQRCodeResponseDataModel.LoungePassQRCode> codes = ((LoungePassQRCodeResponseDataModel) body).getLoungePassQRCodeList();
    assertEquals("7002", codes.get(1).getLoungePassId());
    assertEquals("LP|1200000014|7002|J|2027-09-30", codes.get(1).getQrText());

    // body is cleared so the next wait cannot end on the previous response; failure is still null
    // at this point.
    body = null;
    LoungePassApi.fetchLoungePassQrCode(context, "v3", new LoungePassQRCodeRequestDataModel(List.of(7003)), listener());
    AppBackend.await(() -> body != null || failure != null);
    assertNull(body);
    // Pass 7003 is already consumed, so the back end refuses its QR code with 409, which arrives
    // as a failure rather than a body.
    assertEquals(409, failure.getResponse().code());
  }
}
