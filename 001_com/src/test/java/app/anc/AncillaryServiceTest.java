/*
 * Runs AncApi's cart and checkout calls against a back end started for each test. Calls are
 * authorised with a booking token that the back end's data issues for a known booking. One generic
 * listener stores either the response body or the failure in fields, and each test waits with
 * AppBackend.await until one of them is set before casting and checking it. JUnit creates a fresh
 * instance for each test, so those fields start null every time.
 */
package app.anc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.anc.api.AncApi;
import app.anc.api.AncConfig;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jallenex.cxmobile.service.ancillary.dataModel.ANCCartRequestModel;
import com.jallenex.cxmobile.service.ancillary.dataModel.ANCCartResponseModel;
import com.jallenex.cxmobile.service.ancillary.dataModel.ANCCheckoutRequestModel;
import com.jallenex.cxmobile.service.ancillary.dataModel.ANCCheckoutResponseModel;
import com.jallenex.cxmobile.service.ancillary.dataModel.AncJourney;
import com.jallenex.cxmobile.service.ancillary.dataModel.AncillaryOrderCreateResponse;
import com.jallenex.mobile.core.helper.CXErrorModel;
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

/** A booking's ancillary cart and its checkout through AncApi against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AncillaryServiceTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private BackendServer backend;
  private String bookingToken;
  private Object body;
  private APIServiceFailedModel failure;

  @Before
  public void setUp() throws Exception {
    // Each test gets its own back end, closed in tearDown, so the requests it records belong to
    // that test only.
    backend = AppBackend.start(context);
    // the token a retrieval of the booking hands out (BookingServiceTest retrieves through the app)
    bookingToken = backend.data().issueBookingToken(backend.data().findBooking("TW4R9D", "Wright"));
  }

  @After
  public void tearDown() {
    backend.close();
  }

  /**
   * The type parameter only matches the listener to the call. The body is kept as an Object and
   * cast in each test to the response model it expects.
   */
  private <T> CoreRetrofitApiCallback.OnActionHandleListener<T> listener() {
    return new CoreRetrofitApiCallback.OnActionHandleListener<T>() {
      @Override public void onSuccess(Response<T> response) { body = response.body(); }
      @Override public void onError(APIServiceFailedModel error) { failure = error; }
      @Override public void onBeforeHandling() {}
    };
  }

  @Test
  public void cartOffersExtraBaggageToEveryPassengerOfEachFlight() throws Exception {
    // The request's second argument is null and the last string argument is empty. The token from
    // setUp authorises the call.
    AncApi.addToCart(context, new ANCCartRequestModel("TW4R9D", null), AncConfig.ANC_API_VERSION, bookingToken, "", listener());
    AppBackend.await(() -> body != null || failure != null);

    ANCCartResponseModel cart = (ANCCartResponseModel) body;
    // The cart offers baggage per journey. The first journey covers segment 1 and lists both
    // passengers, and the second passenger's first extra-baggage offer is priced 155.
    AncJourney journey = cart.getBaggage().getJourneys().get(0);
    assertEquals(List.of("1"), journey.getSegmentIds());
    assertEquals(2, journey.getPassengers().size());
    JsonObject offer = journey.getPassengers().get(1).getAsJsonObject("extraBaggage").getAsJsonArray("productValues").get(0).getAsJsonObject();
    assertEquals(155.0, offer.get("amount").getAsDouble(), 0);
    // Nothing has been chosen yet, so the cart's total stays 0.
    assertEquals(0.0, cart.getTotalPrice(), 0);
  }

  @Test
  public void checkoutCreatesTheOrderForTheChosenBaggage() throws Exception {
    // the client's price is not taken: the back end prices the chosen offer
    JsonObject passenger = JsonParser.parseString("{\"passengerId\":\"1\",\"productItem\":{\"value\":\"5\",\"amount\":\"1\"}}").getAsJsonObject();
    // The passenger picks product value 5 with amount 1. The 155 asserted below is the price the
    // back end sets for that choice, the same as the offer in the cart test.
    ANCCheckoutRequestModel checkout = new ANCCheckoutRequestModel("TW4R9D", "tom.wright@mail.example", "1200000023", "GR",
        List.of(new AncJourney(List.of("1"), List.of(passenger))));
    AncApi.checkout(context, checkout, AncConfig.ANC_API_VERSION, bookingToken, "", listener());
    AppBackend.await(() -> body != null || failure != null);

    ANCCheckoutResponseModel result = (ANCCheckoutResponseModel) body;
    AncillaryOrderCreateResponse order = result.getOrderCreateInfo();
    // The order reports its first attempt, and its reference string embeds the booking reference.
    assertEquals(1, order.getAttemptCount());
    assertEquals("HKG", order.getSalesPort());
    assertEquals("HK", order.getMarket());
    assertEquals("ANCTW4R9D1", order.getTppAppRef());
    // The price sits in airlineData as a JSON string, so it is parsed before amount is read. The
    // cart returned with the order totals the same 155.
    assertEquals(155.0, JsonParser.parseString(order.getAirlineData()).getAsJsonObject().get("amount").getAsDouble(), 0);
    assertEquals(155.0, result.getCartInfo().getTotalPrice(), 0);
  }

  @Test
  public void unknownBookingTokenIsRefused() throws Exception {
    AncApi.addToCart(context, new ANCCartRequestModel("TW4R9D", null), AncConfig.ANC_API_VERSION, "not-a-token", "", listener());
    AppBackend.await(() -> body != null || failure != null);

    // A refused call yields no body and an Unauthorized error model.
    assertNull(body);
    assertEquals(CXErrorModel.Unauthorized, failure.getCxErrorModel());
    // The first recorded request is the cart POST on the versioned ancillary path, so the call was
    // sent and refused by the back end.
    assertTrue(backend.requests().get(0).startsWith("POST /mmb-mobile/v6/ancillary/cart/"));
  }
}
