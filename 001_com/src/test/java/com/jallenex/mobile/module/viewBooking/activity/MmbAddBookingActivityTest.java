/*
 * Tests the add-booking form that opens with an NDC booking reference and first passenger names,
 * submitted by a signed-in member against a stub backend. setUp installs the test keystore, starts
 * the backend, marks the user as a logged-in member with an account detail and stores signed-in
 * auth state. tearDown undoes those steps in reverse order. submit builds the page, checks the
 * prefilled reference, taps the CTA and waits for a second dialog. The tests then read the
 * booking's memberId from the backend's own data.
 */
package com.jallenex.mobile.module.viewBooking.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.StartFlow;
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore;
import com.jallenex.cxauthsdk.handler.AuthHandler;
import com.jallenex.cxmobile.cxServiceProfile.dataModel.accountDetail.AccountDetailModel;
import com.jallenex.mobile.core.utils.user.UserSessionManager;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.utils.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import stubs.backend.AirlineData;
import stubs.backend.AppBackend;
import stubs.backend.BackendServer;

/** The add-booking form as the summary's add-booking card opens it after a new booking (reference and first passenger): a signed-in member adds it to the account. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's AES-GCM takes the 16-byte IV that AesCipher gives the stored login data
public class MmbAddBookingActivityTest {
  private BackendServer backend;
  private Context context;

  @Before
  public void setUp() throws Exception {
    context = RuntimeEnvironment.getApplication();
    // It is installed before the backend starts and before auth state is stored, and it is
    // uninstalled last in tearDown.
    TestAndroidKeyStore.install();
    backend = AppBackend.start(context);
    UserSessionManager.setLoggedIn(context, true);
    UserSessionManager.setMember(context, true);
    AccountDetailModel member = new AccountDetailModel();
    // This number is the memberId that memberAddsTheBookingToTheAccount expects the added booking
    // to carry.
    member.setMembershipNumber("1200000014");
    member.setCurrentTierCode("GR");
    AppPreferences.setAccountDetail(context, member);
    // The auth state comes from the stub backend signing in with these credentials.
    AuthHandler.storeAuthState(null, AppBackend.signedIn(backend, "mei.chan", "Lantau#2027"));
  }

  @After
  public void tearDown() {
    // The auth state is cleared before the login flags are reset, and the backend is closed before
    // the keystore is removed, reversing setUp.
    AuthHandler.storeAuthState(null, null);
    UserSessionManager.setLoggedIn(context, false);
    UserSessionManager.setMember(context, false);
    backend.close();
    TestAndroidKeyStore.uninstall();
  }

  private AirlineData.Booking booking(String reference) {
    // The lookup reads the backend's live data, so it shows changes made by a submit. get() throws
    // if no booking has this exact reference.
    return backend.data().bookings.stream().filter(b -> b.reference.equals(reference)).findFirst().get();
  }

  /**
   * Depth-first search with the view checked before its children. It returns the first instance of
   * the type, or null if none is found.
   */
  private static <T extends View> T find(View view, Class<T> type) {
    if (type.isInstance(view)) return type.cast(view);
    if (!(view instanceof ViewGroup)) return null;
    for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
      T found = find(((ViewGroup) view).getChildAt(i), type);
      if (found != null) return found;
    }
    return null;
  }

  private MmbAddBookingActivity submit(String reference, String familyName, String givenName) throws InterruptedException {
    // The NDC flag plus the reference and first passenger's names mark the page as opened from a
    // new booking's summary.
    Intent intent = new Intent(context, MmbAddBookingActivity.class)
        .putExtra(MmbAddBookingActivity.TAG_IS_FROM_NDC, true)
        .putExtra(MmbAddBookingActivity.TAG_NDC_PNR, reference)
        .putExtra(MmbAddBookingActivity.TAG_FIRST_PAX_FAMILY_NAME, familyName)
        .putExtra(MmbAddBookingActivity.TAG_FIRST_PAX_GIVEN_NAME, givenName);
    MmbAddBookingActivity page = Robolectric.buildActivity(MmbAddBookingActivity.class, intent).setup().get();
    // cetContent is the text box inside the reference field.
    EditText typed = page.findViewById(R.id.iBookingReference).findViewById(R.id.cetContent);
    // This confirms that the form filled the reference from the NDC extra.
    assertEquals(reference, typed.getText().toString());
    ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // the CTA drops a tap within 1 s of the last (from 0 at the clock's start)
    // Searching from the content view finds the first CTA in the page's own layout.
    StartFlow.tap(find(page.findViewById(android.R.id.content), CXCtaButton.class));
    // The shown-dialog list grows, so a size over one means the answer has arrived after the
    // loading dialog.
    AppBackend.await(() -> ShadowDialog.getShownDialogs().size() > 1); // the loading dialog, then the answer's
    return page;
  }

  @Test
  public void memberAddsTheBookingToTheAccount() throws Exception {
    // The booking starts with no member attached.
    assertNull(booking("NM3B8L").memberId);
    MmbAddBookingActivity page = submit("NM3B8L", "Sato", "Kenji");
    assertEquals("1200000014", booking("NM3B8L").memberId);
    // After the booking is linked, the answer dialog stays showing and the page does not close.
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    assertFalse(page.isFinishing());
  }

  @Test
  public void anotherMembersBookingIsRefusedAndStaysTheirs() throws Exception {
    MmbAddBookingActivity page = submit("TW4R9D", "Wright", "Ann");
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    // After the refusal the booking still carries the other member's number, not 1200000014.
    assertEquals("1200000023", booking("TW4R9D").memberId);
    assertFalse(page.isFinishing());
  }
}
