/*
 * Signs a member in before each test and clears the auth state afterwards. listener() resets the
 * shared body and failure fields and returns a callback that fills exactly one of them. summary
 * and checkIn call OlciService and poll until one field is set. checkIn sends the summary's cookie
 * and the journey and passenger IDs the summary lists, so a summary must be fetched first.
 */
package com.jallenex.cxmobile.service.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.jallenex.cxauthsdk.handler.AuthHandler;
import com.jallenex.cxmobile.service.booking.api.OlciService;
import com.jallenex.cxmobile.service.booking.dataModel.olci.OlciPassengerModel;
import com.jallenex.cxmobile.service.booking.dataModel.olci.OlciPassengerRequestModel;
import com.jallenex.cxmobile.service.booking.dataModel.olci.OlciSummaryModel;
import com.jallenex.cxmobile.service.booking.dataModel.olci.PassengersModel;
import com.jallenex.cxmobile.service.booking.dataModel.olci.TransportModel;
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

/** A signed-in member's check-in through OlciService against the back-end stand-in: the summary, then checking in. */
@RunWith(RobolectricTestRunner.class)
public class OlciServiceTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private BackendServer backend;
  /**
   * These fields are written by the callback and read by the test thread. They are reset on every
   * listener() call, so a poll never sees the previous call's result.
   */
  private Object body;
  private APIServiceFailedModel failure;

  @Before
  public void setUp() throws Exception {
    backend = AppBackend.start(context);
    AuthHandler.storeAuthState(null, AppBackend.signedIn(backend, "mei.chan", "Lantau#2027"));
  }

  @After
  public void tearDown() {
    AuthHandler.storeAuthState(null, null);
    backend.close();
  }

  private <T> CoreRetrofitApiCallback.OnActionHandleListener<T> listener() {
    body = null;
    failure = null;
    return new CoreRetrofitApiCallback.OnActionHandleListener<T>() {
      @Override public void onSuccess(Response<T> response) { body = response.body(); }
      @Override public void onError(APIServiceFailedModel error) { failure = error; }
      @Override public void onBeforeHandling() {}
    };
  }

  private OlciSummaryModel summary(String reference) throws InterruptedException {
    OlciService.fetchOlciSummaryForMember(context, reference, listener());
    AppBackend.await(() -> body != null || failure != null);
    // This returns null when the call ended in onError, because body stays null then.
    return (OlciSummaryModel) body;
  }

  private void checkIn(String cookie, String journey, String passenger) throws InterruptedException {
    OlciPassengerRequestModel request = new OlciPassengerRequestModel();
    request.setJourneyId(journey);
    request.setPassengers(List.of(passenger));
    OlciService.checkInPassengers(context, cookie, request, listener());
    AppBackend.await(() -> body != null || failure != null);
  }

  @Test
  public void memberChecksInAJourneyOfTheBooking() throws Exception {
    OlciSummaryModel summary = summary("QX7K2P");
    // The first segment is the outbound flight, and its first passenger starts out not checked in.
    TransportModel outbound = summary.getBookings().get(0).getSegments().get(0).getTransport();
    PassengersModel mei = outbound.getPassengers().get(0);
    assertEquals("CX251", outbound.getSegmentID());
    assertFalse(mei.isCheckedIn());

    checkIn(summary.getCookie(), outbound.getJourneyID(), mei.getPassengerID());
    OlciPassengerModel accepted = (OlciPassengerModel) body;
    assertTrue(accepted.getPassengers().get(0).isCheckInAccepted());

    // A fresh summary shows the server kept the check-in. Only the first segment changed, and the
    // second is still unchecked.
    summary = summary("QX7K2P");
    assertTrue(summary.getBookings().get(0).getSegments().get(0).getTransport().getPassengers().get(0).isCheckedIn());
    assertFalse(summary.getBookings().get(0).getSegments().get(1).getTransport().getPassengers().get(0).isCheckedIn());
  }

  @Test
  public void refusedCheckInsReachTheCaller() throws Exception {
    // another member's booking: the summary holds the error
    assertEquals("BOOKING_NOT_FOUND", summary("TW4R9D").getErrors().get(0).getCode());

    OlciSummaryModel summary = summary("QX7K2P");
    // The journey belongs to another booking. Unlike the summary's in-body error, this refusal
    // reaches onError with the code in the error model.
    checkIn(summary.getCookie(), "TW4R9D-CX548", "QX7K2P-P1");
    assertEquals("JOURNEY_NOT_FOUND", failure.getCoreRetrofitErrorModel().getErrors().get(0).getCode());

    // An unrecognised cookie is refused at the HTTP level, and its 401 status is read from the raw
    // response.
    checkIn("expired", "QX7K2P-CX251", "QX7K2P-P1");
    assertEquals(401, failure.getResponse().code());
  }
}
