package com.jallenex.mobile.olss.mmb.retrieveBooking.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.jallenex.mobile.olss.R;
import com.jallenex.cxmobile.service.booking.dataProvider.common.BookingDBManager;
import com.jallenex.cxmobile.service.booking.dataProvider.common.BookingRealmModule;
import com.jallenex.mobile.basePresentation.ActivityHandlerProvider;
import com.jallenex.mobile.olss.mmb.retrieveBooking.viewModels.RetrieveBookingViewModel;
import com.jallenex.mobile.tl.uicomponent.ui.activities.TLActivityHandler;

import java.lang.reflect.Proxy;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import com.jallenex.mobile.core.AppCore;
import com.jallenex.mobile.core.tracking.UITracker;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.backend.AppBackend;
import stubs.backend.BackendServer;

/** The retrieve page opened from an Intent: a traveller types reference and names and submits, against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RetrievePageActivityTest {
  private BackendServer backend;
  private Context context;

  @Before
  public void setUp() throws Exception {
    context = RuntimeEnvironment.getApplication();
    backend = AppBackend.start(context);
    Realm.init(context);
    Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name("retrieve-page-activity.realm")
        .modules(Realm.getDefaultModule(), new BookingRealmModule()).build());
    // The application sets AppCore, whose localization the page's labels read (CXMobileApplication, in the core cycle).
    if (AppCore.Companion.getInstance() == null) {
      AppCore.Companion.setInstance(new AppCore((code, info) -> { }, (UITracker) Proxy.newProxyInstance(
          UITracker.class.getClassLoader(), new Class<?>[] {UITracker.class}, (proxy, method, args) -> null),
          RuntimeEnvironment.getApplication()));
    }
    // The application hands BaseActivity its activity handler (CXMobileApplication, in the core cycle): none here.
    ActivityHandlerProvider.instance = activity -> (TLActivityHandler) Proxy.newProxyInstance(
        TLActivityHandler.class.getClassLoader(), new Class<?>[] {TLActivityHandler.class}, (proxy, method, args) -> null);
  }

  @After
  public void tearDown() throws Exception {
    EventBus.getDefault().removeAllStickyEvents();
    new BookingDBManager(context).deleteAllBookings();
    backend.close();
    java.lang.reflect.Field appCore = AppCore.class.getDeclaredField("instance");
    appCore.setAccessible(true);
    appCore.set(null, null);
  }

  private RetrievePageActivity submit(String reference, String familyName, String givenName) throws InterruptedException {
    RetrievePageActivity page = Robolectric.buildActivity(RetrievePageActivity.class,
        new Intent(context, RetrievePageActivity.class)).setup().get();
    ((EditText) page.findViewById(R.id.cetFamilyName)).setText(familyName);
    ((EditText) page.findViewById(R.id.cetGivenName)).setText(givenName);
    ((EditText) page.findViewById(R.id.cetBooking)).setText(reference);
    assertTrue(page.findViewById(R.id.ctaButton).isClickable());
    page.findViewById(R.id.ctaButton).performClick();
    AppBackend.await(() -> page.isFinishing() || ShadowAlertDialog.getLatestDialog() != null);
    return page;
  }

  @Test
  public void travellerRetrievesTheBookingByReferenceAndNameAndThePageClosesWithIt() throws Exception {
    RetrievePageActivity page = submit("nm3b8l", "Sato", "Kenji");
    assertTrue(page.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    assertEquals("NM3B8L", shadowOf(page).getResultIntent().getStringExtra(RetrieveBookingViewModel.EXTRA_BOOKING_REFERENCE));
    assertEquals(1, new BookingDBManager(context).findAllBookings().size());
  }

  @Test
  public void wrongNameShowsTheErrorAndThePageStays() throws Exception {
    RetrievePageActivity page = submit("NM3B8L", "Wright", "Kenji");
    assertTrue(((AlertDialog) ShadowAlertDialog.getLatestDialog()).isShowing());
    assertFalse(page.isFinishing());
    assertTrue(new BookingDBManager(context).findAllBookings().isEmpty());
  }
}
