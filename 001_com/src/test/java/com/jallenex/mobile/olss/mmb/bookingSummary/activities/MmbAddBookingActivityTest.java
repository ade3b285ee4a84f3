package com.jallenex.mobile.olss.mmb.bookingSummary.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.Gson;
import com.jallenex.cxauthsdk.handler.AuthHandler;
import com.jallenex.cxmobile.cxServiceProfile.dataModel.lrpMemberAccountDetail.LrpMemberAccountDetailResponseDataModel;
import com.jallenex.cxmobile.lrp.utils.ProfileCache;
import com.jallenex.mobile.core.utils.user.UserSessionManager;
import com.jallenex.mobile.basePresentation.ActivityHandlerProvider;
import com.jallenex.mobile.olss.R;
import com.jallenex.mobile.tl.uicomponent.ui.activities.TLActivityHandler;

import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.backend.AirlineData;
import stubs.backend.AppBackend;
import stubs.backend.BackendServer;

/** The add-booking form opened from an Intent (a new booking's reference and first passenger): a signed-in member adds it to the account. */
@RunWith(RobolectricTestRunner.class)
public class MmbAddBookingActivityTest {
  private BackendServer backend;
  private Context context;

  @Before
  public void setUp() throws Exception {
    context = RuntimeEnvironment.getApplication();
    backend = AppBackend.start(context);
    // The application hands BaseActivity its activity handler (CXMobileApplication, in the core cycle): none here.
    ActivityHandlerProvider.instance = activity -> (TLActivityHandler) Proxy.newProxyInstance(
        TLActivityHandler.class.getClassLoader(), new Class<?>[] {TLActivityHandler.class}, (proxy, method, args) -> null);
    AuthHandler.storeAuthState(null, AppBackend.signedIn(backend, "mei.chan", "Lantau#2027"));
  }

  @After
  public void tearDown() {
    AuthHandler.storeAuthState(null, null);
    backend.close();
  }

  private AirlineData.Booking booking(String reference) {
    return backend.data().bookings.stream().filter(b -> b.reference.equals(reference)).findFirst().get();
  }

  private MmbAddBookingActivity submit(String reference, String familyName, String givenName) throws InterruptedException {
    Intent intent = new Intent(context, MmbAddBookingActivity.class)
        .putExtra(MmbAddBookingActivity.TAG_IS_FROM_NDC, true)
        .putExtra(MmbAddBookingActivity.TAG_NDC_PNR, reference)
        .putExtra(MmbAddBookingActivity.TAG_FIRST_PAX_FAMILY_NAME, familyName)
        .putExtra(MmbAddBookingActivity.TAG_FIRST_PAX_GIVEN_NAME, givenName);
    MmbAddBookingActivity page = Robolectric.buildActivity(MmbAddBookingActivity.class, intent).setup().get();
    EditText reference_ = page.findViewById(R.id.iBookingReference).findViewById(R.id.cetContent);
    assertEquals(reference, reference_.getText().toString());
    assertTrue(page.findViewById(R.id.ctaButton).isEnabled());
    page.findViewById(R.id.ctaButton).performClick();
    AppBackend.await(() -> ShadowAlertDialog.getLatestDialog() != null);
    return page;
  }

  @Test
  public void memberAddsTheBookingToTheAccountAndThePageClosesAfterTheConfirmation() throws Exception {
    assertNull(booking("NM3B8L").memberId);
    MmbAddBookingActivity page = submit("NM3B8L", "Sato", "Kenji");
    assertEquals("1200000001", booking("NM3B8L").memberId);

    ShadowAlertDialog.getLatestDialog().dismiss();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(page.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
  }

  @Test
  public void aSignedInMembersNamesComeFromTheProfileAndTheTypedReferenceIsAdded() throws Exception {
    UserSessionManager.setLoggedIn(context, true);
    UserSessionManager.setMember(context, true);
    ProfileCache.getInstance().setAccountDetail(new Gson().fromJson(
        "{\"profile\":{\"customerRecord\":{\"memberName\":{\"givenName\":\"Kenji\",\"familyName\":\"Sato\"}}}}",
        LrpMemberAccountDetailResponseDataModel.class));
    try {
      MmbAddBookingActivity page = Robolectric.buildActivity(MmbAddBookingActivity.class,
          new Intent(context, MmbAddBookingActivity.class)).setup().get();
      assertEquals("Sato", ((EditText) page.findViewById(R.id.iFamilyName).findViewById(R.id.cetContent)).getText().toString());
      assertEquals("Kenji", ((EditText) page.findViewById(R.id.iGivenName).findViewById(R.id.cetContent)).getText().toString());
      assertFalse(page.findViewById(R.id.ctaButton).isEnabled());
      ((EditText) page.findViewById(R.id.iBookingReference).findViewById(R.id.cetContent)).setText("nm3b8l");
      page.findViewById(R.id.ctaButton).performClick();
      AppBackend.await(() -> ShadowAlertDialog.getLatestDialog() != null);
      assertEquals("1200000001", booking("NM3B8L").memberId);
    } finally {
      ProfileCache.getInstance().setAccountDetail(null);
      UserSessionManager.setLoggedIn(context, false);
    }
  }

  @Test
  public void anotherMembersBookingIsRefusedAndThePageStays() throws Exception {
    MmbAddBookingActivity page = submit("TW4R9D", "Wright", "Ann");
    assertTrue(((AlertDialog) ShadowAlertDialog.getLatestDialog()).isShowing());
    assertEquals("1200000002", booking("TW4R9D").memberId);
    assertFalse(page.isFinishing());
  }
}
