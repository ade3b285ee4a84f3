package com.jallenex.mobile.olss.mmb.retrieveBooking.viewModels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;

import com.jallenex.cxmobile.lrp_profile_aos.utils.EventLogger;
import com.jallenex.cxmobile.service.booking.dataProvider.common.BookingDBManager;
import com.jallenex.cxmobile.service.booking.dataProvider.common.BookingRealmModule;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import events.ApiFailEvent;
import events.ApiSuccessEvent;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import request.RetrieveRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.backend.AppBackend;
import stubs.backend.BackendServer;

/**
 * The retrieve page's retrieval as the screen runs it (the submitted form logged, then
 * retrieveBooking, then the view model's answer handlers), against the back-end stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RetrieveBookingViewModelTest {
  private final List<Object> answers = new CopyOnWriteArrayList<>();
  private BackendServer backend;
  private Activity page;

  @Subscribe
  public void onSuccess(ApiSuccessEvent event) {
    answers.add(event);
  }

  @Subscribe
  public void onFail(ApiFailEvent event) {
    answers.add(event);
  }

  @Before
  public void setUp() throws Exception {
    page = Robolectric.buildActivity(Activity.class).setup().get();
    backend = AppBackend.start(page);
    Realm.init(page);
    Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name("retrieve-page.realm")
        .modules(Realm.getDefaultModule(), new BookingRealmModule()).build());
    EventBus.getDefault().register(this);
  }

  @After
  public void tearDown() {
    EventBus.getDefault().unregister(this);
    EventBus.getDefault().removeAllStickyEvents();
    new BookingDBManager(page).deleteAllBookings();
    backend.close();
  }

  private Object submit(String reference, String familyName, String givenName) throws InterruptedException {
    RetrieveRequest form = new RetrieveRequest();
    form.setFamilyName(familyName);
    form.setGivenName(givenName);
    form.setIdType("rloc");
    form.setRloc(reference);
    form.setETicket("");
    RetrieveBookingViewModel viewModel = new RetrieveBookingViewModel(page);
    EventLogger.log(page, form);
    viewModel.retrieveBooking();
    AppBackend.await(() -> !answers.isEmpty());
    Object answer = answers.get(0);
    if (answer instanceof ApiSuccessEvent) viewModel.onRetrieveSuccess((ApiSuccessEvent) answer);
    else viewModel.onDataFail((ApiFailEvent) answer);
    return answer;
  }

  @Test
  public void bookingHeldByReferenceAndNameIsRetrievedAndThePageClosesWithIt() throws Exception {
    assertTrue(submit("NM3B8L", "Sato", "Kenji") instanceof ApiSuccessEvent);
    assertTrue(page.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    assertEquals("NM3B8L", shadowOf(page).getResultIntent().getStringExtra(RetrieveBookingViewModel.EXTRA_BOOKING_REFERENCE));
    assertTrue(backend.requests().get(0).startsWith("POST /mmb-mobile/v6/nonmember/bookingDetail/"));
  }

  @Test
  public void wrongNameShowsThePagesErrorAndTheBookingIsNotOpened() throws Exception {
    assertTrue(submit("NM3B8L", "Wright", "Kenji") instanceof ApiFailEvent);
    AlertDialog error = (AlertDialog) ShadowAlertDialog.getLatestDialog();
    assertNotNull(error);
    assertTrue(error.isShowing());
    assertTrue(!page.isFinishing());
    assertTrue(new BookingDBManager(page).findAllBookings().isEmpty());
  }
}
