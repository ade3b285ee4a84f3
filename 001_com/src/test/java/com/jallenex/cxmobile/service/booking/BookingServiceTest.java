/*
 * Each test starts the back end, points Realm at a named database that includes the booking
 * module, and registers itself on the default EventBus to collect every BookingDataEvent. Detail
 * retrieval goes through BatchBookingDetailsProvider with a per-request status map, and summary
 * retrieval goes through BookingSummaryProvider. Results are checked three ways: in the collected
 * events, in the back end's request log and in BookingDBManager's store. Delivery is asynchronous,
 * so lastEvent and AppBackend.await poll until the wanted event or state appears.
 */
package com.jallenex.cxmobile.service.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.jallenex.cxauthsdk.handler.AuthHandler;
import com.jallenex.cxmobile.service.booking.dataEvent.BookingDataEvent;
import com.jallenex.cxmobile.service.booking.dataProvider.common.BookingRealmModule;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMmbBookingModel;
import com.jallenex.cxmobile.service.booking.dataProvider.BatchBookingDetailsProvider;
import com.jallenex.cxmobile.service.booking.dataProvider.BookingDetailProvider;
import com.jallenex.cxmobile.service.booking.dataProvider.BookingSummaryProvider;
import com.jallenex.cxmobile.service.booking.dataProvider.common.BookingDBManager;
import com.jallenex.cxmobile.service.booking.dataProvider.common.MmbMemberSummaryCache;
import com.jallenex.mobile.core.helper.CXErrorModel;
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel;
import com.jallenex.mobile.core.helper.dataHelper.BaseDataEvent;
import com.jallenex.mobile.olss.bookingService.dataModel.BookingRequestDataModel;

import io.reactivex.disposables.CompositeDisposable;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.AppBackend;
import stubs.backend.BackendServer;

/**
 * Booking retrieval and the member's booking summary through the app's providers
 * (BatchBookingDetailsProvider, BookingSummaryProvider), their events on the EventBus and the
 * booking store, against the back-end stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingServiceTest {
  private final Context context = RuntimeEnvironment.getApplication();
  /**
   * EventBus's default POSTING mode adds events on the thread that posts them while the test
   * thread iterates in find, so a copy-on-write list lets iteration work on a snapshot without a
   * ConcurrentModificationException.
   */
  private final List<BookingDataEvent<?>> events = new CopyOnWriteArrayList<>();
  private BackendServer backend;

  /**
   * Without a thread mode, this runs on the posting thread, so it only appends and does no work of
   * its own.
   */
  @Subscribe
  public void onBookingEvent(BookingDataEvent<?> event) {
    events.add(event);
  }

  @Before
  public void setUp() throws Exception {
    backend = AppBackend.start(context);
    Realm.init(context);
    // The default module plus BookingRealmModule puts the booking classes in the schema, and the
    // named file keeps test data in its own database.
    Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name("booking-service.realm")
        .modules(Realm.getDefaultModule(), new BookingRealmModule()).build());
    // The default bus is process-wide, so the unregister in tearDown stops this instance from
    // receiving events after its test ends.
    EventBus.getDefault().register(this);
  }

  @After
  public void tearDown() {
    EventBus.getDefault().unregister(this);
    // Emptying the store keeps bookings saved by one test out of the next one, which matters for
    // the empty-store assertion in the wrong-reference test.
    new BookingDBManager(context).deleteAllBookings();
    AuthHandler.storeAuthState(null, null);
    backend.close();
  }

  /**
   * The ends arguments are the statuses that count as finished. The method waits until find
   * matches one, then returns that match, which is the earliest matching event in arrival order.
   */
  private BookingDataEvent<?> lastEvent(BookingDataEvent.ServiceType type, BaseDataEvent.Status... ends) throws InterruptedException {
    AppBackend.await(() -> find(type, ends) != null);
    return find(type, ends);
  }

  /**
   * Each event is compared against every status in ends, and any event of another type or status
   * is skipped. For example, with ends SUCCESS and FAIL and events [SUMMARY SUCCESS, DETAIL FAIL],
   * a search for DETAIL returns the second event, and null means nothing matched yet.
   */
  private BookingDataEvent<?> find(BookingDataEvent.ServiceType type, BaseDataEvent.Status... ends) {
    for (BookingDataEvent<?> e : events) {
      for (BaseDataEvent.Status s : ends) {
        if (e.getServiceType() == type && e.getStatus() == s) return e;
      }
    }
    return null;
  }

  private ConcurrentHashMap<BookingRequestDataModel, Integer> retrieve(BookingRequestDataModel request) {
    ConcurrentHashMap<BookingRequestDataModel, Integer> status = new ConcurrentHashMap<>();
    // The entry starts as STATUS_LOADING, and the provider rewrites it to STATUS_SUCCESS or
    // STATUS_FAIL. The map is returned so callers can poll that entry.
    status.put(request, BookingRequestDataModel.STATUS_LOADING);
    BatchBookingDetailsProvider.Companion.getInstance(context)
        .fetchDataOnBatch(context, true, true, List.of(request), new CompositeDisposable(), status);
    return status;
  }

  @Test
  public void guestRetrievesBookingByReferenceAndNameAndItIsStored() throws Exception {
    // No auth state is stored in this test, so the request goes to the nonmember endpoint checked
    // below.
    BookingRequestDataModel request = new BookingRequestDataModel("NM3B8L", null, "Sato", "Kenji", null);
    ConcurrentHashMap<BookingRequestDataModel, Integer> status = retrieve(request);

    BookingDataEvent<?> event = lastEvent(BookingDataEvent.ServiceType.DETAIL, BaseDataEvent.Status.SUCCESS, BaseDataEvent.Status.FAIL);
    assertEquals(BaseDataEvent.Status.SUCCESS, event.getStatus());
    DbMmbBookingModel booking = (DbMmbBookingModel) event.getData();
    assertEquals("NM3B8L", booking.getBookingReference());
    // Upper-casing makes the comparison independent of how the family name's case comes back.
    assertEquals("SATO", booking.getSegments().get(0).getSegmentPassengers().get(0).getFamilyName().toUpperCase());
    assertTrue(backend.requests().get(0).startsWith("POST /mmb-mobile/v6/nonmember/bookingDetail/"));
    // The status entry is updated separately from the event, so the test waits for it before
    // reading the store.
    AppBackend.await(() -> status.get(request) == BookingRequestDataModel.STATUS_SUCCESS);
    BookingDBManager store = new BookingDBManager(context);
    // The compound key is built from the same reference and null second value that the request
    // used.
    DbMmbBookingModel stored = store.getBookingByCompoundKey(store.getCompoundKey("NM3B8L", null));
    assertNotNull(stored);
    assertEquals(booking.getBookingToken(), stored.getBookingToken());
  }

  @Test
  public void aStoredBookingMarkedForRefreshIsFetchedAgain() throws Exception {
    BookingRequestDataModel request = new BookingRequestDataModel("NM3B8L", null, "Sato", "Kenji", null);
    ConcurrentHashMap<BookingRequestDataModel, Integer> status = retrieve(request);
    AppBackend.await(() -> status.get(request) == BookingRequestDataModel.STATUS_SUCCESS);
    BookingDetailProvider details = new BookingDetailProvider(context);
    // Invalidating marks the stored booking, so the next retrieveBooking goes to the back end
    // instead of the store. The second logged request proves this.
    details.invalidate(new BookingDBManager(context).getCompoundKey("NM3B8L", null));

    details.retrieveBooking(request, true);
    AppBackend.await(() -> backend.requests().size() == 2);
    assertTrue(backend.requests().get(1).startsWith("POST /mmb-mobile/v6/nonmember/bookingDetail/"));
  }

  @Test
  public void wrongReferenceEndsInFailureAndNothingIsStored() throws Exception {
    // This uses the same reference as the guest test, but the family name does not match its
    // passenger.
    BookingRequestDataModel request = new BookingRequestDataModel("NM3B8L", null, "Wright", null, null);
    ConcurrentHashMap<BookingRequestDataModel, Integer> status = retrieve(request);

    BookingDataEvent<?> event = lastEvent(BookingDataEvent.ServiceType.DETAIL, BaseDataEvent.Status.SUCCESS, BaseDataEvent.Status.FAIL);
    assertEquals(BaseDataEvent.Status.FAIL, event.getStatus());
    assertNull(event.getData());
    // Integer.valueOf boxes the expected value, so two Integer objects are compared.
    assertEquals(Integer.valueOf(BookingRequestDataModel.STATUS_FAIL), status.get(request));
    assertTrue(new BookingDBManager(context).findAllBookings().isEmpty());
  }

  @Test
  public void signedInMemberGetsTheSummaryOfOwnBookings() throws Exception {
    // Signing in first makes the summary request go to the member endpoint with this member's
    // credentials.
    AuthHandler.storeAuthState(null, AppBackend.signedIn(backend, "mei.chan", "Lantau#2027"));
    new BookingSummaryProvider(context).fetchData(true, true);

    BookingDataEvent<?> event = lastEvent(BookingDataEvent.ServiceType.SUMMARY, BaseDataEvent.Status.SUCCESS, BaseDataEvent.Status.FAIL);
    assertEquals(BaseDataEvent.Status.SUCCESS, event.getStatus());
    List<?> bookings = (List<?>) event.getData();
    assertEquals(1, bookings.size());
    assertEquals("QX7K2P", ((DbMmbBookingModel) bookings.get(0)).getBookingReference());
    assertTrue(backend.requests().get(0).startsWith("GET /mmb-mobile/v6/bookingSummary/"));
    // A successful fetch also refreshes the member summary cache, which the next test relies on to
    // answer from the store.
    assertFalse(MmbMemberSummaryCache.INSTANCE.isExpired(context));
  }

  @Test
  public void currentSummaryIsServedFromTheStoreWithoutAskingAgain() throws Exception {
    AuthHandler.storeAuthState(null, AppBackend.signedIn(backend, "mei.chan", "Lantau#2027"));
    new BookingSummaryProvider(context).fetchData(true, true);
    // Only SUCCESS is awaited here, because the first fetch must succeed before the stored answer
    // can be tested.
    lastEvent(BookingDataEvent.ServiceType.SUMMARY, BaseDataEvent.Status.SUCCESS);
    // Clearing the list means lastEvent below can only find the second fetch's event.
    events.clear();

    // With the first argument false and the cache still fresh, the provider answers from the
    // store, so the request count stays at one.
    new BookingSummaryProvider(context).fetchData(false, true);
    BookingDataEvent<?> event = lastEvent(BookingDataEvent.ServiceType.SUMMARY, BaseDataEvent.Status.SUCCESS);
    assertEquals("QX7K2P", ((DbMmbBookingModel) ((List<?>) event.getData()).get(0)).getBookingReference());
    assertEquals(1, backend.requests().size());
  }

  @Test
  public void summaryFailsWithTheServersErrorDuringAnOutage() throws Exception {
    AuthHandler.storeAuthState(null, AppBackend.signedIn(backend, "tom.wright", "Thames!88"));
    // Every back-end call now answers with HTTP 500, and the failure payload maps that to
    // CXErrorModel.InternalServerError.
    backend.setOutage(500);
    new BookingSummaryProvider(context).fetchData(true, true);

    BookingDataEvent<?> event = lastEvent(BookingDataEvent.ServiceType.SUMMARY, BaseDataEvent.Status.SUCCESS, BaseDataEvent.Status.FAIL);
    assertEquals(BaseDataEvent.Status.FAIL, event.getStatus());
    assertEquals(CXErrorModel.InternalServerError, ((APIServiceFailedModel) event.getData()).getCxErrorModel());
  }

  @Test
  public void memberCannotRetrieveAnotherMembersBooking() throws Exception {
    AuthHandler.storeAuthState(null, AppBackend.signedIn(backend, "tom.wright", "Thames!88"));
    // This reference belongs to the other member's booking, so the member endpoint refuses it.
    retrieve(new BookingRequestDataModel("QX7K2P", null, "Chan", null, null));

    BookingDataEvent<?> event = lastEvent(BookingDataEvent.ServiceType.DETAIL, BaseDataEvent.Status.SUCCESS, BaseDataEvent.Status.FAIL);
    assertEquals(BaseDataEvent.Status.FAIL, event.getStatus());
    assertTrue(backend.requests().get(0).startsWith("POST /mmb-mobile/v6/bookingDetail/"));
  }
}
